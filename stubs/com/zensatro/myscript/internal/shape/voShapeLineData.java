// Stands in for the native shape engine's line structure.
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.Structure;

public final class voShapeLineData extends Structure
{
  public final voShapePointData p1 = new voShapePointData();
  public final voShapePointData p2 = new voShapePointData();
}
