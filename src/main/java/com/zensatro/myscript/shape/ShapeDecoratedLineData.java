package com.zensatro.myscript.shape;

/**
 * This class describes a decorated segment of a line. It is composed of a straight line and decorations at its ends.
 **/
public final class ShapeDecoratedLineData
{
  private ShapeLineData line;
  private DecorationType p1Decoration;
  private DecorationType p2Decoration;

  /**
   * Constructs data giving the characteristics of a decorated line segment.
   *
   * @param x1 the x coordinate of the first end point (p1)
   * @param y1 the y coordinate of the first end point (p1)
   * @param x2 the x coordinate of the second end point (p2)
   * @param y2 the y coordinate of the second end point (p2)
   * @param p1Decoration the decoration on the first end point (p1)
   * @param p2Decoration the decoration on the second end point (p2)
   *
   * @throws NullPointerException if the specified <tt>p1Decoration</tt> or <tt>p2Decoration</tt> is <code>null</code>.
   */
  public ShapeDecoratedLineData(float x1, float y1, float x2, float y2, DecorationType p1Decoration, DecorationType p2Decoration)
  throws NullPointerException
  {
    if (p1Decoration == null)
      throw new NullPointerException("invalid p1Decoration: null is not allowed");
    if (p2Decoration == null)
      throw new NullPointerException("invalid p2Decoration: null is not allowed");
    // Endpoint coordinates are taken as given; a zero-length line where p1 equals p2 is not
    // rejected here.
    this.line = new ShapeLineData(x1, y1, x2, y2);
    this.p1Decoration = p1Decoration;
    this.p2Decoration = p2Decoration;
  }

  /**
   * Constructs data giving the characteristics of a decorated line segment.
   *
   * @param line the decorated line segment
   * @param p1Decoration the decoration on the first end point (p1)
   * @param p2Decoration the decoration on the second end point (p2)
   *
   * @throws NullPointerException if the specified <tt>line</tt>, <tt>p1Decoration</tt> or <tt>p2Decoration</tt> is <code>null</code>.
   */
  public ShapeDecoratedLineData(ShapeLineData line, DecorationType p1Decoration, DecorationType p2Decoration)
  throws NullPointerException
  {
    if (line == null)
      throw new NullPointerException("invalid line: null is not allowed");
    if (p1Decoration == null)
      throw new NullPointerException("invalid p1Decoration: null is not allowed");
    if (p2Decoration == null)
      throw new NullPointerException("invalid p2Decoration: null is not allowed");
    // The line is kept by reference, so later changes to it show through this object.
    this.line = line;
    this.p1Decoration = p1Decoration;
    this.p2Decoration = p2Decoration;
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
    if (o == this)
      return true;
    else if (o == null || o.getClass() != getClass())
      return false;
    else
    {
      ShapeDecoratedLineData data = (ShapeDecoratedLineData )o;
      // No null guards are needed: constructors and setters keep every field non-null.
      return line.equals(data.line)
        && p1Decoration.equals(data.p1Decoration)
        && p2Decoration.equals(data.p2Decoration);
    }
  }

  /**
   * Returns the decorated line.
   *
   * @return the decorated line.
   */
  public final ShapeLineData getLine()
  {
    return line;
  }

  /**
   * Returns the decoration on the end point 1 (p1).
   *
   * @return the decoration on the end point 1 (p1).
   */
  public final DecorationType getP1Decoration()
  {
    return p1Decoration;
  }

  /**
   * Returns the decoration on the end point 2 (p2).
   *
   * @return the decoration on the end point 2 (p2).
   */
  public final DecorationType getP2Decoration()
  {
    return p2Decoration;
  }

  /**
   * Returns a hash value for this object.
   *
   * @return the hash value for this object.
   */
  public final int hashCode()
  {
    // Same scheme as the arc data: ((629 + line) * 37 + p1) * 37 + p2. For example, hashes 0, 0
    // and 0 give 629 * 37 * 37 = 861101.
    return ((629 + line.hashCode()) * 37 + p1Decoration.hashCode()) * 37 + p2Decoration.hashCode();
  }

  /**
   * Sets the decorated line.
   *
   * @param line the line to set.
   *
   * @throws NullPointerException if the specified <tt>line</tt> is <code>null</code>
   */
  public final void setLine(ShapeLineData line)
  throws NullPointerException
  {
    if (line == null)
      throw new NullPointerException("invalid line: null is not allowed");
    // Replacing the line changes hashCode, so do not mutate instances while they are used as hash
    // keys.
    this.line = line;
  }

  /**
   * Sets the decoration on the end point 1 (p1).
   *
   * @param p1Decoration the decoration to set.
   *
   * @throws NullPointerException if the specified decoration is <code>null</code>.
   */
  public final void setP1Decoration(DecorationType p1Decoration)
  throws NullPointerException
  {
    if (p1Decoration == null)
      throw new NullPointerException("invalid decoration: null is not allowed");
    this.p1Decoration = p1Decoration;
  }

  /**
   * Sets the decoration on the end point 2 (p2).
   *
   * @param p2Decoration the decoration to set.
   *
   * @throws NullPointerException if the specified decoration is <code>null</code>.
   */
  public final void setP2Decoration(DecorationType p2Decoration)
  throws NullPointerException
  {
    if (p2Decoration == null)
      throw new NullPointerException("invalid decoration: null is not allowed");
    this.p2Decoration = p2Decoration;
  }

  /**
   * Returns a string representation of this object.
   *
   * @return a string representation of this object.
   */
  public final String toString()
  {
    // Renders as "(line,p1Decoration,p2Decoration)".
    return new StringBuffer().append('(').append(line).append(',').append(p1Decoration).append(',').append(p2Decoration).append(')').toString();
  }
}
