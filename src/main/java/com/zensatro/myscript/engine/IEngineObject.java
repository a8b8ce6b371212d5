package com.zensatro.myscript.engine;

/** An object owned by an Engine and known to it by its native reference. */
public interface IEngineObject extends IDisposable
{
  /**
   * Both getters declare IllegalStateException. The native reference identifies this object to its
   * Engine.
   */
  Engine getEngine() throws IllegalStateException;

  long getNativeReference() throws IllegalStateException;
}
