package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.EngineObjectFactory;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.OpaquePointer;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.engine.ServiceInitializer;
import com.zensatro.myscript.internal.engine.UInt32;
import com.zensatro.myscript.internal.engine.VO_ENGINEOBJECT_PROP;
import com.zensatro.myscript.internal.engine.VO_ENGINEOBJECT_TPROP;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Base of every engine-side object: wraps a native reference owned by a parent Engine, with
 * identity equality and explicit disposal. A reference of 0 or a null engine marks the object as
 * disposed.
 */
public abstract class EngineObject implements com.zensatro.myscript.engine.IEngineObject, Cloneable
{
  /**
   * Default value reported by getUserLimit until setUserLimit changes it; resetUserLimit restores
   * it.
   */
  public static final int DEFAULT_USER_LIMIT = 128;

  /**
   * Acquires this EngineObject object. 
   * <p>
   * Returns a new EngineObject object sharing the native reference of this object.
   * 
   * @return the acquired EngineObject object.
   * @throws IllegalStateException
   *         if this object is disposed of.
   * @throws LimitExceededException
   *         if the maximum number of allowed references to this EngineObject object 
   *         is exceeded.
   */
  public final EngineObject acquire() throws IllegalStateException, LimitExceededException
  {
    // Refuse to share a reference that was already released or whose engine is gone.
    checkDisposed();
    try
    {
      // The shallow copy keeps the same engine field; only the reference is replaced below, so the
      // clone and this object count as two owners of one native object.
      // The reference is acquired before the clone exists, so if acquireObject throws, for example
      // LimitExceededException, no clone holding this object's reference is left to be disposed.
      long acquired = Library.acquireObject(engine.getNativeReference(), reference);
      EngineObject clone = (EngineObject) super.clone();
      clone.reference = acquired;
      return clone;
    }
    catch (CloneNotSupportedException e)
    {
      // assertionsDisabled is a constant true, so this branch never throws and the method falls
      // through to return null.
      if (!assertionsDisabled)
        throw new AssertionError("i hate java checked exceptions");

      return null;
    }
  }
  /**
   * Checks that this EngineObject object has not been disposed of.
   * <p>
   * Throws an IllegalStateException if this EngineObject object has been disposed of.
   * 
   * @throws IllegalStateException
   *         if this EngineObject object has been disposed of.
   */
  protected final void checkDisposed() throws IllegalStateException
  {
    // Only the local state is tested first, so the message can tell a disposed object apart from a
    // disposed parent engine.
    if ((engine == null) || (reference == 0))
    {
      throw new IllegalStateException("invalid method invocation : this " + friendlyName() + " object has been disposed of");
    }
    else if (engine.isDisposed())
    {
      // This message uses toString, which prints "(DISPOSED)" here because isDisposed also checks
      // the engine.
      throw new IllegalStateException("invalid method invocation : the parent Engine object of this " + toString() + " object has been disposed of");
    }
  }
  /**
   * Clones this EngineObject object.
   * 
   * @return the clone of this object.
   * @throws IllegalStateException
   *         if this object has been disposed of.
   * @throws CloneNotSupportedException
   *         if specified EngineObject object does not support cloning.
   */
  public final Object clone() throws IllegalStateException, CloneNotSupportedException
  {
    checkDisposed();
    // Unlike acquire, the native clone is a separate object rather than a shared reference, so the
    // two copies are disposed independently.
    EngineObject clone = (EngineObject) super.clone();
    try
    {
      clone.reference = Library.cloneObject(engine.getNativeReference(), reference);
      return clone;
    }
    catch (InvalidOperationException e)
    {
      // An engine refusal is reported through the standard cloning exception so callers of
      // Object.clone see the expected contract.
      throw new CloneNotSupportedException();
    }
  }
  /**
   * Disposes of this EngineObject object.
   * <p>
   * Subsequent calls to {@link #dispose()} are ignored.
   * <p>
   * Once disposed of, the {@link #checkDisposed} method of this EngineObject object systematically throws an {@link java.lang.IllegalStateException IllegalStateException}.
   */
  public final void dispose()
  {
    // isDisposed is also true when only the parent engine was disposed. In that case nothing is
    // released and the fields are left as they are.
    if (!isDisposed())
    {
      // Release happens before the fields are cleared, because the engine and reference are needed
      // to make the call.
      Library.releaseObject(engine.getNativeReference(), reference);
      engine = null;
      reference = 0;
    }
  }
  /**
   * Indicates if specified object is equal to this object.
   * <p>
   * This method always returns true if the specified object is the same instance than this object, and false otherwise.
   * 
   * @param other
   *        the object to compare with this object.
   * @return true if specified object is equal to this object.
   * 
   * @see #isSame
   */
  public final boolean equals(Object other)
  {
    // Identity only: two wrappers that share one native reference are not equal here; use isSame
    // for that.
    return this == other;
  }
  /**
   * Disposes of this EngineObject object when this object is finalized.
   * 
   * @throws Throwable
   *         if an error occurs while disposing of this object.
   */
  protected final void finalize() throws Throwable
  {
    // Never fires because assertionsDisabled is fixed to true; dispose still runs, so a forgotten
    // object is released at finalization.
    if (!assertionsDisabled && !isDisposed())
      throw new AssertionError("object should have been disposed manually");

    dispose();
  }
  /**
   * Gets the total number of pointers attached to the native reference of this EngineObject object.
   * <p>
   * An attach pointer is a pointer used internally to reference a EngineObject object attached to this EngineObject object. 
   * <p>
   * For instance, a {@link #acquire} operation on an EngineObject object attached to this EngineObject object will increase this value by 1.
   * 
   * @return the total number of attached pointers.
   * @throws IllegalStateException
   *         if this object has been disposed of.
   */
  public final int getAttachReferenceCount() throws IllegalStateException
  {
    checkDisposed();
    VO_ENGINEOBJECT_PROP property = VO_ENGINEOBJECT_PROP.VO_ATTACH_REFERENCE_COUNT;
    UInt32 result = new UInt32();

    // The engine writes the count into result through the pointer; UInt32 is narrowed to int, so
    // values above Integer.MAX_VALUE become negative.
    Library.getProperty(engine.getNativeReference(), reference, property.getValue(), new Pointer(result));

    return (int) result.get();
  }
  /**
   * Gets the parent Engine object of this EngineObject object.
   * 
   * @return the parent Engine object of this object.
   * @throws IllegalStateException
   *           if this object has been disposed of.
   */
  public final Engine getEngine() throws IllegalStateException
  {
    checkDisposed();

    return engine;
  }
  /**
   * Gets the memory usage of this EngineObject object.
   * 
   * @return the memory usage of this object.
   * @throws IllegalStateException
   *         if this object has been disposed of.
   * @throws InvalidOperationException
   *         if this object does not support the retrieval operation.
   */
  public final int getMemoryUsage() throws IllegalStateException, InvalidOperationException
  {
    checkDisposed();
    VO_ENGINEOBJECT_PROP property = VO_ENGINEOBJECT_PROP.VO_MEMORY_USAGE;
    // Memory usage is read as an opaque pointer-sized value and truncated to int, so large values
    // lose their high bits.
    OpaquePointer result = new OpaquePointer();

    Library.getProperty(engine.getNativeReference(), reference, property.getValue(), new Pointer(result));

    return (int) result.get();
  }
  /**
   * Gets the native reference of this EngineObject object.
   * <p>
   * The native reference is a 64 bits integer encoding a reference to the target EngineObject object in the MyScript Engine internal C/C++ implementation.
   * 
   * @return the native reference of this object as a 64 bit integer.
   * @throws IllegalStateException
   *         if this object has been disposed of.
   */
  public final long getNativeReference() throws IllegalStateException
  {
    checkDisposed();

    return reference;
  }
  /**
   * Gets the total number of pointers attached to the native reference of this EngineObject object which are owned by any object.
   * <p>
   * For instance, a {@link #acquire} operation will increase this value by 1.
   * 
   * @return the total number of owned pointers.
   * @throws IllegalStateException
   *         if this object has been disposed of.
   */
  public final int getUserReferenceCount() throws IllegalStateException
  {
    checkDisposed();
    VO_ENGINEOBJECT_PROP property = VO_ENGINEOBJECT_PROP.VO_USER_REFERENCE_COUNT;
    UInt32 result = new UInt32();

    Library.getProperty(engine.getNativeReference(), reference, property.getValue(), new Pointer(result));

    return (int) result.get();
  }
  /**
   * Gets the total number of EngineObject objects within the specified Engine object.
   * <p>
   * To avoid the creation of a limitless amount of EngineObject objects, the MyScript Engine requires a limit on how many objects can be created at one time. This getter allows monitoring of the total number of objects already created within the specified Engine object.
   * 
   * @param engine
   *        the Engine object whose number of EngineObject objects is to be retrieved.
   * @return the total number of EngineObject objects within specified Engine object.
   * @throws NullPointerException
   *         if specified Engine object is null.
   * @throws IllegalStateException
   *         if specified Engine object has been disposed of.
   */
  public static int getUserCount(Engine engine) throws NullPointerException, IllegalStateException
  {
    // Only null is checked here; a disposed engine is rejected by getNativeReference, as the
    // documented IllegalStateException implies.
    if (engine == null)
      throw new NullPointerException("invalid engine: null is not allowed");

    VO_ENGINE_T type = VO_ENGINE_T.VO_EngineObject;
    VO_ENGINEOBJECT_TPROP property = VO_ENGINEOBJECT_TPROP.VO_USER_OBJ_COUNT;
    UInt32 result = new UInt32();

    // A type-wide property: it is read for the EngineObject type as a whole, not for one instance.
    Library.getTypeProperty(engine.getNativeReference(), type.getValue(), property.getValue(), new Pointer(result));

    return (int) result.get();
  }
  /**
   * Gets the total number of EngineObject objects that can be created within the specified Engine object.
   * <p>
   * To avoid the creation of a limitless amount of EngineObject objects, the MyScript Engine requires a limit on how many objects can be created at one time. This getter allows monitoring of the total number of objects that can be created within the specified Engine object, which by default is {@link #DEFAULT_USER_LIMIT DEFAULT_USER_LIMIT}. 
   * <p>
   * This default total can be changed using the {@link #setUserLimit} method.
   * 
   * @param engine
   *        the Engine object whose number of EngineObject objects is to be retrieved.
   * @return the total number of EngineObject objects that can be created within the specified value.
   * @throws NullPointerException
   *         if specified Engine object is null.
   * @throws IllegalStateException
   *         if specified Engine object has been disposed of.
   *         
   * @see #setUserLimit
   * @see #resetUserLimit
   */
  public static int getUserLimit(Engine engine) throws NullPointerException, IllegalStateException
  {
    if (engine == null)
      throw new NullPointerException("invalid engine: null is not allowed");

    VO_ENGINE_T type = VO_ENGINE_T.VO_EngineObject;
    VO_ENGINEOBJECT_TPROP property = VO_ENGINEOBJECT_TPROP.VO_USER_OBJ_LIMIT;
    UInt32 result = new UInt32();

    Library.getTypeProperty(engine.getNativeReference(), type.getValue(), property.getValue(), new Pointer(result));

    // The unsigned engine value is narrowed to int; a limit above Integer.MAX_VALUE would come out
    // negative.
    return (int) result.get();
  }
  /**
   * Gets a hash code value for this object.
   * <p>
   * This method returns the identity hash code of this EngineObject object.
   * 
   * @return a hash code value for this object.
   */
  public final int hashCode()
  {
    // Stays consistent with the identity-based equals.
    return System.identityHashCode(this);
  }
  /**
   * Indicates whether this EngineObject object has been disposed of.
   * <p>
   * Once disposed of, the {@link #checkDisposed} method of this EngineObject object systematically throws an {@link java.lang.IllegalStateException IllegalStateException}.
   * 
   * @return true if this object has been disposed of.
   */
  public final boolean isDisposed()
  {
    // Unlike checkDisposed, this also reports true once the parent engine is disposed, even though
    // this object never released its reference.
    return (engine == null) || (reference == 0) || engine.isDisposed();
  }
  /**
   * Indicates if specified object and this EngineObject object share the same native reference.
   * 
   * @param other
   *        the object to compare with this EngineObject object.
   * @return true if specified object and this EngineObject object share the same native reference.
   * @throws IllegalStateException
   *         if this object has been disposed of.
   */
  public final boolean isSame(EngineObject other) throws IllegalStateException
  {
    checkDisposed();
    // The same instance is equal to itself without any native call.
    if (this == other)
      return true;
    // Calling other.getEngine throws IllegalStateException if other is disposed. Objects from
    // different engines are never the same, so they are never passed to the native comparison.
    if ((other == null) || (engine != other.getEngine()))
      return false;

    return Library.isSame(engine.getNativeReference(), reference, other.getNativeReference());
  }
  /**
   * Loads a EngineObject object from the file specified by specified path, using the specified Engine object as parent factory.
   * 
   * @param engine
   *          the parent Engine object of the EngineObject object that will be loaded.
   * @param path
   *          the path to the file where the object will be loaded from.
   * @return the EngineObject object that has been loaded.
   * @throws NullPointerException
   *           if specified Engine object or path is null.
   * @throws IllegalArgumentException
   *           if specified path is an empty string.
   * @throws IllegalStateException
   *           if specified Engine object has been disposed of.
   * @throws IOFailureException
   *           if an I/O failure occurred while loading the object.
   * @throws PrematureEndOfDataException
   *           if the end of file has been reached before the object file was completely read.
   * @throws LimitExceededException
   *           if the maximum number of objects which can be created within specified Engine object has been reached. See {@link #getUserLimit(Engine engine) getUserLimit}.
   * @throws OutOfMemoryException
   *           if there is not enough memory to load the object.
   */
  public final static EngineObject load(Engine engine, String path) throws NullPointerException, IllegalArgumentException, IllegalStateException, PrematureEndOfDataException, IOFailureException, LimitExceededException, OutOfMemoryException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");
    if (path == null)
      throw new NullPointerException("invalid path: null is not allowed");
    if (path.length() == 0)
      throw new IllegalArgumentException("invalid path: empty string is not allowed");

