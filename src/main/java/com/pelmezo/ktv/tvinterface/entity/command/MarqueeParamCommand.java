/*
 * Flat parameter holder for a marquee command; every public field is serialized as-is, and unknown
 * JSON properties are skipped when reading.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MarqueeParamCommand extends BaseCommandInfo {

    //跑马灯布局的sectionName
    public String sectionName = "MarqueeBack";

    public int id;
    public int type;
    public int status;
    public int spacetime;
    public int showtime;
    public int width;
    public int height;
    public String layer;
    public int x;
    public int y;
    public int color;
    public int position;
    public int fontSize;
    /**
     * Null unless assigned; no default text array is created.
     */
    public String[] word;

    public MarqueeParamCommand() {
    }

    public MarqueeParamCommand(@NonNull String command) {
        super(command);
    }
}
