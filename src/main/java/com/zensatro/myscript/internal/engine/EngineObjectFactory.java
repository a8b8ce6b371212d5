/*
 * Builds Java wrappers for native engine objects from an integer type code. A static registry maps
 * each type code to an EngineObject subclass, and register fills it. On a registry miss, create
 * and lookup ask Library for a service name, load that service's ServiceInitializer, call its
 * initialize method and read the registry again. create then calls the subclass's (Engine, long)
 * constructor by reflection, or returns an Unknown wrapper when no class is found. Class objects
 * used for reflection are loaded once and cached in static fields.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class EngineObjectFactory
{
	/**
	 * Fallback wrapper returned by create when no class resolves for a type, so callers still
	 * receive an EngineObject holding the engine and reference.
	 */
	static final class Unknown extends EngineObject
{
	Unknown(final Engine engine, final long reference)
		{
		super (engine, reference);
		}
	

	}

	private static final int INITIAL_SIZE = 18;

	/**
	 * Keys are Integer type codes; values are Class objects that register has checked to extend
	 * EngineObject.
	 */
	private static final Map  registry;

	static
		{ registry = new HashMap (EngineObjectFactory.INITIAL_SIZE); }

	private EngineObjectFactory()
		{
		}

	/*
	 * Loads a class by name, turning a missing class into a linkage error
	 */
	static Class loadClass(String name)
		{
		try {
			return Class.forName(name);
			} catch (
					ClassNotFoundException e)
				{
				// initCause keeps the ClassNotFoundException as the cause of the linkage error.
				throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
				}
		}
	
	
	/**
	 * An unresolved type yields Unknown rather than an error.
	 */
	public static final EngineObject create(final Engine engine, final int type, final long nativeReference)
			throws NullPointerException
		{
		assert EngineObjectFactory.assertionsOff || engine != null : "invalid engine: null is not allowed";
		assert EngineObjectFactory.assertionsOff || nativeReference != 0L : "invalid reference: null is not allowed";
		Class voClass = (Class) EngineObjectFactory.registry.get(new Integer (type));
		if (voClass == null)
			{
			// The engine's own native reference is passed with the type so the library can map it
			// to a service name; a null name skips loading.
			String serviceName = Library.voTypeToServiceName(engine.getNativeReference(), type);
			if (serviceName != null && (serviceName = serviceName.toLowerCase()) != null)
				{
				// For example, the service name "foo" gives
				// com.zensatro.myscript.internal.foo.ServiceInitializer.
				String className = "com.zensatro.myscript.internal." + serviceName + ".ServiceInitializer";
				try {
					Class clazz = Class.forName(className);
					// initialize is called with no arguments, and the registry is then read again,
					// so the type resolves only if that call registered it; any exception,
					// including a missing class, leaves voClass null.
					clazz.getMethod("initialize").invoke(clazz);
					voClass = (Class) EngineObjectFactory.registry.get(new Integer (type));
					} catch (
						Exception e)
					{
					// no service initializer available: the type stays unregistered
					}
				}
			}
		if (voClass == null)
			{ return new Unknown (engine, nativeReference); }

		try {
			// The Engine Class is cached in engineClass on first use; together with long.class it
			// selects the (Engine, long) constructor that a registered subclass has to declare for
			// this call to succeed.
			Class[] paramTypes = { engineClass != null ? engineClass : (engineClass = loadClass("com.zensatro.myscript.engine.Engine")), long.class};
			Constructor constructor = voClass.getDeclaredConstructor(paramTypes);
			// This lets a registered subclass declare its constructor without public access.
			constructor.setAccessible(true);
			Object[] initargs = { engine, new Long(nativeReference) };
			return (EngineObject) constructor.newInstance(initargs);
			} catch (
				NoSuchMethodException e)
			{
			throw new AssertionError ("unreachable code");
			} catch (
				IllegalAccessException e)
			{
			throw new AssertionError ("unreachable code");
			} catch (
				InstantiationException e)
			{
			throw new AssertionError ("unreachable code");
			} catch (
				InvocationTargetException e)
			{
			throw new AssertionError ("unreachable code");
			}
		}

	
	public static final EngineObject create(final Engine engine, final long nativeReference)
			throws NullPointerException
		{
		// Asks the library for the type code of nativeReference within this engine, then resolves
		// it as the three-argument create does.
		final int type = Library.getType(engine.getNativeReference(), nativeReference);
		return EngineObjectFactory.create(engine, type, nativeReference);
		}

	
	/**
	 * Same resolution as create without building an instance; returns null when neither the
	 * registry nor a service initializer supplies a class.
	 */
	public static final Class lookup(final Engine engine, final int type)
			throws NullPointerException
		{
		assert EngineObjectFactory.assertionsOff || engine != null : "invalid engine: null is not allowed";
		Class voClass = (Class) EngineObjectFactory.registry.get(new Integer (type));
		if (voClass == null)
			{
			String serviceName = Library.voTypeToServiceName(engine.getNativeReference(), type);
			if (serviceName != null && (serviceName = serviceName.toLowerCase()) != null)
				{
				String className = "com.zensatro.myscript.internal." + serviceName + ".ServiceInitializer";
				try {
					Class clazz = Class.forName(className);
					clazz.getMethod("initialize").invoke(clazz);
					voClass = (Class) EngineObjectFactory.registry.get(new Integer (type));
					} catch (
						Exception e)
					{
					// no service initializer available: the type stays unregistered
					}
				}
			}
		return voClass;
		}
	
	
	public static void register(final int type, final Class voClass)
			throws NullPointerException, IllegalArgumentException
		{
		Objects.requireNonNull(voClass, "invalid type: null it not allowed");
		// Rejecting classes that do not extend EngineObject keeps the cast of the new instance in
		// create valid.
		Class voClassClass = engineObjectClass != null ? engineObjectClass : (engineObjectClass = loadClass("com.zensatro.myscript.engine.EngineObject"));
		if (!voClassClass.isAssignableFrom(voClass)) 
			{ throw new IllegalArgumentException ("invalid type: only derived types of EngineObject are allowed"); }		
		// Registering the same type again replaces the earlier class.
		EngineObjectFactory.registry.put(new Integer (type), voClass);
		}

	
	static Class engineClass;	
	static Class engineObjectClass;
	static Class engineObjectFactoryClass		
	;
	private static final boolean assertionsOff;		
	static 
		{
		if (engineObjectFactoryClass == null)
			{ engineObjectFactoryClass = loadClass("com.zensatro.myscript.internal.engine.EngineObjectFactory"); }
		assertionsOff = true;			
		}

	}