    try
    {
      // A missing or unreadable file raises an IOException, which is rewrapped below as
      // IOFailureException.
      FileInputStream input = new FileInputStream(path);

      try
      {
        long engineRef = engine.getNativeReference();
        // Native loading reads the whole object from the file channel; the concrete Java subclass
        // is chosen afterwards from the loaded type.
        long reference = Library.loadObject(engineRef, input.getChannel());

        // The finally block closes the stream after the factory returns or throws. A loaded
        // reference is not released if the factory throws.
        return EngineObjectFactory.create(engine, Library.getType(engineRef, reference), reference);
      }
      finally
      {
        // Any IOException thrown by close is also converted to IOFailureException.
        input.close();
      }
    }
    catch (IOException e)
    {
      throw new IOFailureException(e.getMessage(), e);
    }
  }
  /**
   * Loads an EngineObject object from specified byte channel, using the specified Engine object as parent factory.
   * 
   * @param engine
   *          the parent Engine object of the EngineObject object that will be loaded.
   * @param channel
   *          the byte channel from where the object will be loaded.
   * @return the EngineObject object that has been loaded.
   * @throws NullPointerException
   *           if specified Engine object or channel is null.
   * @throws IllegalStateException
   *           if specified Engine object has been disposed of.
   * @throws IOFailureException
   *           if an I/O failure occurred while loading the object.
   * @throws PrematureEndOfDataException
   *           if the end of data has been reached before the object file was completely read.
   * @throws LimitExceededException
   *           if the maximum number of objects which can be created within specified Engine object has been reached. See {@link #getUserLimit(Engine engine) getUserLimit}.
   * @throws OutOfMemoryException
   *           if there is not enough memory to load the object.
   */
  public final static EngineObject load(Engine engine, ReadableByteChannel channel) throws NullPointerException, IllegalStateException, PrematureEndOfDataException, IOFailureException, LimitExceededException, OutOfMemoryException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");
    if (channel == null)
      throw new NullPointerException("invalid channel: null is not allowed");

    // The caller keeps ownership of the channel; it is not closed here.
    long engineRef = engine.getNativeReference();
    long reference = Library.loadObject(engineRef, channel);

    return EngineObjectFactory.create(engine, Library.getType(engineRef, reference), reference);
  }
  /**
   * Resets the maximum number of EngineObject objects that can be created within the specified Engine object back to the default value.
   * <p>
   * The default total can be changed using the {@link #setUserLimit} method.
   * 
   * @param engine
   *        the Engine object whose limit of EngineObject objects is to be modified.
   * @throws NullPointerException
   *         if specified Engine object is null.
   * @throws IllegalStateException
   *         if specified Engine object has been disposed of.
   *         
   * @see #getUserLimit
   * @see #setUserLimit
   */
  public static void resetUserLimit(Engine engine) throws NullPointerException, IllegalStateException
  {
    if (engine == null)
      throw new NullPointerException("invalid engine: null is not allowed");

    VO_ENGINE_T type = VO_ENGINE_T.VO_EngineObject;
    VO_ENGINEOBJECT_TPROP property = VO_ENGINEOBJECT_TPROP.VO_USER_OBJ_LIMIT;

    // A NULL value pointer asks the engine to restore its default limit.
    Library.setTypeProperty(engine.getNativeReference(), type.getValue(), property.getValue(), Pointer.NULL);
  }
  /**
   * Sets the maximum number of EngineObject objects that can be created within the specified Engine object.
   * <p>
   * To avoid the creation of a limitless amount of EngineObject objects, the MyScript Engine requires a limit on how many objects can be created at one time. This setter allows changing the total number of objects that can be created within the specified Engine object, which by default is {@link #DEFAULT_USER_LIMIT DEFAULT_USER_LIMIT}. 
   * <p>
   * When the limit has been reached, it is then necessary to dispose of unused objects or destroy old ones before creating new ones.
   * <p>
   * This default total can be reset using the {@link #resetUserLimit} method.
   * 
   * @param engine
   *        the Engine object whose limit of EngineObject objects is to be modified.
   * @param limit
   *        the new maximum number of allowed EngineObject objects.
   * @throws NullPointerException
   *         if specified Engine object is null.
   * @throws IllegalStateException
   *         if specified Engine object has been disposed of.
   * @throws IllegalArgumentException
   *         if specified limit value is a negative number.
   *         
   * @see #getUserLimit
   * @see #resetUserLimit
   */
  public static void setUserLimit(Engine engine, int limit) throws NullPointerException, IllegalStateException, IllegalArgumentException
  {
    if (engine == null)
      throw new NullPointerException("invalid engine: null is not allowed");
    // 0 is accepted; negative values are rejected because the engine stores the limit as unsigned.
    if (limit < 0)
      throw new IllegalArgumentException("invalid limit: must be >= 0");

    VO_ENGINE_T type = VO_ENGINE_T.VO_EngineObject;
    VO_ENGINEOBJECT_TPROP property = VO_ENGINEOBJECT_TPROP.VO_USER_OBJ_LIMIT;
    UInt32 value = new UInt32();

    // Non-negative ints always fit into UInt32 unchanged, for example 128 stays 128.
    value.set(limit);

    Library.setTypeProperty(engine.getNativeReference(), type.getValue(), property.getValue(), new Pointer(value));
  }
  /**
   * Stores this EngineObject object to the file specified by specified path.
   * <p>
   * This method only calls {@link #store(String, StoringOptions)} with the default storing options.
   * 
   * @param path
   *        the path to the file where this object will be stored.
   * @throws IllegalStateException
   *        if this object or its parent Engine object has been disposed of.
   * @throws NullPointerException
   *        if specified path is null.
   * @throws IllegalArgumentException
   *        if specified path is an empty string.
   * @throws IOFailureException
   *        if an I/O failure occurred while storing the object.
   *
   * @see #store(String, StoringOptions) store(String)
   */
  public final void store(String path) throws IllegalStateException, NullPointerException, IllegalArgumentException, IOFailureException
  {
    store(path, StoringOptions.DEFAULT);
  }
  /**
   * Stores this EngineObject object to the file specified by specified path using specified storing options.
   * 
   * @param path
   *        the path to the file where this object will be stored.
   * @param options
   *        the options to use for storing this object.
   * @throws IllegalStateException
   *        if this object or its parent Engine object has been disposed of.
   * @throws NullPointerException
   *        if specified path or options is null.
   * @throws IllegalArgumentException
   *        if specified path is an empty string.
   * @throws IOFailureException
   *        if an I/O failure occurred while storing the object.
   */
  public final void store(String path, StoringOptions options) throws IllegalStateException, NullPointerException, IllegalArgumentException, IOFailureException
  {
    // The argument checks come before opening the file, so invalid arguments never create or
    // truncate it.
    if (path == null)
      throw new NullPointerException("invalid path: null is not allowed");
    if (path.length() == 0)
      throw new IllegalArgumentException("invalid path: empty string is not allowed");
    if (options == null)
      throw new NullPointerException("invalid storing options: null is not allowed");

    try
    {
      // Opening the stream creates the file or truncates an existing one before the object's state
      // is checked, so storing a disposed object can leave an empty file.
      FileOutputStream file = new FileOutputStream(path);

      try
      {
        // getEngine and getNativeReference both call checkDisposed, so this is where
        // IllegalStateException is raised.
        Library.storeObject(getEngine().getNativeReference(), getNativeReference(), file.getChannel(), options.getValue());
      }
      finally
      {
        file.close();
      }
    }
    catch (IOException e)
    {
      throw new IOFailureException(e.getMessage(), e);
    }
  }
  /**
   * Stores this EngineObject object to specified byte channel.
   * <p>
   * This method only calls {@link #store(WritableByteChannel, StoringOptions)} with the default storing options.
   * 
   * @param channel
   *        the byte channel where this object will be stored.
   * @throws IllegalStateException
   *        if this object or its parent Engine object has been disposed of.
   * @throws NullPointerException
   *        if specified channel is null.
   * @throws IOFailureException
   *        if an I/O failure occurred while storing the object.
   *
   * @see #store(WritableByteChannel, StoringOptions) store(WritableByteChannel)
   */
  public final void store(WritableByteChannel channel) throws IllegalStateException, NullPointerException, IOFailureException
  {
    store(channel, StoringOptions.DEFAULT);
  }
  /**
   * Stores this EngineObject object to specified byte channel using specified storing options.
   * 
   * @param channel
   *        the byte channel where this object will be stored.
   * @param options
   *        the options to use for storing this object.
   * @throws IllegalStateException
   *        if this object or its parent Engine object has been disposed of.
   * @throws NullPointerException
   *        if specified channel or options is null.
   * @throws IOFailureException
   *        if an I/O failure occurred while storing the object.
   */
  public final void store(WritableByteChannel channel, StoringOptions options) throws IllegalStateException, NullPointerException, IOFailureException
  {
    if (channel == null)
      throw new NullPointerException("invalid channel: null is not allowed");
    if (options == null)
      throw new NullPointerException("invalid storing options: null is not allowed");

    // The channel is left open; the caller owns it.
    Library.storeObject(getEngine().getNativeReference(), getNativeReference(), channel, options.getValue());
  }
  /**
   * Gets a string representation of this object.
   * <p>
   * This method returns a short human readable string that represents this object.
   * 
   * @return a short string representation of this object.
   */
  public String toString()
  {
    String unqualifiedName = friendlyName();
    // Room for the name plus "(DISPOSED)"; the buffer grows if the hex references need more.
    StringBuffer buffer = new StringBuffer(unqualifiedName.length() + 17);

    buffer.append(unqualifiedName);
    if (isDisposed())
    {
      buffer.append("(DISPOSED)");
    }
    else
    {
      buffer.append('(');
      // The engine and object references are printed in hex, for example
      // "InputCharacter(1a2b,3c4d)".
      buffer.append(Long.toHexString(engine.getNativeReference()));
      buffer.append(',');
      buffer.append(Long.toHexString(reference));
      buffer.append(')');
    }

    return buffer.toString();
  }
  /*package*/ static {
    // Caches this class object once; classForName turns a lookup failure into
    // NoClassDefFoundError.
    if (EngineObject.engineObjectClass == null)
      EngineObject.engineObjectClass = classForName("com.zensatro.myscript.engine.EngineObject");

    // Native services must be set up before any instance makes a Library call.
    ServiceInitializer.initialize();
  }
  protected EngineObject(Engine engine, long reference) throws NullPointerException, IllegalArgumentException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");
    // 0 is the disposed marker, so a zero reference would look disposed from the start.
    if (reference == 0)
      throw new IllegalArgumentException("invalid reference: null is not allowed");

    this.engine = engine;
    this.reference = reference;
  }
  private Engine engine;
  private long reference;
  static Class engineObjectClass;
  /**
   * Fixed to true, which turns off the assertion branches in acquire and finalize.
   */
  private static final boolean assertionsDisabled = true;
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
    }
  }
  private final String friendlyName()
  {
    Class currentClass = getClass();
    String fullyQualifiedName = currentClass.getName();
    String packageName = currentClass.getPackage().getName();
    // Strips the package prefix plus its dot, for example
    // "com.zensatro.myscript.engine.InputCharacter" becomes "InputCharacter". A nested class
    // keeps its "Outer$" part.
    String unqualifiedName = fullyQualifiedName.substring(packageName.length() + 1);

    return unqualifiedName;
  }
}
