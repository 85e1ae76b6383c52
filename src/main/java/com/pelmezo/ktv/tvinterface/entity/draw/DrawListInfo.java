/*
 * Named group of drawing entries with optional animators. forEachSource walks the children and
 * passes every image source they carry to the consumer, recursing through nested lists.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawListInfo extends DrawCommonInfo implements SourceInfo {

    public ArrayList<DrawCommonInfo> list;
    public String name;
    public ArrayList<AnimatorBase> animators = null;

    @Override
    public void forEachSource(@NonNull Consumer consumer) {
        // A null list produces no callbacks.
        if (list == null) {
            return;
        }

        for (DrawCommonInfo info : list) {
            // Children that carry no sources, such as colour entries, are skipped.
            if (info instanceof SourceInfo) {
                ((SourceInfo) info).forEachSource(consumer);
            }
        }
    }
}
