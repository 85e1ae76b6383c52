/*
 * Describes a song-list layout: a move position, a count and a list of SongItem entries. Each
 * entry gives a type code, position, size, image source, corner setting and text styling.
 * forEachSource walks the list and hands the consumer only image and GIF items (type 1 or 2) whose
 * source has a non-empty key, so text, delete and other items never reach it.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import android.text.Layout;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SongListCommand extends BaseCommandInfo implements SourceInfo {
    //移动到指定位置播放
    public int move;

    public int count;
    public ArrayList<SongItem> list;

    public static class SongItem {
        public int index;

        /**
         * 0 删除
         * 1 图片
         * 2 gif图
         * 3 文本
         * 4 viewpager
         * 5 字体 6-12
         */
        public int type;
        public int x;
        public int y;
        public int w;
        public int h;

        /**
         * Read by forEachSource only when type is 1 or 2.
         */
        public Source url;

        /**
         * 圆角 -1 为不设置，0为矩形非圆角,其余像素为圆角
         */
        public int iscircle;

        public String text;
        public Layout.Alignment textType;

        public int textsize;

        public int textcolor;

        @Override
        public String toString() {
            return "SongItem{" +
                    "index=" + index +
                    ", type=" + type +
                    ", x=" + x +
                    ", y=" + y +
                    ", w=" + w +
                    ", h=" + h +
                    ", url=" + url +
                    ", iscircle=" + iscircle +
                    ", text='" + text + '\'' +
                    ", textsize=" + textsize +
                    ", textcolor=" + textcolor +
                    '}';
        }
    }

    @Override
    public void forEachSource(@NonNull Consumer consumer) {
        // A null or empty list gives no callbacks; null items are skipped one by one.
        if (list != null && !list.isEmpty()) {
            for (SongItem item : list) {
                if (item == null) {
                    continue;
                }
                // Example: a type 3 text item with a url is ignored here; a type 2 item passes
                // this check but is still dropped below if its key is "".
                if (item.type == 1 || item.type == 2) {
                    // TextUtils.isEmpty treats both a null key and "" as empty.
                    if (item.url != null && !TextUtils.isEmpty(item.url.getKey())) {
                        consumer.onSource(item.url);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Prints the list through ArrayList.toString, which calls each SongItem.toString; count is
        // left out.
        return "SongListCommand{" +
                "move=" + move +
                ", list=" + list +
                '}';
    }
}
