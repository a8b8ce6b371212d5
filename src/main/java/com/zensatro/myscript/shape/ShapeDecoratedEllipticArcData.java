package com.zensatro.myscript.shape;

/**
 * This class describes an decorated segment of an ellipse. It is composed of an elliptic arc and decorations at its ends.
 **/
public final class ShapeDecoratedEllipticArcData
{
  private ShapeEllipticArcData arc;
  private DecorationType firstDecoration;
  private DecorationType lastDecoration;

  /**
   * Constructs data giving the characteristics of a decorated ellipse
   * segment.
   *
   * @param arc The elliptic arc characteristics
   * @param firstDecoration The first decoration
   * @param lastDecoration The last decoration
   *
   * @throws NullPointerException if <code>arc</code>, <code>firstDecoration</code> or <code>lastDecoration</code> is <code>null</code>
   */
  public ShapeDecoratedEllipticArcData(ShapeEllipticArcData arc, DecorationType firstDecoration, DecorationType lastDecoration)
  throws NullPointerException
  {
    if (arc == null)
      throw new NullPointerException("invalid arc: null is not allowed");
    if (firstDecoration == null)
      throw new NullPointerException("invalid firstDecoration: null is not allowed");
    if (lastDecoration == null)
      throw new NullPointerException("invalid lastDecoration: null is not allowed");
    // The arc is stored by reference, not copied, so later changes to the passed arc show through
    // this object.
    this.arc = arc;
    this.firstDecoration = firstDecoration;
    this.lastDecoration = lastDecoration;
  }

  /**
   * Constructs data giving the characteristics of a decorated ellipse
   * segment.
   *
   * @param center The center coordinates
   * @param minRadius The ellipse minimum radius
   * @param maxRadius The ellipse maximum radius
   * @param orientation The ellipse orientation
   * @param startAngle The arc start angle
   * @param sweepAngle The arc sweep angle
   * @param firstDecoration The first decoration type
   * @param lastDecoration The last decoration type
   *
   * @throws NullPointerException If <code>center</code>, <code>firstDecoration</code> or <code>lastDecoration</code> is <code>null</code>
   */
  public ShapeDecoratedEllipticArcData(ShapePointData center, float minRadius, float maxRadius, float orientation, float startAngle, float sweepAngle, DecorationType firstDecoration, DecorationType lastDecoration)
  throws NullPointerException
  {
    if (center == null)
      throw new NullPointerException("invalid center: null is not allowed");
    if (firstDecoration == null)
      throw new NullPointerException("invalid firstDecoration: null is not allowed");
    if (lastDecoration == null)
      throw new NullPointerException("invalid lastDecoration: null is not allowed");
    // This constructor builds its own arc. Range checks on the radii and angles, if any, are left
    // to ShapeEllipticArcData.
    this.arc = new ShapeEllipticArcData(center, minRadius, maxRadius, orientation, startAngle, sweepAngle);
    this.firstDecoration = firstDecoration;
    this.lastDecoration = lastDecoration;
  }

  /**
   * Compares this object against the specified object.
   *
   * @param o the object with which to compare
   *
   * @return <code>true</code> if the objects have the same values; and
   * <code>false</code> if they are different.
   */
  public final boolean equals(Object o)
  {
    // A match on getClass is exact; the class is final, so this is the same as an instanceof test.
    if (o == this)
      return true;
    else if (o == null || o.getClass() != getClass())
      return false;
    else
    {
      ShapeDecoratedEllipticArcData data = (ShapeDecoratedEllipticArcData )o;
      // Fields are never null because every constructor and setter rejects null, so no null guards
      // are needed here.
      return arc.equals(data.arc)
        && firstDecoration.equals(data.firstDecoration)    
        && lastDecoration.equals(data.lastDecoration);
    }
  }

  /**
   * Returns the decorated arc part.
   *
   * @return the decorated arc part.
   */
  public final ShapeEllipticArcData getArc()
  {
    // Returns the stored arc itself, so changes made through it alter this data object and its
    // hash code.
    return arc;
  }

  /**
   * Returns the first decoration.
   *
   * @return the first decoration.
   */
  public final DecorationType getFirstDecoration()
  {
    return firstDecoration;
  }

  /**
   * Returns the last decoration.
   *
   * @return the last decoration.
   */
  public final DecorationType getLastDecoration()
  {
    return lastDecoration;
  }

  /**
   * Returns a hash value for this object.
   *
   * @return the hash value for this object.
   */
  public final int hashCode()
  {
    // Combines the fields with multiplier 37 starting from 629 (17 * 37). For example, with field
    // hashes 1, 2 and 3, ((629 + 1) * 37 + 2) * 37 + 3 = 862621. The result must stay consistent
    // with equals.
    return ((629 + arc.hashCode()) * 37 + firstDecoration.hashCode()) * 37 + lastDecoration.hashCode();
  }

  /**
   * Sets the decorated arc part.
   *
   * @param arc the decorated arc part.
   *
   * @throws NullPointerException if the specified arc is <code>null</code>.
   */
  public final void setArc(ShapeEllipticArcData arc)
  throws NullPointerException
  {
    if (arc == null)
      throw new NullPointerException("invalid arc: null is not allowed");
    // Replacing the arc changes hashCode, so do not mutate instances while they are used as hash
    // keys.
    this.arc = arc;
  }

  /**
   * Sets the first decoration.
   *
   * @param firstDecoration the first decoration to set.
   *
   * @throws NullPointerException if the specified decoration is <code>null</code>.
   */
  public final void setFirstDecoration(DecorationType firstDecoration)
  throws NullPointerException
  {
    if (firstDecoration == null)
      throw new NullPointerException("invalid decoration: null is not allowed");
    this.firstDecoration = firstDecoration;
  }

  /**
   * Sets the last decoration.
   *
   * @param lastDecoration the decoration to set.
   *
   * @throws NullPointerException if the specified decoration is <code>null</code>.
   */
  public final void setLastDecoration(DecorationType lastDecoration)
  throws NullPointerException
  {
    if (lastDecoration == null)
      throw new NullPointerException("invalid decoration: null is not allowed");
    this.lastDecoration = lastDecoration;
  }

  /**
   * Returns a string representation of this object.
   *
   * @return a string representation of this object.
   */
  public final String toString()
  {
    // Renders as "(arc,first,last)" using each field's own toString.
    return new StringBuffer().append('(').append(arc).append(',').append(firstDecoration).append(',').append(lastDecoration).append(')').toString();
  }
}
