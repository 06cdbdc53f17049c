package com.lordenia.vsix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.wywiifi.mmwifizlp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2";
  public static final Boolean ENVIRONMENT = true;
  public static final String COMPANY = "Example Company Ltd.";
  public static final String APP_NAME = "WiFi密码锁匙";
}
