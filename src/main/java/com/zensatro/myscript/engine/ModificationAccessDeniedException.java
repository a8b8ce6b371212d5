package com.zensatro.myscript.engine;

/** Thrown when an object may not be modified, e.g. while it is attached or compiled. */
public class ModificationAccessDeniedException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Carries a message only; nothing in it names the refused object.
   */
  public ModificationAccessDeniedException(final String message)
  {
    super(message);
  }
}
