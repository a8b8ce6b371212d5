/*
 * A single property key of ShapeHistoryManager objects, the undo stack depth, given the fixed
 * value 0x1120 through the valued constructor.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Properties of ShapeHistoryManager objects. */
public final class VO_SHAPE_HISTORY_MANAGER_PROP extends TypeSafeEnum
{
  public static final VO_SHAPE_HISTORY_MANAGER_PROP VO_SHAPE_HISTORY_MANAGER_UNDO_STACK_DEPTH = new VO_SHAPE_HISTORY_MANAGER_PROP(0x1120);

  private VO_SHAPE_HISTORY_MANAGER_PROP()
  {
  }

  private VO_SHAPE_HISTORY_MANAGER_PROP(final int value)
  {
    super(value);
  }
}
