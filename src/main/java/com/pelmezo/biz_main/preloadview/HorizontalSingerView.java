/*
 * Renders fifteen singer tiles, each a portrait and a name, and passes a bitmap of the whole view
 * to a preload callback. Construction inflates the singer layout and records every tile's image
 * and text view in two index-matched lists. loadArtists accepts only a list with one artist per
 * tile. It then queues a single task that, for each artist, turns the actor number into a picture
 * address, loads a thumbnail and fills the tile. At the end the task renders the view for the
 * callback.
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
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * desc   : 横向预加载歌手样式
 */

public class HorizontalSingerView extends BasePreloadView {

    /**
     * The log tag comes from HSingerPreloadView's simple name, so this view's errors appear under
     * that class name.
     */
    public static final String TAG = HSingerPreloadView.class.getSimpleName();
    /**
     * Parallel lists: index i holds the portrait and the name of tile i+1, and after initViews
     * each list holds fifteen entries.
     */
    public List<AppCompatImageView> imageViews;
    public List<AppCompatTextView> textViews;
    public ExecutorService executor;

    public HorizontalSingerView(Context context) {
        this(context, null);
    }

    public HorizontalSingerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so the executor and the tile lists are ready before
     * loadArtists is called.
     */
    public HorizontalSingerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }


    public final void initViews(Context context) {
        // A single worker runs load requests one after another in submission order, so two loads
        // never update the tiles at the same time.
        executor = Executors.newSingleThreadExecutor();
        imageViews = new ArrayList<>(15);
        textViews = new ArrayList<>(15);
        // With this view as root, inflate attaches the layout here and returns this view, so the
        // tile lookups below search this view's tree.
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(context, R.layout.horizontal_preload_singer_view, this);


        // Each tile repeats the same child ids, so the header and name are looked up inside their
        // own tile container rather than from the root.
        View view0 = linearLayout.findViewById(R.id.item1);
        imageViews.add((AppCompatImageView) view0.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view0.findViewById(R.id.tv_singer_name));

        View view1 = linearLayout.findViewById(R.id.item2);
        imageViews.add((AppCompatImageView) view1.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view1.findViewById(R.id.tv_singer_name));

        View view2 = linearLayout.findViewById(R.id.item3);
        imageViews.add((AppCompatImageView) view2.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view2.findViewById(R.id.tv_singer_name));

        View view3 = linearLayout.findViewById(R.id.item4);
        imageViews.add((AppCompatImageView) view3.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view3.findViewById(R.id.tv_singer_name));

        View view4 = linearLayout.findViewById(R.id.item5);
        imageViews.add((AppCompatImageView) view4.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view4.findViewById(R.id.tv_singer_name));

        View view5 = linearLayout.findViewById(R.id.item6);
        imageViews.add((AppCompatImageView) view5.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view5.findViewById(R.id.tv_singer_name));

        View view6 = linearLayout.findViewById(R.id.item7);
        imageViews.add((AppCompatImageView) view6.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view6.findViewById(R.id.tv_singer_name));

        View view7 = linearLayout.findViewById(R.id.item8);
        imageViews.add((AppCompatImageView) view7.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view7.findViewById(R.id.tv_singer_name));

        View view8 = linearLayout.findViewById(R.id.item9);
        imageViews.add((AppCompatImageView) view8.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view8.findViewById(R.id.tv_singer_name));

        View view9 = linearLayout.findViewById(R.id.item10);
        imageViews.add((AppCompatImageView) view9.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view9.findViewById(R.id.tv_singer_name));

        View view10 = linearLayout.findViewById(R.id.item11);
        imageViews.add((AppCompatImageView) view10.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view10.findViewById(R.id.tv_singer_name));

        View view11 = linearLayout.findViewById(R.id.item12);
        imageViews.add((AppCompatImageView) view11.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view11.findViewById(R.id.tv_singer_name));

        View view12 = linearLayout.findViewById(R.id.item13);
        imageViews.add((AppCompatImageView) view12.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view12.findViewById(R.id.tv_singer_name));

        View view13 = linearLayout.findViewById(R.id.item14);
        imageViews.add((AppCompatImageView) view13.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view13.findViewById(R.id.tv_singer_name));

        View view14 = linearLayout.findViewById(R.id.item15);
        imageViews.add((AppCompatImageView) view14.findViewById(R.id.iv_singer_header));
        textViews.add((AppCompatTextView) view14.findViewById(R.id.tv_singer_name));

    }


    public void loadArtists(List<Artist> actorList, PreloadCallback callback) {

        // The two size tests together demand exactly fifteen artists: 14 fails the first test and
        // 16 fails the second. A null list also returns here after logging, and the callback is
        // never called.
        if (actorList == null || actorList.size() < imageViews.size() || actorList.size() != imageViews.size()) {
            Logger2.error(TAG, "params error~");
            return;
        }

        // Loading and view updates run on the executor thread, and the caller returns immediately.
        executor.execute(() -> {
            for (int i = 0; i < imageViews.size(); i++) {
                // The actor number is turned into text and passed to AddressManager, which yields
                // the picture address that loadThumbnail fetches, returning the bitmap directly.
                String actorId = String.valueOf(actorList.get(i).getActorNo());
                String actorHeaderUrl = AddressManager.getInstance().getActorPicUrl(actorId);
                Bitmap headerBitmap = ImageLoader.getInstance().loadThumbnail(AppInstance.getApplication(), actorHeaderUrl);

                // The thumbnail is set exactly as returned, with no placeholder drawable for a
                // null result, unlike the album views.
                imageViews.get(i).setImageBitmap(headerBitmap);
                textViews.get(i).setText(actorList.get(i).getActorName());

            }

            // This is reached only after all fifteen tiles are set, so the bitmap handed to the
            // callback, on the executor thread, shows every tile.
            if (callback != null) {
                callback.onBitmapLoaded(this.getViewBitmap(this));
            }
        });
    }


}
