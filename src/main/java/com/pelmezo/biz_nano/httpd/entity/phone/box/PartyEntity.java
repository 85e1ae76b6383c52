/*
 * Describes the party mode: an int party type whose values are defined elsewhere, and an optional
 * nested Theme with a theme name and a text passphrase.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.pelmezo.lib_common.INonObscured;

public class PartyEntity implements INonObscured {

    public int partyType;//聚会模式
    /**
     * Stays null when no theme is sent; toString then prints "theme=null" without failing.
     */
    public Theme theme;

    public int getPartyType() {
        return partyType;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public String toString() {
        return "PartyEntity{" +
                "partyType=" + partyType +
                ", theme=" + theme +
                '}';
    }

    /**
     * Plain pair of strings with no validation; either may be null or empty exactly as received.
     */
    public static class Theme implements INonObscured{
        public String themeName;//主题名字
        public String inputContent;//聚会口令

        public String getInputContent() {
            return inputContent;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setInputContent(String inputContent) {
            this.inputContent = inputContent;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        @Override
        public String toString() {
            return "Theme{" +
                    "themeName='" + themeName + '\'' +
                    ", inputContent='" + inputContent + '\'' +
                    '}';
        }
    }
}
