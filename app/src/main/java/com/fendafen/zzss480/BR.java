/*
 * Holds two fixed integer identifiers: _all equals 0 and select equals 1.
 */
package com.fendafen.zzss480;

public class BR {
  public static final int _all = 0;

  public static final int select = 1;
}
