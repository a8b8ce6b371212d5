/*
 * Interface identifiers of the shape service, starting at 0x1000 where the engine ones start at
 * 0x0001. Later constants take their values from TypeSafeEnum's no-argument constructor in
 * declaration order. The list includes interfaces with no matching type in VO_SHAPE_T, such as
 * VO_IShapeDocumentProcessor and VO_IShapeScratchOut.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Interface identifiers of the shape service. */
public final class VO_SHAPE_I extends TypeSafeEnum
{
  public static final VO_SHAPE_I VO_IShapeDocument = new VO_SHAPE_I(0x1000);
  public static final VO_SHAPE_I VO_IShapeDocumentProcessor = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeSegment = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeRecognized = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeScratchOut = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeModel = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeKnowledge = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeRecognizer = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeHistoryManager = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeLine = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeEllipticArc = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeDecoratedLine = new VO_SHAPE_I();
  public static final VO_SHAPE_I VO_IShapeDecoratedEllipticArc = new VO_SHAPE_I();

  private VO_SHAPE_I()
  {
  }

  private VO_SHAPE_I(final int value)
  {
    super(value);
  }
}
