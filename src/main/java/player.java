/**
 * A side in the game.
 */
enum player
{
	white, black
}
