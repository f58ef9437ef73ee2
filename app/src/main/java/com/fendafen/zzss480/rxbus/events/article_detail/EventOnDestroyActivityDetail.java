/*
 * An empty type: a receiver learns nothing beyond which class arrived.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnDestroyActivityDetail {
}
