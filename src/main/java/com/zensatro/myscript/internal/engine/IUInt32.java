package com.zensatro.myscript.internal.engine;

/** Access to a native UInt32 value. */
public interface IUInt32
{
  /**
   * Returned as long, since UInt32 reaches 4294967295, beyond the range of int.
   */
  long get();

  void set(byte value);

  void set(short value);

  void set(int value);

  void set(long value);
}
