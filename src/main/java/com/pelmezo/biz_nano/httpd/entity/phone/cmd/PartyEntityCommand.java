/*
 * Data holder for a party command with free-text input, a numeric party type and a theme name;
 * fields are public and mirrored by getters and setters, and nothing checks them, so unset strings
 * stay null and the type stays zero.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.cmd;

import com.pelmezo.lib_common.INonObscured;

public class PartyEntityCommand implements INonObscured {

    public String inputContent;
    public int partyType;
    public String themeName;

    public String getInputContent() {
        return inputContent;
    }

    public int getPartyType() {
        return partyType;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
