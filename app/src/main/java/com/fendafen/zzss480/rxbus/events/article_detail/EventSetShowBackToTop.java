/*
 * Has no fields; only the type itself tells a receiver anything.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventSetShowBackToTop {
}
