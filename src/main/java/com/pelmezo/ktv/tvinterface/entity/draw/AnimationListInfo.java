package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Deserialized under type "ANIMATE"; items[i] is shown for durations[i], so both arrays must stay
 * the same length.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnimationListInfo extends DrawCommonInfo implements SourceInfo {
    /**
     * children items for animation.
     */
    public DrawCommonInfo[] items;

    /**
     * durations for corresponding {@link #items}.
     */
    public int[] durations;

    /**
     * If true, this will not repeat.
     */
    public boolean oneshot;

    public static class Builder {
        public final List<DrawCommonInfo> infos;
        public final List<Integer> durations;
        public final boolean oneshot;

        /**
         * @param oneshot If true, this will not repeat.
         */
        public Builder(boolean oneshot) {
            this.infos = new ArrayList<>();
            this.durations = new ArrayList<>();
            this.oneshot = oneshot;
        }

        /**
         * Add new item into builder.
         *
         * @param item     if null, do nothing. instance of {@link AnimationListInfo} is not allowed.
         * @param duration how long this will stay
         * @return this instance
         */
        public Builder addItem(DrawCommonInfo item, int duration) {
            // A null item is dropped, and so is its duration; nothing is logged.
            if (item == null) {
                return this;
            }

            /* check item instance */
            if (item instanceof AnimationListInfo) {
                BaseLogger.error("AnimationListInfo is not allowed to be added into another AnimationListInfo instance");
                return this;
            }

            // Both lists grow together, so an item and its duration share an index.
            infos.add(item);
            durations.add(duration);
            return this;
        }

        /**
         * Build an instance of {@link AnimationListInfo}.
         *
         * @return an instance of {@link AnimationListInfo}. null will be returned if items is empty.
         */
        public AnimationListInfo build() {
            int listSize = infos.size();
            // An empty builder gives null rather than an empty list, so callers must check the
            // result.
            if (listSize == 0) {
                return null;
            }

            AnimationListInfo res = new AnimationListInfo();

            res.oneshot = oneshot;
            res.items = infos.toArray(new DrawCommonInfo[listSize]);
            res.durations = new int[listSize];
            // The boxed durations are copied into a primitive array in the same order as items.
            for (int i = 0; i < listSize; i++) {
                res.durations[i] = durations.get(i);
            }
            return res;
        }
    }

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        // A null or empty item array reports no sources.
        if (items == null || items.length == 0) {
            return;
        }

        for (DrawCommonInfo item : items) {
            // Items without sources, such as ColorInfo, are skipped, and so are null entries.
            if (item instanceof SourceInfo) {
                ((SourceInfo) item).forEachSource(consumer);
            }
        }
    }
}
