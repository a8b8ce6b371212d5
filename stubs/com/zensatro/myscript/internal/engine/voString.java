// Stands in for the native engine's string structure: a byte pointer and a byte count.
package com.zensatro.myscript.internal.engine;

public final class voString extends Structure
{
  public final Pointer bytes = new Pointer();
  public final OpaquePointer byteCount = new OpaquePointer();
}
