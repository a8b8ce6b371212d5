package com.zensatro.myscript.internal.engine;

/** Access to a native UInt16 value. */
public interface IUInt16
{
  /**
   * Returned as int, since UInt16 reaches 65535, beyond the range of short.
   */
  int get();

  void set(byte value);

  void set(short value);

  void set(int value);

  void set(long value);
}
