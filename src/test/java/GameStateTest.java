/*
 * Tests GameState by building positions move by move: play maps names like "b2" to placeStone
 * calls and carries each returned state into the next, and the tests then read cells, points, the
 * move suggestion and the stone groups.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

public class GameStateTest
{
	// Places stones named like "b2" in turn, each by the given side.
	static GameState play(GameState g, player p, String... points)
	{
		cross turn = p == player.white ? cross.white : cross.black;

		for(String s : points)
			g = g.placeStone(s.charAt(0) - 'a', s.charAt(1) - '1', turn, p);

		return g;
	}

	static List<StoneGroup> groups(GameState g)
	{
		// groups holds chain elements; the cast through a raw List views the same list as
		// StoneGroup elements.
		return (List<StoneGroup>) (List) g.groups;
	}

	@Test
	public void captureRemovesStonesAndScoresTheMover()
	{
		GameState g = play(new GameState(5, false), player.black, "b2");
		g = play(g, player.white, "a2", "c2", "b1");
		// placeStone returns a new state, so before must still show the black stone that b3
		// captures.
		GameState before = g;
		g = play(g, player.white, "b3");

		assertEquals(cross.empty, g.getBoard().getCell(1, 1));
		assertEquals(cross.black, before.getBoard().getCell(1, 1));
		assertEquals(1, g.getWhitePoints());
		assertEquals(0, g.getBlackPoints());

		g = play(g, player.white, "e1");
		// Black's d1 and e2 take the last liberties of white's corner stone on e1.
		g = play(g, player.black, "d1", "e2");

		assertEquals(cross.empty, g.getBoard().getCell(4, 0));
		assertEquals(1, g.getWhitePoints());
		assertEquals(1, g.getBlackPoints());
	}

	@Test
	public void suggestsFirstLibertyOfWeakestBlackGroup()
	{
		GameState g = play(new GameState(5, false), player.white, "e5");
		g = play(g, player.black, "c1", "d5");

		Point p = g.suggestMove(player.white);

		// d5 has two liberties (c5, d4) against c1's three, and c5 is column 2, row 4.
		assertEquals(2, p.getColumn());
		assertEquals(4, p.getRow());

		g = play(new GameState(5, false), player.white, "b1", "a2");
		g = play(g, player.black, "a1");

		assertNull(g.suggestMove(player.white));
	}

	@Test
	public void groupsOrthogonalChainsWithTheirLiberties()
	{
		GameState g = play(new GameState(5, false), player.black, "a1", "c1", "a2", "b2", "c2");

		assertEquals(1, groups(g).size());
		assertEquals(5, groups(g).get(0).getStones().size());
		// The liberties are b1, d1, d2, a3, b3 and c3.
		assertEquals(6, groups(g).get(0).getLiberties().size());

		g = play(new GameState(5, false), player.black, "a1", "b2", "e1");

		assertEquals(3, groups(g).size());
		// e1 is second in the scan; a liberty past the edge would add a2.
		assertEquals(2, groups(g).get(1).getLiberties().size());

		// c2 bridges d2 to c3 only after the first merge pass.
		g = play(new GameState(5, false), player.black, "d1", "d2", "c2", "c3", "b3", "a3", "a2");

		assertEquals(1, groups(g).size());
		assertEquals(7, groups(g).get(0).getStones().size());
	}
}
