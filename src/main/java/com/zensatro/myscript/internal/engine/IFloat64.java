package com.zensatro.myscript.internal.engine;

/** Access to a native Float64 value. */
public interface IFloat64
{
  double get();

  /**
   * A float widens to double exactly, so this overload loses no precision.
   */
  void set(float value);

  void set(double value);
}
