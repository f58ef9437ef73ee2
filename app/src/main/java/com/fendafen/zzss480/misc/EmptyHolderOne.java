/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.fendafen.zzss480.misc;

public final class EmptyHolderOne {
}
