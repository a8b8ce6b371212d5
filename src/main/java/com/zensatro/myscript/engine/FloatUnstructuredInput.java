package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.IFloatUnstructuredInputInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

/**
 * Float-coordinate unstructured input. Unlike the structured form, it has no character or indexed
 * stroke overloads.
 */
public final class FloatUnstructuredInput extends UnstructuredInput implements IFloatUnstructuredInput
{
  /*package*/ FloatUnstructuredInput(Engine engine, long reference) throws NullPointerException, IllegalArgumentException
  {
    super(engine, reference);
  }
  /**
   * Creates a FloatUnstructuredInput object using specified Engine object as parent engine.
   * 
   * @param engine
   *          the Engine object that will be the parent engine of the created object.
   * @return the newly created FloatUnstructuredInput object.
   * @throws NullPointerException
   *           if specified Engine object is null.
   * @throws IllegalStateException
   *           if specified Engine object has been disposed of.
   * @throws LimitExceededException
   *           if the maximum number of objects which can be created within specified Engine object has been reached. See {@link com.zensatro.myscript.engine.EngineObject#getUserLimit(Engine engine) getUserLimit}.
   * @throws OutOfMemoryException
   *           if there is not enough memory to create the object.
   */
  public final static FloatUnstructuredInput create(Engine engine) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");

    VO_ENGINE_T type = VO_ENGINE_T.VO_FloatUnstructuredInput;

    // The native object is created first; the wrapper takes ownership of the new reference.
    return new FloatUnstructuredInput(engine, Library.createObject(engine.getNativeReference(), type.getValue()));
  }
  public final void addStroke(IFloatStroke stroke) throws IllegalStateException, NullPointerException
  {
    iFloatUnstructuredInputInvoker.addStroke(this, stroke);
  }
  public final void addStroke(float[] xArray, final int xOffset, final int xStride, float[] yArray, final int yOffset, final int yStride, final int count) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    // The offsets and strides select coordinates from each array, for example offset 1 and stride
    // 3 reads indices 1, 4, 7 and so on.
    iFloatUnstructuredInputInvoker.addStroke(this, xArray, xOffset, xStride, yArray, yOffset, yStride, count);
  }
  public final void addStroke(float[] xArray, final int xOffset, float[] yArray, final int yOffset, final int count) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.addStroke(this, xArray, xOffset, yArray, yOffset, count);
  }
  public final void addStroke(float[] xArray, float[] yArray) throws IllegalStateException, NullPointerException, IllegalArgumentException
  {
    // The whole arrays are used as one stroke.
    iFloatUnstructuredInputInvoker.addStroke(this, xArray, yArray);
  }
  public final void setCoordinateResolution(float value) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setCoordinateResolution(this, value);
  }
  public final void setGuideBox(float xMin, float xMax, float yMin, float yMax) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setGuideBox(this, xMin, xMax, yMin, yMax);
  }
  public final void setGuideLines(float distance) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setGuideLines(this, distance);
  }
  public final void setGuideLines(float distance, float offset) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setGuideLines(this, distance, offset);
  }
  public final void setGuideLines(float distance, float offset, float xStart, float xEnd) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setGuideLines(this, distance, offset, xStart, xEnd);
  }
  public final void setMultipleGuideLines(int count, float distance, float offset) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setMultipleGuideLines(this, count, distance, offset);
  }
  public final void setMultipleGuideLines(int count, float distance, float offset, float xStart) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setMultipleGuideLines(this, count, distance, offset, xStart);
  }
  public final void setMultipleGuideLines(int count, float distance, float offset, float xStart, float zoneOffset, float zoneSpacing) throws IllegalStateException, IllegalArgumentException
  {
    iFloatUnstructuredInputInvoker.setMultipleGuideLines(this, count, distance, offset, xStart, zoneOffset, zoneSpacing);
  }
  /**
   * A stateless invoker shared by every instance.
   */
  private final static IFloatUnstructuredInputInvoker iFloatUnstructuredInputInvoker = new IFloatUnstructuredInputInvoker();
}
