// Stands in for the native-memory helper of the engine bridge: a value in native memory. Here it
// lives in a direct ByteBuffer in native byte order, of its own or shared by an array.
package com.zensatro.myscript.internal.engine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class NativeType
{
  /** One buffer shared by the elements of an array, each at its own offset. */
  public static class BufferProvider
  {
    final ByteBuffer buffer;

    public BufferProvider(final int byteSize)
    {
      buffer = ByteBuffer.allocateDirect(byteSize).order(ByteOrder.nativeOrder());
    }
  }

  private final int size;
  private int offset;
  private BufferProvider provider;

  protected NativeType(final int size)
  {
    this.size = size;
  }

  public ByteBuffer getByteBuffer()
  {
    if (provider == null)
      provider = new BufferProvider(size);
    return provider.buffer;
  }

  public int getOffset()
  {
    return offset;
  }

  public void setOffset(final int offset)
  {
    this.offset = offset;
  }

  public void setBufferProvider(final BufferProvider provider)
  {
    this.provider = provider;
  }

  /** Size in bytes of this value. */
  int getSize()
  {
    return size;
  }
}
