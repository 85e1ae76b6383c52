/*
 * The languages offered, each tied to the locale code kept in its public language field.
 */
package com.pelmezo.lib_common.language;

public enum LanguageType {

  ZH("zh"),// 简体中文
  ZH_RTW("zh-rTW"), EN("en"), JA("ja"), MY("my"),//缅甸语
  KM("km"), LO("lo"), // 老挝文
  KO("ko"), MS("ms"), ID("id"), VI("vi"), TH("th");
  public final String language;

  LanguageType(String language) {
    this.language = language;
  }
}
