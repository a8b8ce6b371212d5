package com.zensatro.myscript.engine;

/** Thrown when an object passed to the engine is not valid for it, e.g. belongs to another engine. */
public class InvalidObjectException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * This is not java.io.InvalidObjectException, which is checked; the imports decide which one a
   * catch matches.
   */
  public InvalidObjectException(final String message)
  {
    super(message);
  }
}
