package com.zensatro.myscript.shape;

/**
 * Class <code>ShapeLineData</code> contains the parameters describing a line-shaped primitive, see {@link ShapeLine}
 * for more information.
 * 
 */
public final class ShapeLineData
{
	// The parameters of a line.
	private ShapePointData p1, p2;

	// -----------------------------------------------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------------------------------------------
	
	/**
	 * Constructs a set of line parameters that are literal coordinates.
	 * 
	 * @param x1
	 *        The x-axis coordinate of the first endpoint of the reference model.
	 * @param y1
	 *        The y-axis coordinate of the first endpoint of the reference model.
	 * @param x2
	 *        The x-axis coordinate of the second endpoint of the reference model.
	 * @param y2
	 *        The y-axis coordinate of the second endpoint of the reference model.
	 */
	public ShapeLineData(final float x1, final float y1, final float x2, final float y2)
	{
		// This constructor builds its own points, so nothing is shared with the caller.
		this.p1 = new ShapePointData(x1, y1);
		this.p2 = new ShapePointData(x2, y2);
	}

	/**
	 * Constructs a set of line parameters that are data points.
	 * 
	 * @param p1
	 *        The first endpoint of the reference model.
	 * @param p2
	 *        The second endpoint of the reference model.
	 * @throws NullPointerException
	 *         If <code>p1</code> and/or <code>p2</code> is <code>null</code>.
	 */
	public ShapeLineData(final ShapePointData p1, final ShapePointData p2) throws NullPointerException
	{
		// Points are checked one at a time, so when both are null the message names p1.
		if (p1 == null)
			throw new NullPointerException("invalid p1: null is not allowed");

		if (p2 == null)
			throw new NullPointerException("invalid p2: null is not allowed");

		// The given points are stored by reference, so later changes to them show up here.
		this.p1 = p1;
		this.p2 = p2;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Java Object methods
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Checks if this object and the given object are equal.
	 * 
	 * <p>
	 * This method returns <code>true</code> if the object <code>obj</code> is an instance of <code>ShapeLineData</code> and is
	 * equal to this object. Otherwise, this method returns <code>false</code>.
	 * </p>
	 * 
	 * @param obj
	 *        The reference object with which to compare.
	 * @return <code>true</code> if this object is equal to <code>obj</code>; otherwise <code>false</code>.
	 * @see #hashCode()
	 */
	public final boolean equals(final Object obj)
	{
		// Check obj is not this.
		if (obj == this)
			return true;

		// Check obj is not null and is an instance of ShapeLineData.
		if ((obj == null) || (obj.getClass() != ShapeLineData.class))
			return false;

		// Retrieve obj as an instance of ShapeLineData.
		final ShapeLineData other = (ShapeLineData) obj;

		// Return their equality.
		return (this.p1.equals(other.p1) && this.p2.equals(other.p2));
	}

	/**
	 * Returns the first endpoint of the reference model.
	 * 
	 * @return The first endpoint of the reference model.
	 */
	public final ShapePointData getP1()
	{
		// The stored point is returned by reference; changing it changes this data.
		return this.p1;
	}

	/**
	 * Returns the second endpoint of the reference model.
	 * 
	 * @return The second endpoint of the reference model.
	 */
	public final ShapePointData getP2()
	{
		return this.p2;
	}

	/**
	 * Returns an integer hash code representing this object.
	 * 
	 * <p>
	 * A hash code is a value used by some Java collection classes to improve the performance of algorithms that use hash tables such as
	 * <code>HashMap</code> and <code>HashSet</code>.
	 * </p>
	 * 
	 * <p>
	 * The following contractual obligations must be met:
	 * </p>
	 * 
	 * <p>
	 * Whenever it is invoked on the same object more than once during an execution of an application, the <code>hashCode</code> method must
	 * consistently return the same value, provided the information used in equality comparisons on the object is not modified. Thus, this method
	 * may return a different integer value on different executions of an application.
	 * </p>
	 * 
	 * <p>
	 * If two objects are equal according to the {@link #equals(Object)} method , then calling the <code>hashCode</code> method on each of the
	 * two objects must produce the same integer result.
	 * </p>
	 * 
	 * <p>
	 * It is not required that if two objects are unequal according to the {@link #equals(Object)} method, then calling the <code>hashCode</code>
	 * method on each of the two objects must produce distinct integer results.
	 * </p>
	 * 
	 * <p>
	 * <b>Note:</b> When overriding this method, {@link #equals} must also be overridden to ensure that its behavior is consistent with this
	 * method. In other words, the code of <code>hashCode()</code> is consistent with that of <code>equals()</code> if two equal objects give the
	 * same code.
	 * </p>
	 * 
	 * @return The hash code value for this object.
	 * @see #equals(Object)
	 */
	public final int hashCode()
	{
		int hashCode = 17;

		// Both points are never null, because every constructor and setter rejects null.
		hashCode = 37 * hashCode + this.p1.hashCode();
		hashCode = 37 * hashCode + this.p2.hashCode();

		return hashCode;
	}

	/**
	 * Sets the first endpoint of the reference model.
	 * 
	 * @param p1 
	 *        The new first endpoint of the reference model.
	 * @throws NullPointerException 
	 *         If <code>p1</code> is <code>null</code>.
	 */
	public final void setP1(final ShapePointData p1) throws NullPointerException
	{
		// Same non-null rule as the constructor, which equals and hashCode rely on.
		if (p1 == null)
			throw new NullPointerException("invalid point: null is not allowed");

		this.p1 = p1;
	}

	/**
	 * Sets the second endpoint of the reference model.
	 * 
	 * @param p2 
	 *        The new second endpoint of the reference model.
	 * @throws NullPointerException 
	 *        If <code>p2</code> is <code>null</code>.
	 */
	public final void setP2(final ShapePointData p2) throws NullPointerException
	{
		// Same non-null rule as the constructor, which equals and hashCode rely on.
		if (p2 == null)
			throw new NullPointerException("invalid point: null is not allowed");

		this.p2 = p2;
	}

	/**
	 * Returns a String representation of this object.
	 * 
	 * <p>
	 * The representation is a description of the object.
	 * </p>
	 * 
	 * @return A String representing this object.
	 */
	public final String toString()
	{
		// The string form is "(p1-p2)", with each point printed through its own toString.
		return new StringBuffer().append('(').append(this.p1).append('-').append(this.p2).append(')').toString();
	}
}
