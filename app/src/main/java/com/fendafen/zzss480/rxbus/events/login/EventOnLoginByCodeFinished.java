/*
 * Holds no data; the class type alone serves as the signal.
 */
package com.fendafen.zzss480.rxbus.events.login;

public class EventOnLoginByCodeFinished {
    public EventOnLoginByCodeFinished() {
    }
}
