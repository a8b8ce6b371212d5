package com.zensatro.myscript.engine;

/** Thrown when an operation needs a compiled object. */
public class NotCompiledException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked and message-only, like most of the engine exceptions.
   */
  public NotCompiledException(final String message)
  {
    super(message);
  }
}
