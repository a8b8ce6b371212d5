/*
 * Wraps a native float-coordinate structured input object inside a parent Engine. create asks the
 * native library for a new object of the VO_FloatStructuredInput type and wraps the returned
 * reference. Every instance method forwards unchanged to one shared static invoker and passes this
 * as the target, so this class does no validation of its own. Argument checks and the declared
 * exceptions come from the invoker. Lifetime rules come from EngineObject: once dispose has run,
 * the object holds no reference and checkDisposed throws.
 */
package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.IFloatStructuredInputInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

public final class FloatStructuredInput extends StructuredInput implements IFloatStructuredInput
{
  /*package*/ FloatStructuredInput(Engine engine, long reference) throws NullPointerException, IllegalArgumentException
  {
    super(engine, reference);
  }
  /**
   * Creates a FloatStructuredInput object using specified Engine object as parent engine.
   * 
   * @param engine
   *          the Engine object that will be the parent engine of the created object.
   * @return the newly created FloatStructuredInput object.
   * @throws NullPointerException
   *           if specified Engine object is null.
   * @throws IllegalStateException
   *           if specified Engine object has been disposed of.
   * @throws LimitExceededException
   *           if the maximum number of objects which can be created within specified Engine object has been reached. See {@link com.zensatro.myscript.engine.EngineObject#getUserLimit(Engine engine) getUserLimit}.
   * @throws OutOfMemoryException
   *           if there is not enough memory to create the object.
   */
  public final static FloatStructuredInput create(Engine engine) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
  {
    // Checked before engine.getNativeReference() is called, so a null engine fails here with this
    // message rather than with a plain dereference error.
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");

    VO_ENGINE_T type = VO_ENGINE_T.VO_FloatStructuredInput;

    // The native object exists before the wrapper is built. If createObject throws, for example
    // with LimitExceededException once the engine's user limit is reached, no Java object is
    // created. The caller owns the returned object, and its dispose releases the native reference.
    return new FloatStructuredInput(engine, Library.createObject(engine.getNativeReference(), type.getValue()));
  }
  public final void addCharacter(InputCharacter character) throws NullPointerException, InvalidObjectException, IllegalStateException
  {
    // Sends a box of four zero coordinates, so this call gives the same result as the
    // five-argument overload called with 0, 0, 0, 0.
    iFloatStructuredInputInvoker.addCharacter(this, character, (float) 0, (float) 0, (float) 0, (float) 0);
  }
  public final void addCharacter(InputCharacter character, float left, float top, float right, float bottom) throws NullPointerException, InvalidObjectException, IllegalArgumentException, IllegalStateException
  {
    iFloatStructuredInputInvoker.addCharacter(this, character, left, top, right, bottom);
  }
  /**
   * Each addStroke overload passes its arguments to the invoker untouched. Offsets, strides,
   * counts and the optional index are not checked in this class.
   */
  public final void addStroke(IFloatStroke stroke) throws IllegalStateException, NullPointerException
  {
    iFloatStructuredInputInvoker.addStroke(this, stroke);
  }
  public final void addStroke(IFloatStroke stroke, int index) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.addStroke(this, stroke, index);
  }
  /**
   * The stride form lets x and y values be read from interleaved or separate arrays. For example,
   * one array holding x0,y0,x1,y1 can be passed as both xArray and yArray with offsets 0 and 1 and
   * stride 2.
   */
  public final void addStroke(float[] xArray, int xOffset, int xStride, float[] yArray, int yOffset, int yStride, int count) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.addStroke(this, xArray, xOffset, xStride, yArray, yOffset, yStride, count);
  }
  public final void addStroke(float[] xArray, int xOffset, int xStride, float[] yArray, int yOffset, int yStride, int count, int index) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.addStroke(this, xArray, xOffset, xStride, yArray, yOffset, yStride, count, index);
  }
  public final void addStroke(float[] xArray, int xOffset, float[] yArray, int yOffset, int count) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.addStroke(this, xArray, xOffset, yArray, yOffset, count);
  }
  public final void addStroke(float[] xArray, int xOffset, float[] yArray, int yOffset, int count, int index) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.addStroke(this, xArray, xOffset, yArray, yOffset, count, index);
  }
  public final void addStroke(float[] xArray, float[] yArray) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.addStroke(this, xArray, yArray);
  }
  public final void addStroke(float[] xArray, float[] yArray, int count) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.addStroke(this, xArray, yArray, count);
  }
  /**
   * Setters forward their float values as given. Any range rule behind the declared
   * IllegalArgumentException is enforced by the invoker.
   */
  public final void setCoordinateResolution(float value) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setCoordinateResolution(this, value);
  }
  public final void setGuideBox(float xMin, float xMax, float yMin, float yMax) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setGuideBox(this, xMin, xMax, yMin, yMax);
  }
  public final void setGuideLines(float distance) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setGuideLines(this, distance);
  }
  public final void setGuideLines(float distance, float offset) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setGuideLines(this, distance, offset);
  }
  public final void setGuideLines(float distance, float offset, float xStart, float xEnd) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setGuideLines(this, distance, offset, xStart, xEnd);
  }
  public final void setMultipleGuideLines(int count, float distance, float offset) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setMultipleGuideLines(this, count, distance, offset);
  }
  public final void setMultipleGuideLines(int count, float distance, float offset, float xStart) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setMultipleGuideLines(this, count, distance, offset, xStart);
  }
  public final void setMultipleGuideLines(int count, float distance, float offset, float xStart, float zoneOffset, float zoneSpacing) throws IllegalStateException, IllegalArgumentException
  {
    iFloatStructuredInputInvoker.setMultipleGuideLines(this, count, distance, offset, xStart, zoneOffset, zoneSpacing);
  }
  /**
   * A single invoker is shared by all instances. It keeps no link to any one object here, because
   * every call passes the target explicitly.
   */
  private final static IFloatStructuredInputInvoker iFloatStructuredInputInvoker = new IFloatStructuredInputInvoker();
}
