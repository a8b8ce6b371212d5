package com.zensatro.myscript.engine;

/** Thrown when the engine runs out of memory. */
public class OutOfMemoryException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Not java.lang.OutOfMemoryError: this is an unchecked exception, so a catch of Error does not
   * catch it.
   */
  public OutOfMemoryException(final String message)
  {
    super(message);
  }
}
