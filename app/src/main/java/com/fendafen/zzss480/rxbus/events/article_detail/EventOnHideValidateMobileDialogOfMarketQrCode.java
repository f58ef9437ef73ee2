/*
 * Marker event with no fields; the class type alone is the signal.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnHideValidateMobileDialogOfMarketQrCode {
}
