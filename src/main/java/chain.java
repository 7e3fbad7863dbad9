/**
 * The element type of GameState.groups; StoneGroup is the one kind.
 */
interface chain
{
}
