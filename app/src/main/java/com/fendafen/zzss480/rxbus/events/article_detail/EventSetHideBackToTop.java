/*
 * Has no fields; receivers act purely on receiving this type.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventSetHideBackToTop {
}
