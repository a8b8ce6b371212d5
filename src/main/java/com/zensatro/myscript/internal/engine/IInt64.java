package com.zensatro.myscript.internal.engine;

/** Access to a native Int64 value. */
public interface IInt64
{
  /**
   * Java long is signed 64-bit, so it holds every Int64 value.
   */
  long get();

  void set(byte value);

  void set(short value);

  void set(int value);

  void set(long value);
}
