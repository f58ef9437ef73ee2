/*
 * An empty type whose arrival alone is the signal to receivers.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnUnregister {
}
