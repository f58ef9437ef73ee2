/*
 * An empty type: nothing to read beyond which class arrived.
 */
package com.fendafen.zzss480.rxbus.events.main;

public class EventDoStartUserGuide {
}
