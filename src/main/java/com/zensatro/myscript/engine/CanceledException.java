package com.zensatro.myscript.engine;

/** Thrown when an operation is canceled through its progress listener. */
public class CanceledException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked, so callers of a cancelable operation need not declare it.
   */
  public CanceledException(final String message)
  {
    super(message);
  }
}
