package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.engine.ServiceInitializer;
import com.zensatro.myscript.internal.engine.UInt32;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;
import com.zensatro.myscript.internal.engine.VO_ENGINE_TPROP;
import com.zensatro.myscript.internal.engine.Version;
import com.zensatro.myscript.internal.engine.voMemoryStatistics;

import java.util.Objects;

/**
 * The engine, parent of the other engine objects.
 * <p>
 * It wraps a native engine reference which is released when
 * the engine is disposed of.
 * </p>
 */
public final class Engine implements IDisposable
{
    // ======================================================
    //                 STATIC UTILITY
    // ======================================================
    /** The package native version. */
    public static final int NATIVE_VERSION = new Version(5, 1, 0).getValue();
    
    /** The default limit. */
    public static final int DEFAULT_LIMIT = 128;
    
    /** Static class constructor. */
    static
    {
        // Runs once when the class is loaded, before any static factory or property call reaches
        // the native library.
        ServiceInitializer.initialize();
    }
    
    
    // ======================================================
    //                  STATIC FACTORIES
    // ======================================================
    /**
     * Creates a new engine.
     * @param certificate the certificate for the native engine, must not be <code>null</code>.
     * @return the created engine, never <code>null</code>.
     * @throws NullPointerException if <code>certificate</code> is <code>null</code>.
     * @throws InvalidVersionException if the native engine version is not the expected one.
     * @throws InvalidCertificateException if the native engine certificate is invalid.
     * @throws LimitExceededException if there are too many <code>Engine</code> objects allocated.
     */
    public static final Engine create(byte[] certificate) throws NullPointerException, InvalidCertificateException, LimitExceededException
    {
        Objects.requireNonNull(certificate, "invalid certificate: null it not allowed");
        return new Engine(certificate);
    }
    
    /**
     * Returns the count of allocated <code>Engine</code> objects.
     * @return the count of allocated <code>Engine</code> objects.
     * @see #getLimit()
     * @see #resetLimit()
     * @see #setLimit(int)
     */
    public static final int getCount()
    {
        UInt32 count = new UInt32();
        // A zero reference asks for the type-level property shared by all engines, not the
        // property of one instance.
        Library.getTypeProperty(0L
                , VO_ENGINE_T.VO_Engine.getValue()
                , VO_ENGINE_TPROP.VO_ENGINE_COUNT.getValue()
                , new Pointer(count));
        // The native value is unsigned 32-bit, so a count above Integer.MAX_VALUE would come back
        // negative after this cast.
        return (int)count.get();
    }
    
    /**
     * Returns the global memory statistics.
     * @return the global memory statistics, never <code>null</code>.
     */
    public static final MemoryStatistics getGlobalMemoryStatistics()
    {
        voMemoryStatistics statistics = new voMemoryStatistics();
        // Reference 0 selects statistics across all engines, whereas getMemoryStatistics reads
        // those of this engine only.
        Library.getTypeProperty(0L
                , VO_ENGINE_T.VO_Engine.getValue()
                , VO_ENGINE_TPROP.VO_MEM_STATS.getValue()
                , new Pointer(statistics));
        return new MemoryStatistics(statistics.currentMemoryUsage.get(), statistics.maximumMemoryUsage.get(), statistics.currentAllocationCount.get(), statistics.totalAllocationCount.get());
    }
    
    /**
     * Returns the maximum number of allocated <code>Engine</code> objects.
     * @return the maximum number of allocated <code>Engine</code> objects.
     * @see #getCount()
     * @see #resetLimit()
     * @see #setLimit(int)
     */
    public static final int getLimit()
    {
        UInt32 limit = new UInt32();
        Library.getTypeProperty(0L
                , VO_ENGINE_T.VO_Engine.getValue()
                , VO_ENGINE_TPROP.VO_ENGINE_LIMIT.getValue()
                , new Pointer(limit));
        // Same unsigned-to-int narrowing as in getCount.
        return (int)limit.get();
    }
    
    /**
     * Resets the maximum number of allocated <code>Engine</code>
     * objects.
     * @see #getCount()
     * @see #getLimit()
     * @see #setLimit(int)
     */
    public static final void resetLimit()
    {
        // Passing a null pointer tells the native side to restore its built-in limit, not to set
        // it to zero.
        Library.setTypeProperty(0L
                , VO_ENGINE_T.VO_Engine.getValue()
                , VO_ENGINE_TPROP.VO_ENGINE_LIMIT.getValue()
                , Pointer.NULL);
    }
    
