package com.zensatro.myscript.engine;

/** Thrown when data end before a stored object was completely read. */
public class PrematureEndOfDataException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Message only; unlike IOFailureException, it wraps no cause.
   */
  public PrematureEndOfDataException(final String message)
  {
    super(message);
  }
}
