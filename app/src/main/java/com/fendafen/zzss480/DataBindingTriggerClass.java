/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.fendafen.zzss480;

public class DataBindingTriggerClass {
}
