/**
 * What a board cell holds.
 */
enum cross
{
	empty, white, black, checked
}
