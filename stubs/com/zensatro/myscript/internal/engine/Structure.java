// Stands in for the native-memory helper of the engine bridge: a C structure. Its fields, declared
// in native order with the nested field types below, each keep their own bytes; the structure's
// buffer and address only identify it (e.g. as the context of a progress callback).
package com.zensatro.myscript.internal.engine;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Structure extends NativeType
{
  private static final AtomicLong addresses = new AtomicLong();
  private final long address = addresses.incrementAndGet();

  protected Structure()
  {
    super(0);
  }

  public long getAddress()
  {
    return address;
  }

  public static class Pointer extends com.zensatro.myscript.internal.engine.Pointer
  {
  }

  public static class OpaquePointer extends NativeType
  {
    public OpaquePointer() { super(Library.SIZE_OF_POINTER); }
    public long get() { return getByteBuffer().getLong(getOffset()); }
    public void set(final long value) { getByteBuffer().putLong(getOffset(), value); }
  }

  public static class Int16 extends NativeType
  {
    public Int16() { super(2); }
    public void set(final int value) { getByteBuffer().putShort(getOffset(), (short) value); }
  }

  public static class Int32 extends NativeType
  {
    public Int32() { super(4); }
    public int get() { return getByteBuffer().getInt(getOffset()); }
    public void set(final int value) { getByteBuffer().putInt(getOffset(), value); }
  }

  public static class UInt8 extends NativeType
  {
    public UInt8() { super(1); }
    public void set(final int value) { getByteBuffer().put(getOffset(), (byte) value); }
  }

  public static class UInt32 extends NativeType
  {
    public UInt32() { super(4); }
    public long get() { return getByteBuffer().getInt(getOffset()) & 0xffffffffL; }
    public void set(final long value) { getByteBuffer().putInt(getOffset(), (int) value); }
  }

  public static class Float32 extends NativeType
  {
    public Float32() { super(4); }
    public float get() { return getByteBuffer().getFloat(getOffset()); }
    public void set(final float value) { getByteBuffer().putFloat(getOffset(), value); }
  }
}
