/*
 * Barrage command payload, built from JSON whose type is "barrage", carrying text styling plus up
 * to five image sources that forEachSource passes to a consumer.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

/**
 * <p>特别说明：弹幕参数</p>
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BarrageCommand extends BaseCommandInfo implements SourceInfo {

    public String text;
    public String textcolor;
    public String textsize;
    public StoreSource pic;
    public StoreSource bg;
    public StoreSource defultpic;
    public StoreSource defultbg;
    public StoreSource vip;

    @Override
    public void forEachSource(@NonNull Consumer consumer) {
        if(pic != null) consumer.onSource(pic);
        if(bg != null) consumer.onSource(bg);
        if(defultpic != null) consumer.onSource(defultpic);
        if(defultbg != null) consumer.onSource(defultbg);
        if(vip != null) consumer.onSource(vip);
    }

    @Override
    public String toString() {
        return "BarrageCommand{" +
                "text='" + text + '\'' +
                ", textcolor='" + textcolor + '\'' +
                ", textsize='" + textsize + '\'' +
                ", pic=" + pic +
                ", bg=" + bg +
                '}';
    }
}
