/*
 * Runs a console game. Each turn prints the board and both scores. The human's move comes from
 * standard input. The other side plays the first liberty of the opposing group with the fewest
 * liberties. The game state is then replaced by the one returned after placing that stone.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

class GoGame
{
	static void printBoard(Board b, boolean compact)
	{
		int cells = b.getSize();

		// Rows are printed from the highest index down, so row 1 sits at the bottom, labelled y +
		// 1 to match the digit typed as input.
		for(int y=cells-1; y>=0; y--)
		{
			System.out.print(" " + (y + 1) + " ");

			for(int x=0; x<cells; x++)
			{
				cross c = b.getCell(x, y);

				if (c == cross.empty)
					System.out.print("+");
				else if (c == cross.white)
					System.out.print("o");
				else if (c == cross.black)
					System.out.print("*");
				else
					System.out.print("?");

				// In non-compact mode points are joined by '-' within a row and a line of '|' is
				// printed between rows; no dash follows the last column and no bar line follows
				// the bottom row.
				if (compact == false && x < (cells - 1))
					System.out.print("-");
			}

			System.out.println("");

			if (compact == false && y > 0)
			{
				System.out.print("   ");

				for(int x=0; x<cells; x++)
					System.out.print("| ");
				
				System.out.println("");
			}
		}

		System.out.print("   ");

		// Column letters run from 'a', so a size of 5 labels a to e, the same letters the input
		// parser subtracts 'a' from.
		for(int x=0; x<cells; x++)
			System.out.print("" + ((char)('a' + x)) + " ");

		System.out.println("");
	}

	static void playGame(int size)
	{
		GameState g = new GameState(size, false);

		// The human plays black and black moves first, so the computer always plays white.
		player human = player.black;

		player active = player.black;

		BufferedReader BI = new BufferedReader(new InputStreamReader(System.in));

		for(;;)
		{
			int cx = -1, cy = -1;
			cross turn = cross.empty;

			printBoard(g.getBoard(), false);

			System.out.println("White points: " + g.getWhitePoints());
			System.out.println("Black points: " + g.getBlackPoints());

			if (active == human) // input from keyboard?
			{
				for(;;)
				{
					try
					{
						String what = BI.readLine();

						if (what == null) // input ended, so the game ends
							return;

						what = what.trim();

						// Input "c2" gives ncx = 2 and ncy = 1; characters below 'a' or '1' give
						// negative values that the range check below rejects.
						int ncx = what.charAt(0) - 'a';
						int ncy = what.charAt(1) - '1';

						// Too-short input throws and is caught, out-of-range or occupied points are
						// ignored; all read again.
						if (ncx >= 0 && ncx < size && ncy >= 0 && ncy < size && g.getBoard().getCell(ncx, ncy) == cross.empty)
						{
							cx = ncx;
							cy = ncy;

							break;
						}
					}
					catch(Exception e)
					{
						System.out.println("Exception: " + e);
					}
				}
			}
			else // computer makes move
			{
				// suggestMove gives null when no opposing group has a liberty left, which ends the
				// game.
				Point p = g.suggestMove(active);
				if (p == null)
				{
					System.out.println("Giving up");
					break;
				}

				cx = p.getColumn();
				cy = p.getRow();
			}

			if (active == player.white)
				turn = cross.white;
			else
				turn = cross.black;

			// placeStone builds a new state on a copied board, adding any captured stones to the
			// mover's score, so the old state stays unchanged.
			g = g.placeStone(cx, cy, turn, active);

			if (active == player.white)
				active = player.black;
			else
				active = player.white;
		}
	}
}
