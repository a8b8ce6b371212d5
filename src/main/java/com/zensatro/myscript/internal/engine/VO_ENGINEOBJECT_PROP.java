package com.zensatro.myscript.internal.engine;

/** Properties every engine object has; numbered apart from the service-specific ones. */
public final class VO_ENGINEOBJECT_PROP extends TypeSafeEnum
{
  /**
   * The explicit 0x0120 starts this group. The constants below pass no value and take theirs from
   * TypeSafeEnum, so inserting or reordering may renumber them.
   */
  public static final VO_ENGINEOBJECT_PROP VO_ATTACH_REFERENCE_COUNT = new VO_ENGINEOBJECT_PROP(0x0120);
  public static final VO_ENGINEOBJECT_PROP VO_MEMORY_USAGE = new VO_ENGINEOBJECT_PROP();
  public static final VO_ENGINEOBJECT_PROP VO_USER_REFERENCE_COUNT = new VO_ENGINEOBJECT_PROP();

  private VO_ENGINEOBJECT_PROP()
  {
  }

  private VO_ENGINEOBJECT_PROP(final int value)
  {
    super(value);
  }
}
