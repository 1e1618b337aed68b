package com.prilazo.alto.system;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.prilazo.alto.system";
  public static final String BUILD_TYPE = "debug";
}
