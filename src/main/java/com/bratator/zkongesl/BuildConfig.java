package com.bratator.zkongesl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bratator.esl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mainline";
  public static final int VERSION_CODE = 507010;
  public static final String VERSION_NAME = "5.7.1";
}
