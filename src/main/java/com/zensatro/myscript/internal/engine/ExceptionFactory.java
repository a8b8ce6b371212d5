/*
 * Maps native error codes to RuntimeException subclasses and builds instances of them by
 * reflection. register fills a static registry after checking that the class extends
 * RuntimeException. The create overloads look the code up and choose the constructor whose
 * parameters match the arguments given: none, a message, a message and a cause, or a cause. A code
 * with no registered class yields an Unknown exception that names the code. Class objects for
 * String, Throwable and RuntimeException are loaded once and cached in static fields.
 */
package com.zensatro.myscript.internal.engine;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ExceptionFactory
{
	/**
	 * Fallback for codes with no registered class; its message carries only the code, so a message
	 * or cause passed to create is not kept.
	 */
	static final class Unknown extends RuntimeException
{
	Unknown(final int code)
		{
		super ("Unknown exception, error code is: " + code);
		}
	

	/**
	 * Version id for serialization, since RuntimeException implements Serializable.
	 */
	private static final long serialVersionUID = 1L;
	}

	private static final int  INITIAL_SIZE = 10;

	/**
	 * Keys are Integer error codes; values are Class objects that register has checked.
	 */
	private static final Map  registry;

	static
		{ registry = new HashMap (ExceptionFactory.INITIAL_SIZE); }

	private ExceptionFactory()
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
				throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
				}
		}
	
	
	/**
	 * Uses the no-argument constructor; for example, if code 7 is registered to some class,
	 * create(7) returns a new instance of it, while an unregistered code returns Unknown.
	 */
	public static final RuntimeException create(final int errorCode)
		{
		Class exClass = (Class) ExceptionFactory.registry.get(new Integer (errorCode));
		if (exClass == null)
			{ return new Unknown (errorCode); }
		try {
			// No setAccessible call is made, so the registered constructor must be accessible from
			// this class; reflection failures, including an exception thrown by the constructor,
			// surface as an AssertionError.
			Constructor constructor = exClass.getDeclaredConstructor();
			return (RuntimeException) constructor.newInstance();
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
	

	
	public static final RuntimeException create(final int errorCode, final String message)
		{
		Class exClass = (Class) ExceptionFactory.registry.get(new Integer (errorCode));
		if (exClass == null)
			{ return new Unknown (errorCode); }
		try {
			// Selects the (String) constructor, so a class registered without one fails when this
			// overload is used.
			Class[] paramTypes = { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) };
			Constructor constructor = exClass.getDeclaredConstructor(paramTypes);
			Object[] initargs = { message };
			return (RuntimeException) constructor.newInstance(initargs);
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
		
	
	static final RuntimeException create(final int errorCode, final String message, final Throwable cause)
		{
		Class exClass = (Class) ExceptionFactory.registry.get(new Integer (errorCode));
		if (exClass == null)
			{ return new Unknown (errorCode); }
		try {
			// Both parameter Class objects are cached after first use and shared with the other
			// overloads.
			Class[] paramTypes = {
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
				throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable"))};
			Constructor constructor = exClass.getDeclaredConstructor(paramTypes);
			Object[] initargs = { message, cause };
			return (RuntimeException) constructor.newInstance(initargs);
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
	
	
	/**
	 * Only the (Throwable) constructor is looked up, so the exception gets no message of its own
	 * from this call.
	 */
	static final RuntimeException create(final int errorCode, final Throwable cause)
		{
		Class exClass = (Class) ExceptionFactory.registry.get(new Integer (errorCode));
		if (exClass == null)
			{ return new Unknown (errorCode); }
		try {
			Class[] paramTypes = { throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")) };
			Constructor constructor = exClass.getDeclaredConstructor(paramTypes);
			Object[] initargs = { cause };
			return (RuntimeException) constructor.newInstance(initargs);		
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
	
	
	public static void register(final int errorCode, final Class exClass)
			throws NullPointerException, IllegalArgumentException
		{
		Objects.requireNonNull(exClass, "invalid type: null it not allowed");
		// The isAssignableFrom check keeps the RuntimeException cast in each create overload
		// valid.
		Class exClassClass = runtimeExceptionClass != null ? runtimeExceptionClass : (runtimeExceptionClass = loadClass("java.lang.RuntimeException"));
		if (!exClassClass.isAssignableFrom(exClass))
			{ throw new IllegalArgumentException ("invalid type: only derived types of RuntimeException are allowed"); }
		// Registering an already known code replaces its class.
		registry.put(new Integer (errorCode), exClass);
		}
	

	static Class stringClass;
	static Class throwableClass;
	static Class runtimeExceptionClass		;
	}
