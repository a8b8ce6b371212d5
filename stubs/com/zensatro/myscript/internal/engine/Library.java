// Stands in for the native shape-recognition engine and its JNI bridge, which cannot be had here.
// Engines and objects are kept in Java: each object has a handle, a type, a reference count and
// the properties set on it, within the engine and object limits. Interface functions answer
// without recognizing anything: true, 0, or no object, so a document never gets segments.
// Failures are reported through ExceptionFactory, with the codes the ServiceInitializers register.
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IEngineObject;
import com.zensatro.myscript.engine.IProgress;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.HashMap;
import java.util.Map;

public final class Library
{
  public static final int SIZE_OF_POINTER = 8;

  /** The one version of the Java side this stand-in accepts. */
  private static final int VERSION = new Version(5, 1, 0).getValue();

  private static final class Obj
  {
    final int type;
    int references = 1;
    final Map<Integer, byte[]> properties = new HashMap<>();

    Obj(final int type)
    {
      this.type = type;
    }
  }

  private static final class Eng
  {
    final Map<Long, Obj> objects = new HashMap<>();
    long next = 1, created;
    Integer userLimit; // null: the default
  }

  private static final Map<Long, Eng> engines = new HashMap<>();
  private static long nextEngine = 1, nextProgressStub;
  private static Integer engineLimit; // null: the default

  private Library()
  {
  }

  private static RuntimeException error(final int code, final String message)
  {
    return ExceptionFactory.create(code, message);
  }

  private static Eng engine(final long engine)
  {
    final Eng e = engines.get(engine);
    if (e == null)
      throw error(ServiceInitializer.INVALID_OBJECT, "invalid engine reference: " + engine);
    return e;
  }

  private static Obj object(final long engine, final long object)
  {
    final Obj o = engine(engine).objects.get(object);
    if (o == null)
      throw error(ServiceInitializer.INVALID_OBJECT, "invalid object reference: " + object);
    return o;
  }

  private static void putInt(final Pointer out, final long value)
  {
    out.get().getByteBuffer().putInt(out.get().getOffset(), (int) value);
  }

  /** The int behind in, or null for the null pointer (the default). */
  private static Integer getInt(final Pointer in)
  {
    return in.get() == null ? null : in.get().getByteBuffer().getInt(in.get().getOffset());
  }

  // ---------------------------------------------------------------- engines

  public static synchronized long createEngine(final int version, final byte[] certificate)
  {
    if (version != VERSION)
      throw ExceptionFactory.create(ServiceInitializer.INVALID_VERSION, "expected version " + VERSION + ", got " + version, null);
    // The certificate is the engine's licence; the stand-in cannot check one, so it refuses all.
    throw ExceptionFactory.create(ServiceInitializer.INVALID_CERTIFICATE, "invalid certificate: the native engine is stood in for", null);
  }

  public static synchronized void destroyEngine(final long engine)
  {
    engines.remove(engine);
  }

  /** Always throws: called after a native call reported failure. */
  public static void getError(final long engine)
  {
    throw error(ServiceInitializer.INVALID_OPERATION, "no result: the native engine is stood in for and recognizes nothing");
  }

  public static void checkEngine(final IEngineObject a, final IEngineObject b)
  {
    if (a.getEngine() != b.getEngine())
      throw error(ServiceInitializer.INVALID_OBJECT, "invalid object: it belongs to another engine");
  }

  public static String voTypeToServiceName(final long engine, final int type)
  {
    try
    {
      TypeSafeEnum.valueOf(VO_SHAPE_T.class, type);
      return "shape";
    }
    catch (IllegalArgumentException e)
    {
      return "engine";
    }
  }

  // ---------------------------------------------------------------- objects

  public static synchronized long createObject(final long engine, final int type)
  {
    final Eng e = engine(engine);
    if (e.objects.size() >= (e.userLimit != null ? e.userLimit : EngineObject.DEFAULT_USER_LIMIT))
      throw error(ServiceInitializer.LIMIT_EXCEEDED, "too many objects in this engine");
    e.objects.put(e.next, new Obj(type));
    e.created++;
    return e.next++;
  }

  /** The initial data is not kept: nothing here reads it back. */
  public static long createObject(final long engine, final int type, final Pointer initializer)
  {
    return createObject(engine, type);
  }

  public static long createObject(final long engine, final int type, final Pointer initializer, final int size)
  {
    return createObject(engine, type);
  }

  public static synchronized long acquireObject(final long engine, final long object)
  {
    object(engine, object).references++;
    return object;
  }

  public static synchronized long cloneObject(final long engine, final long object)
  {
    final Obj o = object(engine, object);
    final long clone = createObject(engine, o.type);
    // Only the properties set through setProperty are copied, and the clone starts with one
    // reference; the native engine clones the whole state of the object.
    engine(engine).objects.get(clone).properties.putAll(o.properties);
    return clone;
  }

  public static synchronized void releaseObject(final long engine, final long object)
  {
    if (!engines.containsKey(engine))
      return; // the engine and all its objects are gone already
    if (--object(engine, object).references == 0)
      engines.get(engine).objects.remove(object);
  }

  public static boolean isSame(final long engine, final long a, final long b)
  {
    return a == b;
  }

