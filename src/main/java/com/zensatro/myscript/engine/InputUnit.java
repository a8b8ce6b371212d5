package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Kind of unit started and ended on a structured input; no unit is named in this library yet. */
public final class InputUnit extends TypeSafeEnum
{
  /**
   * The constructor is private and no constants are declared, so no instance can exist.
   */
  private InputUnit()
  {
  }
}
