// Stands in for the native shape engine's ink range structure: a stroke and a point range in it.
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.Structure;

public final class voShapeInkRange extends Structure
{
  public final UInt32 stroke = new UInt32();
  public final Float32 firstPoint = new Float32();
  public final Float32 lastPoint = new Float32();
}
