// Stands in for the native shape engine's elliptic arc structure.
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.Structure;

public final class voShapeEllipticArcData extends Structure
{
  public final voShapePointData center = new voShapePointData();
  public final Float32 minRadius = new Float32();
  public final Float32 maxRadius = new Float32();
  public final Float32 orientation = new Float32();
  public final Float32 startAngle = new Float32();
  public final Float32 sweepAngle = new Float32();
}
