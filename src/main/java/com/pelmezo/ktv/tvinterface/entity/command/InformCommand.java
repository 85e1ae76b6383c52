/*
 * Command payload for a notice on a layer: position, size, avator, nickname, font size, section
 * name and a position index. Jackson ignores unknown properties when reading it.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InformCommand extends BaseCommandInfo {
    public int id;
    public String layer;
    public int width;
    public int height;
    public int x;
    public int y;
    public String avator;
    public String nickname;
    public int fontSize;
    /**
     * Defaults to InformTips unless the sender sets another name.
     */
    public String sectionName = "InformTips";
    public int position;

    public InformCommand() {
    }

    public InformCommand(@NonNull String layer) {
        super(layer);
    }
}
