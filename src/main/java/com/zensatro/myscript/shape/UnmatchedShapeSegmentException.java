package com.zensatro.myscript.shape;

/** Thrown when a segment is ended that was not started. */
public class UnmatchedShapeSegmentException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public UnmatchedShapeSegmentException(final String message)
  {
    super(message);
  }
}
