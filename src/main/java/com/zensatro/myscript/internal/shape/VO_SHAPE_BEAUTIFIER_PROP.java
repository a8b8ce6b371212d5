/*
 * Property keys of ShapeBeautifier objects for alignment, congruence and connection strength; the
 * first is fixed at 0x1110 and the other two are valued by TypeSafeEnum's no-argument constructor,
 * in declaration order.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Properties of ShapeBeautifier objects. */
public final class VO_SHAPE_BEAUTIFIER_PROP extends TypeSafeEnum
{
  public static final VO_SHAPE_BEAUTIFIER_PROP VO_SHAPE_BEAUTIFIER_ALIGNMENT_STRENGTH = new VO_SHAPE_BEAUTIFIER_PROP(0x1110);
  public static final VO_SHAPE_BEAUTIFIER_PROP VO_SHAPE_BEAUTIFIER_CONGRUENCE_STRENGTH = new VO_SHAPE_BEAUTIFIER_PROP();
  public static final VO_SHAPE_BEAUTIFIER_PROP VO_SHAPE_BEAUTIFIER_CONNECTION_STRENGTH = new VO_SHAPE_BEAUTIFIER_PROP();

  private VO_SHAPE_BEAUTIFIER_PROP()
  {
  }

  private VO_SHAPE_BEAUTIFIER_PROP(final int value)
  {
    super(value);
  }
}
