package com.zensatro.myscript.shape;

/** Thrown when an operation needs shape knowledge that was not attached. */
public class MissingShapeKnowledgeException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Registered for error code 0x1001 by the shape ServiceInitializer.
   */
  public MissingShapeKnowledgeException(final String message)
  {
    super(message);
  }
}
