package com.zensatro.myscript.shape;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Decoration at an end of a line or arc; the native value 0 is no decoration. */
public final class DecorationType extends TypeSafeEnum
{
	/**
	 * Keep NONE first, since the native value 0 means no decoration.
	 */
	public static final DecorationType NONE = new DecorationType();
	public static final DecorationType ARROW_HEAD = new DecorationType();

	private DecorationType()
	{
	}
}
