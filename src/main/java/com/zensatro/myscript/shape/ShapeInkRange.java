package com.zensatro.myscript.shape;

/**
 * A <code>ShapeInkRange</code> refers to a stroke and to a range of points of this stroke that can be used to 
 * define an association between groups of 0, 1 or several ranges and shapes in a document.
 * 
 * @see ShapeGroup
 */
public final class ShapeInkRange
{
	// The stroke and range of points of the ink range.
	private final int stroke;
	/**
	 * Positions are floats, so a range can start or end part-way between two points of the stroke.
	 */
	private final float firstPoint, lastPoint;
	
	// -----------------------------------------------------------------------------------------------------------------
	// Constructor
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Creates a new <code>ShapeInkRange</code> instance corresponding to the given parameters.
	 *
	 * @param stroke
	 *        The stroke to which the ink range refers to.
	 * @param firstPoint
	 *        The first point of the range. For <code>0.0f</code>, the point belongs to the beginning of the range. 
	 * @param lastPoint
	 *        The last point of the range. For <code>1.0f</code>, the point belongs to the end of the range.
	 */
	ShapeInkRange(final int stroke, final float firstPoint, final float lastPoint)
	{
		// No check is made that firstPoint is not greater than lastPoint or that the stroke index
		// is non-negative; values are kept as given.
		this.stroke = stroke;
		this.firstPoint = firstPoint;
		this.lastPoint = lastPoint;
	}
	
	// -----------------------------------------------------------------------------------------------------------------
	// Java Object methods
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Checks if two ink ranges are equal.
	 * 
	 * <p>
	 * <b>Note:</b> Two ink ranges are equal if and only if they refer to the same stroke and the same range of points in this stroke.
	 * </p>
	 * 
	 * @param obj 
	 *        The reference object with which to compare.
	 * @return <code>true</code> if this object is equal to <code>obj</code>; otherwise <code>false</code>.
	 */
	public final boolean equals(final Object obj)
	{
		// Check obj is not this.
		if (obj == this)
			return true;
		
		// Check obj is not null and is an instance of ShapeInkRange.
		if ((obj == null) || (obj.getClass() != ShapeInkRange.class))
			return false;

		// Retrieve obj as an instance of ShapeInkRange.
		final ShapeInkRange other = (ShapeInkRange) obj;
		
		// Return their equality.
		return ((this.stroke == other.stroke) && (this.firstPoint == other.firstPoint) && (this.lastPoint == other.lastPoint));
	}

	/**
	 * Returns the position of the first point of the range. 
	 * 
	 * @return The position of the first point of the range.
	 */
	public final float getFirstPoint()
	{
		// The value is returned exactly as passed to the constructor.
		return this.firstPoint;
	}

	/**
	 * Returns the position of the last point of the range. 
	 * 
	 * @return The position of the last point of the range.
	 */
	public final float getLastPoint()
	{
		return this.lastPoint;
	}
	
	/**
	 * Returns the index of the stroke of the range.
	 * 
	 * @return The index of the stroke of the range.
	 */
	public final int getStroke()
	{
		return this.stroke;
	}
	
	/**
	 * Returns a hash code value for this ink stroke.
	 * 
	 * @return A hash code value for this ink stroke.
	 */
	public final int hashCode()
	{
		int hashCode = 17;
		// Ranges equal under equals hash alike, except NaN or signed-zero positions, where == and
		// floatToIntBits disagree.
		hashCode = 37 * hashCode + this.stroke;
		hashCode = 37 * hashCode + Float.floatToIntBits(this.firstPoint);
		hashCode = 37 * hashCode + Float.floatToIntBits(this.lastPoint);
		return hashCode;
	}

	/**
	 * Returns a String representation of this object.
	 * 
	 * @return A String representing this object.
	 */
	public final String toString()
	{
		// The string form is "stroke:first-last", for example stroke 2 from 0.0 to 1.0 prints as
		// "2:0.0-1.0".
		return new StringBuffer().append(this.stroke).append(':').append(this.firstPoint).append('-').append(this.lastPoint).toString();
	}
}
