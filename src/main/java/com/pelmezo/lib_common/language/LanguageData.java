/*
 * A plain data holder for one language choice: an int background value, its LanguageType, a
 * display name and an id, all mutable through setters.
 */
package com.pelmezo.lib_common.language;

import com.pelmezo.lib_common.INonObscured;

/**
 *
 * pojo
 *
 */
public class LanguageData implements INonObscured {

  /**
   * Background, stored as an int.
   */
  public int          bg; //背景
  public LanguageType languageType;
  public String       languageName;
  public int id;

  public LanguageData(int bg, LanguageType languageType,String languageName,int id){
    this.bg = bg;
    this.languageType = languageType;
    this.languageName = languageName;
    this.id = id;
  }

  public int getBg() {
    return bg;
  }

  public int getId() {
    return id;
  }

  public String getLanguageName() {
    return languageName;
  }

  public LanguageType getLanguageType() {
    return languageType;
  }

  public void setBg(int bg) {
    this.bg = bg;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLanguageName(String languageName) {
    this.languageName = languageName;
  }

  public void setLanguageType(LanguageType languageType) {
    this.languageType = languageType;
  }

  @Override
  public String toString() {
    // The id field is left out of this text.
    return "LanguageData{" +
        "bg=" + bg +
        ", languageType=" + languageType +
        ", languageName='" + languageName + '\'' +
        '}';
  }
}
