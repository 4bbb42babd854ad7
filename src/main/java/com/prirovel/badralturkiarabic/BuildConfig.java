package com.prirovel.badralturkiarabic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prirovel.badralturkiarabic";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "v_5_full_on_off";
  public static final int VERSION_CODE = 19;
}
