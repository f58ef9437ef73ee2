/*
 * An empty type whose arrival alone is the signal, with no data.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventSetShowCover {
}
