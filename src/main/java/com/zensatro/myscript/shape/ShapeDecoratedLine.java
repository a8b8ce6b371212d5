package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.engine.TypeSafeEnum;
import com.zensatro.myscript.internal.shape.IShapeDecoratedLineInvoker;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;
import com.zensatro.myscript.internal.shape.voShapeDecoratedLineData;

/**
 * This class represents a decorated line.
 * A decorated line is composed of a line and decorations at its ends.
 **/
public final class ShapeDecoratedLine extends ShapePrimitive
{
  /**
   * Single shared invoker for native get/set of the line data and its tangent angles.
   */
  private final static IShapeDecoratedLineInvoker iShapeDecoratedLineInvoker;

  /*
   * Package visible constructor.
   * Calls the super-class constructor.
   */
  ShapeDecoratedLine(Engine engine, long reference)
  throws NullPointerException, IllegalArgumentException
  {
    super(engine, reference);
  }

  /**
   * Creates a decorated line.
   *
   * @param engine engine to which the created decorated line is attached
   * @param data data using which to construct the decorated line
   *
   * @return the created decorated line
   *
   * @throws NullPointerException if either the <tt>engine</tt> parameter or the <tt>data</tt> object are <code>null</code>.
   * @throws IllegalStateException if the specified engine is deactivated.
   * @throws LimitExceededException if the number of objects for this context would exceed the limit (see {@link com.zensatro.myscript.license.Limit}).
   * @throws OutOfMemoryException if there is not enough memory.
   */
  public static final ShapeDecoratedLine create(Engine engine, ShapeDecoratedLineData data)
  throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");
    if (data == null)
      throw new NullPointerException("invalid data: null is not allowed");
    // Copies the two endpoints and both decorations into the native struct; this field mapping
    // must match setData and getData.
    voShapeDecoratedLineData nativeData = new voShapeDecoratedLineData();
    ShapeLineData line = data.getLine();
    ShapePointData p1 = line.getP1();
    ShapePointData p2 = line.getP2();
    DecorationType p1Decoration = data.getP1Decoration();
    DecorationType p2Decoration = data.getP2Decoration();
    nativeData.line.p1.x.set(p1.getX());
    nativeData.line.p1.y.set(p1.getY());
    nativeData.line.p2.x.set(p2.getX());
    nativeData.line.p2.y.set(p2.getY());
    nativeData.p1Decoration.set(p1Decoration.getValue());
    nativeData.p2Decoration.set(p2Decoration.getValue());
    return new ShapeDecoratedLine(engine, com.zensatro.myscript.internal.engine.Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeDecoratedLine.getValue(), new Pointer(nativeData)));
  }

  /**
   * Returns the data using which this decorated line has been built.
   *
   * @return the data using which this decorated line has been built.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #setData(ShapeDecoratedLineData)
   */
  public final ShapeDecoratedLineData getData()
  throws IllegalStateException
  {
    voShapeDecoratedLineData nativeData = iShapeDecoratedLineInvoker.getData(this);
    float p1_x = nativeData.line.p1.x.get();
    float p1_y = nativeData.line.p1.y.get();
    float p2_x = nativeData.line.p2.x.get();
    float p2_y = nativeData.line.p2.y.get();
    // The DecorationType class is looked up lazily and cached; a concurrent first use only repeats
    // the lookup.
    Class c = decorationTypeClass;
    if (c == null)
      c = decorationTypeClass = classForName("com.zensatro.myscript.shape.DecorationType");
    // Only the first element of the valueOf result is used; an unmapped native value would fail at
    // this index or cast.
    DecorationType p1Decoration = (DecorationType )TypeSafeEnum.valueOf(c, nativeData.p1Decoration.get())[0];
    c = decorationTypeClass;
    if (c == null)
      c = decorationTypeClass = classForName("com.zensatro.myscript.shape.DecorationType");
    DecorationType p2Decoration = (DecorationType )TypeSafeEnum.valueOf(c, nativeData.p2Decoration.get())[0];
    // A fresh data object is built each call, so changing the returned value has no effect until
    // setData is called.
    return new ShapeDecoratedLineData(p1_x, p1_y, p2_x, p2_y, p1Decoration, p2Decoration);
  }

  /**
   * Returns the angle between the end point 1 decoration and the tangent to
   * the line.
   *
   * @return the angle between the end point 1 decoration and the tangent to
   * the line.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #getP2TangentAngle()
   */
  public final float getP1TangentAngle()
  throws IllegalStateException
  {
    return iShapeDecoratedLineInvoker.getP1TangentAngle(this);
  }

  /**
   * Returns the angle between the end point 2 decoration and the tangent to
   * the line.
   *
   * @return the angle between the end point 2 decoration and the tangent to
   * the line.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #getP1TangentAngle()
   */
  public final float getP2TangentAngle()
  throws IllegalStateException
  {
    return iShapeDecoratedLineInvoker.getP2TangentAngle(this);
  }

  /**
   * Sets the data using which this decorated line has been built.
   *
   * @param data the data using which this decorated line has been built.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws NullPointerException if the <tt>data</tt> parameter is <code>null</code>.
   *
   * @see #getData()
   */
  public final void setData(ShapeDecoratedLineData data)
  throws IllegalStateException, NullPointerException
  {
    if (data == null)
      throw new NullPointerException("invalid data: null is not allowed");
    voShapeDecoratedLineData nativeData = new voShapeDecoratedLineData();
    // Same field mapping as create, read straight from the data's line.
    ShapePointData p1 = data.getLine().getP1();
    ShapePointData p2 = data.getLine().getP2();
    nativeData.line.p1.x.set(p1.getX());
    nativeData.line.p1.y.set(p1.getY());
    nativeData.line.p2.x.set(p2.getX());
    nativeData.line.p2.y.set(p2.getY());
    nativeData.p1Decoration.set(data.getP1Decoration().getValue());
    nativeData.p2Decoration.set(data.getP2Decoration().getValue());
    iShapeDecoratedLineInvoker.setData(this, nativeData);
  }

  static
  {
    iShapeDecoratedLineInvoker = new IShapeDecoratedLineInvoker();
  }

  /**
   * Cache for the class used by classForName; null until first needed.
   */
  static transient Class decorationTypeClass;

  // Loads the named class, reporting a missing class as NoClassDefFoundError.
  static Class classForName(String name)
  {
    try
    {
      try
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
        // A missing class becomes a NoClassDefFoundError, which callers need not declare.
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
  throws T
  {
    // Erased cast: the original throwable is rethrown unchecked, and the return type only serves
    // "throw rethrow(...)" at the call site.
    throw ((T )thrown);
  }
}
