/*
 * Checks arguments for structured pen input with integer coordinates and forwards each call to a
 * native engine interface. The input covers strokes, a character with its box, the coordinate
 * resolution, a guide box, and single or repeated guide lines. Every public method follows the
 * same sequence: validate the arguments, read the native references of the target's engine and of
 * the target, resolve the interface with IFACE, fill a ParameterList subclass, and invoke one
 * function by index. Stroke methods first copy their points into one interleaved Int32 buffer and
 * pass a pointer to its first x and its first y, each with an 8-byte stride. When an invocation
 * returns false, Library.getError is called with the engine reference.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IIntStroke;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.util.Objects;

/**
 * Declares no instance fields. Each call builds its own parameter object and, for strokes, its own
 * coordinate buffer, so calls on this class exchange nothing through it.
 */
public final class IIntStructuredInputInvoker extends IStructuredInputInvoker {
  /**
   * Function indices within the resolved interface. The methods pass the same numbers as literals:
   * 15 for addCharacter, 13 and 14 for strokes without and with a stroke order, and 5 to 12 for
   * the setters.
   */
  private static final int ADD_CHARACTER = 15;
  private static final int ADD_STROKE = 13;
  private static final int ADD_STROKE_2 = 14;
  private static final int SET_COORDINATE_RESOLUTION = 5;
  private static final int SET_GUIDE_BOX = 6;
  private static final int SET_GUIDE_LINES_1 = 7;
  private static final int SET_GUIDE_LINES_2 = 8;
  private static final int SET_GUIDE_LINES_3 = 9;
  private static final int SET_MULTIPLE_GUIDE_LINES_1 = 10;
  private static final int SET_MULTIPLE_GUIDE_LINES_2 = 11;
  private static final int SET_MULTIPLE_GUIDE_LINES_3 = 12;
  /**
   * Interface identifier that every public method hands to Library.getInterface, together with the
   * engine and target references.
   */
  private static final int IFACE = VO_ENGINE_I.VO_ILongStructuredInput.getValue();

  /**
   * Attaches a character object to the target along with a box given as x, y, width and height,
   * and sends them with function 15.
   */
  public final void addCharacter(EngineObject target, EngineObject character, int x, int y, int width, int height) throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(character, "invalid character: null is not allowed");
    // The box is checked only when at least one of its four values is nonzero. (0,0,0,0) passes
    // through unchanged, while (5,5,0,10) fails on width and (5,5,10,-1) fails on height.
    if (x != 0 || y != 0 || width != 0 || height != 0) {
      if (width <= 0) {
        throw new IllegalArgumentException("invalid width: must be > 0");
      }

      if (height <= 0) {
        throw new IllegalArgumentException("invalid height: must be > 0");
      }
    }

