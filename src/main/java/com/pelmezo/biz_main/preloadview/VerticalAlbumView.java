/*
 * Renders fifteen album tiles stacked in a vertical layout, each a cover and a name, and gives a
 * bitmap of the whole view to a preload callback. Construction inflates the layout and stores
 * every tile's image and text view in two lists indexed by tile order. loadAlbums checks that
 * there is one album per tile and then queues one task on a one-thread executor. That task sets
 * each cover, using a default album drawable when loading fails, sets each name, and finally
 * renders the view for the callback.
 */
package com.pelmezo.biz_main.preloadview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.image.loader.ImageLoader;
import app.util2.AppInstance;
import app.util2.Logger2;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * desc   : 预加载竖向专辑
 */

public class VerticalAlbumView extends BasePreloadView {

    /**
     * The log tag is derived from HSingerPreloadView's simple name, so errors here are logged
     * under that class name.
     */
    public static final String TAG = HSingerPreloadView.class.getSimpleName();

    /**
     * Parallel lists: index i holds the cover and the name of tile i+1, and after initViews each
     * list holds fifteen entries.
     */
    public List<AppCompatImageView> imageViews;
    public List<AppCompatTextView> textViews;

    public ExecutorService executor;


    public VerticalAlbumView(Context context) {
        this(context, null);
    }

    public VerticalAlbumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so initViews has run before any call to loadAlbums.
     */
    public VerticalAlbumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }


    public final void initViews(Context context) {
        // One core and one maximum thread over an unbounded queue make load requests run strictly
        // one after another, in the order submitted, so a later load's tiles do not interleave
        // with an earlier one's.
        ThreadPoolExecutor singleThread = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        // Let the idle worker thread end, so a discarded view does not keep a thread alive.
        singleThread.allowCoreThreadTimeOut(true);
        executor = singleThread;
        imageViews = new ArrayList<>(15);
        textViews = new ArrayList<>(15);
        // With this view as root, inflate attaches the layout here and returns this view, so the
        // tile lookups below search this view's tree.
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(context, R.layout.vertical_preload_album_view, this);

        // All tiles share the same child ids, so each lookup starts from its own item container;
        // searching from the root would return only the first tile's views.
        View view0 = linearLayout.findViewById(R.id.item1);
        imageViews.add((AppCompatImageView) view0.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view0.findViewById(R.id.tv_album_name));

        View view1 = linearLayout.findViewById(R.id.item2);
        imageViews.add((AppCompatImageView) view1.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view1.findViewById(R.id.tv_album_name));

        View view2 = linearLayout.findViewById(R.id.item3);
        imageViews.add((AppCompatImageView) view2.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view2.findViewById(R.id.tv_album_name));

        View view3 = linearLayout.findViewById(R.id.item4);
        imageViews.add((AppCompatImageView) view3.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view3.findViewById(R.id.tv_album_name));

        View view4 = linearLayout.findViewById(R.id.item5);
        imageViews.add((AppCompatImageView) view4.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view4.findViewById(R.id.tv_album_name));

        View view5 = linearLayout.findViewById(R.id.item6);
        imageViews.add((AppCompatImageView) view5.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view5.findViewById(R.id.tv_album_name));

        View view6 = linearLayout.findViewById(R.id.item7);
        imageViews.add((AppCompatImageView) view6.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view6.findViewById(R.id.tv_album_name));

        View view7 = linearLayout.findViewById(R.id.item8);
        imageViews.add((AppCompatImageView) view7.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view7.findViewById(R.id.tv_album_name));

        View view8 = linearLayout.findViewById(R.id.item9);
        imageViews.add((AppCompatImageView) view8.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view8.findViewById(R.id.tv_album_name));

        View view9 = linearLayout.findViewById(R.id.item10);
        imageViews.add((AppCompatImageView) view9.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view9.findViewById(R.id.tv_album_name));

        View view10 = linearLayout.findViewById(R.id.item11);
        imageViews.add((AppCompatImageView) view10.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view10.findViewById(R.id.tv_album_name));

            View view11 = linearLayout.findViewById(R.id.item12);
        imageViews.add((AppCompatImageView) view11.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view11.findViewById(R.id.tv_album_name));

        View view12 = linearLayout.findViewById(R.id.item13);
        imageViews.add((AppCompatImageView) view12.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view12.findViewById(R.id.tv_album_name));

        View view13 = linearLayout.findViewById(R.id.item14);
        imageViews.add((AppCompatImageView) view13.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view13.findViewById(R.id.tv_album_name));

        View view14 = linearLayout.findViewById(R.id.item15);
        imageViews.add((AppCompatImageView) view14.findViewById(R.id.iv_album_header));
        textViews.add((AppCompatTextView) view14.findViewById(R.id.tv_album_name));
    }


    public void loadAlbums(List<Album> albumList, PreloadCallback callback) {
        // Demands exactly one album per tile. For example, with fifteen tiles, a null list, an
        // empty list, or a list of 14 or 16 albums is logged and dropped, and the callback is not
        // called.
        if (albumList == null || albumList.size() <= 0 || albumList.size() != imageViews.size()) {
            Logger2.error(TAG, "params error~");
            return;
        }

        // The body runs on the executor thread, so loadAlbums returns before any cover is loaded.
        executor.execute(() -> {
            // Because the size check made the list length equal the tile count, the loop visits
            // indices 0 through 14, and tile i takes album i.
            for (int i = 0; i < imageViews.size() && i <= albumList.size() - 1; i++) {
                String albumHeader = albumList.get(i).getLocalPicture();
                // The local picture path is loaded synchronously, so each cover is ready or null
                // before the next tile is handled.
                Bitmap albumHeaderBitmap = ImageLoader.getInstance().loadBitmap(AppInstance.getApplication(), albumHeader);
                if (albumHeaderBitmap != null) {
                    imageViews.get(i).setImageBitmap(albumHeaderBitmap);
                } else {
                    // A cover that fails to load falls back to the default album drawable, so
                    // every tile shows an image.
                    imageViews.get(i).setImageResource(R.drawable.default_album);
                }
                textViews.get(i).setText(albumList.get(i).getModulename());
            }

            // Runs on the executor thread after the last tile is set, so the captured bitmap
            // includes all fifteen tiles.
            if (callback != null) {
                callback.onBitmapLoaded(this.getViewBitmap(this));
            }
        });
    }



}
