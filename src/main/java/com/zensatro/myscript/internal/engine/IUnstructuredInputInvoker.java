package com.zensatro.myscript.internal.engine;

/** Base of the unstructured input invokers, as IStructuredInputInvoker is of the structured ones. */
public class IUnstructuredInputInvoker extends IInputInvoker
{
}
