/*
 * Binds song rows for a RecyclerView list. convert fills each row's song name, cover, artist
 * links, optional rank number, and the ordered and download markers, and in song-list mode it adds
 * up to three user avatars through bindUserHeads. The public flags are read on every bind, so set
 * them before the list is filled, or refresh the list after changing them. Taps on artist names
 * and avatars go through the static openSinger and openUserSongList helpers, which navigate by
 * route path with a reusable-page NavParams and then report an analytics event. The add button
 * hands the row back to the registered OnSongItemClickListener.
 */
package com.pelmezo.biz_home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeSingerWithSongsItemBinding;
import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.navigator.NavParams;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import search.model.SongUtils;
import app.score.config.AddressManager;
import device.display.ScreenUtil;
import app.user.recommend.RecommendProvider;
import app.report.EventBatcher;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.ui.ViewUtils;
import app.image.loader.ImageLoader;
import app.util2.StringUtils;
import com.bumptech.glide.load.DecodeFormat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SingerAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<HomeSingerWithSongsItemBinding>> {
    /**
     * Drawable id looked up once by name in the constructor and reused for the ordered marker of
     * each row.
     */
    public final int selectedIconRes;
    /**
     * When true, adds a 1-based number column and narrows the song name; off by default.
     */
    public boolean showRank = false;
    public boolean isSongListMode;
    public OnSongItemClickListener itemClickListener;
    /**
     * Sort mode name passed along as an event field when an avatar opens a user's song list.
     */
    public String songListName;
    public boolean showActorLink;
    /**
     * True only when the sort mode name equals the song-name sort label; a null name gives false
     * because equals is called on the literal.
     */
    public boolean isNameSortMode;

    /**
     * Chains to the no-arg constructor first, so the layout and icon id are set before the flag.
     */
    public SingerAdapter(boolean showActorLink) {
        this();
        this.showActorLink = showActorLink;
    }

    /**
     * Receives the row root, the row's current layout position and the song when the add button is
     * tapped.
     */
    public interface OnSongItemClickListener {
        void onItemClick(View view, int position, Song song);
    }

    public SingerAdapter() {
        super(R.layout.home_singer_with_songs_item);
        selectedIconRes = ViewUtils.getDrawableId("song_item_selected_icon");
    }

    public void setShowActorLink(boolean showActorLink) {
        this.showActorLink = showActorLink;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
    }

    public void setSongListMode(boolean songListMode, String sortModeName) {
        isSongListMode = songListMode;
        songListName = sortModeName;
        isNameSortMode = "歌名点歌".equals(sortModeName);
    }

    public void setItemClickListener(OnSongItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<HomeSingerWithSongsItemBinding> helper, Song song) {
        if (helper.getDataBinding() != null && song != null) {
            if (isSongListMode) {
                bindUserHeads(helper.getDataBinding(), song);
            }

            // Artist links are built only for songs that are not ChuanShao; those songs get their
            // own text further down.
            if (showActorLink && !song.isChuanShao()) {
                String actName1 = SongUtils.trimEqualsSuffix(song.getMedia_actname1());

                // Stays null when the first artist name is blank, which later clears the click on
                // singerText.
                View.OnClickListener actName1Listener = null;
                if (!StringUtils.isBlank(actName1)) {
                    helper.getDataBinding().singerBtn.setVisibility(View.VISIBLE);
                    final String finalActName1 = actName1;
                    actName1Listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openSinger(Integer.parseInt(song.getArtistID()), finalActName1);
                        }
                    };
                } else {
                    helper.getDataBinding().singerBtn.setVisibility(View.GONE);
                }

                final String actName2 = SongUtils.trimEqualsSuffix(song.getMedia_actname2());
                if (!TextUtils.isEmpty(actName2)) {
                    View.OnClickListener act2Listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openSinger(Integer.parseInt(song.getArtistId2()), actName2);
                        }
                    };
                    // With two artists, the first name (or the placeholder when blank) gets two
                    // trailing spaces to separate it from the second name, and the button opens
                    // the second artist.
                    helper.getDataBinding().singerText.setText(StringUtils.isBlank(actName1) ? "佚名  " : actName1 + "  ");

                    helper.getDataBinding().singerText2.setVisibility(View.VISIBLE);
                    helper.getDataBinding().singerText2.setText(actName2);
                    helper.getDataBinding().singerText2.setOnClickListener(act2Listener);
                    helper.getDataBinding().singerBtn.setOnClickListener(act2Listener);
                } else {
                    helper.getDataBinding().singerText2.setVisibility(View.GONE);
                    // With one artist, the button and the text both open the first artist, or do
                    // nothing when its name is blank.
                    helper.getDataBinding().singerText.setText(StringUtils.isBlank(actName1) ? "佚名" : actName1);
                    helper.getDataBinding().singerBtn.setOnClickListener(actName1Listener);
                }
                helper.getDataBinding().singerText.setOnClickListener(actName1Listener);
            }

            if (showRank) {
                helper.getDataBinding().numGroup.setVisibility(View.VISIBLE);
                // Max widths are in pixels: 311 with the rank column against 349 without, leaving
                // 38 px for the number.
                helper.getDataBinding().songName.setMaxWidth(311);
                // Layout position is zero-based, so the first row shows 1.
                helper.getDataBinding().itemNum.setText(String.valueOf(helper.getLayoutPosition() + 1));
            } else {
                helper.getDataBinding().songName.setMaxWidth(349);
                helper.getDataBinding().numGroup.setVisibility(View.GONE);
            }

            // In landscape the first row has no top gap and later rows get a 1 px gap; portrait
            // keeps the layout's own margins.
            if (!ScreenUtil.isPortraitMode()) {
                int position = helper.getAdapterPosition();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                if (position == 0) {
                    params.topMargin = 0;
                } else {
                    params.topMargin = 1;
                }
                helper.itemView.setLayoutParams(params);
            }
            helper.getDataBinding().songName.setText(song.getSongName());
            // ChuanShao songs show their own name as a marquee. When artist links are on, the link
            // views left over from an earlier song in this recycled row are hidden and the click
            // is cleared.
            if (song.isChuanShao()) {
                String chuangShaoName = song.getMediaChuanShaoName();
                helper.getDataBinding().singerText.setMarqueeText(chuangShaoName);
                if (showActorLink) {
                    helper.getDataBinding().singerText2.setVisibility(View.GONE);
                    helper.getDataBinding().singerBtn.setVisibility(View.GONE);
                    helper.getDataBinding().singerText.setOnClickListener(null);
                }
            } else if (!showActorLink) {
                helper.getDataBinding().singerText.setText(song.getArtistName());
            }
            // Marks songs already in the play service's ordered list; INVISIBLE keeps the icon's
            // space, so the text does not shift.
            if (ServiceLocator.getPlayService().checkSongAtOrdered(song.getSongId())) {
                helper.getDataBinding().selectedIcon.setVisibility(View.VISIBLE);
                helper.getDataBinding().selectedIcon.setImageResource(selectedIconRes);
            } else {
                helper.getDataBinding().selectedIcon.setVisibility(View.INVISIBLE);
            }

            // The download marker shows when the song has no local path, except for frequently
            // sung songs in name-sort mode; a song with a path never shows it.
            if (TextUtils.isEmpty(song.getSongPath())) {
                if (isNameSortMode && song.isFrequentlySong()) {
                    helper.getDataBinding().downloadIcon.setVisibility(View.GONE);
                } else {
                    helper.getDataBinding().downloadIcon.setVisibility(View.VISIBLE);
                }
            } else {
                helper.getDataBinding().downloadIcon.setVisibility(View.GONE);
            }

            // The shared loader is set to ARGB_8888 decoding and a corner radius of 8 immediately
            // before the cover load, so those settings apply to this request.
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.roundCorners(8);
            imageLoader.load(getContext(), helper.getDataBinding().headImage, AddressManager.getInstance()
                    .getSongPicUrl(String.valueOf(song.getSongId())));

            // The position is read at click time, not at bind time, so the listener gets the row's
            // current place even if items moved after binding.
            helper.getDataBinding().addToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(helper.getDataBinding().getRoot(), helper.getLayoutPosition(), song);
                }
            });
        }
    }

    /**
     * Looks up the users tied to the song id and fills up to three round avatars; with a null or
     * empty list it hides the three avatars and the tag. A non-empty list also marks the song
     * itself as having user songs, which changes the model object and not only the view.
     */
    public final void bindUserHeads(HomeSingerWithSongsItemBinding itemBinding, Song song) {

        List<UserInfo> listUserInfos = RecommendProvider.getRecommendController().getUserInfoList(String.valueOf(song.getSongId()));

        if (listUserInfos == null || listUserInfos.size() == 0) {
            itemBinding.hasSongHead.setVisibility(View.GONE);
            itemBinding.hasSongHeadTwo.setVisibility(View.GONE);
            itemBinding.hasSongHeadThree.setVisibility(View.GONE);
            itemBinding.hasSongHeadTag.setVisibility(View.GONE);
        } else {
            song.setHasUserSong(true);
            itemBinding.hasSongHeadTag.setVisibility(View.VISIBLE);
            // Lists longer than three show the first three users.
            if (listUserInfos.size() == 1) {
                final UserInfo userinfo = listUserInfos.get(0);
                ImageLoader.getInstance().loadCircle(getContext(), itemBinding.hasSongHead,
                        userinfo.getPicpath(), R.drawable.has_song_head_default);
                itemBinding.hasSongHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserSongList(userinfo, songListName);
                    }
                });
                itemBinding.hasSongHead.setVisibility(View.VISIBLE);

                itemBinding.hasSongHeadTwo.setVisibility(View.GONE);
                itemBinding.hasSongHeadThree.setVisibility(View.GONE);
            } else if (listUserInfos.size() == 2) {
                final UserInfo userinfo = listUserInfos.get(0);
                ImageLoader.getInstance().loadCircle(getContext(), itemBinding.hasSongHead,
                        userinfo.getPicpath(), R.drawable.has_song_head_default);

                final UserInfo userinfo2 = listUserInfos.get(1);
                ImageLoader.getInstance().loadCircle(getContext(), itemBinding.hasSongHeadTwo,
                        userinfo2.getPicpath(), R.drawable.has_song_head_default);

                itemBinding.hasSongHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserSongList(userinfo, songListName);
                    }
                });
                itemBinding.hasSongHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserSongList(userinfo2, songListName);
                    }
                });

                itemBinding.hasSongHead.setVisibility(View.VISIBLE);
                itemBinding.hasSongHeadTwo.setVisibility(View.VISIBLE);

                itemBinding.hasSongHeadThree.setVisibility(View.GONE);
            } else if (listUserInfos.size() >= 3) {

                final UserInfo userinfo = listUserInfos.get(0);
                ImageLoader.getInstance().loadCircle(getContext(), itemBinding.hasSongHead,
                        userinfo.getPicpath(), R.drawable.has_song_head_default);

                final UserInfo userinfo2 = listUserInfos.get(1);
                ImageLoader.getInstance().loadCircle(getContext(), itemBinding.hasSongHeadTwo,
                        userinfo2.getPicpath(), R.drawable.has_song_head_default);

                final UserInfo userinfo3 = listUserInfos.get(2);
                ImageLoader.getInstance().loadCircle(getContext(), itemBinding.hasSongHeadThree,
                        userinfo3.getPicpath(), R.drawable.has_song_head_default);

                itemBinding.hasSongHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserSongList(userinfo, songListName);
                    }
                });
                itemBinding.hasSongHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserSongList(userinfo2, songListName);
                    }
                });
                itemBinding.hasSongHeadThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserSongList(userinfo3, songListName);
                    }
                });

                itemBinding.hasSongHead.setVisibility(View.VISIBLE);
                itemBinding.hasSongHeadTwo.setVisibility(View.VISIBLE);
                itemBinding.hasSongHeadThree.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Thin wrapper used by the avatar click listeners.
     */
    public static void openUserSongList(UserInfo userinfo, String songListName) {
        goToUserSongList(userinfo, songListName);
    }

    /**
     * 打开历史点歌界面.
     */
    public static void goToUserSongList(UserInfo userinfo, String name) {
        // The user is stored as a Serializable under the key user_ino, and the target page must
        // read that same key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_ino", userinfo);
        NavParams.Builder builder = new NavParams.Builder();
        // The reuse-page flag reaches the router inside the bundle under nav_params_key.
        builder.setReusePage(true);
        bundle.putParcelable("nav_params_key", builder.build());
        NavigatorRouter.navigate("/biz_home/home/UserSongListFragment", bundle);
        // The event is reported after navigation, with the sort mode name as its third field.
        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
        eventBuilder.setStr12("进入历史点歌界面");
        eventBuilder.setStr22("点歌");
        eventBuilder.setStr32(name);
        eventBatcher.report(eventBuilder.build());
    }

    /**
     * Thin wrapper used by the artist link listeners.
     */
    public static void openSinger(int artistId, String artistName) {
        goToSingerPage(artistId, artistName);
    }

    /**
     * 进入歌星二级界面.
     *
     * @param artistId 歌手code
     * @param name     歌手名称
     */
    public static void goToSingerPage(int artistId, String name) {
        // Artist id and name travel in the bundle; navigation happens first, then the event, which
        // carries the artist name as its fourth field.
        Bundle bundle = new Bundle();
        bundle.putInt("artist_id", artistId);
        bundle.putString("artist_name", name);
        NavParams.Builder builder = new NavParams.Builder();
        builder.setReusePage(true);
        bundle.putParcelable("nav_params_key", builder.build());
        NavigatorRouter.navigate("/biz_home/home/SingerFragment", bundle);
        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
        eventBuilder.setStr12("进入歌星二级页");
        eventBuilder.setStr22("点歌");
        eventBuilder.setStr32("歌曲列表");
        eventBuilder.setStr42(name);
        eventBatcher.report(eventBuilder.build());
    }
}
