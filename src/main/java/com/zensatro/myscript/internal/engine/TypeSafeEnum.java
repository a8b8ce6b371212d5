package com.zensatro.myscript.internal.engine;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base class for type-safe enumerations whose constants are registered per subclass by name and by value.
 */
public abstract class TypeSafeEnum implements Comparable, Serializable
{
  /* SETTINGS */

  private static final long serialVersionUID = 1L;

  /* VARIABLES */

  static Class typeSafeEnumClass;

  /**
   * One entry per enum class; the map is not synchronized, so concurrent first use of different
   * types relies on external ordering.
   */
  private static transient volatile Map registry = new HashMap();

  /**
   * The name of this type safe enum object, resolved lazily from the public static final field holding it.
   */
  private transient String name;

  /**
   * The type-safe enum value of this object.
   */
  private final transient Integer value;

  /* CONSTRUCTORS */

  /**
   * Creates a constant whose value follows the last value assigned for its type.
   */
  protected TypeSafeEnum()
  {
    // Sequential constants take the value after the last one assigned for this class, starting at
    // 0; after an explicit ordinal 5 the next sequential constant gets 6.
    value = getRegistryEntry(getClass()).getValue();
  }

  /**
   * Creates a constant with the given value.
   * @param ordinal The value for an enum entry
   */
  protected TypeSafeEnum(final int ordinal)
  {
    // An explicit ordinal also resets the sequence, so later sequential constants continue from
    // ordinal + 1, and duplicates of earlier values are possible.
    value = getRegistryEntry(getClass()).getValue(ordinal);
  }

  /**
   * Creates a constant sharing the value of the given constant.
   * @param tse The constant whose value is reused
   */
  protected TypeSafeEnum(final TypeSafeEnum tse)
  {
    // Reusing another constant's value makes both share one ordinal; valueOf(Class, int) then
    // returns both, and the sequence continues after that value.
    value = getRegistryEntry(getClass()).getValue(tse.value.intValue());
  }

  /* STATIC METHODS */

