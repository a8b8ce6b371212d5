/*
 * Passes text and input-unit markers to a native engine object through its structured-input
 * interface. Each public method null-checks its arguments, resolves the engine, target and
 * interface native references, fills a small parameter struct and calls one numbered function of
 * that interface. When a call returns false, Library.getError is called on the engine.
 * startInputUnit and endInputUnit share one parameter layout and differ only in the function
 * number they pass.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.Charset;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.HandwritingRecommendations;
import com.zensatro.myscript.engine.InputUnit;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.UnmatchedInputUnitException;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public class IStructuredInputInvoker extends IInputInvoker {
	/**
	 * Interface identifier passed to Library.getInterface, so each call reaches the
	 * structured-input interface of the given target object.
	 */
	private static final int IFACE = VO_ENGINE_I.VO_IStructuredInput.getValue();
	/**
	 * Function indices within that interface; each public method passes exactly one of these to
	 * invokeBooleanInterfaceFunction.
	 */
	private static final int SET_HANDWRITING_RECOMMENDATIONS = 1;
	private static final int START_INPUT_UNIT = 2;
	private static final int END_INPUT_UNIT = 3;
	private static final int ADD_STRING = 4;

	/**
	 * Sends bytes already encoded in the given charset. Null arguments throw NullPointerException
	 * and a zero-length array throws IllegalArgumentException, all before any native call, so the
	 * engine never receives an empty string.
	 */
	public final void addString(final EngineObject targetObject, final Charset charset, final byte[] word) throws IllegalStateException, NullPointerException, InvalidObjectException, IllegalArgumentException, InvalidOperationException {
		Objects.requireNonNull(targetObject, "invalid target: null is not allowed");
		Objects.requireNonNull(charset, "invalid charset: null is not allowed");
		Objects.requireNonNull(word, "invalid word: null is not allowed");
		if (word.length == 0) {
			throw new IllegalArgumentException("invalid word: empty string is not allowed");
		}
		// Runs only after the null checks, and hands both the target and the charset to
		// Library.checkEngine before any native reference is read.
		Library.checkEngine(targetObject, charset);

		final long engineReference = targetObject.getEngine().getNativeReference();
		final long objectReference = targetObject.getNativeReference();
		final long charsetReference = charset.getNativeReference();
		// Looked up on every call, since it is derived from this particular target's reference.
		final long ifaceReference = Library.getInterface(engineReference, objectReference, IFACE);

		final AddStringParameters parameters = new AddStringParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(objectReference);
		parameters.charset.set(charsetReference);

		final voString string = new voString();
		// A native Int8 array is built from word and the pointer is set to its first element,
		// while byteCount carries the length; a 5-byte word gives byteCount 5.
		string.bytes.set(Int8.newArray(word)[0]);
		string.byteCount.set(word.length);
		parameters.string.set(string);

		// A false return means the native call failed, and the engine's error is then fetched
		// through Library.getError.
		if (!Library.invokeBooleanInterfaceFunction(engineReference, ifaceReference, ADD_STRING, parameters)) {
			Library.getError(engineReference);
		}
	}

	/**
	 * Overload for Java strings, which encodes the text itself. Emptiness is tested on the Java
	 * string, so a non-empty string always yields at least one UTF-8 byte. Unlike the byte
	 * overload, this path does not call Library.checkEngine.
	 */
	public final void addString(final EngineObject targetObject, final String text) throws IllegalStateException, NullPointerException, IllegalArgumentException, IllegalStateException, InvalidOperationException {
		Objects.requireNonNull(targetObject, "invalid target: null is not allowed");
		Objects.requireNonNull(text, "invalid text: null is not allowed");
		if (text.length() == 0) {
			throw new IllegalArgumentException("invalid text: empty string is not allowed");
		}

		final long engineReference = targetObject.getEngine().getNativeReference();
		final long objectReference = targetObject.getNativeReference();
		final long ifaceReference = Library.getInterface(engineReference, objectReference, IFACE);

		// no charset is set here; the text is passed as UTF-8 bytes
		final AddStringParameters parameters = new AddStringParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(objectReference);

		final voString string = new voString();
		try {
			// byteCount can exceed text.length(): "é" is one char but two UTF-8 bytes, so it gives
			// byteCount 2.
			final byte[] word = text.getBytes("UTF-8");
			string.bytes.set(Int8.newArray(word)[0]);
			string.byteCount.set(word.length);
		} catch (final UnsupportedEncodingException ex) {
			throw new AssertionError("i hate Java checked exceptions !");
		}
		parameters.string.set(string);

		if (!Library.invokeBooleanInterfaceFunction(engineReference, ifaceReference, ADD_STRING, parameters)) {
			Library.getError(engineReference);
		}
	}

	/**
	 * Uses the same parameter struct as startInputUnit, with END_INPUT_UNIT selecting the native
	 * function. Unlike startInputUnit, it declares UnmatchedInputUnitException.
	 */
	public final void endInputUnit(final EngineObject targetObject, final InputUnit inputUnit) throws IllegalStateException, NullPointerException, UnmatchedInputUnitException, InvalidOperationException {
		Objects.requireNonNull(targetObject, "invalid target: null is not allowed");
		Objects.requireNonNull(inputUnit, "invalid input unit: null is not allowed");

		final long engineReference = targetObject.getEngine().getNativeReference();
		final long objectReference = targetObject.getNativeReference();
		final long ifaceReference = Library.getInterface(engineReference, objectReference, IFACE);

		final StartEndInputUnitParameters parameters = new StartEndInputUnitParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(objectReference);
		// The native side receives the integer from the enum's getValue(), not the enum itself.
		parameters.type.set(inputUnit.getValue());

		if (!Library.invokeBooleanInterfaceFunction(engineReference, ifaceReference, END_INPUT_UNIT, parameters)) {
			Library.getError(engineReference);
		}
	}

	public final void setHandwritingRecommendations(final EngineObject targetObject, final HandwritingRecommendations recommendations) throws IllegalStateException, NullPointerException, InvalidOperationException {
		Objects.requireNonNull(targetObject, "invalid target: null is not allowed");
		Objects.requireNonNull(recommendations, "invalid handwriting recommendations: null is not allowed");

		final long engineReference = targetObject.getEngine().getNativeReference();
		final long objectReference = targetObject.getNativeReference();
		final long ifaceReference = Library.getInterface(engineReference, objectReference, IFACE);

		final SetHandwritingRecommendationsParameters parameters = new SetHandwritingRecommendationsParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(objectReference);
		// The recommendations travel as an unsigned 32-bit flags field taken from
		// recommendations.getValue().
		parameters.flags.set(recommendations.getValue());

		if (!Library.invokeBooleanInterfaceFunction(engineReference, ifaceReference, SET_HANDWRITING_RECOMMENDATIONS, parameters)) {
			Library.getError(engineReference);
		}
	}

	/**
	 * Fills the same struct as endInputUnit but selects START_INPUT_UNIT.
	 */
	public final void startInputUnit(final EngineObject targetObject, final InputUnit inputUnit) throws IllegalStateException, NullPointerException, InvalidOperationException {
		Objects.requireNonNull(targetObject, "invalid target: null is not allowed");
		Objects.requireNonNull(inputUnit, "invalid input unit: null is not allowed");

		final long engineReference = targetObject.getEngine().getNativeReference();
		final long objectReference = targetObject.getNativeReference();
		final long ifaceReference = Library.getInterface(engineReference, objectReference, IFACE);

		final StartEndInputUnitParameters parameters = new StartEndInputUnitParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(objectReference);
		parameters.type.set(inputUnit.getValue());

		if (!Library.invokeBooleanInterfaceFunction(engineReference, ifaceReference, START_INPUT_UNIT, parameters)) {
			Library.getError(engineReference);
		}
	}

	/**
	 * Parameter struct for ADD_STRING: engine, target and charset references plus a pointer to the
	 * string descriptor. The UTF-8 overload of addString leaves charset unset.
	 */
	private final static class AddStringParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final OpaquePointer charset = new OpaquePointer();
		final Pointer string = new Pointer();
	}

	/**
	 * Shared by START_INPUT_UNIT and END_INPUT_UNIT; type holds the InputUnit value.
	 */
	private final static class StartEndInputUnitParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Int32 type = new Int32();
	}

	/**
	 * Parameter struct for SET_HANDWRITING_RECOMMENDATIONS; flags holds the recommendation bits.
	 */
	private final static class SetHandwritingRecommendationsParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final UInt32 flags = new UInt32();
	}
}
