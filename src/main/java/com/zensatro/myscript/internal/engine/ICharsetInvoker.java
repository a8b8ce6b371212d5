/*
 * Java-side calls into the native charset interface: reading and setting a charset object's
 * default character code and converting a byte string from one charset into the target's charset.
 * Each method resolves the interface on target through Library.getInterface, fills a ParameterList
 * subclass with the native arguments and calls the function chosen by an index constant; a false
 * result or -1 is passed to Library.getError. Conversion uses two native calls on one parameter
 * object, the first to learn the output size and the second to fill a buffer of exactly that size.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.Charset;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;

public final class ICharsetInvoker {
	private static final int IFACE = VO_ENGINE_I.VO_ICharset.getValue();
	
	private static final int GET_DEFAULT_CHARACTER =
		(byte)( 0);
	
	private static final int SET_DEFAULT_CHARACTER =
		(byte)( 1);
	
	/**
	 * Only the three functions used here are declared, so the indices are not consecutive.
	 */
	private static final int CONVERT =
		(byte)( 4);
	
	private static final class GetDefaultCharacterParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_ICharset *
		// output parameters
		// NONE
		
		GetDefaultCharacterParameters() {
			// NOP
		}
	}

	public final int getDefaultCharacter(final EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final GetDefaultCharacterParameters parameters = new GetDefaultCharacterParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		final int code = Library.invokeIntInterfaceFunction(engineReference, interfaceReference, GET_DEFAULT_CHARACTER, parameters);
		// -1 is the failure sentinel; any other value is returned as the character code.
		if (code == -1) {
			Library.getError(engineReference);
		}
		return code;
	}

	private static final class SetDefaultCharacterParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_ICharset *
		final Int32 value = new Int32();                      // int32_t
		// output parameters
		// NONE
		
		SetDefaultCharacterParameters() {
			// NOP
		}
	}

	public final void setDefaultCharacter(final EngineObject target, final int value) throws NullPointerException, InvalidOperationException, IllegalStateException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final SetDefaultCharacterParameters parameters = new SetDefaultCharacterParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		// value is passed through without a range check; accepting or rejecting it is left to the
		// native call.
		parameters.value.set(value);
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, SET_DEFAULT_CHARACTER, parameters)) {
			Library.getError(engineReference);
		}
	}

	/**
	 * inCharset is the source charset and outCharset the destination; outString is written by the
	 * native function, first with the byte count it needs and then, once a buffer is attached,
	 * with the converted bytes.
	 */
	private static final class ConvertParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer inCharset = new OpaquePointer();  // VO_ICharset *
		final Pointer       inString = new Pointer();         // vo_char_t *
		final OpaquePointer outCharset = new OpaquePointer(); // VO_ICharset *
		// output parameters
		final Pointer outString = new Pointer();              // vo_char_t * *
		
		ConvertParameters() {
			// NOP
		}
	}

	/**
	 * Converts word, encoded in charset, into target's charset; target is both the object whose
	 * interface is called and the outCharset argument.
	 */
	public final byte[] convert(final EngineObject target, final Charset charset, final byte[] word) throws IllegalStateException, NullPointerException, InvalidOperationException, InvalidObjectException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (charset == null) {
			throw new NullPointerException("invalid charset: null is not allowed");
		}
		if (word == null) {
			throw new NullPointerException("invalid string: null is not allowed");
		}
		// An empty input returns at once with no native call, yielding a one-byte array holding 0
		// rather than an empty array.
		if (word.length == 0) {
			return new byte[] {(byte)0};
		}
		// Checked together because only target's engine reference is used, while charset's native
		// reference is passed beside it.
		Library.checkEngine(target, charset);
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long charsetReference = charset.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final ConvertParameters parameters = new ConvertParameters();
		parameters.engine.set(engineReference);
		parameters.inCharset.set(charsetReference);
		final voString vo_string = new voString();
		// bytes points at the first element of the Int8 array made from word and byteCount carries
		// its length, for example 5 for a five-byte word.
		vo_string.bytes.set(com.zensatro.myscript.internal.engine.Int8.newArray(word)[0]);
		vo_string.byteCount.set(word.length);
		parameters.inString.set(vo_string);
		parameters.outCharset.set(targetReference);
		// Despite its name, in is the output string; it starts with byteCount 0 and no bytes
		// buffer for the first call.
		final voString in = new voString();
		in.byteCount.set(0L);
		parameters.outString.set(in);
		// first call only queries the required output size
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, CONVERT, parameters)) {
			Library.getError(engineReference);
		}
		// After the first call byteCount holds the size the native side needs; if it reports 12, a
		// 12-element buffer is made, bytes is pointed at its first element and the same parameters
		// are sent again. The long count is narrowed to int for the array size.
		final Int8[] buffer = com.zensatro.myscript.internal.engine.Int8.newArray((int)in.byteCount.get());
		in.bytes.set(buffer[0]);
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, CONVERT, parameters)) {
			Library.getError(engineReference);
		}
		// The returned array has exactly the size reported by the first call.
		return com.zensatro.myscript.internal.engine.Int8.toByteArray(buffer);
	}
}
