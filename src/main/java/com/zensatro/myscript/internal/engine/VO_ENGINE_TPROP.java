package com.zensatro.myscript.internal.engine;

/** Type properties of the Engine type, read and set with engine reference 0. */
public final class VO_ENGINE_TPROP extends TypeSafeEnum
{
  /**
   * Starts at 0x0100. The two constants below take their numbers from TypeSafeEnum.
   */
  public static final VO_ENGINE_TPROP VO_ENGINE_COUNT = new VO_ENGINE_TPROP(0x0100);
  public static final VO_ENGINE_TPROP VO_ENGINE_LIMIT = new VO_ENGINE_TPROP();
  public static final VO_ENGINE_TPROP VO_MEM_STATS = new VO_ENGINE_TPROP();

  private VO_ENGINE_TPROP()
  {
  }

  private VO_ENGINE_TPROP(final int value)
  {
    super(value);
  }
}
