/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.callevex.ball;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.callevex.ball";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "miaoxi";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "2.5.0";
}
