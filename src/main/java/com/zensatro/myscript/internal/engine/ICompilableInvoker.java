package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.CanceledException;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IProgress;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.ModificationAccessDeniedException;
import com.zensatro.myscript.engine.NotCompiledException;

public final class ICompilableInvoker {
	private static final int IFACE = VO_ENGINE_I.VO_ICompilable.getValue();
	
	private static final int IS_COMPILED =
		(byte)( 0);
	
	private static final int COMPILE =
		(byte)( 1);
	
	private static final int DECOMPILE =
		(byte)( 2);
	
	private static final class IsCompiledParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_ICompilable *
		// output parameters
		// NONE
		
		public IsCompiledParameters() {
			// NOP
		}
	}

	public final boolean isCompiled(final EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final IsCompiledParameters parameters = new IsCompiledParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		// -1 signals failure; only 1 counts as compiled, so 0 or any other value yields false.
		final int code = Library.invokeIntInterfaceFunction(engineReference, interfaceReference, IS_COMPILED, parameters);
		if (code == -1) {
			Library.getError(engineReference);
		}
		return code == 1;
	}

	/**
	 * progress and param are left unset when no IProgress is given; otherwise param is the context
	 * address that the native side passes back to the callback along with a double.
	 */
	private static final class CompileDecompileParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_ICompilable *
		final OpaquePointer progress = new OpaquePointer();   // int(VO_CALLBACK *)(void *, double)
		final OpaquePointer param = new OpaquePointer();      // void *
		// output parameters
		// NONE
		
		public CompileDecompileParameters() {
			// NOP
		}
	}

	public final void compile(final EngineObject target, final IProgress progress) throws NullPointerException, InvalidOperationException, IllegalStateException, CanceledException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final CompileDecompileParameters parameters = new CompileDecompileParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		// The finalize call runs right after the invoke and before the result is checked, so it
		// happens whether the compile returned true or false.
		if (progress != null) {
			final ProgressContext context = new ProgressContext();
			final long p = context.getAddress();
			parameters.progress.set(Library.voInitializeNotifyProgressFuncStub(progress, context.getByteBuffer()));
			parameters.param.set(p);
			final boolean ret = Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, COMPILE, parameters);
			Library.voFinalizeNotifyProgressFuncStub(context.getByteBuffer());
			if (!ret) {
				Library.getError(engineReference);
			}
		}
		else {
			if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, COMPILE, parameters)) {
				Library.getError(engineReference);
			}
		}
	}

	/**
	 * Memory block handed to the native callback code in two ways: by address as the callback's
	 * param, and as a byte buffer to the initialize and finalize calls. Its three pointer fields
	 * give it its size and layout.
	 */
	private static final class ProgressContext extends Structure {
		private final OpaquePointer environment = new OpaquePointer();
		private final OpaquePointer target = new OpaquePointer();
		private final OpaquePointer update = new OpaquePointer();
		public ProgressContext() {
			// NOP
		}
	}

	public final void decompile(final EngineObject target, final IProgress progress) throws NullPointerException, InvalidOperationException, IllegalStateException, NotCompiledException, ModificationAccessDeniedException, CanceledException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final CompileDecompileParameters parameters = new CompileDecompileParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		// Same flow as compile, written with one invoke: context stays null without progress, and
		// the null check after the call decides whether a callback has to be finalized.
		ProgressContext context = null;
		if (progress != null) {
			context = new ProgressContext();
			final long p = context.getAddress();
			parameters.progress.set(Library.voInitializeNotifyProgressFuncStub(progress, context.getByteBuffer()));
			parameters.param.set(p);
		}
		final boolean ret = Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, DECOMPILE, parameters);
		if (context != null) {
			Library.voFinalizeNotifyProgressFuncStub(context.getByteBuffer());
		}
		if (!ret) {
			Library.getError(engineReference);
		}
	}
}
