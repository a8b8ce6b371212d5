package com.zensatro.myscript.internal.engine;

/**
 * Opaque pointer.
 * 
 * An opaque pointer is used to identify a pointer in a structure and will be
 * cast to the appropriate pointer depending on the platform pointer size. For
 * 32 bit platform it is equivalent to <code>int32_t</code> and to
 * <code>int64_t</code> in a 64 bit platform.
 * 
 */
public final class OpaquePointer extends NativeType
{
    /**
     * Invokes the base constructor which depends on
     * {@link Library#SIZE_OF_POINTER}.
     */
    public OpaquePointer()
    {
        // The width is fixed when the object is built, from the pointer size reported for the
        // current platform.
        super(Library.SIZE_OF_POINTER);
    }

    /**
     * Same as the constructor but cast the <code>value</code> into a pointer
     * depending on the size given by {@link Library#SIZE_OF_POINTER}.
     * 
     */
    public OpaquePointer(long value)
    {
        // The value is written right after the base constructor has sized the storage.
        super(Library.SIZE_OF_POINTER);

        set(value);
    }

    public final long get()
    {
        return getValue();
    }

    final long getValue()
    {
        // For a 4-byte pointer, the stored int is widened with its sign, so 0xFFFFFFFF reads back
        // as -1L.
        if (Library.SIZE_OF_POINTER == 4)
            return getByteBuffer().getInt(getOffset());
        else if (Library.SIZE_OF_POINTER == 8)
            return getByteBuffer().getLong(getOffset());
        else
        {
            // Only the sizes 4 and 8 are handled. With assertions disabled, any other size returns
            // 0.
            assert false : "unreachable code";
            return 0;
        }
    }

    public final void set(long value)
    {
        // For 4-byte pointers, the narrowing cast keeps only the low 32 bits of value. Any other
        // size stores nothing.
        if (Library.SIZE_OF_POINTER == 4)
            getByteBuffer().putInt(getOffset(), (int) value);
        else if (Library.SIZE_OF_POINTER == 8)
            getByteBuffer().putLong(getOffset(), value);
        else
        {
            assert false : "unreachable code";
        }
    }
}
