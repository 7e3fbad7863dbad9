/*
 * Tests console output by swapping System.out for an in-memory stream and, for the full game,
 * System.in for piped lines; the swapped streams are put back after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class GoGameTest
{
	/**
	 * Saved when the test object is built, before any test swaps the streams.
	 */
	PrintStream oldOut = System.out;

	InputStream oldIn = System.in;

	@After
	public void restore()
	{
		System.setOut(oldOut);

		System.setIn(oldIn);
	}

	// Returns what the given code prints.
	String printed(Runnable r)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Auto-flush pushes printed text into the byte buffer instead of leaving it in the print
		// stream.
		System.setOut(new PrintStream(out, true));

		r.run();

		return out.toString();
	}

	@Test
	public void printsBoardTopDownWithLetters()
	{
		Board b = new Board(3, false).withCell(0, 0, cross.black).withCell(2, 2, cross.white);

		// Rows print from the top row down; black shows as *, white as o, and the true flag drops
		// the connector lines.
		assertEquals(" 3 +-+-o\n   | | | \n 2 +-+-+\n   | | | \n 1 *-+-+\n   a b c \n", printed(() -> GoGame.printBoard(b, false)));
		assertEquals(" 3 ++o\n 2 +++\n 1 *++\n   a b c \n", printed(() -> GoGame.printBoard(b, true)));
	}

	@Test(timeout = 10000)
	public void playsWholeGameFromPipedMoves()
	{
		// b1 holds white's first stone, so it is read again and not played.
		System.setIn(new ByteArrayInputStream("z9\nx\na1\nb1\nc1\na1\na1\na1\n".getBytes()));

		String s = printed(() -> Stop.main(null));

		assertTrue(s.startsWith("stop, (C) 2009 by author@mail.example\n"));
		// The z9 and x lines must produce an exception message in the output.
		assertTrue(s.contains("Exception:"));
		assertTrue(s.contains("White points: 4"));
		assertTrue(s.endsWith("Giving up\n"));

		// Input that ends before the game does ends it.
		System.setIn(new ByteArrayInputStream("a1\n".getBytes()));

		assertTrue(printed(() -> Stop.main(null)).endsWith("Black points: 0\n"));
	}
}
