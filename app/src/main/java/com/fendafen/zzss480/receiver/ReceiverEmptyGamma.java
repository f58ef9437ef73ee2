/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.fendafen.zzss480.receiver;

public final class ReceiverEmptyGamma {}
