// Stands in for the native shape engine's decorated elliptic arc structure.
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.Structure;

public final class voShapeDecoratedEllipticArcData extends Structure
{
  public final voShapeEllipticArcData arc = new voShapeEllipticArcData();
  public final Int32 firstDecoration = new Int32();
  public final Int32 lastDecoration = new Int32();
}
