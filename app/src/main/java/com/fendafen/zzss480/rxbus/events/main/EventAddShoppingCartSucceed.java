/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.fendafen.zzss480.rxbus.events.main;

public class EventAddShoppingCartSucceed {
}
