/*
 * Type identifiers of the shape service, the first fixed at 0x1000 and the rest valued by
 * TypeSafeEnum's no-argument constructor as they are built in declaration order. The shape
 * ServiceInitializer registers a Java class for every one of them, and ShapeDocument.create passes
 * the value of VO_ShapeDocument to Library.createObject.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Type identifiers of the shape service objects, numbered after those of the engine service. */
public final class VO_SHAPE_T extends TypeSafeEnum
{
  public static final VO_SHAPE_T VO_ShapeDocument = new VO_SHAPE_T(0x1000);
  public static final VO_SHAPE_T VO_ShapeSegment = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeRecognized = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeModel = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeKnowledge = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeRecognizer = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeBeautifier = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeHistoryManager = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeLine = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeEllipticArc = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeDecoratedLine = new VO_SHAPE_T();
  public static final VO_SHAPE_T VO_ShapeDecoratedEllipticArc = new VO_SHAPE_T();

  private VO_SHAPE_T()
  {
  }

  private VO_SHAPE_T(final int value)
  {
    super(value);
  }
}
