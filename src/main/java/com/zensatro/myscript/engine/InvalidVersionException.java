package com.zensatro.myscript.engine;

/** Thrown when the native engine does not support the version of this library. */
public class InvalidVersionException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Keeps the cause that led to the version being refused.
   */
  public InvalidVersionException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}
