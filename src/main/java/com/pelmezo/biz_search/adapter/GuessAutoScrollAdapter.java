/*
 * Feeds a horizontal strip of guessed songs that scrolls on its own. Each row shows the song and
 * artist names. Layouts that have a head image also get a tinted background and the artist's round
 * picture. Scrolling comes from scrollTask, which moves recyclerView one pixel and reposts itself
 * on the handler every 30 ms while autoScrolling holds, and scrollEnabled pauses the movement
 * without stopping that loop. compactLayout is read once from cloud config and picks both the item
 * layout and the source code sent when a song is picked.
 */
package com.pelmezo.biz_search.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_search.R;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import app.util2.ThreadUtils;
import app.home.popup.order.SongClickHandler;
import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.config.baiyun.CloudConfigCache;
import app.music.cache.MusicDataCache;

import java.util.List;

public class GuessAutoScrollAdapter extends RecyclerView.Adapter<GuessAutoScrollAdapter.GuessViewHolder> {
    public RecyclerView recyclerView;
    public GradientDrawable roundBackground;
    public boolean autoScrolling = true;
    public boolean scrollEnabled = true; // ✅ 控制是否真正滑动
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the adapter, which must therefore have one, normally the main thread.
     */
    public final Handler handler = new Handler();
    public final Context context;
    public List<Song> songs;
    public boolean compactLayout;

    public GuessAutoScrollAdapter(Context context, List<Song> songs) {
        new Handler();
        this.context = context;
        this.songs = songs;
        compactLayout = CloudConfigCache.isNotRecommendStyle();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * At one pixel per 30 ms tick the strip moves about 33 pixels per second. Clearing
     * autoScrolling ends the loop because the task is then not reposted.
     */
    public Runnable scrollTask = () -> {
        if (autoScrolling) {
            if (scrollEnabled) {
                recyclerView.scrollBy(1, 0);
            }
            scheduleScroll();
        }
    };

    /**
     * Each call starts its own self-reposting chain, so two calls double the scroll speed; call it
     * once per start.
     */
    public final void scheduleScroll() {
        handler.postDelayed(scrollTask, 30);
    }


    @Override
    public int getItemCount() {
        return songs != null ? songs.size() : 0;
    }

    @NonNull
    @Override
    public GuessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new drawable is made for each created holder, and only its color is read later, as the
        // fallback tint.
        roundBackground = new GradientDrawable();
        roundBackground.setCornerRadius(90f);
        roundBackground.setColor(Color.parseColor("#797A80"));
        return new GuessViewHolder(LayoutInflater.from(context).inflate(compactLayout ? R.layout.search_guess_item : R.layout.search_guess_more_item, parent, false));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GuessViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // end() jumps an AnimatorSet kept in the item's tag to its final values, so a detached or
        // recycled view is not left mid-animation.
        if (holder.itemView.getTag() instanceof AnimatorSet) {
            AnimatorSet set = (AnimatorSet) holder.itemView.getTag();
            if (set.isRunning()) {
                set.end();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull GuessViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.itemView.getTag() instanceof AnimatorSet) {
            AnimatorSet set = (AnimatorSet) holder.itemView.getTag();
            if (set.isRunning()) {
                set.end();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GuessViewHolder holder, int position) {
        if (songs == null || songs.isEmpty()) {
            return;
        }
        // The modulo keeps the index inside the list's range.
        Song song = songs.get(position % songs.size());
        holder.songNameView.setText(song.getSongName());
        holder.singerNameView.setText(song.getArtistName());

        // Only layouts that contain a guess_head view get the tint and the picture.
        if (holder.headImage != null) {
            int resultColor = MusicDataCache.getInstance().getSongColor(song.getSongId());
            // mutate() gives this view its own drawable state so setColor does not recolor other
            // items; the item background must be a GradientDrawable for the cast.
            GradientDrawable drawable = (GradientDrawable) holder.itemView.getBackground().mutate();
            // A cached color of 0 means no color is stored for the song, so the gray from
            // roundBackground is used instead.
            if (resultColor != 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    drawable.setColor(resultColor);
                }
            } else {
                // GradientDrawable.getColor needs API 24; on older versions the background keeps
                // its layout color.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    drawable.setColor(roundBackground.getColor());
                }
            }
            holder.itemView.setBackground(drawable);
            ImageLoader.getInstance().loadCircle(context, holder.headImage, AddressManager.getInstance().getActorPicUrl(song.getArtistID()), R.drawable.main_icon_singer_defult_header);
        }
        holder.itemView.setOnClickListener(v -> {
            // Clicks within 300 ms of the previous one are ignored.
            if (!ThreadUtils.isRapidClick(300L)) {
                new SongClickHandler().onItemClick(song, v, position);
                // The source code tells which layout the pick came from: 4 for compact, 12
                // otherwise.
                String from = compactLayout ? "4" : "12";
                new SongPickBean("B3", from).sendSongPickPath(song);
            }
        });
    }

    public static class GuessViewHolder extends RecyclerView.ViewHolder {
        public final ImageView headImage;
        public final TextView songNameView;
        public final TextView singerNameView;

        public GuessViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.guess_head);
            songNameView = itemView.findViewById(R.id.guess_song_name);
            singerNameView = itemView.findViewById(R.id.guess_singer_name);
        }
    }

    public List<Song> getData() {
        return songs;
    }

    /**
     * notifyDataSetChanged rebinds every row.
     */
    public void setData(List<Song> data) {
        this.songs = data;
        notifyDataSetChanged();
    }
}
