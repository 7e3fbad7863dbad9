import java.util.ArrayList;
import java.util.List;

/**
 * Each placed stone yields a new state, with groups rebuilt from its board.
 */
class GameState
{
	Board b;

	List<chain> groups;

	int whitePoints, blackPoints;

	GameState(int size, boolean compact)
	{
		whitePoints = blackPoints = 0;

		b = new Board(size, compact);

		groups = new ArrayList<chain>();

		rebuildGroups();
	}

	GameState(Board oldB, int column, int row, cross turn, player p, int oldWhitePoints, int oldBlackPoints)
	{
		// withCell copies, so clearing captures below leaves the earlier state's board untouched.
		b = oldB.withCell(column, row, turn);

		groups = new ArrayList<chain>();

		// Groups must exist before removeCaptured reads their liberties.
		rebuildGroups();

		// Points carry over; only the mover gains the stones it captures.
		this.whitePoints = oldWhitePoints;

		this.blackPoints = oldBlackPoints;

		// can we take something?
		if (p == player.white)
			whitePoints += removeCaptured(player.black);
		else
			blackPoints += removeCaptured(player.white);
	}

	GameState placeStone(int column, int row, cross turn, player p)
	{
		return new GameState(b, column, row, turn, p, whitePoints, blackPoints);
	}

	int getWhitePoints()
	{
		return whitePoints;
	}

	int getBlackPoints()
	{
		return blackPoints;
	}

	Board getBoard()
	{
		return b;
	}

	Point suggestMove(player p)
	{
		List<chainpiece> smallest = null;

		// Starts above any possible count, so the first group with liberties wins.
		int smallest_n = b.getSize() * b.getSize() + 1;

		for(StoneGroup sg : (List<StoneGroup>) (List) groups)
		{
			// player owns stones => we do not really have to capture those
			if (sg.getOwner() == p)
				continue;

			List<chainpiece> l = sg.getLiberties();

			int this_n = l.size();

			// Groups with no liberties are skipped; ties keep the earlier group.
			if (this_n < smallest_n && this_n > 0) // find "atari" chain
			{
				smallest_n = this_n;

				smallest = l;
			}
		}

		// Otherwise the first liberty of that group is played.
		if (smallest == null)
			return null;

		return (Point) smallest.get(0);
	}

	/**
	 * Returns the number of enemy stones cleared.
	 */
	int removeCaptured(player enemy)
	{
		int count = 0;

		for(StoneGroup sg : (List<StoneGroup>) (List) groups)
		{
			if (sg.getOwner() == enemy)
			{
				if (sg.getLiberties().size() == 0)
				{
					for(Point p : (List<Point>) (List) sg.getStones())
					{
						b.setCell(p.getColumn(), p.getRow(), cross.empty);

						count++;
					}
				}
			}
		}

		return count;
	}

	// return true if newsg was absorbed by others
	boolean absorbGroup(List l, StoneGroup newsg)
	{
		for(StoneGroup group : (List<StoneGroup>) l)
		{
			// only stones of the same color group together
			if (newsg.getOwner() != group.getOwner())
				continue;

			// if any stones adjancent?
			boolean isadjacent = false;

			for(Point p : (List<Point>) (List) newsg.getStones())
			{
				if (group.isAdjacent(p.getColumn(), p.getRow()))
				{
					isadjacent = true;

					break;
				}
			}

			if (isadjacent)
			{
				// add all stones of newsg to this group
				for(Point p : (List<Point>) (List) newsg.getStones())
					StoneGroup.addStoneIfAbsent(group.getStones(), p.getColumn(), p.getRow());

				return true;
			}
		}

		return false;
	}

	// rebuild the list of stone groups from the board
	void rebuildGroups()
	{
		List<StoneGroup> rc = new ArrayList<StoneGroup>();

		// create groups of all the stones of same color adjacent
		for(int y=0; y<b.getSize(); y++)
		{
			for(int x=0; x<b.getSize(); x++)
			{
				boolean done = false;

				cross pos = b.getCell(x, y);

				player owner = pos == cross.white ? player.white : player.black;

				if (pos == cross.empty)
					continue;

				assert(pos != cross.checked);

				{
					// check if it is adjacent to a group
					for(StoneGroup g : (List<StoneGroup>) (List) groups)
					{
						// A stone joins only the first adjacent group; bridged groups stay apart
						// until the merge.
						if (g.getOwner() == owner && g.isAdjacent(x, y))
						{
							g.addStone(x, y);

							done = true;

							break;
						}
					}

					if (!done)
					{
						StoneGroup ng = new StoneGroup(b, owner);

						ng.addStone(x, y); // new StoneGroup so no need for addStoneIfAbsent()

						groups.add(ng);
					}
				}
			}
		}

		int n;

		// merge groups (if possible); a group joins only the first group it touches, so passes
		// repeat until one absorbs nothing and each connected chain is one group
		do
		{
			n = groups.size();

			for(StoneGroup sg : (List<StoneGroup>) (List) groups)
			{
				// Stones a1, c1, a2, b2, c2 first form {a1,a2,b2,c2} and {c1}; c2 touching c1 merges
				// them here.
				if (!absorbGroup(rc, sg))
					rc.add(sg);
			}

			groups = (List) rc;

			rc = new ArrayList<StoneGroup>();
		}
		while(groups.size() < n);
	}
}
