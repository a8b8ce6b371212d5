/*
 * Property keys of ShapeRecognizer objects for reject-detection and scratch-out-detection
 * sensitivity; the first is fixed at 0x1100 and the second is valued by TypeSafeEnum's no-argument
 * constructor.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Properties of ShapeRecognizer objects. */
public final class VO_SHAPE_RECOGNIZER_PROP extends TypeSafeEnum
{
  public static final VO_SHAPE_RECOGNIZER_PROP VO_SHAPE_RECOGNIZER_REJECT_DETECTION_SENSITIVITY = new VO_SHAPE_RECOGNIZER_PROP(0x1100);
  public static final VO_SHAPE_RECOGNIZER_PROP VO_SHAPE_RECOGNIZER_SCRATCH_OUT_DETECTION_SENSITIVITY = new VO_SHAPE_RECOGNIZER_PROP();

  private VO_SHAPE_RECOGNIZER_PROP()
  {
  }

  private VO_SHAPE_RECOGNIZER_PROP(final int value)
  {
    super(value);
  }
}
