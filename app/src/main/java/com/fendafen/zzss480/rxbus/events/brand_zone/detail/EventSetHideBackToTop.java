/*
 * Empty marker event: its class type alone is the signal.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

public class EventSetHideBackToTop {
}
