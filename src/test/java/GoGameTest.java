import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class GoGameTest
{
	PrintStream oldOut = System.out;

	@After
	public void restore()
	{
		System.setOut(oldOut);
	}

	String printed(Board b, boolean compact)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		System.setOut(new PrintStream(out, true));

		GoGame.printBoard(b, compact);

		return out.toString();
	}

	@Test
	public void printsBoardTopDownWithLetters()
	{
		Board b = new Board(3, false).withCell(0, 0, cross.black).withCell(2, 2, cross.white);

		assertEquals(" 3 +-+-o\n   | | | \n 2 +-+-+\n   | | | \n 1 *-+-+\n   a b c \n", printed(b, false));
		assertEquals(" 3 ++o\n 2 +++\n 1 *++\n   a b c \n", printed(b, true));
	}
}
