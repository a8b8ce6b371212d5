package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IShortStroke;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.util.Objects;

/**
 * Class {@code IShortStructuredInputInvoker} provides the implementation of {@link IShortStructuredInput}.
 * <p>
 * This implementation relies on {@link ParameterList} for native interface all invocations, and {@link Library} for
 * interface invocation.
 *
 */
public final class IShortStructuredInputInvoker extends IStructuredInputInvoker {

    /**
     * Index of the function within the native interface. Each of these constants must match the
     * native side, and two functions must never share one.
     */
    private final static int ADD_CHARACTER = 15;

    private final static int ADD_STROKE = 13;

    private final static int ADD_STROKE_2 = 14;

    private final static int SET_COORDINATE_RESOLUTION = 5;

    private final static int SET_GUIDE_BOX = 6;

    private final static int SET_GUIDE_LINES_1 = 7;

    private final static int SET_GUIDE_LINES_2 = 8;

    private final static int SET_GUIDE_LINES_3 = 9;

    private final static int SET_MULTIPLE_GUIDE_LINES_1 = 10;

    private final static int SET_MULTIPLE_GUIDE_LINES_2 = 11;

    private final static int SET_MULTIPLE_GUIDE_LINES_3 = 12;

    /**
     * Identifier of the native interface that every call in this class looks up on the target
     * before it invokes a function.
     */
    private final static int IFACE = VO_ENGINE_I.VO_IShortStructuredInput.getValue();

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code width} is not positive. <i>(Except when all the parameters are set to 0.)</i></li>
     *             <li>If {@code height} is not positive. <i>(Except when all the parameters are set to 0.)</i></li>
     *             </ul>
     */
    public final void addCharacter(final EngineObject target, final EngineObject character, final short x, final short y,
            final short w, final short h) throws NullPointerException, IllegalStateException, InvalidOperationException,
            IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(character, "invalid character: null is not allowed");
        // Passing all four values as 0 is accepted as a whole, with no box. Once any one of them
        // is non-zero, both width and height must be positive. For example, (0, 0, 0, 0) passes,
        // while (5, 0, 0, 0) fails on width.
        if (x != 0 || y != 0 || w != 0 || h != 0) {
            if (w <= 0) {
                throw new IllegalArgumentException("invalid width: must be > 0");
            }
            if (h <= 0) {
                throw new IllegalArgumentException("invalid height: must be > 0");
            }
        }

        /* Get native references. */
        Library.checkEngine(target, character);
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();
        final long c = character.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddCharacterParameters parameters = new AddCharacterParameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.character.set(c);
        parameters.x.set(x);
        parameters.y.set(y);
        parameters.width.set(w);
        parameters.height.set(h);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_CHARACTER, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     */
    public final void addStroke(final EngineObject target, final IShortStroke stroke) throws IllegalStateException,
            InvalidOperationException, NullPointerException {

        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(stroke, "invalid stroke: null is not allowed");

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStrokeParameters parameters = new AddStrokeParameters();
        // The points are interleaved into a single 16-bit array as x0, y0, x1, y1 and so on. The x
        // pointer starts at element 0 and the y pointer at element 1. For example, the points (10,
        // 20) and (30, 40) become [10, 20, 30, 40].
        final int pointCount = stroke.getPointCount();
        final Int16[] coordinates = Int16.newArray(pointCount * 2);
        for (int i = 0, j = 0; i < pointCount; ++i) {
            coordinates[j++].set(stroke.getX(i));
            coordinates[j++].set(stroke.getY(i));
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(coordinates[0]);
        // Consecutive values of one axis are two 16-bit slots apart, which is 4 bytes, because
        // each point takes one x slot and one y slot. This value must change if the layout built
        // above changes.
        parameters.xByteStride.set(4L);
        parameters.y.set(coordinates[1]);
        parameters.yByteStride.set(4L);
        // The native side reads exactly pointCount points from the interleaved array. The array
        // length must therefore stay twice this value.
        parameters.pointCount.set(pointCount);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If the stroke order is negative.</li>
     *             </ul>
     */
    public final void addStroke(final EngineObject target, final IShortStroke stroke, final int strokeOrder)
            throws IllegalStateException, InvalidOperationException, NullPointerException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(stroke, "invalid stroke: null is not allowed");
        // Zero is accepted as a stroke order. Only negative values are refused.
        if (strokeOrder < 0) {
            throw new IllegalArgumentException("invalid stroke order: must be positive");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStroke2Parameters parameters = new AddStroke2Parameters();
        // The points are interleaved the same way as in the overload without a stroke order: x at
        // even indices and y at odd indices.
        final int pointCount = stroke.getPointCount();
        final Int16[] coordinates = Int16.newArray(pointCount * 2);
        for (int i = 0, j = 0; i < pointCount; ++i) {
            coordinates[j++].set(stroke.getX(i));
            coordinates[j++].set(stroke.getY(i));
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(coordinates[0]);
        // The 4-byte stride again reflects the two 16-bit slots per point.
        parameters.xByteStride.set(4L);
        parameters.y.set(coordinates[1]);
        parameters.yByteStride.set(4L);
        parameters.pointCount.set(pointCount);
        // The stroke order is the only difference from the plain stroke call. It selects the
        // second native stroke function.
        parameters.strokeOrder.set(strokeOrder);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE_2, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code count} is non strictly positive.</li>
     *             <li>If {@code x} does not contain enough elements.</li>
     *             <li>If {@code y} does not contain enough elements.</li>
     *             <li>If {@code xOffset} is not in the range <code>[0, x.length - 1]</code>.</li>
     *             <li>If {@code xStride} is not greater than 0.</li>
     *             <li>If {@code yOffset} is not in the range <code>[0, y.length - 1]</code>.</li>
     *             <li>If {@code yStride} is not greater than 0.</li>
     *             <li>If {@code xOffset}, {@code xStride} and {@code count} do not form a valid combination.</li>
     *             <li>If {@code yOffset}, {@code yStride} and {@code count} do not form a valid combination.</li>
     *             </ul>
     */
    public final void addStroke(final EngineObject target, final short[] x, int xOffset, int xStride, final short[] y,
            int yOffset, int yStride, final int count) throws IllegalStateException, InvalidOperationException,
            NullPointerException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
        Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");

        /* Check the count. */
        if (count <= 0) {
            throw new IllegalArgumentException("invalid count: must be >= 0");
        }

        /* Check the number of elements. */
        if (x.length < count) {
            throw new IllegalArgumentException("invalid x: not enough elements");
        }
        if (y.length < count) {
            throw new IllegalArgumentException("invalid y: not enough elements");
        }

        /* Check the offsets. */
        if (xOffset < 0 || xOffset >= x.length) {
            throw new IllegalArgumentException("invalid xOffset: out of range");
        }
        if (xStride < 1) {
            throw new IllegalArgumentException("invalid xStride: out of range");
        }
        /* - Check that xOffset, xStride and count provide a valid combination. */
        if ((count - 1) * xStride + xOffset >= x.length) {
            throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
        }
        if (yOffset < 0 || yOffset >= y.length) {
            throw new IllegalArgumentException("invalid yOffset: out of range");
        }
        if (yStride < 1) {
            throw new IllegalArgumentException("invalid yStride: out of range");
        }
        /* - Check that yOffset, yStride and count provide a valid combination. */
        if ((count - 1) * yStride + yOffset >= y.length) {
            throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStrokeParameters parameters = new AddStrokeParameters();
        // The caller's strided layout is collapsed into the fixed interleaved layout the native
        // call expects. Only count points are copied, whatever the array lengths are.
        final Int16[] coordinates = Int16.newArray(count * 2);
        for (int i = 0, k = 0; i < count; ++i) {
            // The xOffset and yOffset parameters are advanced in place. After this loop they no
            // longer hold the caller's values.
            coordinates[k++].set(x[xOffset]);
            coordinates[k++].set(y[yOffset]);
            xOffset += xStride;
            yOffset += yStride;
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(coordinates[0]);
        // The stride here refers to the interleaved copy, not to the caller's xStride or yStride.
        parameters.xByteStride.set(4L);
        parameters.y.set(coordinates[1]);
        parameters.yByteStride.set(4L);
        parameters.pointCount.set(count);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code count} is non strictly positive.</li>
     *             <li>If {@code x} does not contain enough elements.</li>
     *             <li>If {@code y} does not contain enough elements.</li>
     *             <li>If {@code xOffset} is not in the range <code>[0, x.length - 1]</code>.</li>
     *             <li>If {@code xStride} is not greater than 0.</li>
     *             <li>If {@code yOffset} is not in the range <code>[0, y.length - 1]</code>.</li>
     *             <li>If {@code yStride} is not greater than 0.</li>
     *             <li>If {@code xOffset}, {@code xStride} and {@code count} do not form a valid combination.</li>
     *             <li>If {@code yOffset}, {@code yStride} and {@code count} do not form a valid combination.</li>
     *             <li>If the stroke order is negative.</li>
     *             </ul>
     */
    public final void addStroke(final EngineObject target, final short[] x, int xOffset, int xStride, final short[] y,
            int yOffset, int yStride, final int count, final int strokeOrder) throws IllegalStateException,
            InvalidOperationException, NullPointerException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
        Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");

        /* Check the count. */
        if (count <= 0) {
            throw new IllegalArgumentException("invalid count: must be >= 0");
        }

        /* Check the number of elements. */
        if (x.length < count) {
            throw new IllegalArgumentException("invalid x: not enough elements");
        }
        if (y.length < count) {
            throw new IllegalArgumentException("invalid y: not enough elements");
        }

        /* Check the offsets. */
        if (xOffset < 0 || xOffset >= x.length) {
            throw new IllegalArgumentException("invalid xOffset: out of range");
        }
        if (xStride < 1) {
            throw new IllegalArgumentException("invalid xStride: out of range");
        }
        /* - Check that xOffset, xStride and count provide a valid combination. */
        if ((count - 1) * xStride + xOffset >= x.length) {
            throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
        }
        if (yOffset < 0 || yOffset >= y.length) {
            throw new IllegalArgumentException("invalid yOffset: out of range");
        }
        if (yStride < 1) {
            throw new IllegalArgumentException("invalid yStride: out of range");
        }
        /* - Check that yOffset, yStride and count provide a valid combination. */
        if ((count - 1) * yStride + yOffset >= y.length) {
            throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
        }

        /* Check the order. */
        if (strokeOrder < 0) {
            throw new IllegalArgumentException("invalid stroke order: must be positive");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStroke2Parameters parameters = new AddStroke2Parameters();
        // The strided input is copied into the interleaved x, y layout before the stroke order is
        // attached.
        final Int16[] coordinates = Int16.newArray(count * 2);
        for (int i = 0, k = 0; i < count; ++i) {
            coordinates[k++].set(x[xOffset]);
            coordinates[k++].set(y[yOffset]);
            xOffset += xStride;
            yOffset += yStride;
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(coordinates[0]);
        parameters.xByteStride.set(4L);
        parameters.y.set(coordinates[1]);
        parameters.yByteStride.set(4L);
        parameters.pointCount.set(count);
        parameters.strokeOrder.set(strokeOrder);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE_2, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code count} is non strictly positive.</li>
     *             <li>If {@code x} does not contain enough elements.</li>
     *             <li>If {@code y} does not contain enough elements.</li>
     *             <li>If {@code xOffset} is not in the range <code>[0, x.length - 1]</code>.</li>
     *             <li>If {@code yOffset} is not in the range <code>[0, y.length - 1]</code>.</li>
     *             <li>If <code>xOffset + count</code> is greater than <code>x.length</code>.</li>
     *             <li>If <code>yOffset + count</code> is greater than <code>y.length</code>.</li>
     *             </ul>
     */
    public final void addStroke(final EngineObject target, final short[] x, int xOffset, final short[] y, int yOffset,
            final int count) throws IllegalStateException, InvalidOperationException, NullPointerException,
            IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
        Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");

        /* Check the count. */
        if (count <= 0) {
            throw new IllegalArgumentException("invalid count: must be >= 0");
        }

        /* Check the number of elements. */
        if (x.length < count) {
            throw new IllegalArgumentException("invalid x: not enough elements");
        }
        if (y.length < count) {
            throw new IllegalArgumentException("invalid y: not enough elements");
        }

        /* Check the offsets. */
        if (xOffset < 0 || xOffset >= x.length) {
            throw new IllegalArgumentException("invalid xOffset: out of range");
        }
        if (yOffset < 0 || yOffset >= y.length) {
            throw new IllegalArgumentException("invalid yOffset: out of range");
        }
        /* - Check that count, xOffset and yOffset provide valid combinations. */
        if (xOffset + count > x.length || yOffset + count > y.length) {
            throw new IllegalArgumentException("invalid count: out of range");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStrokeParameters parameters = new AddStrokeParameters();
        // Both arrays are read contiguously from their own offsets, and the values are interleaved
        // into one array.
        final Int16[] coordinates = Int16.newArray(count * 2);
        for (int i = 0, k = 0; i < count; ++i) {
            coordinates[k++].set(x[i + xOffset]);
            coordinates[k++].set(y[i + yOffset]);
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(coordinates[0]);
        parameters.xByteStride.set(4L);
        parameters.y.set(coordinates[1]);
        parameters.yByteStride.set(4L);
        parameters.pointCount.set(count);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code count} is non strictly positive.</li>
     *             <li>If {@code x} does not contain enough elements.</li>
     *             <li>If {@code y} does not contain enough elements.</li>
     *             <li>If {@code xOffset} is not in the range <code>[0, x.length - 1]</code>.</li>
     *             <li>If {@code yOffset} is not in the range <code>[0, y.length - 1]</code>.</li>
     *             <li>If <code>xOffset + count</code> is greater than <code>x.length</code>.</li>
     *             <li>If <code>yOffset + count</code> is greater than <code>y.length</code>.</li>
     *             <li>If the stroke order is negative.</li>
     *             </ul>
     */
    public final void addStroke(final EngineObject target, final short[] x, int xOffset, final short[] y, int yOffset,
            final int count, final int strokeOrder) throws IllegalStateException, InvalidOperationException,
            NullPointerException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
        Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");

        /* Check the count. */
        if (count <= 0) {
            throw new IllegalArgumentException("invalid count: must be >= 0");
        }

        /* Check the number of elements. */
        if (x.length < count) {
            throw new IllegalArgumentException("invalid x: not enough elements");
        }
        if (y.length < count) {
            throw new IllegalArgumentException("invalid y: not enough elements");
        }

        /* Check the offsets. */
        if (xOffset < 0 || xOffset >= x.length) {
            throw new IllegalArgumentException("invalid xOffset: out of range");
        }
        if (yOffset < 0 || yOffset >= y.length) {
            throw new IllegalArgumentException("invalid yOffset: out of range");
        }
        /* - Check that count, xOffset and yOffset provide valid combinations. */
        if (xOffset + count > x.length || yOffset + count > y.length) {
            throw new IllegalArgumentException("invalid count: out of range");
        }

        /* Check the order. */
        if (strokeOrder < 0) {
            throw new IllegalArgumentException("invalid stroke order: must be positive");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStroke2Parameters parameters = new AddStroke2Parameters();
        // The contiguous slices are interleaved exactly as in the overload without a stroke order.
        final Int16[] coordinates = Int16.newArray(count * 2);
        for (int i = 0, k = 0; i < count; ++i) {
            coordinates[k++].set(x[i + xOffset]);
            coordinates[k++].set(y[i + yOffset]);
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(coordinates[0]);
        parameters.xByteStride.set(4L);
        parameters.y.set(coordinates[1]);
        parameters.yByteStride.set(4L);
        parameters.pointCount.set(count);
        parameters.strokeOrder.set(strokeOrder);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE_2, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code x} and {@code y} do not have the same length.</li>
     *             </ul>
     */
    public final void addStroke(final EngineObject target, final short[] x, final short[] y) throws IllegalStateException,
            InvalidOperationException, NullPointerException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
        Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
        // Every x needs a matching y. The point count is the common length of the two arrays.
        if (x.length != y.length) {
            throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStrokeParameters parameters = new AddStrokeParameters();
        // All the elements of both arrays are sent, one point per index.
        final int count = x.length;
        final Int16[] a = Int16.newArray(count * 2);
        for (int i = 0, j = 0; i < count; ++i) {
            a[j++].set(x[i]);
            a[j++].set(y[i]);
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(a[0]);
        parameters.xByteStride.set(4L);
        parameters.y.set(a[1]);
        parameters.yByteStride.set(4L);
        parameters.pointCount.set(count);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code x} and {@code y} do not have the same length.</li>
     *             <li>If the stroke order is negative.</li>
     *             </ul>
     */
    public final void addStroke(final EngineObject target, final short[] x, final short[] y, final int strokeOrder)
            throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
        Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
        if (x.length != y.length) {
            throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
        }
        if (strokeOrder < 0) {
            throw new IllegalArgumentException("invalid stroke order: must be positive");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final AddStroke2Parameters parameters = new AddStroke2Parameters();
        // All the elements of both arrays are sent, one point per index, together with the stroke
        // order.
        final int count = x.length;
        final Int16[] a = Int16.newArray(count * 2);
        for (int i = 0, j = 0; i < count; ++i) {
            a[j++].set(x[i]);
            a[j++].set(y[i]);
        }
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(a[0]);
        parameters.xByteStride.set(4L);
        parameters.y.set(a[1]);
        parameters.yByteStride.set(4L);
        parameters.pointCount.set(count);
        parameters.strokeOrder.set(strokeOrder);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE_2, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code resolution} is non strictly positive.</li>
     *             </ul>
     *
     */
    public final void setCoordinateResolution(final EngineObject target, final int resolution) throws NullPointerException,
            IllegalStateException, InvalidOperationException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        // The resolution must be positive. Zero and negative values are refused before any native
        // lookup.
        if (resolution <= 0) {
            throw new IllegalArgumentException("invalid resolution: must be > 0");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final SetCoordinateResolutionParameters parameters = new SetCoordinateResolutionParameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.resolution.set(resolution);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_COORDINATE_RESOLUTION, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws InvalidOperationException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>{@code width} is not strictly positive.</li>
     *             <li>{@code height} is not strictly positive.</li>
     *             </ul>
     */
    public final void setGuideBox(final EngineObject target, final int x, final int y, final int w, final int h)
            throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        // Unlike addCharacter, this method has no all-zero exception. A box always needs a
        // positive size.
        if (w <= 0) {
            throw new IllegalArgumentException("invalid width: must be > 0");
        }
        if (h <= 0) {
            throw new IllegalArgumentException("invalid height: must be > 0");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final SetGuideBoxParameters parameters = new SetGuideBoxParameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.x.set(x);
        parameters.y.set(y);
        parameters.width.set(w);
        parameters.height.set(h);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_BOX, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     */
    public final void setGuideLines(final EngineObject target, final int baseline) throws NullPointerException,
            IllegalStateException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final SetGuideLines1Parameters parameters = new SetGuideLines1Parameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.baseline.set(baseline);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_LINES_1, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code toMidline} is non strictly positive.</li>
     *             </ul>
     */
    public final void setGuideLines(final EngineObject target, final int baseline, final int toMidline)
            throws NullPointerException, IllegalStateException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        // The offset to the midline must be positive, while the baseline itself may have any
        // value.
        if (toMidline <= 0) {
            throw new IllegalArgumentException("invalid toMidline: must be > 0");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final SetGuideLines2Parameters parameters = new SetGuideLines2Parameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.baseline.set(baseline);
        parameters.toMidline.set(toMidline);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_LINES_2, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code toMidline} is non strictly positive.</li>
     *             <li>If {@code toAscender} is non strictly positive.</li>
     *             <li>If {@code toAscender} is non strictly greater than {@code toMidline}.</li>
     *             <li>If {@code toDescender} is non strictly positive.</li>
     *             </ul>
     */
    public final void setGuideLines(final EngineObject target, final int baseline, final int toMidline,
            final int toAscender, final int toDescender) throws NullPointerException, IllegalStateException,
            IllegalArgumentException {
        if (toMidline <= 0) {
            throw new IllegalArgumentException("invalid toMidline: must be > 0");
        }
        if (toAscender <= 0) {
            throw new IllegalArgumentException("invalid toAscender: must be > 0");
        }
        // The ascender line must lie strictly beyond the midline. For example, toMidline 20
        // requires toAscender of at least 21.
        if (toAscender <= toMidline) {
            throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
        }
        if (toDescender <= 0) {
            throw new IllegalArgumentException("invalid toDescender: must be > 0");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final SetGuideLines3Parameters parameters = new SetGuideLines3Parameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.baseline.set(baseline);
        parameters.toMidline.set(toMidline);
        parameters.toAscender.set(toAscender);
        parameters.toDescender.set(toDescender);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_LINES_3, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code count} is strictly less than 2.</li>
     *             <li>If {@code gap} is non strictly positive.</li>
     *             </ul>
     */
    public final void setMultipleGuideLines(final EngineObject target, final int count, final int firstBaseline,
            final int gap) throws IllegalStateException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        // At least two lines are required. A count of 1 or less is refused.
        if (count <= 1) {
            throw new IllegalArgumentException("invalid count: must be > 1");
        }
        if (gap <= 0) {
            throw new IllegalArgumentException("invalid gap: must be > 0");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final SetMultipleGuideLines1Parameters parameters = new SetMultipleGuideLines1Parameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.count.set(count);
        parameters.firstBaseline.set(firstBaseline);
        parameters.gap.set(gap);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_MULTIPLE_GUIDE_LINES_1, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             {@inheritDoc}
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code count} is strictly less than 2.</li>
     *             <li>If {@code gap} is non strictly positive.</li>
     *             <li>If {@code toMidline} is non strictly positive.</li>
     *             <li>If {@code toMidline} is non strictly less than {@code gap}.</li>
     *             </ul>
     */
    public final void setMultipleGuideLines(final EngineObject target, final int count, final int firstBaseline,
            final int gap, final int toMidline) throws NullPointerException, IllegalStateException,
            IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        if (count <= 1) {
            throw new IllegalArgumentException("invalid count: must be > 1");
        }
        if (gap <= 0) {
            throw new IllegalArgumentException("invalid gap: must be > 0");
        }
        if (toMidline <= 0) {
            throw new IllegalArgumentException("invalid toMidline: must be > 0");
        }
        // The midline must fall strictly inside one line gap. For example, gap 100 allows
        // toMidline from 1 to 99.
        if (toMidline >= gap) {
            throw new IllegalArgumentException("invalid toMidline: must be < gap");
        }

        /* Setup the parameter list passed to the native interface. */
        final SetMultipleGuideLines2Parameters parameters = new SetMultipleGuideLines2Parameters();

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.count.set(count);
        parameters.firstBaseline.set(firstBaseline);
        parameters.gap.set(gap);
        parameters.toMidline.set(toMidline);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_MULTIPLE_GUIDE_LINES_2, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException
     *             {@inheritDoc}
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If {@code count} is strictly less than 2.</li>
     *             <li>If {@code gap} is non strictly positive.</li>
     *             <li>If {@code toMidline} is non strictly positive.</li>
     *             <li>If {@code toMidline} is non strictly less than {@code gap}.</li>
     *             <li>If {@code toAscender} is non strictly positive.</li>
     *             <li>If {@code toAscender} is non strictly greater than {@code toMidline}.</li>
     *             <li>If {@code toDescender} is non strictly positive.</li>
     *             <li>If {@code toDescender} is non strictly less than {@code gap} minus {@code toAscender}.</li>
     *             </ul>
     */
    public final void setMultipleGuideLines(final EngineObject target, final int count, final int firstBaseline,
            final int gap, final int toMidline, final int toAscender, final int toDescender) throws IllegalStateException, IllegalArgumentException {
        Objects.requireNonNull(target, "invalid target: null is not allowed");
        if (count <= 1) {
            throw new IllegalArgumentException("invalid count: must be > 1");
        }
        if (gap <= 0) {
            throw new IllegalArgumentException("invalid gap: must be > 0");
        }
        if (toMidline <= 0) {
            throw new IllegalArgumentException("invalid toMidline: must be > 0");
        }
        if (toMidline >= gap) {
            throw new IllegalArgumentException("invalid toMidline: must be < gap");
        }
        if (toAscender <= 0) {
            throw new IllegalArgumentException("invalid toAscender: must be > 0");
        }
        // The ascender line must lie strictly beyond the midline, as in the single-line form.
        if (toAscender <= toMidline) {
            throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
        }
        if (toDescender <= 0) {
            throw new IllegalArgumentException("invalid toDescender: must be > 0");
        }
        // The ascender and descender offsets must fit together inside one gap. For example, gap
        // 100 with toAscender 60 allows toDescender from 1 to 39.
        if (toDescender >= gap - toAscender) {
            throw new IllegalArgumentException("invalid gap/toAscender/toDescender combination: gap - toAscender must be > toDescender");
        }

        /* Get native references. */
        final long engine = target.getEngine().getNativeReference();
        final long t = target.getNativeReference();

        /* Get the native interface reference or throw an exception. */
        final long iface = Library.getInterface(engine, t, IFACE);

        /* Setup the parameter list passed to the native interface. */
        final SetMultipleGuideLines3Parameters parameters = new SetMultipleGuideLines3Parameters();
        parameters.engine.set(engine);
        parameters.target.set(t);
        parameters.count.set(count);
        parameters.firstBaseline.set(firstBaseline);
        parameters.gap.set(gap);
        parameters.toMidline.set(toMidline);
        parameters.toAscender.set(toAscender);
        parameters.toDescender.set(toDescender);

        /* Invoke the corresponding native interface and handle errors. */
        if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_MULTIPLE_GUIDE_LINES_3, parameters)) {
            Library.getError(engine);
        }
    }

    /**
     * This is the argument list for the add-character function. Keep its field order and types in
     * step with that native function's signature.
     */
    private static final class AddCharacterParameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final OpaquePointer character = new OpaquePointer();

        final Int16 x = new Int16();

        final Int16 y = new Int16();

        final Int16 width = new Int16();

        final Int16 height = new Int16();

    }

    /**
     * This has the same layout as AddStrokeParameters, with a 32-bit stroke order added at the
     * end.
     */
    private static final class AddStroke2Parameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final Pointer x = new Pointer();

        /**
         * This field carries a byte stride rather than an address. It still shares the
         * pointer-sized slot that the native signature uses.
         */
        final OpaquePointer xByteStride = new OpaquePointer();

        final Pointer y = new Pointer();

        final OpaquePointer yByteStride = new OpaquePointer();

        /**
         * The point count is sent as an unsigned 32-bit value, while the stroke order is a signed
         * 32-bit value.
         */
        final UInt32 pointCount = new UInt32();

        final Int32 strokeOrder = new Int32();

    }

    /**
     * This is the argument list for the stroke function that takes no stroke order. It has two
     * pointers into the interleaved array, each followed by its byte stride.
     */
    private static final class AddStrokeParameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final Pointer x = new Pointer();

        final OpaquePointer xByteStride = new OpaquePointer();

        final Pointer y = new Pointer();

        final OpaquePointer yByteStride = new OpaquePointer();

        final UInt32 pointCount = new UInt32();

    }

    /**
     * The box values are sent as 16-bit values, even though setGuideBox receives them as int.
     */
    private static final class SetGuideBoxParameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final Int16 x = new Int16();

        final Int16 y = new Int16();

        final Int16 width = new Int16();

        final Int16 height = new Int16();

    }

    /**
     * This list carries only the baseline.
     */
    private static final class SetGuideLines1Parameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final Int16 baseline = new Int16();

    }

    private static final class SetGuideLines2Parameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final Int16 baseline = new Int16();

        final Int16 toMidline = new Int16();

    }

    private static final class SetGuideLines3Parameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final Int16 baseline = new Int16();

        final Int16 toMidline = new Int16();

        final Int16 toAscender = new Int16();

        final Int16 toDescender = new Int16();

    }

    /**
     * In this single-spacing form, the baseline and the gap are 32-bit values. The richer forms
     * below send them as 16-bit values.
     */
    private static final class SetMultipleGuideLines1Parameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final UInt32 count = new UInt32();

        final Int32 firstBaseline = new Int32();

        final Int32 gap = new Int32();

    }

    /**
     * Here the baseline, the gap and the midline offset are sent as 16-bit values.
     */
    private static final class SetMultipleGuideLines2Parameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final UInt32 count = new UInt32();

        final Int16 firstBaseline = new Int16();

        final Int16 gap = new Int16();

        final Int16 toMidline = new Int16();

    }

    /**
     * All five line values are sent as 16-bit values, while the line count stays an unsigned
     * 32-bit value.
     */
    private static final class SetMultipleGuideLines3Parameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final UInt32 count = new UInt32();

        final Int16 firstBaseline = new Int16();

        final Int16 gap = new Int16();

        final Int16 toMidline = new Int16();

        final Int16 toAscender = new Int16();

        final Int16 toDescender = new Int16();

    }

    /**
     * The resolution is sent as a 16-bit value, even though setCoordinateResolution receives it as
     * int.
     */
    private static final class SetCoordinateResolutionParameters extends ParameterList {

        final OpaquePointer engine = new OpaquePointer();

        final OpaquePointer target = new OpaquePointer();

        final Int16 resolution = new Int16();

    }

}
