package com.zensatro.myscript.engine;

/** An object holding a native resource that is released by dispose. */
public interface IDisposable
{
  /**
   * Releases the native resource; isDisposed reports whether that has happened.
   */
  void dispose();

  boolean isDisposed();
}
