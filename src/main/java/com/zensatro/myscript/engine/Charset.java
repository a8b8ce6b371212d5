package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.ICharsetInvoker;
import com.zensatro.myscript.internal.engine.Int8;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

/**
 * A set of available characters, created within an {@link Engine}.
 */
public final class Charset extends EngineObject
{
	// ======================================================
	//                  STATIC UTILITY
	// ======================================================
	/** The object invoker for native method invocation. */
	private static final ICharsetInvoker iCharsetInvoker = new ICharsetInvoker();
	
	
	// ======================================================
	//                  STATIC FACTORIES
	// ======================================================
	/**
	 * Creates a new charset.
	 * @param engine the engine where to create this charset.
	 * @param name the name to be associated with this charset; must not be <code>null</code>.
	 * @return the created charset, never <code>null</code>.
	 * @throws NullPointerException if <code>engine</code> or <code>name</code> argument is <code>null</code>.
	 * @throws IllegalArgumentException if <code>name</code> parameter is empty.
	 * @throws IllegalStateException if <code>engine</code> parameter is disposed of.
	 * @throws LimitExceededException if engine resource limit is exceeded.
	 * @throws OutOfMemoryException if there is not enough memory.
	 */
	public static final Charset create(Engine engine, String name) throws NullPointerException, IllegalStateException, IllegalArgumentException, LimitExceededException, OutOfMemoryException
	{
		Objects.requireNonNull(engine, "invalid parent engine: null is not allowed");
		Objects.requireNonNull(name, "invalid name: null is not allowed");
		// Only the empty string is rejected here; whitespace-only names pass through to the native
		// side.
		if (name.length() == 0)
		{
			throw new IllegalArgumentException("invalid name: empty string is not allowed");
		}
		// needed to convert to 0-terminated string
		try
		{
			// The name gets an explicit trailing NUL so the native side receives a zero-terminated
			// string; getBytes("ASCII") maps any non-ASCII character to '?', so "Ü1" is sent as
			// the bytes '?', '1', 0.
			byte[] bytes = new StringBuffer().append(name).append("\0").toString().getBytes("ASCII");
			// The native create call takes a pointer to the name bytes plus a pointer-sized
			// length, and the returned reference is wrapped in a Charset owned by the given
			// engine.
			return new Charset(engine
					, Library.createObject(engine.getNativeReference()
							, VO_ENGINE_T.VO_Charset.getValue()
							, new Pointer(Int8.newArray(bytes)[0])
							, Library.SIZE_OF_POINTER));
		}
		catch(UnsupportedEncodingException e)
		{
			// ASCII is a charset every Java platform must support, so this branch cannot be
			// reached in practice.
			throw new AssertionError("i hate Java checked exceptions !");
		}
	}
	
	
	/**
	 * Converts a string in the specified charset.
	 * @param to the converted charset wanted.
	 * @param string the string to be converted.
	 * @return a new string converted from the specified source string.
	 * @throws NullPointerException if <code>to</code> or <code>string</code> argument is <code>null</code>.
	 * @throws IllegalStateException if this charset is disposed of.
	 * @throws InvalidObjectException if <code>to</code> parameter is disposed of.
	 */
	public final byte[] convert(Charset to, byte[] string) throws IllegalStateException, NullPointerException, InvalidObjectException
	{
		// The disposed-state and null checks happen inside the invoker; this method adds none of
		// its own.
		return iCharsetInvoker.convert(this, to, string);
	}
	
	/**
	 * Returns the default character.
	 * @return the default character.
	 * @throws IllegalStateException if this charset is disposed of.
	 * @see #setDefaultCharacter(char)
	 */
	public final int getDefaultCharacter() throws IllegalStateException
	{
		return iCharsetInvoker.getDefaultCharacter(this);
	}
	
	/**
	 * Sets the default character.
	 * @param defaultCharacter the default UTF-16 character.
	 * @throws IllegalArgumentException if the default character is invalid.
	 * @throws IllegalStateException if this charset is disposed of.
	 * @throws ModificationAccessDeniedException if this charset cannot be modified.
	 * @see #getDefaultCharacter()
	 */
	public final void setDefaultCharacter(char defaultCharacter) throws IllegalStateException, IllegalArgumentException, ModificationAccessDeniedException
	{
		setDefaultCharacter( ((int)defaultCharacter) & 0xFFFF);
	}
	
	/**
	 * Sets the default character.
	 * @param defaultCharacter the default character.
	 * @throws IllegalArgumentException if the default character is invalid.
	 * @throws IllegalStateException if this charset is disposed of.
	 * @throws ModificationAccessDeniedException if this charset cannot be modified.
	 * @see #getDefaultCharacter()
	 */
	public final void setDefaultCharacter(int defaultCharacter) throws IllegalStateException, IllegalArgumentException, ModificationAccessDeniedException
	{
		// Validation of the character, including values above 0xFFFF, is left to the native side,
		// which reports problems as IllegalArgumentException.
		iCharsetInvoker.setDefaultCharacter(this, defaultCharacter);
	}
	
	
	// ======================================================
	//               CONSTRUCTORS/DESTRUCTORS
	// ======================================================
	/** Creates a new charset.
	 * @param engine the engine where to create this charset.
	 * @param reference the native reference.
	 * @throws NullPointerException if <code>engine</code> argument is <code>null</code>.
	 * @throws IllegalArgumentException if <code>reference</code> is not a valid native reference.
	 */
	Charset(Engine engine, long reference) throws NullPointerException, IllegalArgumentException
	{
		// The engine link and reference checks are done by EngineObject.
		super(engine, reference);
	}
}
