/*
 * Carries no fields, so its type alone is the signal.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnCloseCover {
}
