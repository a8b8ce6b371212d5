package com.zensatro.myscript.engine;

/** Thrown when the engine certificate is not valid. */
public class InvalidCertificateException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked. ShapeExample catches it from Engine.create to report a refused certificate.
   */
  public InvalidCertificateException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}
