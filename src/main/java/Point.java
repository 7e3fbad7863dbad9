/**
 * An immutable column and row pair used as a stone or liberty.
 */
class Point implements chainpiece
{
	int column, row;

	Point(int column, int row)
	{
		this.column = column;
		this.row = row;
	}

	int getColumn()
	{
		return this.column;
	}

	int getRow()
	{
		return this.row;
	}
}
