package com.zensatro.myscript.engine;

/** Thrown when the engine refuses an operation on an object, e.g. one its type does not support. */
public class InvalidOperationException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked and message-only, so it carries no cause.
   */
  public InvalidOperationException(final String message)
  {
    super(message);
  }
}
