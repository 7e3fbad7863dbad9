/**
 * Starts a 5x5 game after printing a banner.
 */
class Stop
{
	public static void main(String args[])
	{
		System.out.println("stop, (C) 2009 by author@mail.example");

		GoGame.playGame(5);
	}
}
