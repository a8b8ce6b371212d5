package com.zensatro.myscript.engine;

/** Thrown when a limit on engines or on engine objects is reached. */
public class LimitExceededException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked and message-only, unlike the exceptions here that wrap a cause.
   */
  public LimitExceededException(final String message)
  {
    super(message);
  }
}
