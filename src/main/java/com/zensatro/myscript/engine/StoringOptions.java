package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Options for storing an engine object. */
public final class StoringOptions extends TypeSafeEnum
{
  /**
   * The only instance, since the private constructor stops other code from adding more.
   */
  public static final StoringOptions DEFAULT = new StoringOptions();

  private StoringOptions()
  {
  }
}
