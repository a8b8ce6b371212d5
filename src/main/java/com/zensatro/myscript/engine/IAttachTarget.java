package com.zensatro.myscript.engine;

/** An object other engine objects (e.g. knowledges) can be attached to. */
public interface IAttachTarget
{
  /**
   * attach and detach pair up; getAttachedAt and getAttachedCount enumerate what is attached.
   */
  void attach(EngineObject object);

  void detach(EngineObject object);

  EngineObject getAttachedAt(int index);

  int getAttachedCount();
}
