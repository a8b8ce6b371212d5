package com.zensatro.myscript.internal.engine;

/** Access to a native Int8 value. */
public interface IInt8
{
  /**
   * Java byte is signed 8-bit, so it holds every Int8 value.
   */
  byte get();

  void set(byte value);

  void set(short value);

  void set(int value);

  void set(long value);
}
