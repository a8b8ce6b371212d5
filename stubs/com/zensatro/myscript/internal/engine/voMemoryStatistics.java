// Stands in for the native engine's memory statistics structure.
package com.zensatro.myscript.internal.engine;

public final class voMemoryStatistics extends Structure
{
  public final OpaquePointer currentMemoryUsage = new OpaquePointer();
  public final OpaquePointer maximumMemoryUsage = new OpaquePointer();
  public final OpaquePointer currentAllocationCount = new OpaquePointer();
  public final OpaquePointer totalAllocationCount = new OpaquePointer();
}
