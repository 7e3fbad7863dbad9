/*
 * Holds the stones of one colour as Points on a shared Board. It tests whether a point touches any
 * of them orthogonally. It also collects the distinct empty orthogonal neighbours inside the board
 * edge as the group's liberties.
 */
import java.util.ArrayList;
import java.util.List;

class StoneGroup implements chain
{
	Board b;

	player p;

	int cells;

	List<chainpiece> stones;

	StoneGroup(Board b, player p)
	{
		this.b = b;

		this.p = p;

		this.cells = b.getSize() * b.getSize();

		stones = new ArrayList<chainpiece>();
	}

	player getOwner()
	{
		return p;
	}

	List<chainpiece> getStones()
	{
		return stones;
	}

	/**
	 * True only when some stone lies one step left, right, below or above (x, y); diagonal
	 * neighbours do not count.
	 */
	boolean isAdjacent(int x, int y)
	{
		for(Point p : (List<Point>) (List) stones)
		{
			if ((p.getColumn() == (x - 1) && p.getRow() == y) ||
			    (p.getColumn() == (x + 1) && p.getRow() == y) ||
			    (p.getColumn() == x && p.getRow() == (y - 1)) ||
			    (p.getColumn() == x && p.getRow() == (y + 1)) )
				return true;
		}

		return false;
	}

	void addStone(int x, int y)
	{
		stones.add(new Point(x, y));
	}

	/**
	 * Linear scan by coordinates, so a point shared by two stones, such as a common empty
	 * neighbour, is stored once.
	 */
	static void addStoneIfAbsent(List<chainpiece> l, int x, int y)
	{
		for(Point p : (List<Point>) (List) l)
		{
			if (p.getColumn() == x && p.getRow() == y)
				return;
		}

		l.add(new Point(x, y));
	}

	/**
	 * Liberties are read from the board at call time. For example, a lone stone at (0,0) on an
	 * empty 5x5 board has only (1,0) and (0,1), giving 2.
	 */
	List<chainpiece> getLiberties()
	{
		ArrayList<chainpiece> liberties = new ArrayList<chainpiece>();

		for(Point p : (List<Point>) (List) stones)
		{
			int cx = p.getColumn();
			int cy = p.getRow();

			// Each edge test runs before getCell, because with the flat array a column of -1 or
			// size would wrap into a neighbouring row instead of failing.
			if (cx > 0 && b.getCell(cx - 1, cy) == cross.empty)
				addStoneIfAbsent(liberties, cx - 1, cy);

			if (cx < (b.getSize() - 1) && b.getCell(cx + 1, cy) == cross.empty)
				addStoneIfAbsent(liberties, cx + 1, cy);

			if (cy > 0 && b.getCell(cx, cy - 1) == cross.empty)
				addStoneIfAbsent(liberties, cx, cy - 1);

			if (cy < (b.getSize() - 1) && b.getCell(cx, cy + 1) == cross.empty)
				addStoneIfAbsent(liberties, cx, cy + 1);
		}

		return liberties;
	}
}