  public static synchronized int getType(final long engine, final long object)
  {
    return object(engine, object).type;
  }

  public static long loadObject(final long engine, final ReadableByteChannel channel)
  {
    throw error(ServiceInitializer.INVALID_OPERATION, "loading objects needs the native engine, which is stood in for");
  }

  public static void storeObject(final long engine, final long object, final WritableByteChannel channel, final int options)
  {
    throw error(ServiceInitializer.INVALID_OPERATION, "storing objects needs the native engine, which is stood in for");
  }

  // ---------------------------------------------------------------- properties

  public static synchronized void getProperty(final long engine, final long object, final int property, final Pointer out)
  {
    final Obj o = object(engine, object);
    if (property == VO_ENGINEOBJECT_PROP.VO_USER_REFERENCE_COUNT.getValue())
    {
      putInt(out, o.references);
      return;
    }
    final byte[] value = o.properties.get(property); // unset properties read as 0
    final NativeType t = out.get();
    for (int i = 0; i < t.getSize(); i++)
      t.getByteBuffer().put(t.getOffset() + i, value == null ? 0 : value[i]);
  }

  public static synchronized void setProperty(final long engine, final long object, final int property, final Pointer in)
  {
    final Obj o = object(engine, object);
    final NativeType t = in.get();
    if (t == null)
    {
      o.properties.remove(property);
      return;
    }
    final byte[] value = new byte[t.getSize()];
    for (int i = 0; i < value.length; i++)
      value[i] = t.getByteBuffer().get(t.getOffset() + i);
    o.properties.put(property, value);
  }

  public static synchronized void getTypeProperty(final long engine, final int type, final int property, final Pointer out)
  {
    if (property == VO_ENGINE_TPROP.VO_ENGINE_COUNT.getValue())
      putInt(out, engines.size());
    else if (property == VO_ENGINE_TPROP.VO_ENGINE_LIMIT.getValue())
      putInt(out, engineLimit != null ? engineLimit : Engine.DEFAULT_LIMIT);
    else if (property == VO_ENGINE_TPROP.VO_MEM_STATS.getValue())
    {
      // no native memory is used here; allocations are counted as engine objects
      long current = 0, total = 0;
      for (final Eng e : engine == 0 ? engines.values() : java.util.Collections.singleton(engine(engine)))
      {
        current += e.objects.size();
        total += e.created;
      }
      final voMemoryStatistics statistics = (voMemoryStatistics) out.get();
      statistics.currentMemoryUsage.set(0);
      statistics.maximumMemoryUsage.set(0);
      statistics.currentAllocationCount.set(current);
      statistics.totalAllocationCount.set(total);
    }
    else if (property == VO_ENGINEOBJECT_TPROP.VO_USER_OBJ_COUNT.getValue())
      putInt(out, engine(engine).objects.size());
    else if (property == VO_ENGINEOBJECT_TPROP.VO_USER_OBJ_LIMIT.getValue())
      putInt(out, engine(engine).userLimit != null ? engine(engine).userLimit : EngineObject.DEFAULT_USER_LIMIT);
    else
      throw error(ServiceInitializer.INVALID_OPERATION, "unknown type property: " + property);
  }

  public static synchronized void setTypeProperty(final long engine, final int type, final int property, final Pointer in)
  {
    if (property == VO_ENGINE_TPROP.VO_ENGINE_LIMIT.getValue())
      engineLimit = getInt(in);
    else if (property == VO_ENGINEOBJECT_TPROP.VO_USER_OBJ_LIMIT.getValue())
      engine(engine).userLimit = getInt(in);
    else
      throw error(ServiceInitializer.INVALID_OPERATION, "read-only or unknown type property: " + property);
  }

  // ---------------------------------------------------------------- interfaces

  public static synchronized long getInterface(final long engine, final long object, final int iface)
  {
    object(engine, object);
    // Packs the interface id into the high 32 bits and the object handle into the low 32, so
    // interface 3 on object 5 gives 0x300000005; the native bridge instead returns an interface
    // address from the engine.
    return ((long) iface << 32) | object;
  }

  public static synchronized boolean invokeBooleanInterfaceFunction(final long engine, final long iface, final int function, final ParameterList parameters)
  {
    engine(engine);
    return true;
  }

  public static synchronized int invokeIntInterfaceFunction(final long engine, final long iface, final int function, final ParameterList parameters)
  {
    engine(engine);
    return 0;
  }

  /** No object: the callers report it through getError. */
  public static synchronized long invokeLongInterfaceFunction(final long engine, final long iface, final int function, final ParameterList parameters)
  {
    engine(engine);
    return 0;
  }

  public static synchronized float invokeFloatInterfaceFunction(final long engine, final long iface, final int function, final ParameterList parameters)
  {
    engine(engine);
    return 0f;
  }

  /** Nothing here runs long enough to report progress, so the listener is never called. */
  public static synchronized long voInitializeNotifyProgressFuncStub(final IProgress progress, final ByteBuffer context)
  {
    return ++nextProgressStub;
  }

  public static void voFinalizeNotifyProgressFuncStub(final ByteBuffer context)
  {
  }
}
