/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * retyping the literals; every value begins with the com.fendafen.zzss480 package prefix.
 */
package com.fendafen.zzss480;

public final class Manifest {

  public static final class permission {

    public static final String C2D_MESSAGE = "com.fendafen.zzss480.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.fendafen.zzss480.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.fendafen.zzss480.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.fendafen.zzss480.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.fendafen.zzss480.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER =
        "com.fendafen.zzss480.permission.PUSH_WRITE_PROVIDER";
  }
}
