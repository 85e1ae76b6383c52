/*
 * Shows mixed search results in one RecyclerView list, where each ResultItem kind picks a row
 * type: songs (1), a singer block (2) and albums or charts (3). setData replaces the whole list,
 * and insertItems splices extra songs in after a "more" row. closeLoadMore and the partial-bind
 * overload switch a row's dividers without rebinding it. A full bind sets row content, routes
 * clicks to the SearchCallback and reports each action through EventBatcher. A song bind also runs
 * queued extraItems actions when the title contains a birthday or wedding keyword. The singer row
 * owns a nested grid adapter that is filled once per setData, as guarded by singerLoaded, and it
 * shows the "more" divider through callbacks from SearchManager.
 */
package com.pelmezo.biz_search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.biz_search.R;
import com.pelmezo.biz_search.intent.IntentType;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.search.SearchCallback;
import app.search.SearchManager;
import app.search.intent.IntentAction;
import app.search.result.ResultItem;
import app.search.result.ToggleFlags;
import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.report.EventBatcher;
import app.navigation2.NavigatorRouter;
import app.ui.ViewUtils;
import device.display.ScreenUtil;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Item indices double as adapter positions, so any change to items must be followed by the
 * matching notify call or the RecyclerView sees stale counts.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set true after the singer row first fills its nested adapter, and reset only by setData.
     * Later rebinds of that row skip setList, so rows appended by loadMoreSingers are left in
     * place.
     */
    public boolean singerLoaded;
    /**
     * Backing list for every row. It is read on the main thread while binding and walked on an IO
     * thread by unselectOrderedSongs.
     */
    public final List<ResultItem> items;
    public final Context context;
    /**
     * Receives item checks and "more" clicks. While it is null, clicks on song and album rows do
     * nothing and report no event.
     */
    public SearchCallback listener;

    /**
     * 按歌名触发的意图动作
     */
    public final List<IntentAction> extraItems = new CopyOnWriteArrayList<>();
    /**
     * 歌曲选择icon
     */
    public int selectedIconRes;


    /**
     * The drawable id for the selected-song icon is looked up by name once here and reused on
     * every song bind.
     */
    public SearchResultAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        selectedIconRes = ViewUtils.getDrawableId("song_item_selected_icon");
    }

    /**
     * Null actions are dropped. Duplicates are kept, so one action added twice runs twice on a
     * matching bind.
     */
    public void addExtraItem(IntentAction item) {
        if (item != null)
            extraItems.add(item);
    }

    /**
     * 插入单曲列表结果(点击"更多"按钮)
     *
     * @param songItems  一定的数量的所有歌曲
     * @param currentPos 更多按钮所在的itemPosition
     */
    public void insertItems(List<ResultItem> songItems, int currentPos) {
        // New rows go directly after the "more" row. For example, with the more row at 4 and three
        // songs, they land at 5, 6 and 7, and the range 5..7 is notified. currentPos + 1 must not
        // exceed the current size, or addAll throws.
        items.addAll(currentPos + 1, songItems);
        notifyItemRangeChanged(currentPos + 1, songItems.size());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's kind. onCreateViewHolder handles only 1, 2 and 3, so no
        // other kind may appear in items.
        return items.get(position).getKind();
    }

    /**
     * An id of 0 does nothing. Only kind-1 rows are checked, and their payload must be a Song for
     * the cast to succeed. Every matching row gets its hidden flag cleared and posts its own full
     * refresh to the main looper, so the UI update runs on the main thread whatever thread calls
     * this.
     */
    public void unselectSong(int songId) {
        if (songId != 0) {
            for (int i = 0; i < items.size(); i++) {
                final ResultItem item = items.get(i);
                if (item.kind == 1 &&
                        ((Song) item.getPayload()).getSongId() == songId) {
                    item.setHidden(false);
                    new Handler(Looper.getMainLooper()).post(
                            this::notifyDataSetChanged
                    );
                }
            }
        }
    }

    /**
     * A null array does nothing. The scan runs on the IO executor, checking each ordered song
     * against every kind-1 row. A single full refresh is posted to the main thread once all
     * matches are cleared.
     */
    public void unselectOrderedSongs(SparseArray<OrderedSong> songs) {
        if (songs != null) {
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < songs.size(); i++) {
                        final OrderedSong orderedSong = songs.valueAt(i);
                        final List<ResultItem> items = SearchResultAdapter.this.items;
                        for (int j = 0; j < items.size(); j++) {
                            final ResultItem item = items.get(j);
                            if (item.kind == 1 &&
                                    ((Song) item.getPayload()).getSongId() == orderedSong.getSongID()) {
                                item.setHidden(false);
                            }
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(
                            SearchResultAdapter.this::notifyDataSetChanged
                    );
                }
            });
        }
    }

    /**
     * Detaches the has-more callback that each SingerViewHolder registers with SearchManager in
     * its constructor.
     */
    public void resetSongCallback() {
        SearchManager.getInstance().setHasMoreListener(null);
    }

    /**
     * singerLoaded is cleared first so the next bind of a singer row fills its nested adapter from
     * the new payload. The given list's elements are copied into items, and the caller's list
     * object is not kept.
     */
    public void setData(List<ResultItem> items) {
        singerLoaded = false;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * extraItems is a CopyOnWriteArrayList, so this removal does not disturb a bind that is
     * iterating over it.
     */
    public synchronized void removeExtraItem(IntentAction action) {
        extraItems.remove(action);
    }


    /**
     * 关闭"加载更多"选项
     *
     * @param pos 对应position
     */
    public void closeLoadMore(int pos) {
        // Assigning to ToggleFlags compiles only because ResultItem is one. Clearing selected
        // makes getLoading() && getSelected() false, so later full binds also show the normal
        // divider.
        ToggleFlags item = items.get(pos);
        item.setSelected(false);
        item.setExpanded(false);//代表关闭了加载更多
        // The non-empty payload sends this row to the partial bind, which only swaps its dividers.
        notifyItemChanged(pos, "close_load_more");
    }

    public void setListener(SearchCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Any non-empty payload, not just "close_load_more", only hides the more divider on song
        // and album rows, leaving text and listeners as they were. Singer rows and empty payloads
        // get a full bind.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else if (holder instanceof SongViewHolder) {
            SongViewHolder songHolder = (SongViewHolder) holder;
            songHolder.hasmore_divide.setVisibility(View.GONE);
            songHolder.normal_divide.setVisibility(View.VISIBLE);
        } else if (holder instanceof AlbumViewHolder) {
            AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
            albumHolder.hasmore_divide.setVisibility(View.GONE);
            albumHolder.normal_divide.setVisibility(View.VISIBLE);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // An unknown viewType leaves holder null, and that null is returned as is.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new SongViewHolder(LayoutInflater.from(context).inflate(R.layout.search_multi_song_item, parent, false));
                break;
            case 3:
                holder = new AlbumViewHolder(LayoutInflater.from(context).inflate(R.layout.search_multi_album_item, parent, false));
                break;
            case 2:
                holder = new SingerViewHolder(LayoutInflater.from(context).inflate(R.layout.search_multi_singer_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // A null item returns before anything is bound, so the recycled holder keeps its previous
        // content and listeners.
        ResultItem item = items.get(position);
        if (item == null) {
            return;
        }
        // A tap on the whole row reports the check with false as the last argument, and the
        // add_to_top view below passes true. str62 in the event mirrors that flag. str42 is "true"
        // when the song has no local path, which is the same test that shows the download icon.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemCheck(position, v, item, false);
                if (holder instanceof SongViewHolder) {
                    final Song song = (Song) item.getPayload();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("在搜索结果页点歌");
                    builder.setStr22("搜索");
                    builder.setStr42(TextUtils.isEmpty(song.getSongPath()) ? "true" : "false");
                    builder.setStr62("false");
                    builder.setStr72(song.getSongName());
                    EventFunction event = builder.build();
                    EventBatcher.getInstance().report(event);
                }
            }
        });
        if (holder instanceof SongViewHolder) {
            SongViewHolder songHolder = (SongViewHolder) holder;
            final Song song = (Song) item.getPayload();

            songHolder.textView.setText(song.getSongName());
            songHolder.textview_by_singer.setText(song.getArtistName());

            // The expanded flag drives the selected icon. INVISIBLE rather than GONE keeps the
            // icon's space, so the row layout does not shift.
            if (item.getExpanded()) {
                songHolder.itemSelectedIcon.setVisibility(View.VISIBLE);
                songHolder.itemSelectedIcon.setImageResource(selectedIconRes);
            } else {
                songHolder.itemSelectedIcon.setVisibility(View.INVISIBLE);
            }

            if (TextUtils.isEmpty(song.getSongPath())) {
                songHolder.iv_download_icon.setVisibility(View.VISIBLE);
            } else {
                songHolder.iv_download_icon.setVisibility(View.GONE);
            }

            // Format and corner settings go onto the shared singleton just before each load. The
            // image URL comes from AddressManager, keyed by the song id as a string.
            ImageLoader loader = ImageLoader.getInstance();
            loader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            loader.roundCorners(8);
            loader.load(songHolder.iv_head.getContext(),
                    songHolder.iv_head,
                    AddressManager.getInstance().getSongPicUrl(String.valueOf(song.getSongId())));

            songHolder.tv_condition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemCheck(position, holder.itemView, item, true);
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("在搜索结果页点歌");
                        builder.setStr22("搜索");
                        builder.setStr42(TextUtils.isEmpty(song.getSongPath()) ? "true" : "false");
                        builder.setStr62("true");
                        builder.setStr72(song.getSongName());
                        EventFunction event = builder.build();
                        EventBatcher.getInstance().report(event);
                    }
                }
            });

            // The "more" divider and its click handler appear only while the item is both loading
            // and selected. In the else branch the old click listener on search_has_more is left
            // attached but hidden with its divider.
            if (item.getLoading() && item.getSelected()) {
                songHolder.hasmore_divide.setVisibility(View.VISIBLE);
                songHolder.normal_divide.setVisibility(View.GONE);
                songHolder.search_has_more.setOnClickListener(v -> {
                    if (listener != null) {
                        //点击加载更多
                        listener.onItemClick(position, 1, item, holder.itemView);
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("在搜索结果页点击更多按钮");
                        builder.setStr22("搜索");
                        builder.setStr32("歌名");
                        EventFunction event = builder.build();
                        EventBatcher.getInstance().report(event);
                    }
                });
            } else {
                songHolder.hasmore_divide.setVisibility(View.GONE);
                songHolder.normal_divide.setVisibility(View.VISIBLE);
            }

            // The enabled flag marks the row that shows the section's type heading.
            if (item.getEnabled()) {
                songHolder.type_text.setVisibility(View.VISIBLE);
                songHolder.type_text.setText(R.string.tab_container_second_song_name);
            } else {
                songHolder.type_text.setVisibility(View.GONE);
            }

            // Actions fire during binding, not on a click. Every bind of a matching song row runs
            // each matching action and reports an event. Actions stay in the list, so rebinds
            // repeat them until removeExtraItem is called. The wedding keywords are checked only
            // when the birthday keyword is absent, so a title with both runs only BIRTHDAY
            // actions.
            if (extraItems.size() > 0) {
                String songName = song.getSongName();
                if (songName.contains("生日")) {
                    for (IntentAction action : extraItems) {
                        if (action.intentType == IntentType.BIRTHDAY) {
                            action.run();
                            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                            builder.setStr12("智能推荐");
                            builder.setStr22("搜索");
                            builder.setStr32(songName);
                            EventFunction event = builder.build();
                            EventBatcher.getInstance().report(event);
                        }
                    }
                } else if (songName.contains("婚礼") || songName.contains("嫁")) {
                    for (IntentAction action : extraItems) {
                        if (action.intentType == IntentType.WEDDING) {
                            action.run();
                            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                            builder.setStr12("智能推荐");
                            builder.setStr22("搜索");
                            builder.setStr32(songName);
                            EventFunction event = builder.build();
                            EventBatcher.getInstance().report(event);
                        }
                    }
                }
            }
        } else if (holder instanceof SingerViewHolder) {
            SingerViewHolder singerHolder = (SingerViewHolder) holder;
            Object payload = item.getPayload();
            // The payload must be a List of ResultItem for the nested adapter. When singerLoaded
            // is already true, the nested list is left unchanged.
            if (payload instanceof List && !singerLoaded) {
                List withLine = (List) payload;
                singerHolder.singerAdapter.setList(withLine);
                singerLoaded = true;
            }
        } else {
            // Any holder that is neither a song nor a singer holder is cast as an album holder,
            // and its payload must be an Album.
            AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
            final Album album = (Album) item.getPayload();
            albumHolder.textView.setText(album.getModulename());
            if (item.getLoading() && item.getSelected()) {
                albumHolder.hasmore_divide.setVisibility(View.VISIBLE);
                albumHolder.normal_divide.setVisibility(View.GONE);
                albumHolder.search_has_more.setOnClickListener(v -> {
                    if (listener != null) {
                        // Passes kind 3, so the listener can tell an album "more" click from a
                        // song one.
                        listener.onItemClick(position, 3, item, holder.itemView);
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("在搜索结果页点击更多按钮");
                        builder.setStr22("搜索");
                        builder.setStr32("榜单");
                        EventFunction event = builder.build();
                        EventBatcher.getInstance().report(event);
                    }
                });
            } else {
                albumHolder.hasmore_divide.setVisibility(View.GONE);
                albumHolder.normal_divide.setVisibility(View.VISIBLE);
            }
            if (item.getEnabled()) {
                albumHolder.type_text.setVisibility(View.VISIBLE);
                albumHolder.type_text.setText(R.string.song_type_title);
            } else {
                albumHolder.type_text.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the song row views once per holder. tv_condition holds the add_to_top view, whose
     * click reports the check with the flag set to true.
     */
    public static class SongViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_head;
        public TextView textView;
        public TextView type_text;
        public View search_has_more;

        /**
         * Shown in place of normal_divide when the row offers "more". Exactly one of the two is
         * visible after any bind.
         */
        public ViewGroup hasmore_divide;
        public View normal_divide;

        public TextView textview_by_singer;
        public TextView tv_condition;
        public ImageView iv_download_icon;
        public ImageView itemSelectedIcon;

        public SongViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            textView = itemView.findViewById(R.id.textview);
            type_text = itemView.findViewById(R.id.type_text);
            search_has_more = itemView.findViewById(R.id.search_has_more);
            hasmore_divide = itemView.findViewById(R.id.hasmore_divide);
            normal_divide = itemView.findViewById(R.id.normal_divide);
            textview_by_singer = itemView.findViewById(R.id.textview_by_singer);
            tv_condition = itemView.findViewById(R.id.add_to_top);
            iv_download_icon = itemView.findViewById(R.id.iv_download_icon);
            itemSelectedIcon = itemView.findViewById(R.id.iv_selected_icon);
        }
    }

    /**
     * A non-static inner class, so it can use the adapter's context for the grid layout manager.
     */
    public class SingerViewHolder extends RecyclerView.ViewHolder {
        public View searchHasMore;
        public ConstraintLayout hasMoreDivide;
        public View normalDivide;
        public final InnerSingerAdapter singerAdapter;

        public SingerViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            RecyclerView inner = itemView.findViewById(R.id.search_result_inner_singer);
            // Must run before setMoreVisible or the more click listener can be reached, since both
            // use the fields it assigns.
            bindViews(itemView);
            // Item animations in the nested grid are turned off.
            inner.setItemAnimator(null);
            // The nested adapter reports through setMoreVisible, the same callback that is
            // registered with SearchManager below.
            singerAdapter = new InnerSingerAdapter(this::setMoreVisible);
            // The column count is fixed when the holder is created: 4 in portrait and 5 otherwise.
            // A later rotation changes it only for newly created holders.
            inner.setLayoutManager(
                    new GridLayoutManager(context, ScreenUtil.isPortraitMode() ? 4 : 5,
                            RecyclerView.VERTICAL, false));
            inner.setAdapter(singerAdapter);
            // Only taps whose item payload is an Artist open the singer page. The bundle carries
            // the artist's id, name, large picture and video URL under the keys shown.
            singerAdapter.setOnItemClickListener((adapter, v, pos) -> {
                ResultItem item = ((ResultItem) adapter.getItem(pos));
                if (item.getPayload() != null && (item.getPayload() instanceof Artist)) {
                    Artist artist = (Artist) item.getPayload();
                    Bundle bundle = new Bundle();
                    bundle.putInt("artist_id", artist.getActorNo());
                    bundle.putString("artist_name", artist.getActorName());
                    bundle.putString("artist_big_pic", artist.getActorBigPicture());
                    bundle.putString("artist_video_url", artist.getActorVideo());
                    NavigatorRouter.navigate("/biz_home/home/SingerFragment", bundle);
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("进入歌星二级页");
                    builder.setStr22("搜索");
                    builder.setStr32("搜索结果页");
                    builder.setStr42(artist.getActorName());
                    EventFunction event = builder.build();
                    EventBatcher.getInstance().report(event);
                }
            });
            // Each new singer holder registers its own callback with the SearchManager singleton.
            // resetSongCallback clears the registration.
            SearchManager.getInstance().setHasMoreListener(this::setMoreVisible);
            searchHasMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Results are appended to the nested adapter through addData, not swapped in
                    // with setList.
                    SearchManager.getInstance().loadMoreSingers(singerAdapter::addData);
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("在搜索结果页点击更多按钮");
                    builder.setStr22("搜索");
                    builder.setStr32("歌星");
                    EventFunction event = builder.build();
                    EventBatcher.getInstance().report(event);
                }
            });
        }

        public final void bindViews(View itemView) {
            searchHasMore = itemView.findViewById(R.id.singer_search_has_more);
            hasMoreDivide = itemView.findViewById(R.id.singer_has_more_divide);
            normalDivide = itemView.findViewById(R.id.singer_normal_divide);
        }

        /**
         * Toggles the two dividers so exactly one of them is visible.
         */
        public final void setMoreVisible(boolean hasMore) {
            if (hasMore) {
                hasMoreDivide.setVisibility(View.VISIBLE);
                normalDivide.setVisibility(View.GONE);
            } else {
                hasMoreDivide.setVisibility(View.GONE);
                normalDivide.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches the album row's title, type heading and the divider views that bind and partial bind
     * toggle.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextView type_text;
        public View search_has_more;
        public ViewGroup hasmore_divide;
        public View normal_divide;

        public AlbumViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ImageView iv = itemView.findViewById(R.id.iv_head);
            textView = itemView.findViewById(R.id.textview);
            type_text = itemView.findViewById(R.id.type_text);
            search_has_more = itemView.findViewById(R.id.search_has_more);
            hasmore_divide = itemView.findViewById(R.id.hasmore_divide);
            normal_divide = itemView.findViewById(R.id.normal_divide);
        }
    }
}
