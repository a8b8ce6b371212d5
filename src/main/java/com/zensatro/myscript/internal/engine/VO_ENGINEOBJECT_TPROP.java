/*
 * Two per-engine type-property keys of EngineObject, user object count and limit; the first is
 * fixed at 0x0110 and the second is valued by TypeSafeEnum's no-argument constructor.
 */
package com.zensatro.myscript.internal.engine;

/** Type properties of the EngineObject type, per engine. */
public final class VO_ENGINEOBJECT_TPROP extends TypeSafeEnum
{
  public static final VO_ENGINEOBJECT_TPROP VO_USER_OBJ_COUNT = new VO_ENGINEOBJECT_TPROP(0x0110);
  public static final VO_ENGINEOBJECT_TPROP VO_USER_OBJ_LIMIT = new VO_ENGINEOBJECT_TPROP();

  private VO_ENGINEOBJECT_TPROP()
  {
  }

  private VO_ENGINEOBJECT_TPROP(final int value)
  {
    super(value);
  }
}
