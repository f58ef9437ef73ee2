/*
 * Has no fields; the type alone is the whole signal.
 */
package com.fendafen.zzss480.rxbus.events.main;

public class EventQueryShoppingCartNumber {
}
