/*
 * An immutable 2D point whose equality and hash code rest on both coordinates.
 */
package com.zensatro.myscript.shape;

/** An immutable point of a shape. */
public final class ShapePointData
{
	private final float x, y;

	public ShapePointData(final float x, final float y)
	{
		this.x = x;
		this.y = y;
	}

	public final boolean equals(final Object obj)
	{
		if (obj == this)
			return true;
		// Requires the exact class, so objects of any other type never compare equal.
		if ((obj == null) || (obj.getClass() != ShapePointData.class))
			return false;
		final ShapePointData other = (ShapePointData) obj;
		// Exact float comparison, with no tolerance.
		return (this.x == other.x) && (this.y == other.y);
	}

	public final float getX()
	{
		return this.x;
	}

	public final float getY()
	{
		return this.y;
	}

	public final int hashCode()
	{
		int hashCode = 17;
		// Starts at 17 and folds in each coordinate's bits with multiplier 37; for (0,0) that
		// gives 37*17 = 629, then 37*629 = 23273.
		hashCode = 37 * hashCode + Float.floatToIntBits(this.x);
		hashCode = 37 * hashCode + Float.floatToIntBits(this.y);
		return hashCode;
	}

	public final String toString()
	{
		// For x = 1 and y = 2 this yields (1.0,2.0).
		return new StringBuffer().append('(').append(this.x).append(',').append(this.y).append(')').toString();
	}
}