    /**
     * Sets the maximum number of allocated <code>Engine</code> objects.
     * @param limit the maximum number of objects, must be greater or equal
     * to 0.
     * @throws IllegalArgumentException if <code>limit</code> is less than 0.
     * @see #getCount()
     * @see #getLimit()
     * @see #resetLimit()
     */
    public static final void setLimit(int limit) throws IllegalArgumentException
    {
        // A negative int would be read as a huge unsigned value natively, so it is rejected here;
        // zero is allowed and stops any further engine from being created.
        if (limit < 0)
        {
            throw new IllegalArgumentException("invalid limit: must be >= 0");
        }
        UInt32 limitt = new UInt32();
        limitt.set(limit);
        Library.setTypeProperty(0L
                , VO_ENGINE_T.VO_Engine.getValue()
                , VO_ENGINE_TPROP.VO_ENGINE_LIMIT.getValue()
                , new Pointer(limitt));
    }
    
    
    // ======================================================
    //                   PUBLIC UTILITY
    // ======================================================
    /** {@inheritDoc} */
    public final void dispose()
    {
        // Clearing the reference after destroying it makes dispose idempotent, so a second call,
        // including the one from finalize, does nothing.
        if (!isDisposed())
        {
            Library.destroyEngine(reference);
            // Zero is the disposed marker checked by isDisposed and checkDisposed.
            reference = 0;
        }
    }
    
    /**
     * Indicates whether the specified object is "equal to" this one.
     * @param o the object to be compared with this object.
     * @return <code>true</code> if the specified object is equal to this object, <code>false</code> otherwise.
     */
    public final boolean equals(Object o)
    {
        // Identity equality matches identityHashCode so two wrappers are never equal even if they
        // held the same native reference.
        return this == o;
    }
    
    /**
     * Disposes of this engine.
     */
    protected final void finalize() throws Throwable
    {
        // Releases the native engine if the caller never disposed of it; this depends on garbage
        // collection and may never run.
        dispose();
    }
    
    /**
     * Returns the memory statistics.
     * @return the memory statistics, never <code>null</code>.
     * @throws IllegalStateException if this object is disposed of.
     */
    public final MemoryStatistics getMemoryStatistics() throws IllegalStateException
    {
        // Must come before the native call so a zero reference is never mistaken for the global
        // statistics request.
        checkDisposed();
        voMemoryStatistics statistics = new voMemoryStatistics();
        Library.getTypeProperty(reference
                , VO_ENGINE_T.VO_Engine.getValue()
                , VO_ENGINE_TPROP.VO_MEM_STATS.getValue()
                , new Pointer(statistics));
        return new MemoryStatistics(statistics.currentMemoryUsage.get(), statistics.maximumMemoryUsage.get(), statistics.currentAllocationCount.get(), statistics.totalAllocationCount.get());
    }
    
    /**
     * Returns the native reference associated with this engine.
     * <p>This must <i>only</i> be used by the API implementation.
     * @return the native reference.
     * @throws IllegalStateException if this object is disposed of.
     * @see #isDisposed()
     */
    public final long getNativeReference() throws IllegalStateException
    {
        // Callers such as Charset.create rely on this to fail with IllegalStateException rather
        // than pass zero to native code.
        checkDisposed();
        return reference;
    }
    
    /**
     * Returns the hash code value for this engine.
     * @return the current hash code value of this engine.
     * @see #equals(Object)
     */
    public final int hashCode()
    {
        return System.identityHashCode(this);
    }
    
    /**
     * Indicates whether this engine is disposed of.
     * @return <code>true</code> if <code>dispose()</code> has been invoked, <code>false</code> otherwise.
     */
    public final boolean isDisposed()
    {
        return reference == 0;
    }
    
    /**
     * Converts this object into the corresponding string.
     * @return this engine converted into string, never <code>null</code>.
     */
    public final String toString()
    {
        return isDisposed() ? "Engine(DISPOSED)" : new StringBuffer().append("Engine(").append(Long.toHexString(reference)).append(')').toString();
    }
    
    
    // ======================================================
    //                CONSTRUCTORS/DESTRUCTORS
    // ======================================================
    /**
     * Creates an engine using a raw certificate.
     * @param certificate the certificate for the native engine, must not be
     *        <code>null</code>.
     * @throws InvalidVersionException if the native engine version is not the expected one.
     * @throws InvalidCertificateException if the native engine certificate is invalid.
     */
    private Engine(byte[] certificate) throws InvalidVersionException, InvalidCertificateException
    {
        assert certificate != null : "invalid certificate: null is not allowed";
        // the version is passed so that the native side checks its compatibility
        try
        {
            // NATIVE_VERSION lets the native library refuse an incompatible binding instead of
            // running with a mismatched layout.
            reference = Library.createEngine(NATIVE_VERSION, certificate);
        }
        catch(InvalidVersionException e)
        {
            // The exception is rethrown with a clearer message, keeping only the cause of the
            // original.
            throw new InvalidVersionException("invalid version: this version is not supported by the native side of the MyScript Engine", e.getCause());
        }
    }
    
    /**
     * Checks whether this engine is disposed or not.
     * @throws IllegalStateException if this engine is disposed of.
     */
    private final void checkDisposed() throws IllegalStateException
    {
        if (reference == 0)
        {
            throw new IllegalStateException("invalid method invocation : this Engine object has been disposed of");
        }
    }
    
    /**
     * Engine native reference, zero once this engine is disposed of.
     */
    private long reference;
}
