/*
 * Image assembled from patch pictures. mode chooses vertical, horizontal or nine-grid cutting,
 * fillH and fillV choose tiling or stretching for each direction, and patches lists the pictures
 * whose sources forEachSource reports.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class PatchPictureInfo extends BoundedInfo implements SourceInfo {
    /**
     * These are the allowed values for mode; the default is MODE_V.
     */
    public static final String MODE_V = "v";
    public static final String MODE_H = "h";
    public static final String MODE_9 = "9";

    public static final String FILL_TILE = "tile"; // 平排不拉伸
    public static final String FILL_STRETCH = "stretch"; // 拉伸

    /**
     * 切割模式，有垂直切割、水平板切割、九宫格切割模式，默认的才用垂直切割
     */
    public String mode = MODE_V;

    /**
     * 水平fill模式
     */
    public String fillH = FILL_STRETCH;

    /**
     * 垂直fill模式
     */
    public String fillV = FILL_STRETCH;

    /**
     * 需要使用的图片路径
     */
    public Source[] patches;

    /**
     * Kept out of JSON so Jackson does not treat it as a property accessor.
     */
    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        // A null patches array yields nothing, and null elements are skipped, so the array may
        // contain gaps.
        if (patches == null) {
            return;
        }

        for (Source source : patches) {
            if (source != null) {
                consumer.onSource(source);
            }
        }
    }
}
