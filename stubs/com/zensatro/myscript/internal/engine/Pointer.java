// Stands in for the native-memory helper of the engine bridge: a pointer to a value in native
// memory. Here it keeps the Java object it points to, which the stand-in Library reads and writes.
package com.zensatro.myscript.internal.engine;

public class Pointer extends NativeType
{
  /** The null pointer: asks for the default value when a property is set. */
  public static final Pointer NULL = new Pointer();

  private NativeType target;

  public Pointer()
  {
    super(Library.SIZE_OF_POINTER);
  }

  public Pointer(final NativeType target)
  {
    this();
    this.target = target;
  }

  public void set(final NativeType target)
  {
    this.target = target;
  }

  /** The value pointed to, null for the null pointer. */
  NativeType get()
  {
    return target;
  }
}