  /**
   * Retrieve the Class object associated with the class with the given string name
   */
  static Class classForName(final String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe)
    {
      NoClassDefFoundError ncdfe = new NoClassDefFoundError();
      ncdfe.initCause(cnfe);
      throw ncdfe;
    }
  }

  /**
   * Returns the name of the given class without its package prefix.
   */
  private static final String friendlyName(final Class c)
  {
    // Strips the package prefix plus its dot; a class in the default package would have no package
    // here, so this expects a packaged class.
    return c.getName().substring(c.getPackage().getName().length() + 1);
  }

  /** Retrieves the map of name -> instance for the given class */
  private static final Map getByName(final Class c)
  {
    // The map is filled lazily from the public static final fields the first time it is found
    // empty; constants stored in non-public fields are never picked up here.
    Map result = getRegistryEntry(c).getByName();
    if (result.isEmpty())
    {
      Field[] fields = c.getDeclaredFields();
      for (int i = 0; i < fields.length; i++)
      {
        int modifiers = fields[i].getModifiers();
        if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers))
        {
          try
          {
            Object entry = fields[i].get(c);
            if (entry instanceof TypeSafeEnum)
            {
              TypeSafeEnum t = (TypeSafeEnum)entry;
              // A name already set, for example by register or deserialization, is kept rather
              // than overwritten by the field name.
              if (t.name == null)
              {
                t.name = fields[i].getName();
              }
              result.put(t.name, t);
            }
          }
          catch (IllegalAccessException iae)
          {
            // Only public fields reach here, so access should not fail; the error turns the
            // checked exception into an unchecked one.
            throw new AssertionError("i hate Java checked exceptions !");
          }
        }
      }
    }
    return result;
  }

  /** Retrieves the map of ordinal -> list of TypeSafeEnum for the given class */
  private static final Map getByOrdinal(final Class c)
  {
    // Several constants may share a value, so each ordinal maps to a list kept in field
    // declaration order.
    Map int2TypeSafeEnum = getRegistryEntry(c).getByOrdinal();
    if (int2TypeSafeEnum.isEmpty())
    {
      Field[] fields = c.getDeclaredFields();
      for (int i = 0; i < fields.length; i++)
      {
        int modifiers = fields[i].getModifiers();
        if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers))
        {
          try
          {
            Object entry = fields[i].get(c);
            if (entry instanceof TypeSafeEnum)
            {
              TypeSafeEnum t = (TypeSafeEnum)entry;
              if (t.name == null)
              {
                t.name = fields[i].getName();
              }
              List types = (List)int2TypeSafeEnum.get(t.value);
              if (types == null)
              {
                List _t = new ArrayList(1);
                types = _t;
                int2TypeSafeEnum.put(t.value, types);
              }
              types.add(t);
            }
          }
          catch (IllegalAccessException iae)
          {
            throw new AssertionError("i hate Java checked exceptions !");
          }
        }
      }
    }
    return int2TypeSafeEnum;
  }

  /** Returns the registry entry of the given class, creating it if needed */
  private static final RegistryEntry getRegistryEntry(final Class c)
  {
    // Not atomic: two threads creating the same entry at once can each install their own
    // RegistryEntry and lose registrations.
    RegistryEntry result = (RegistryEntry)registry.get(c);
    if (result == null)
    {
      result = new RegistryEntry();
      registry.put(c, result);
    }
    return result;
  }

  /* METHODS */

  /**
   * Reads the name of the constant from the stream.
   * @param in ObjectInputStream from which the object is being deserialized.
   * @throws IOException if this operation fails because of an I/O error.
   * @throws ClassNotFoundException if the class of the read object cannot be found.
   */
  private final void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Only the name is on the stream; the value stays null until readResolve swaps in the real
    // constant.
    name = (String)in.readObject();
  }

  /**
   * Replaces the deserialized object by the constant of the same name.
   */
  private final Object readResolve() throws ObjectStreamException
  {
    try
    {
      Class c = getClass();
      // Looks up a public field by the stored name, so renaming a constant field breaks reading
      // older serialized data with InvalidObjectException.
      Field f = c.getField(name);
      return f.get(c);
    }
    catch (NoSuchFieldException nsfe)
    {
      InvalidObjectException ioe = new InvalidObjectException("failed to resolve object");
      ioe.initCause(nsfe);
      throw ioe;
    }
    catch (IllegalAccessException iae)
    {
      InvalidObjectException ioe = new InvalidObjectException("failed to resolve object");
      ioe.initCause(iae);
      throw ioe;
    }
  }

  /**
   * Adds a new singleton instance to the registry for the specified subclass.
   */
  protected static final void register(final Class c, final TypeSafeEnum t) throws NullPointerException, IllegalArgumentException,
      IllegalStateException
  {
    Objects.requireNonNull(c, "invalid type: null is not allowed");
    Objects.requireNonNull(t, "invalid constant: null is not allowed");

    Class typeSafeEnumClass = TypeSafeEnum.typeSafeEnumClass;
    if (typeSafeEnumClass == null)
      typeSafeEnumClass = TypeSafeEnum.typeSafeEnumClass = classForName("com.zensatro.myscript.internal.engine.TypeSafeEnum");
    if (!(typeSafeEnumClass.isAssignableFrom(c))) // c must be TypeSafeEnum or one of its subclasses
    {
      throw new IllegalArgumentException("invalid type: not a derived type of TypeSafeEnum");
    }
    if (!(c.isAssignableFrom(t.getClass())))
    {
      throw new IllegalArgumentException("invalid constant: not an instance of type " + c.getName());
    }

    // getByName may have already filled the map from the fields, in which case a constant already
    // held in a field is reported as a duplicate.
    Map nameMap = getByName(c);
    Object old = nameMap.get(t.getName());
    if (old != null)
    {
      throw new IllegalStateException("already existing constant \"" + t.getName() + "\"");
    }
    nameMap.put(t.getName(), t);

    Map valueMap = getByOrdinal(c);
    // Registration of the name is not rolled back if this part fails, so both maps are updated in
    // this fixed order.
    List list = (List)valueMap.get(t.value);
    if (list == null)
    {
      list = new ArrayList(1);
      valueMap.put(t.value, list);
    }
    list.add(t);
  }

  /**
   * Returns singleton instance of specified type with specified name.
   * @param name of item to retrieve in the type's registry.
   */
  public static final TypeSafeEnum valueOf(final Class c, final String name) throws NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(c, "invalid type: null is not allowed");

    Class typeSafeEnumClass = TypeSafeEnum.typeSafeEnumClass;
    if (typeSafeEnumClass == null)
      typeSafeEnumClass = TypeSafeEnum.typeSafeEnumClass = classForName("com.zensatro.myscript.internal.engine.TypeSafeEnum");
    if (!(typeSafeEnumClass.isAssignableFrom(c))) // c must be TypeSafeEnum or one of its subclasses
    {
      throw new IllegalArgumentException("invalid type: not a derived type of TypeSafeEnum");
    }

    Objects.requireNonNull(name, "invalid name: null is not allowed");
    if (name.length() == 0)
    {
      throw new IllegalArgumentException("invalid name: empty string is not allowed");
    }
    Map nameMap = getByName(c);

    TypeSafeEnum t = (TypeSafeEnum) nameMap.get(name);
    if (t != null)
    {
      return t;
    }
    throw new IllegalArgumentException("invalid name: no such " + name + " enum constant of type " + c);
  }

  /**
   * Returns singleton set of instances of specified type sharing the same value in the type's registry.
   * @param value of items in the type's registry.
   */
  public static final TypeSafeEnum[] valueOf(final Class c, final int value) throws NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(c, "invalid type: null is not allowed");

    Class typeSafeEnumClass = TypeSafeEnum.typeSafeEnumClass;
    if (typeSafeEnumClass == null)
      typeSafeEnumClass = TypeSafeEnum.typeSafeEnumClass = classForName("com.zensatro.myscript.internal.engine.TypeSafeEnum");
    if (!(typeSafeEnumClass.isAssignableFrom(c))) // c must be TypeSafeEnum or one of its subclasses
    {
      throw new IllegalArgumentException("invalid type: not a derived type of TypeSafeEnum");
    }

    Map typeSafeEnumsMap = getByOrdinal(c);
    // Returns a fresh array each call, so callers may modify it without touching the registry.
    List list = (List) typeSafeEnumsMap.get(new Integer(value));
    if ((list == null) || (list.size() == 0))
      throw new IllegalArgumentException("invalid value: no such enum constant of type " + c + " having the " + value + " value");
    int count = list.size();
    TypeSafeEnum[] array = new TypeSafeEnum[count];
    for (int i = 0; i < count; i++)
    {
      array[i] = (TypeSafeEnum) list.get(i);
    }
    return array;
  }

  /**
   * Writes only the name of the constant to the stream.
   * @param out ObjectOutputStream in which the object has to be serialized.
   * @throws IOException if this operation fails because of an I/O error.
   */
  private final void writeObject(final ObjectOutputStream out) throws IOException
  {
    out.writeObject(getName());
  }

  /**
   * Prevents cloning of enum constants.
   * @return never returns normally
   * @throws CloneNotSupportedException always.
   */
  @Override
  protected final Object clone() throws CloneNotSupportedException
  {
    throw new CloneNotSupportedException("TypeSafeEnum objects are not cloneable");
  }

  /**
   * Compares this constant with another constant of the same type by value.
   * @param o the object to be compared.
   * @return the difference between the value of this constant and the value of o.
   * @throws NullPointerException if the object to be compared is null.
   * @throws ClassCastException if the object is not of the same type.
   */
  @Override
  public final int compareTo(final Object o) throws NullPointerException, ClassCastException
  {
    Class clz = getClass();
    Class oclz = o.getClass();
    if (clz == oclz)
    {
      // Plain subtraction; values far apart, such as Integer.MAX_VALUE and -1, overflow and give
      // the wrong sign.
      return getValue() - ((TypeSafeEnum)o).getValue();
    }
    throw new ClassCastException("unable to compare instance of " + clz.getName() + " to instances of " + oclz.getName());
  }

  /**
   * Two constants are equal when they have the same type, the same value and the same name.
   * @param o the reference object with which to compare a type safe enum object.
   * @return true if this object is the same as the obj argument; false otherwise.
   */
  @Override
  public final boolean equals(final Object o)
  {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    TypeSafeEnum t = (TypeSafeEnum)o;
    // Same class, value and name are required; two constants sharing a value but with different
    // names are unequal.
    if (value.equals(t.value))
    {
      return name == null ? t.name == null : name.equals(t.name);
    }
    return false;
  }

  /**
   * Returns the name of this enum constant, resolving the names of the constants of this type from their fields if needed.
   * @return name of this TypeSafeEnum.
   */
  public final String getName()
  {
    if (name == null)
    {
      Class c = getClass();
      Field[] fields = c.getDeclaredFields();
      for (int i = 0; i < fields.length; i++)
      {
        int modifiers = fields[i].getModifiers();
        if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers))
        {
          try
          {
            // Runs over every public static final field and skips those not holding an enum
            // constant, such as constants of another type in the subclass.
            fields[i].setAccessible(true);
            Object entry = fields[i].get(c);
            if (entry instanceof TypeSafeEnum && ((TypeSafeEnum)entry).name == null)
            {
              ((TypeSafeEnum)entry).name = fields[i].getName();
            }
          }
          catch (IllegalAccessException _ex)
          {
            // don't complain about it
          }
        }
      }
    }
    return name;
  }

  /**
   * Returns the value of this enum constant.
   * @return the value of this enum constant.
   */
  public final int getValue()
  {
    return value.intValue();
  }

  /**
   * Returns the identity hash code of this enum.
   * @return a hash code value for this enum.
   */
  @Override
  public final int hashCode()
  {
    // Identity hash is consistent with equals because each constant is a singleton after
    // readResolve.
    return System.identityHashCode(this);
  }

  /**
   * Returns a string representation of this enum as NAME(value); the class name is used when the name is unknown.
   * @return string representation of this type-safe enum's name and value.
   */
  @Override
  public String toString()
  {
    String s = getName();
    int i = getValue();
    // Produces for example RED(3), or Color(3) when no name could be found.
    return (s != null ? s : friendlyName(getClass())).concat("(").concat(Integer.toString(i)).concat(")");
  }

  /**
   * Maintains the registry of singleton instances for a particular class.
   */
  private static class RegistryEntry
  {
    /** Map of name to instance */
    private Map byName = new HashMap();
    /** Map of value to list of instances */
    private Map byOrdinal = new HashMap();
    /** Next value to assign to a sequential entry */
    private int value = 0;

    /**
     * Sole constructor.
     */
    public RegistryEntry()
    {
    }

    /** Obtain the reference to the map of entries indexed by name */
    final Map getByName()
    {
      return byName;
    }

    /** Obtain the reference to the map of entries indexed by ordinal */
    final Map getByOrdinal()
    {
      return byOrdinal;
    }

    /** Request a value for a new entry with sequential value */
    final Integer getValue()
    {
      return getValue(value);
    }

    /** Request a value for a new entry with specified value */
    final Integer getValue(final int value)
    {
      Integer i = new Integer(value);
      // Records the next sequential value; with value 7 the following default constant will
      // receive 8.
      this.value = value + 1;
      return i;
    }
  }
}
