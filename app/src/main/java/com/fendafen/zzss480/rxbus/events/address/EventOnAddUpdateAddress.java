/*
 * Empty marker event: only its type is meaningful to receivers.
 */
package com.fendafen.zzss480.rxbus.events.address;

public class EventOnAddUpdateAddress {
}
