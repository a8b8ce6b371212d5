package com.zensatro.myscript.internal.engine;

/** Access to a native Int32 value. */
public interface IInt32
{
  /**
   * Java int is signed 32-bit, so it holds every Int32 value.
   */
  int get();

  void set(byte value);

  void set(short value);

  void set(int value);

  void set(long value);
}
