package com.zensatro.myscript.engine;

/** Unstructured input with float coordinates. */
public interface IFloatUnstructuredInput extends IInput
{
}
