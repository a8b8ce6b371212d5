package com.zensatro.myscript.engine;

/** An input an engine object can take its ink or text from. */
public interface IInput extends IEngineObject
{
}
