package com.prilazo.alto.launcher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.prilazo.alto.launcher";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 20042;
  public static final String VERSION_NAME = "2.3.22";
}
