/*
 * One list row: an id and a DrawListInfo of drawing entries. forEachSource forwards the content's
 * sources.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

public class ListViewItemInfo extends BoundedInfo implements SourceInfo {

    // 条目 id 默认 ""
    public String id;

    // ListViewItem下的绘制元素
    public DrawListInfo itemContent;

    public ListViewItemInfo() {
        id = "";
        // Rows are positioned relative to the preceding drawing area by default.
        isRelative = true;
    }

    @Override
    public void forEachSource(@NonNull Consumer consumer) {
        if (itemContent != null) {
            itemContent.forEachSource(consumer);
        }
    }
}
