// Stands in for the native-memory helper of the engine bridge: the argument list of one native
// interface function. Subclasses declare the arguments as fields, in native order.
package com.zensatro.myscript.internal.engine;

public abstract class ParameterList extends Structure
{
}
