package com.zensatro.myscript.internal.engine;

/** Access to a native UInt8 value. */
public interface IUInt8
{
  /**
   * Returned as short, since UInt8 reaches 255, beyond the range of byte.
   */
  short get();

  void set(byte value);

  void set(short value);

  void set(int value);

  void set(long value);
}
