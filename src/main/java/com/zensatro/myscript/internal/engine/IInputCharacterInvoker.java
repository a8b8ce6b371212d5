/*
 * Java-side calls into the native input-character interface, adding an alternate string with a
 * probability to a target object and clearing the target. An alternate can be given as a Java
 * String, sent as UTF-8 bytes with no charset, or as raw bytes together with an explicit Charset
 * object. Both overloads validate the same way before touching the engine: a non-null, non-empty
 * word and a finite probability from 0.0f to 1.0f. Each call then resolves the interface on
 * target, fills a ParameterList subclass and invokes the selected function, with a false result
 * passed to Library.getError.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.Charset;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.io.UnsupportedEncodingException;

public final class IInputCharacterInvoker {
	private static final int IFACE = VO_ENGINE_I.VO_IInputCharacter.getValue();
	
	private static final int CLEAR =
		(byte)( 0);
	
	private static final int ADD_ALTERNATE =
		(byte)( 1);
	
	/**
	 * charset is left unset by the String overload and set by the byte[] overload; string carries
	 * a voString holding the bytes and their byte count.
	 */
	private static final class AddAlternateParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_IInputCharacter *
		final OpaquePointer charset = new OpaquePointer();    // VO_ICharset *
		final Pointer       string = new Pointer();           // vo_char_t *
		final Float32 probability = new Float32();            // float
		// output parameters
		// NONE
		
		public AddAlternateParameters() {
			// NOP
		}
	}

	public final void addAlternate(final EngineObject target, final String word, final float probability) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (word == null) {
			throw new NullPointerException("invalid word: null is not allowed");
		}
		// Emptiness is judged on chars here, while the length sent later is the UTF-8 byte count.
		if (word.length() == 0) {
			throw new IllegalArgumentException("invalid word: empty string is not allowed");
		}
		// NaN needs its own test because every comparison with NaN is false, so the range check
		// below would let it through.
		if (Float.isNaN(probability)) {
			throw new IllegalArgumentException("invalid probability: NaN is not allowed");
		}
		// Infinities would also fail the range check; testing them first only gives them their own
		// message.
		if (Float.isInfinite(probability)) {
			throw new IllegalArgumentException("invalid probability: infinitely large magnitude is not allowed");
		}
		// Both ends are inclusive: 0.0f and 1.0f pass, while 1.0001f or -0.5f are rejected.
		if (probability < 0.0f || probability > 1.0f) {
			throw new IllegalArgumentException("invalid probability: must lie in the 0.0f ... 1.0f range");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final AddAlternateParameters parameters = new AddAlternateParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		final voString vo_string = new voString();
		try {
			// byteCount is the encoded length, not the char count: "é" is one char but two UTF-8
			// bytes, so byteCount becomes 2.
			final byte[] bytes = word.getBytes("UTF-8");
			vo_string.bytes.set(com.zensatro.myscript.internal.engine.Int8.newArray(bytes)[0]);
			vo_string.byteCount.set(bytes.length);
		}
		catch (UnsupportedEncodingException e) {
			throw new AssertionError("i hate Java checked exceptions !");
		}
		parameters.string.set(vo_string);
		parameters.probability.set(probability);
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, ADD_ALTERNATE, parameters)) {
			Library.getError(engineReference);
		}
	}

	/**
	 * Unlike the String overload, word is taken as already encoded in charset, whose reference is
	 * passed to the native function.
	 */
	public final void addAlternate(final EngineObject target, final Charset charset, final byte[] word, final float probability) throws IllegalStateException, NullPointerException, InvalidObjectException, IllegalArgumentException, InvalidOperationException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (charset == null) {
			throw new NullPointerException("invalid charset: null is not allowed");
		}
		if (word == null) {
			throw new NullPointerException("invalid word: null is not allowed");
		}
		if (word.length == 0) {
			throw new IllegalArgumentException("invalid word: empty string is not allowed");
		}
		if (Float.isNaN(probability)) {
			throw new IllegalArgumentException("invalid probability: NaN is not allowed");
		}
		if (Float.isInfinite(probability)) {
			throw new IllegalArgumentException("invalid probability: infinitely large magnitude is not allowed");
		}
		if (probability < 0.0f || probability > 1.0f) {
			throw new IllegalArgumentException("invalid probability: must lie in the 0.0f ... 1.0f range");
		}
		// Checked together because only target's engine reference is used for both target and
		// charset.
		Library.checkEngine(target, charset);
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long charsetReference = charset.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final AddAlternateParameters parameters = new AddAlternateParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		parameters.charset.set(charsetReference);
		final voString vo_string = new voString();
		vo_string.bytes.set(com.zensatro.myscript.internal.engine.Int8.newArray(word)[0]);
		vo_string.byteCount.set(word.length);
		parameters.string.set(vo_string);
		parameters.probability.set(probability);
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, ADD_ALTERNATE, parameters)) {
			Library.getError(engineReference);
		}
	}

	private static final class ClearParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_IInputCharacter *
		// output parameters
		// NONE
		
		ClearParameters() {
			// NOP
		}
	}

	/**
	 * Sends only the engine and target references; nothing else is passed to the native clear.
	 */
	public final void clear(final EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final ClearParameters parameters = new ClearParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, CLEAR, parameters)) {
			Library.getError(engineReference);
		}
	}
}
