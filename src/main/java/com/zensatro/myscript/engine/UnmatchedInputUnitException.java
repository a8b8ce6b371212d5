package com.zensatro.myscript.engine;

/** Thrown when an input unit is ended that does not match the one started. */
public class UnmatchedInputUnitException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked and message-only, like the other engine exceptions.
   */
  public UnmatchedInputUnitException(final String message)
  {
    super(message);
  }
}
