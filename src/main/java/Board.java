/**
 * Holds a square grid of cross values in one flat array indexed row * size + column, all starting
 * empty; withCell copies the board cell by cell and changes one cell of the copy, leaving this
 * board as it was, while setCell changes it in place.
 */
class Board
{
	cross cells[];
	int size; // in cells
	boolean compact;

	Board(int nsize, boolean compact)
	{
		int n = nsize * nsize;

		cells = new cross[n];

		for(int loop=0; loop<n; loop++)
			cells[loop] = cross.empty;

		this.size = nsize;

		this.compact = compact;
	}

	Board copy()
	{
		Board b = new Board(size, compact);

		for(int y=0; y<size; y++)
		{
			for(int x=0; x<size; x++)
			{
				b.setCell(x, y, cells[y * size + x]);
			}
		}

		return b;
	}

	Board withCell(int column, int row, cross v)
	{
		Board b = this.copy();

		b.setCell(column, row, v);

		return b;
	}

	cross getCell(int column, int row)
	{
		return cells[(row * size) + column];
	}

	void setCell(int column, int row, cross v)
	{
		cells[(row * size) + column] = v;
	}

	int getSize()
	{
		return this.size;
	}
}
