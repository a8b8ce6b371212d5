/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dornetec.dianxincalligraphy;

public class DataBindingTriggerClass {
}
