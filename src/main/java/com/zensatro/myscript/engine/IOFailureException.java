package com.zensatro.myscript.engine;

/** Thrown when reading or writing an object fails. */
public class IOFailureException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Keeps the cause so the underlying error stays in the stack trace.
   */
  public IOFailureException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}
