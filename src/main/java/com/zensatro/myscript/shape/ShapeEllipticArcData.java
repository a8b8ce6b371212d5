package com.zensatro.myscript.shape;

/**
 * Class <code>ShapeEllipticArcData</code> contains the parameters describing an elliptic-arc-shaped primitive,
 * see {@link ShapeEllipticArc} for more information.
 * 
 */
public final class ShapeEllipticArcData
{
	// The parameters of an ellipse arc.
	private ShapePointData center;
	/**
	 * Apart from the center, which is never null, the fields carry no range check; any float,
	 * including NaN or a negative radius, is accepted.
	 */
	private float minRadius, maxRadius, orientation, startAngle, sweepAngle;

	// -----------------------------------------------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Constructs a set of elliptic arc parameters.
	 * 
	 * @param center
	 *        The center of the reference model.
	 * @param minRadius
	 *        The minimum radius of the reference model.
	 * @param maxRadius
	 *        The maximum radius of the reference model.
	 * @param orientation
	 *        The orientation of the reference model.
	 * @param startAngle
	 *        The start angle of the reference model.
	 * @param sweepAngle
	 *        The sweep angle of the reference model.
	 * @throws NullPointerException
	 *         If <code>center</code> is <code>null</code>.
	 */
	public ShapeEllipticArcData(final ShapePointData center, final float minRadius, final float maxRadius, final float orientation,
																final float startAngle, final float sweepAngle) throws NullPointerException
	{
		// Rejecting a null center here keeps equals, hashCode and toString free of null checks on
		// this field.
		if (center == null)
			throw new NullPointerException("invalid center: null is not allowed");

		// The center is stored by reference, not copied, so later changes to the given point are
		// seen by this object.
		this.center = center;
		this.minRadius = minRadius;
		this.maxRadius = maxRadius;
		this.orientation = orientation;
		this.startAngle = startAngle;
		this.sweepAngle = sweepAngle;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Java Object methods
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Checks if this object and the given object are equal.
	 * 
	 * <p>
	 * This method returns <code>true</code> if the object <code>obj</code> is an instance of <code>ShapeEllipticArcData</code> and is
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

		// Check obj is not null and is an instance of ShapeEllipticArcData.
		if ((obj == null) || (obj.getClass() != ShapeEllipticArcData.class))
			return false;

		// Retrieve obj as an instance of ShapeEllipticArcData.
		final ShapeEllipticArcData other = (ShapeEllipticArcData) obj;

		// Return their equality.
		return (this.center.equals(other.center) && (this.minRadius == other.minRadius) && (this.maxRadius == other.maxRadius) &&
				    (this.orientation == other.orientation) && (this.startAngle == other.startAngle) && (this.sweepAngle == other.sweepAngle));
	}

	/**
	 * Returns the center of the reference model.
	 * 
	 * @return The center of the reference model.
	 */
	public final ShapePointData getCenter()
	{
		// The stored reference is returned as is, so a caller that changes this point changes this
		// data too.
		return this.center;
	}
	
	/**
	 * Returns the maximum radius of the reference model.
	 * 
	 * @return The maximum radius of the reference model.
	 */
	public final float getMaxRadius()
	{
		return this.maxRadius;
	}
	
	/**
	 * Returns the minimum radius of the reference model.
	 * 
	 * @return The minimum radius of the reference model.
	 */
	public final float getMinRadius()
	{
		return this.minRadius;
	}
	
	/**
	 * Returns the orientation of the reference model.
	 * 
	 * @return The orientation of the reference model.
	 */
	public final float getOrientation()
	{
		return this.orientation;
	}
	
	/**
	 * Returns the start angle of the reference model.
	 * 
	 * @return The start angle of the reference model.
	 */
	public final float getStartAngle()
	{
		return this.startAngle;
	}

	/**
	 * Returns the sweep angle of the reference model.
	 * 
	 * @return The sweep angle of the reference model.
	 */
	public final float getSweepAngle()
	{
		return this.sweepAngle;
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
		// Standard 17/37 hash mixing; floatToIntBits keeps hashCode in step with the == tests in
		// equals except for NaN and signed zero.
		int hashCode = 17;

		// The center is never null because the constructor and setCenter both reject null.
		hashCode = 37 * hashCode + this.center.hashCode();
		hashCode = 37 * hashCode + Float.floatToIntBits(this.minRadius);
		hashCode = 37 * hashCode + Float.floatToIntBits(this.maxRadius);
		hashCode = 37 * hashCode + Float.floatToIntBits(this.orientation);
		hashCode = 37 * hashCode + Float.floatToIntBits(this.startAngle);
		hashCode = 37 * hashCode + Float.floatToIntBits(this.sweepAngle);

		return hashCode;
	}

	/**
	 * Sets the center of the reference model.
	 * 
	 * @param center 
	 *        The new center of the reference model.
	 * @throws NullPointerException 
	 *        If <code>center</code> is <code>null</code>.
	 */
	public final void setCenter(final ShapePointData center) throws NullPointerException
	{
		// Same non-null rule as the constructor, which equals and hashCode rely on.
		if (center == null)
			throw new NullPointerException("invalid center: null is not allowed");

		this.center = center;
	}
	
	/**
	 * Sets the maximum radius of the reference model.
	 * 
	 * @param maxRadius 
	 *        The new maximum radius of the reference model.
	 */
	public final void setMaxRadius(final float maxRadius)
	{
		this.maxRadius = maxRadius;
	}
	
	/**
	 * Sets the minimum radius of the reference model.
	 * 
	 * @param minRadius
	 *        The new minimum radius of the reference model.
	 */
	public final void setMinRadius(final float minRadius)
	{
		this.minRadius = minRadius;
	}

	/**
	 * Sets the orientation of the reference model.
	 * 
	 * @param orientation 
	 *        The new orientation of the reference model.
	 */
	public final void setOrientation(final float orientation)
	{
		this.orientation = orientation;
	}
	
	/**
	 * Sets the start angle of the reference model.
	 * 
	 * @param startAngle 
	 *        The new start angle of the reference model.
	 */
	public final void setStartAngle(final float startAngle)
	{
		this.startAngle = startAngle;
	}
	
	/**
	 * Sets the sweep angle of the reference model.
	 * 
	 * @param sweepAngle 
	 *        The new sweep angle of the reference model.
	 */
	public final void setSweepAngle(final float sweepAngle)
	{
		this.sweepAngle = sweepAngle;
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
		// A center prints through its own toString; the result looks like
		// "(center,min,max,orient,start,sweep)".
		return new StringBuffer().append('(').append(this.center).append(',').append(this.minRadius).append(',').append(this.maxRadius).append(',').append(this.orientation).append(',').append(this.startAngle).append(',').append(this.sweepAngle).append(')').toString();
	}
}