    // This is the only call to checkEngine in the class, and this is the only method that receives
    // a second EngineObject besides the target. It runs after the argument checks, so a bad box
    // fails before any engine work.
    Library.checkEngine(target, character);
    long engineRef = target.getEngine().getNativeReference();
    long targetRef = target.getNativeReference();
    long characterRef = character.getNativeReference();
    // The interface is looked up on the target for each call rather than cached, so it always
    // matches the target's current engine reference.
    long iface = Library.getInterface(engineRef, targetRef, IFACE);
    IIntStructuredInputInvoker.AddCharacterParameters params = new IIntStructuredInputInvoker.AddCharacterParameters();
    params.engine.set(engineRef);
    params.target.set(targetRef);
    params.character.set(characterRef);
    params.x.set(x);
    params.y.set(y);
    params.width.set(width);
    params.height.set(height);
    // 15 equals ADD_CHARACTER. The boolean result alone decides whether the engine error is
    // fetched.
    if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 15, params)) {
      Library.getError(engineRef);
    }

  }

  /**
   * Copies every point of the stroke object into a new native buffer in point order, then submits
   * it with function 13.
   */
  public void addStroke(EngineObject target, IIntStroke stroke) throws IllegalStateException, InvalidOperationException, NullPointerException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(stroke, "invalid stroke: null is not allowed");
    long engineRef = target.getEngine().getNativeReference();
    long targetRef = target.getNativeReference();
    // pointCount is read once. It fixes both the buffer size (two Int32 per point) and the count
    // sent to the engine, and getX and getY are then asked for indices 0 through pointCount - 1.
    int pointCount = stroke.getPointCount();
    long iface = Library.getInterface(engineRef, targetRef, IFACE);
    IIntStructuredInputInvoker.AddStrokeParameters params = new IIntStructuredInputInvoker.AddStrokeParameters();
    // x and y are interleaved, so consecutive values of one axis lie two Int32 (8 bytes) apart
    com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(pointCount * 2);
    int cursor = 0;

    int slot;
    for(int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
      slot = cursor++;
      coords[slot].set(stroke.getX(pointIndex));
      slot = cursor++;
      coords[slot].set(stroke.getY(pointIndex));
    }

    params.engine.set(engineRef);
    params.target.set(targetRef);
    // x starts at slot 0 and y at slot 1. With the 8-byte stride on both, the engine reads x from
    // slots 0, 2, 4… and y from slots 1, 3, 5…, so both pointers walk the same interleaved buffer.
    params.x.set(coords[0]);
    params.xByteStride.set(8L);
    params.y.set(coords[1]);
    params.yByteStride.set(8L);
    // The Java int count goes into an unsigned 32-bit slot. It is the number of points, not the
    // number of buffer slots, which is twice as large.
    params.pointCount.set(pointCount);
    if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 13, params)) {
      Library.getError(engineRef);
    }

  }

  /**
   * Same copy as the stroke-object overload, but it also sends strokeOrder and uses function 14,
   * whose parameter list has the extra strokeOrder field.
   */
  public void addStroke(EngineObject target, IIntStroke stroke, int strokeOrder) throws IllegalStateException, InvalidOperationException, NullPointerException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(stroke, "invalid stroke: null is not allowed");
    // 0 is accepted as a stroke order, while -1 throws before any native reference is read.
    if (strokeOrder < 0) {
      throw new IllegalArgumentException("invalid stroke order: must be positive");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.AddStroke2Parameters params = new IIntStructuredInputInvoker.AddStroke2Parameters();
      int pointCount = stroke.getPointCount();
      com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(pointCount * 2);
      int cursor = 0;

      int slot;
      for(int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
        slot = cursor++;
        coords[slot].set(stroke.getX(pointIndex));
        slot = cursor++;
        coords[slot].set(stroke.getY(pointIndex));
      }

      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.x.set(coords[0]);
      params.xByteStride.set(8L);
      params.y.set(coords[1]);
      params.yByteStride.set(8L);
      params.pointCount.set(pointCount);
      params.strokeOrder.set(strokeOrder);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 14, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Reads count points, where point i comes from x[xOffset + i*xStride] and y[yOffset +
   * i*yStride]. Callers can therefore pass separate arrays or one array holding both axes. Checks
   * run in this order: count, array lengths, x offset and stride, then y offset and stride.
   */
  public void addStroke(EngineObject target, int[] x, int xOffset, int xStride, int[] y, int yOffset, int yStride, int count) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    // At least one point is required, so zero and negative counts are both rejected here.
    if (count <= 0) {
      throw new IllegalArgumentException("invalid count: must be >= 0");
    } else if (x.length < count) {
      throw new IllegalArgumentException("invalid x: not enough elements");
    } else if (y.length < count) {
      throw new IllegalArgumentException("invalid y: not enough elements");
    } else if (xOffset >= 0 && xOffset < x.length) {
      if (xStride < 1) {
        throw new IllegalArgumentException("invalid xStride: out of range");
      } else if ((count - 1) * xStride + xOffset >= x.length) {
        throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
      } else if (yOffset >= 0 && yOffset < y.length) {
        if (yStride < 1) {
          throw new IllegalArgumentException("invalid yStride: out of range");
        } else if ((count - 1) * yStride + yOffset >= y.length) {
          throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
        } else {
          long engineRef = target.getEngine().getNativeReference();
          long targetRef = target.getNativeReference();
          long iface = Library.getInterface(engineRef, targetRef, IFACE);
          IIntStructuredInputInvoker.AddStrokeParameters params = new IIntStructuredInputInvoker.AddStrokeParameters();
          // The buffer is always packed as x,y pairs whatever the caller's strides were, so the
          // engine sees a fixed 8-byte stride.
          com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(count * 2);
          int cursor = 0;

          int slot;
          for(int pointIndex = 0; pointIndex < count; pointIndex++) {
            slot = cursor++;
            coords[slot].set(x[xOffset]);
            slot = cursor++;
            coords[slot].set(y[yOffset]);
            // The offsets are advanced in place after each point. They are parameters, so the
            // caller's variables do not change.
            xOffset += xStride;
            yOffset += yStride;
          }

          params.engine.set(engineRef);
          params.target.set(targetRef);
          params.x.set(coords[0]);
          params.xByteStride.set(8L);
          params.y.set(coords[1]);
          params.yByteStride.set(8L);
          params.pointCount.set(count);
          // 13 is ADD_STROKE, the same function the stroke-object overload uses.
          if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 13, params)) {
            Library.getError(engineRef);
          }

        }
      } else {
        throw new IllegalArgumentException("invalid yOffset: out of range");
      }
    } else {
      throw new IllegalArgumentException("invalid xOffset: out of range");
    }
  }

  /**
   * Strided overload with a stroke order. It uses the same index rules as the strided overload
   * without one and sends the points with function 14.
   */
  public void addStroke(EngineObject target, int[] x, int xOffset, int xStride, int[] y, int yOffset, int yStride, int count, int strokeOrder) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    if (count <= 0) {
      throw new IllegalArgumentException("invalid count: must be >= 0");
    } else if (x.length < count) {
      throw new IllegalArgumentException("invalid x: not enough elements");
    } else if (y.length < count) {
      throw new IllegalArgumentException("invalid y: not enough elements");
    } else if (xOffset >= 0 && xOffset < x.length) {
      if (xStride < 1) {
        throw new IllegalArgumentException("invalid xStride: out of range");
      } else if ((count - 1) * xStride + xOffset >= x.length) {
        throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
      } else if (yOffset >= 0 && yOffset < y.length) {
        if (yStride < 1) {
          throw new IllegalArgumentException("invalid yStride: out of range");
        } else if ((count - 1) * yStride + yOffset >= y.length) {
          throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
        } else if (strokeOrder < 0) {
          throw new IllegalArgumentException("invalid stroke order: must be positive");
        } else {
          long engineRef = target.getEngine().getNativeReference();
          long targetRef = target.getNativeReference();
          long iface = Library.getInterface(engineRef, targetRef, IFACE);
          IIntStructuredInputInvoker.AddStroke2Parameters params = new IIntStructuredInputInvoker.AddStroke2Parameters();
          com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(count * 2);
          int cursor = 0;

          int slot;
          for(int pointIndex = 0; pointIndex < count; pointIndex++) {
            slot = cursor++;
            coords[slot].set(x[xOffset]);
            slot = cursor++;
            coords[slot].set(y[yOffset]);
            xOffset += xStride;
            yOffset += yStride;
          }

          params.engine.set(engineRef);
          params.target.set(targetRef);
          params.x.set(coords[0]);
          params.xByteStride.set(8L);
          params.y.set(coords[1]);
          params.yByteStride.set(8L);
          params.pointCount.set(count);
          params.strokeOrder.set(strokeOrder);
          // 14 is ADD_STROKE_2, which reads the extra strokeOrder field of AddStroke2Parameters.
          if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 14, params)) {
            Library.getError(engineRef);
          }

        }
      } else {
        throw new IllegalArgumentException("invalid yOffset: out of range");
      }
    } else {
      throw new IllegalArgumentException("invalid xOffset: out of range");
    }
  }

  /**
   * Reads count consecutive values from each array, each starting at its own offset. Its checks
   * and results are the same as those of the strided overload with both strides equal to 1.
   */
  public void addStroke(EngineObject target, int[] x, int xOffset, int[] y, int yOffset, int count) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    if (count <= 0) {
      throw new IllegalArgumentException("invalid count: must be >= 0");
    } else if (x.length < count) {
      throw new IllegalArgumentException("invalid x: not enough elements");
    } else if (y.length < count) {
      throw new IllegalArgumentException("invalid y: not enough elements");
    } else if (xOffset >= 0 && xOffset < x.length) {
      if (yOffset >= 0 && yOffset < y.length) {
        // Both ranges must end inside their arrays. With x.length 8 and xOffset 3, count 5 ends at
        // index 7 and passes, while count 6 would need index 8 and throws.
        if (xOffset + count <= x.length && yOffset + count <= y.length) {
          long engineRef = target.getEngine().getNativeReference();
          long targetRef = target.getNativeReference();
          long iface = Library.getInterface(engineRef, targetRef, IFACE);
          IIntStructuredInputInvoker.AddStrokeParameters params = new IIntStructuredInputInvoker.AddStrokeParameters();
          com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(count * 2);
          int cursor = 0;

          int slot;
          for(int pointIndex = 0; pointIndex < count; pointIndex++) {
            slot = cursor++;
            // Point i takes x[xOffset + i] and y[yOffset + i], so the two offsets are independent.
            coords[slot].set(x[pointIndex + xOffset]);
            slot = cursor++;
            coords[slot].set(y[pointIndex + yOffset]);
          }

          params.engine.set(engineRef);
          params.target.set(targetRef);
          params.x.set(coords[0]);
          params.xByteStride.set(8L);
          params.y.set(coords[1]);
          params.yByteStride.set(8L);
          params.pointCount.set(count);
          if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 13, params)) {
            Library.getError(engineRef);
          }

        } else {
          throw new IllegalArgumentException("invalid count: out of range");
        }
      } else {
        throw new IllegalArgumentException("invalid yOffset: out of range");
      }
    } else {
      throw new IllegalArgumentException("invalid xOffset: out of range");
    }
  }

  /**
   * Contiguous-range overload with a stroke order. After the same offset and count checks, it also
   * needs a non-negative strokeOrder and uses function 14.
   */
  public void addStroke(EngineObject target, int[] x, int xOffset, int[] y, int yOffset, int count, int strokeOrder) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    if (count <= 0) {
      throw new IllegalArgumentException("invalid count: must be >= 0");
    } else if (x.length < count) {
      throw new IllegalArgumentException("invalid x: not enough elements");
    } else if (y.length < count) {
      throw new IllegalArgumentException("invalid y: not enough elements");
    } else if (xOffset >= 0 && xOffset < x.length) {
      if (yOffset >= 0 && yOffset < y.length) {
        if (xOffset + count <= x.length && yOffset + count <= y.length) {
          // Checked last, after the range test, mirroring the strided variant.
          if (strokeOrder < 0) {
            throw new IllegalArgumentException("invalid stroke order: must be positive");
          } else {
            long engineRef = target.getEngine().getNativeReference();
            long targetRef = target.getNativeReference();
            long iface = Library.getInterface(engineRef, targetRef, IFACE);
            IIntStructuredInputInvoker.AddStroke2Parameters params = new IIntStructuredInputInvoker.AddStroke2Parameters();
            com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(count * 2);
            int cursor = 0;

            int slot;
            for(int pointIndex = 0; pointIndex < count; pointIndex++) {
              slot = cursor++;
              coords[slot].set(x[pointIndex + xOffset]);
              slot = cursor++;
              coords[slot].set(y[pointIndex + yOffset]);
            }

            params.engine.set(engineRef);
            params.target.set(targetRef);
            params.x.set(coords[0]);
            params.xByteStride.set(8L);
            params.y.set(coords[1]);
            params.yByteStride.set(8L);
            params.pointCount.set(count);
            params.strokeOrder.set(strokeOrder);
            if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 14, params)) {
              Library.getError(engineRef);
            }

          }
        } else {
          throw new IllegalArgumentException("invalid count: out of range");
        }
      } else {
        throw new IllegalArgumentException("invalid yOffset: out of range");
      }
    } else {
      throw new IllegalArgumentException("invalid xOffset: out of range");
    }
  }

  /**
   * Whole-array overload. Index i of x pairs with index i of y, so the lengths must match, and
   * that shared length becomes the point count.
   */
  public void addStroke(EngineObject target, int[] x, int[] y) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    if (x.length != y.length) {
      throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.AddStrokeParameters params = new IIntStructuredInputInvoker.AddStrokeParameters();
      // For x = {1,2,3} and y = {4,5,6} the buffer becomes 1,4,2,5,3,6 and pointCount is 3.
      int length = x.length;
      com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(length * 2);
      int cursor = 0;

      int slot;
      for(int pointIndex = 0; pointIndex < length; pointIndex++) {
        slot = cursor++;
        coords[slot].set(x[pointIndex]);
        slot = cursor++;
        coords[slot].set(y[pointIndex]);
      }

      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.x.set(coords[0]);
      params.xByteStride.set(8L);
      params.y.set(coords[1]);
      params.yByteStride.set(8L);
      params.pointCount.set(length);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 13, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Whole-array overload with a stroke order. It checks the lengths first, then the sign of
   * strokeOrder, and submits with function 14.
   */
  public void addStroke(EngineObject target, int[] x, int[] y, int strokeOrder) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    if (x.length != y.length) {
      throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
    } else if (strokeOrder < 0) {
      throw new IllegalArgumentException("invalid stroke order: must be positive");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.AddStroke2Parameters params = new IIntStructuredInputInvoker.AddStroke2Parameters();
      int length = x.length;
      com.zensatro.myscript.internal.engine.Int32[] coords = com.zensatro.myscript.internal.engine.Int32.newArray(length * 2);
      int cursor = 0;

      int slot;
      for(int pointIndex = 0; pointIndex < length; pointIndex++) {
        slot = cursor++;
        coords[slot].set(x[pointIndex]);
        slot = cursor++;
        coords[slot].set(y[pointIndex]);
      }

      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.x.set(coords[0]);
      params.xByteStride.set(8L);
      params.y.set(coords[1]);
      params.yByteStride.set(8L);
      params.pointCount.set(length);
      params.strokeOrder.set(strokeOrder);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 14, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Sends a positive resolution with function 5. Zero or a negative value is rejected before any
   * native reference is read.
   */
  public final void setCoordinateResolution(EngineObject target, int resolution) throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (resolution <= 0) {
      throw new IllegalArgumentException("invalid resolution: must be > 0");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.SetCoordinateResolutionParameters params = new IIntStructuredInputInvoker.SetCoordinateResolutionParameters();
      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.resolution.set(resolution);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 5, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Only width and height are checked. x and y may be any value, including negative, and go to
   * function 6 unchanged.
   */
  public final void setGuideBox(EngineObject target, int x, int y, int width, int height) throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (width <= 0) {
      throw new IllegalArgumentException("invalid width: must be > 0");
    } else if (height <= 0) {
      throw new IllegalArgumentException("invalid height: must be > 0");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.SetGuideBoxParameters params = new IIntStructuredInputInvoker.SetGuideBoxParameters();
      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.x.set(x);
      params.y.set(y);
      params.width.set(width);
      params.height.set(height);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 6, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Single-line variant: the baseline position is not range-checked and is sent alone with
   * function 7.
   */
  public final void setGuideLines(EngineObject target, int baseline) throws NullPointerException, IllegalStateException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long engineRef = target.getEngine().getNativeReference();
    long targetRef = target.getNativeReference();
    long iface = Library.getInterface(engineRef, targetRef, IFACE);
    IIntStructuredInputInvoker.SetGuideLines1Parameters params = new IIntStructuredInputInvoker.SetGuideLines1Parameters();
    params.engine.set(engineRef);
    params.target.set(targetRef);
    params.baseline.set(baseline);
    if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 7, params)) {
      Library.getError(engineRef);
    }

  }

  /**
   * Adds a midline distance that must be positive. The baseline is still unchecked, and both
   * values go to function 8.
   */
  public final void setGuideLines(EngineObject target, int baseline, int toMidline) throws NullPointerException, IllegalStateException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (toMidline <= 0) {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.SetGuideLines2Parameters params = new IIntStructuredInputInvoker.SetGuideLines2Parameters();
      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.baseline.set(baseline);
      params.toMidline.set(toMidline);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 8, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Requires 0 < toMidline < toAscender and toDescender > 0. For example, toMidline 30, toAscender
   * 50 and toDescender 20 pass, while toAscender 30 throws because it is not greater than
   * toMidline. The values go to function 9.
   */
  public final void setGuideLines(EngineObject target, int baseline, int toMidline, int toAscender, int toDescender) throws NullPointerException, IllegalStateException, IllegalArgumentException {
    if (toMidline <= 0) {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    } else if (toAscender <= 0) {
      throw new IllegalArgumentException("invalid toAscender: must be > 0");
    } else if (toAscender <= toMidline) {
      throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
    } else if (toDescender <= 0) {
      throw new IllegalArgumentException("invalid toDescender: must be > 0");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.SetGuideLines3Parameters params = new IIntStructuredInputInvoker.SetGuideLines3Parameters();
      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.baseline.set(baseline);
      params.toMidline.set(toMidline);
      params.toAscender.set(toAscender);
      params.toDescender.set(toDescender);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 9, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Requires a count of at least 2 and a positive gap. firstBaseline is unchecked, and all three
   * values go to function 10.
   */
  public final void setMultipleGuideLines(EngineObject target, int count, int firstBaseline, int gap) throws IllegalStateException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (count <= 1) {
      throw new IllegalArgumentException("invalid count: must be > 1");
    } else if (gap <= 0) {
      throw new IllegalArgumentException("invalid gap: must be > 0");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.SetMultipleGuideLines1Parameters params = new IIntStructuredInputInvoker.SetMultipleGuideLines1Parameters();
      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.count.set(count);
      params.firstBaseline.set(firstBaseline);
      params.gap.set(gap);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 10, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Adds a midline distance that must lie strictly between 0 and gap. With gap 100, values 1 to 99
   * pass and 100 throws. Sent with function 11.
   */
  public final void setMultipleGuideLines(EngineObject target, int count, int firstBaseline, int gap, int toMidline) throws NullPointerException, IllegalStateException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (count <= 1) {
      throw new IllegalArgumentException("invalid count: must be > 1");
    } else if (gap <= 0) {
      throw new IllegalArgumentException("invalid gap: must be > 0");
    } else if (toMidline <= 0) {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    } else if (toMidline >= gap) {
      throw new IllegalArgumentException("invalid toMidline: must be < gap");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.SetMultipleGuideLines2Parameters params = new IIntStructuredInputInvoker.SetMultipleGuideLines2Parameters();
      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.count.set(count);
      params.firstBaseline.set(firstBaseline);
      params.gap.set(gap);
      params.toMidline.set(toMidline);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 11, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Applies every rule of the two-value and four-value forms, plus a fit between ascender,
   * descender and gap. The checks stop at the first failure in the order written, and the values
   * go to function 12.
   */
  public final void setMultipleGuideLines(EngineObject target, int count, int firstBaseline, int gap, int toMidline, int toAscender, int toDescender) throws IllegalStateException, IllegalArgumentException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (count <= 1) {
      throw new IllegalArgumentException("invalid count: must be > 1");
    } else if (gap <= 0) {
      throw new IllegalArgumentException("invalid gap: must be > 0");
    } else if (toMidline <= 0) {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    } else if (toMidline >= gap) {
      throw new IllegalArgumentException("invalid toMidline: must be < gap");
    } else if (toAscender <= 0) {
      throw new IllegalArgumentException("invalid toAscender: must be > 0");
    } else if (toAscender <= toMidline) {
      throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
    } else if (toDescender <= 0) {
      throw new IllegalArgumentException("invalid toDescender: must be > 0");
    } else if (toDescender >= gap - toAscender) {
      throw new IllegalArgumentException("invalid gap/toAscender/toDescender combination: gap - toAscender must be > toDescender");
    } else {
      long engineRef = target.getEngine().getNativeReference();
      long targetRef = target.getNativeReference();
      long iface = Library.getInterface(engineRef, targetRef, IFACE);
      IIntStructuredInputInvoker.SetMultipleGuideLines3Parameters params = new IIntStructuredInputInvoker.SetMultipleGuideLines3Parameters();
      params.engine.set(engineRef);
      params.target.set(targetRef);
      params.count.set(count);
      params.firstBaseline.set(firstBaseline);
      params.gap.set(gap);
      params.toMidline.set(toMidline);
      params.toAscender.set(toAscender);
      params.toDescender.set(toDescender);
      if (!Library.invokeBooleanInterfaceFunction(engineRef, iface, 12, params)) {
        Library.getError(engineRef);
      }

    }
  }

  /**
   * Argument block for function 15. The engine, target and character references travel as opaque
   * pointers and the box as four Int32 values.
   */
  private static final class AddCharacterParameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.OpaquePointer character;
    final ParameterList.Int32 x;
    final ParameterList.Int32 y;
    final ParameterList.Int32 width;
    final ParameterList.Int32 height;

    /**
     * Each slot starts empty. addCharacter sets every slot before invoking, and the other
     * parameter classes are filled completely in the same way.
     */
    public AddCharacterParameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.character = new ParameterList.OpaquePointer();
      this.x = new ParameterList.Int32();
      this.y = new ParameterList.Int32();
      this.width = new ParameterList.Int32();
      this.height = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 14: the fields of AddStrokeParameters plus a signed strokeOrder.
   */
  private static final class AddStroke2Parameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.Pointer x;
    /**
     * Carries the byte distance 8 between consecutive x values in a pointer-sized slot. It is not
     * an address.
     */
    final ParameterList.OpaquePointer xByteStride;
    final ParameterList.Pointer y;
    final ParameterList.OpaquePointer yByteStride;
    /**
     * Point count, sent as an unsigned 32-bit value even though the Java callers pass an int.
     */
    final ParameterList.UInt32 pointCount;
    final ParameterList.Int32 strokeOrder;

    public AddStroke2Parameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.x = new ParameterList.Pointer();
      this.xByteStride = new ParameterList.OpaquePointer();
      this.y = new ParameterList.Pointer();
      this.yByteStride = new ParameterList.OpaquePointer();
      this.pointCount = new ParameterList.UInt32();
      this.strokeOrder = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 13, filled by the four stroke overloads that take no stroke order.
   */
  private static final class AddStrokeParameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    /**
     * Set to the first Int32 of the buffer, slot 0. The matching y field points to slot 1.
     */
    final ParameterList.Pointer x;
    final ParameterList.OpaquePointer xByteStride;
    final ParameterList.Pointer y;
    final ParameterList.OpaquePointer yByteStride;
    final ParameterList.UInt32 pointCount;

    public AddStrokeParameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.x = new ParameterList.Pointer();
      this.xByteStride = new ParameterList.OpaquePointer();
      this.y = new ParameterList.Pointer();
      this.yByteStride = new ParameterList.OpaquePointer();
      this.pointCount = new ParameterList.UInt32();
    }
  }

  /**
   * Argument block for function 12. count is sent unsigned, and the distances and firstBaseline as
   * signed Int32.
   */
  private static final class SetMultipleGuideLines3Parameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.UInt32 count;
    final ParameterList.Int32 firstBaseline;
    final ParameterList.Int32 gap;
    final ParameterList.Int32 toMidline;
    final ParameterList.Int32 toAscender;
    final ParameterList.Int32 toDescender;

    public SetMultipleGuideLines3Parameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.count = new ParameterList.UInt32();
      this.firstBaseline = new ParameterList.Int32();
      this.gap = new ParameterList.Int32();
      this.toMidline = new ParameterList.Int32();
      this.toAscender = new ParameterList.Int32();
      this.toDescender = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 11: count, firstBaseline, gap and toMidline.
   */
  private static final class SetMultipleGuideLines2Parameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.UInt32 count;
    final ParameterList.Int32 firstBaseline;
    final ParameterList.Int32 gap;
    final ParameterList.Int32 toMidline;

    public SetMultipleGuideLines2Parameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.count = new ParameterList.UInt32();
      this.firstBaseline = new ParameterList.Int32();
      this.gap = new ParameterList.Int32();
      this.toMidline = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 10: count, firstBaseline and gap only.
   */
  private static final class SetMultipleGuideLines1Parameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.UInt32 count;
    final ParameterList.Int32 firstBaseline;
    final ParameterList.Int32 gap;

    public SetMultipleGuideLines1Parameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.count = new ParameterList.UInt32();
      this.firstBaseline = new ParameterList.Int32();
      this.gap = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 9: one baseline and its three distances.
   */
  private static final class SetGuideLines3Parameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.Int32 baseline;
    final ParameterList.Int32 toMidline;
    final ParameterList.Int32 toAscender;
    final ParameterList.Int32 toDescender;

    public SetGuideLines3Parameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.baseline = new ParameterList.Int32();
      this.toMidline = new ParameterList.Int32();
      this.toAscender = new ParameterList.Int32();
      this.toDescender = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 8: baseline and toMidline.
   */
  private static final class SetGuideLines2Parameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.Int32 baseline;
    final ParameterList.Int32 toMidline;

    public SetGuideLines2Parameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.baseline = new ParameterList.Int32();
      this.toMidline = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 7: the baseline alone.
   */
  private static final class SetGuideLines1Parameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.Int32 baseline;

    public SetGuideLines1Parameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.baseline = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 6: the box origin and size as four signed Int32 values.
   */
  private static final class SetGuideBoxParameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.Int32 x;
    final ParameterList.Int32 y;
    final ParameterList.Int32 width;
    final ParameterList.Int32 height;

    public SetGuideBoxParameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.x = new ParameterList.Int32();
      this.y = new ParameterList.Int32();
      this.width = new ParameterList.Int32();
      this.height = new ParameterList.Int32();
    }
  }

  /**
   * Argument block for function 5, holding the resolution as a signed Int32 that the caller has
   * already checked to be positive.
   */
  private static final class SetCoordinateResolutionParameters extends ParameterList {
    final ParameterList.OpaquePointer engine;
    final ParameterList.OpaquePointer target;
    final ParameterList.Int32 resolution;

    public SetCoordinateResolutionParameters() {
      this.engine = new ParameterList.OpaquePointer();
      this.target = new ParameterList.OpaquePointer();
      this.resolution = new ParameterList.Int32();
    }
  }
}
