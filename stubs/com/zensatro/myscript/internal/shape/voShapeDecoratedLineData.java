// Stands in for the native shape engine's decorated line structure.
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.Structure;

public final class voShapeDecoratedLineData extends Structure
{
  public final voShapeLineData line = new voShapeLineData();
  public final Int32 p1Decoration = new Int32();
  public final Int32 p2Decoration = new Int32();
}
