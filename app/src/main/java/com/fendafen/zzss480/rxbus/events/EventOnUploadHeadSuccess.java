/*
 * An empty type whose arrival alone is the signal, with nothing to read.
 */
package com.fendafen.zzss480.rxbus.events;

public class EventOnUploadHeadSuccess {
}
