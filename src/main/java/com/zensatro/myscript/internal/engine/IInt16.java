package com.zensatro.myscript.internal.engine;

/** Access to a native Int16 value. */
public interface IInt16
{
  /**
   * Java short is signed 16-bit, so it holds every Int16 value.
   */
  short get();

  void set(byte value);

  void set(short value);

  void set(int value);

  void set(long value);
}
