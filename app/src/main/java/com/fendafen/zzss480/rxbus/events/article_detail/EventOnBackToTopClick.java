/*
 * Carries no data; only its type signals anything to a receiver.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnBackToTopClick {
}
