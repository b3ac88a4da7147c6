package com.branerex.tlad;

/**
 * 应用构建配置
 * 包含版本信息、构建类型等
 */
public final class BuildConfig {
  // 调试模式标志
  public static final boolean DEBUG = false;
  // 应用包名
  public static final String APPLICATION_ID = "com.branerex.tlad";
  // 构建类型（debug 或 release）
  public static final String BUILD_TYPE = "release";
  // 版本号（数字）
  public static final int VERSION_CODE = 3438;
  // 版本名称（字符串）
  public static final String VERSION_NAME = "1.5.97";
}
