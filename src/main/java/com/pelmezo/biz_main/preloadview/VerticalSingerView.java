/*
 * Renders fifteen singer entries, each an avatar image and a name, into this view so the finished
 * view can be handed on as a bitmap. Construction inflates the layout and collects each item's
 * image and text view into two parallel lists, in item order. loadSingers then works on a single
 * background thread shared by every instance: it loads each thumbnail, fills the matching pair of
 * views, and passes a snapshot of the whole view to the callback. The caller must supply exactly
 * one artist per slot.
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

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VerticalSingerView extends BasePreloadView {

    /**
     * The tag is the simple name of HSingerPreloadView, not of this class; it is used only for the
     * parameter error log in loadSingers.
     */
    public static final String TAG = HSingerPreloadView.class.getSimpleName();
    /**
     * imageViews and nameViews are parallel: index i in both belongs to the layout item i+1, and
     * artist i of loadSingers is drawn into that item.
     */
    public List<AppCompatImageView> imageViews;
    public List<AppCompatTextView> nameViews;
    /**
     * Set to SHARED_EXECUTOR in initViews; it is public, so whatever instance is assigned here is
     * what loadSingers submits its work to.
     */
    public ExecutorService executor;

    /**
     * One single-thread executor for every instance, so loads from different views run one at a
     * time, in the order they were submitted.
     */
    private static final ExecutorService SHARED_EXECUTOR = Executors.newSingleThreadExecutor();

    public VerticalSingerView(Context context) {
        this(context, null);
    }

    public VerticalSingerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initViews runs exactly once for each instance,
     * whichever constructor is used.
     */
    public VerticalSingerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The ids iv_singer_header and tv_singer_name repeat inside every item, so each lookup is
     * scoped to its item view rather than to the whole layout; adding item1 to item15 in this
     * order fixes the index mapping, and the capacity of 15 matches that count.
     */
    public final void initViews(Context context) {
        executor = SHARED_EXECUTOR;
        imageViews = new ArrayList<>(15);
        nameViews = new ArrayList<>(15);
        LinearLayout layout = (LinearLayout) LinearLayout.inflate(context, R.layout.vertical_preload_singer_view, this);
        View item1 = layout.findViewById(R.id.item1);
        imageViews.add(item1.findViewById(R.id.iv_singer_header));
        nameViews.add(item1.findViewById(R.id.tv_singer_name));

        View item2 = layout.findViewById(R.id.item2);
        imageViews.add(item2.findViewById(R.id.iv_singer_header));
        nameViews.add(item2.findViewById(R.id.tv_singer_name));

        View item3 = layout.findViewById(R.id.item3);
        imageViews.add(item3.findViewById(R.id.iv_singer_header));
        nameViews.add(item3.findViewById(R.id.tv_singer_name));

        View item4 = layout.findViewById(R.id.item4);
        imageViews.add(item4.findViewById(R.id.iv_singer_header));
        nameViews.add(item4.findViewById(R.id.tv_singer_name));

        View item5 = layout.findViewById(R.id.item5);
        imageViews.add(item5.findViewById(R.id.iv_singer_header));
        nameViews.add(item5.findViewById(R.id.tv_singer_name));

        View item6 = layout.findViewById(R.id.item6);
        imageViews.add(item6.findViewById(R.id.iv_singer_header));
        nameViews.add(item6.findViewById(R.id.tv_singer_name));

        View item7 = layout.findViewById(R.id.item7);
        imageViews.add(item7.findViewById(R.id.iv_singer_header));
        nameViews.add(item7.findViewById(R.id.tv_singer_name));

        View item8 = layout.findViewById(R.id.item8);
        imageViews.add(item8.findViewById(R.id.iv_singer_header));
        nameViews.add(item8.findViewById(R.id.tv_singer_name));

        View item9 = layout.findViewById(R.id.item9);
        imageViews.add(item9.findViewById(R.id.iv_singer_header));
        nameViews.add(item9.findViewById(R.id.tv_singer_name));

        View item10 = layout.findViewById(R.id.item10);
        imageViews.add(item10.findViewById(R.id.iv_singer_header));
        nameViews.add(item10.findViewById(R.id.tv_singer_name));

        View item11 = layout.findViewById(R.id.item11);
        imageViews.add(item11.findViewById(R.id.iv_singer_header));
        nameViews.add(item11.findViewById(R.id.tv_singer_name));

        View item12 = layout.findViewById(R.id.item12);
        imageViews.add(item12.findViewById(R.id.iv_singer_header));
        nameViews.add(item12.findViewById(R.id.tv_singer_name));

        View item13 = layout.findViewById(R.id.item13);
        imageViews.add(item13.findViewById(R.id.iv_singer_header));
        nameViews.add(item13.findViewById(R.id.tv_singer_name));

        View item14 = layout.findViewById(R.id.item14);
        imageViews.add(item14.findViewById(R.id.iv_singer_header));
        nameViews.add(item14.findViewById(R.id.tv_singer_name));

        View item15 = layout.findViewById(R.id.item15);
        imageViews.add(item15.findViewById(R.id.iv_singer_header));
        nameViews.add(item15.findViewById(R.id.tv_singer_name));
    }

    /**
     * The list is accepted only if it is non-null, non-empty and exactly as long as imageViews
     * (fifteen); a list of 14 artists, for example, just logs "params error~" and the callback is
     * never called.
     */
    public void loadSingers(List<Artist> list, PreloadCallback callback) {
        if (list != null && list.size() > 0 && list.size() == imageViews.size()) {
            // Load every singer's picture in the background, then hand the rendered view to the callback
            executor.execute(() -> {
                for (int i = 0; i < imageViews.size(); i++) {
                    // The picture address is built from the artist's number, converted to a
                    // string.
                    String url = AddressManager.getInstance().getActorPicUrl(String.valueOf(list.get(i).getActorNo()));
                    // The thumbnail load runs on the executor thread, so the slots are filled one
                    // by one and each waits for the previous load.
                    Bitmap bitmap = ImageLoader.getInstance().loadThumbnail(AppInstance.getApplication(), url);
                    imageViews.get(i).setImageBitmap(bitmap);
                    nameViews.get(i).setText(list.get(i).getActorName());
                }
                // Runs only after all slots are filled, so the snapshot shows every singer; the
                // callback is invoked on the executor thread, and with a null callback the views
                // are still filled but nothing is reported.
                if (callback != null) callback.onBitmapLoaded(getViewBitmap(this));
            });
        } else {
            Logger2.error(TAG, "params error~");
        }
    }

}
