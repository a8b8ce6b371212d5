package com.zensatro.myscript.internal.engine;

/** Access to a native Float32 value. */
public interface IFloat32
{
  float get();

  /**
   * Float32 and Java float are both 32-bit IEEE values, so the value passes as is.
   */
  void set(float value);
}
