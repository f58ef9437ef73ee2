package com.fendafen.zzss480;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.fendafen.zzss480";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "_200";

  public static final int VERSION_CODE = 369;

  public static final String VERSION_NAME = "10.12.28";
}
