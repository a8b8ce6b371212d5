package com.zensatro.myscript.engine;

/** Structured input with float coordinates. */
public interface IFloatStructuredInput extends IInput
{
}
