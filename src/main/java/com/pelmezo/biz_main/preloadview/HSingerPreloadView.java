/*
 * Exposes an externally supplied RecyclerView and PreloadSingerAdapter: setData hands a non-empty
 * artist list to the adapter, and getBitmap renders the list through the inherited getViewBitmap.
 */
package com.pelmezo.biz_main.preloadview;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import java.util.List;

/**
 * desc   : 横向预加载歌手样式
 */

public class HSingerPreloadView extends BasePreloadView {

    public static final String TAG = HSingerPreloadView.class.getSimpleName();

    /**
     * Nothing in this class assigns these two fields, so a caller must set both before calling
     * getBitmap or passing a non-empty list to setData.
     */
    public RecyclerView recyclerView;
    public PreloadSingerAdapter adapter;

    public Bitmap getBitmap() {
        return getViewBitmap(recyclerView);
    }


    /**
     * A null or empty list is ignored, so the adapter keeps whatever rows it already had.
     */
    public void setData(List<Artist> singers) {
        if (singers != null && !singers.isEmpty()) {
            adapter.setList(singers);
        }
    }

    protected HSingerPreloadView() {
        super(null, null, 0);
    }

}
