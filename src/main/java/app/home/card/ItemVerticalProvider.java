/*
 * Binds one home-page row to a vertical card whose static image can be overlaid by an animated
 * SVGA view, and handles taps on it. convert takes the row's first card and sets its left margin.
 * It binds the image, title and click tag through bindCard, sets up the video through bindVideo,
 * and then hands the row's third-app list and title to CardRenderer. bindVideo keeps each video
 * view registered with SvgaRecyclerHelper and the shared svgaViews collection while it has a path,
 * and unregisters it when a card has none. The selected skin type decides whether the video or
 * only the image shows. onChildClick either switches the home pager, when tabIndex is 0, or
 * navigates from the card stored in the tag.
 */
package app.home.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.score.config.AddressManager;
import device.chip.ChipClient;
import app.report.EventBatcher;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.home.dialog.ResourceUtils;
import app.home.popup.svga.SvgaRecyclerHelper;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 竖版卡片
 */
public class ItemVerticalProvider extends CardProvider<HomeItem> {
    /**
     * Replaced on every fragment click, so no key from an earlier click remains.
     */
    public Bundle extras = new Bundle();

    /**
     * Defaults to 1, so taps navigate from the card. After setTabIndex(0), every tap switches the
     * pager instead and the card's target is not read.
     */
    public int tabIndex = 1;

    /**
     * Registers item_view so its taps reach onChildClick; bindCard stores the card on that same
     * view.
     */
    public ItemVerticalProvider() {
        addChildClickViewIds(R.id.item_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vertical_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeItem data) {
        // Rows without cards clear the click tag left by a recycled view, then return.
        if(data == null || data.getCardArr() == null || data.getCardArr().size() == 0){
            helper.getView(R.id.item_view).setTag(null);
            return;
        }
        View cardParentView = helper.getView(R.id.item_view);
        ImageView iconView = helper.getView(R.id.iv_vertical_view);
        TextView titleView = helper.getView(R.id.tv_title);
        Card card = data.getCardArr().get(0);

        int position = card.getPosition();
        // Only the card at position 0 gets a 50 px leading inset. Others are reset to 0 so
        // recycled views drop an old inset.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if(position == 0){
            layoutParams.leftMargin = 50;
        }else{
            layoutParams.leftMargin = 0;
        }
        helper.itemView.setLayoutParams(layoutParams);

        // 数据绑定
        bindCard(cardParentView, iconView, titleView, card);
        // 视频绑定
        ScrollSVGAImageView videoView = helper.getView(R.id.siv_video_vertical_view);
        // The video state decides whether the static icon stays visible, so this runs after
        // bindCard has set the icon's image.
        bindVideo(videoView, card, iconView);

        RecyclerView recyclerView = helper.getView(R.id.rv_third_app);

        TextView tv_title = helper.getView(R.id.tv_title);

        // Gives CardRenderer the row's third-app list and title view along with the card.
        CardRenderer.getInstance().render(getContext(),recyclerView,tv_title,card);
    }

    /**
     * When the card has no images, only the tag is cleared, so taps are ignored. The icon and
     * title keep whatever an earlier bind set.
     */
    public final void bindCard(View itemView, ImageView iconView, TextView titleView, Card card) {

        if (card == null || card.getUi() == null || card.getUi().getImages() == null) {
            itemView.setTag(null);
            return;
        }
        iconView.setBackgroundResource(ResourceUtils.getDrawableId(card.getUi().getImages().background()));
        titleView.setText(getCardTitle(card));
        titleView.setId(ResourceUtils.getStringId(card.getName()));

        Card.UI.Title title = card.getUi().getTitle();
        if (title != null) {
            titleView.setTypeface(title.getTypeface());
        }
        // The tag is set last, only after a successful bind, because onChildClick treats it as the
        // bound card.
        itemView.setTag(card);
    }

    /**
     * Hides the video and shows the icon when the card has no video path. Otherwise it installs
     * playback and recycle listeners and then sets the path. Returns at once when the layout has
     * no video view.
     */
    public final void bindVideo(ScrollSVGAImageView videoView, Card card, ImageView iconView) {
        if (videoView == null) {
            return;
        }
        // A card without UI settings is treated the same as one without a video.
        Card.UI.VideoBean video = card.getUi() == null ? null : card.getUi().getVideo();
        if (video == null || TextUtils.isEmpty(video.getPath())) {
            // The listener is removed under the path the view still holds before reset is called.
            // The view also leaves svgaViews, so a recycled view bound to a card without a video
            // is no longer tracked.
            SvgaRecyclerHelper.getInstance().removeListener(videoView.getPath(), videoView);
            svgaViews.remove(videoView);
            videoView.reset();
            videoView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            return;
        }

        videoView.setPlayerListener(new ScrollSVGAImageView.PlayerListener(){

            @Override
            public void onStop() {
                iconView.setVisibility(View.VISIBLE);

                // The video stays visible when no skin is selected or the skin type is 1; any
                // other selected skin hides it. Either way, the view is registered under its path
                // and added to svgaViews.
                if (ServiceLocator.getSkinService().getSelectSkin() != null && ServiceLocator.getSkinService().getSelectSkin().getSkinType() != 1){
                    videoView.setVisibility(View.GONE);
                }
                else{
                    videoView.setVisibility(View.VISIBLE);
                }

                SvgaRecyclerHelper.getInstance().addListener(videoView.getPath(), videoView);
                svgaViews.add(videoView);
            }

            @Override
            public void onReset() {

            }
        });

        videoView.setRecycleListener(new ScrollSVGAImageView.RecycleListener() {
            @Override
            public void onRecycle() {
                iconView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            }

            @Override
            public void onPrepare() {
                // Uses the same skin rule as onStop to show the video, but never hides it. A view
                // that onRecycle hid stays hidden under other skins.
                if (ServiceLocator.getSkinService().getSelectSkin() == null || ServiceLocator.getSkinService().getSelectSkin().getSkinType() == 1) {
                    videoView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both listeners are attached before the path is set, so callbacks raised while loading
        // that path reach them.
        videoView.setAddGreatLyric(true);
        videoView.setPath(video.getPath());
    }

    @Override
    public int getItemViewType() {
        // Ties this provider to VERTICAL items in the multi-type adapter.
        return HomePageCardType.VERTICAL.itemType;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, HomeItem data, int position) {
        if (tabIndex == 0) {
            // Posts page 1 on the home pager channel; the tapped card is ignored on this tab.
            AppEventBus.getInstance().getChannel("home_view_pager_selected_key", Integer.class).postValue(1);
        } else {
            Object tag = view.getTag();
            if (!(tag instanceof Card)) {
                return;
            }
            Card card = (Card) tag;
            Card.Target target = card.getTarget();

            if (target == null) {
                Logger2.error("ItemVerticalProvider", "  target is null ");
                return;
            }

            JumpType goJumpType = target.getGoJumpType();
            final String moduleId = target.getModuleId();//模块id
            final String path = target.getPath();
            // A blank path ends the tap with no event and no navigation.
            if (StringUtils.isBlank(path)) {
                return;
            }

            // Only FRAGMENT jumps are handled; taps with any other jump type do nothing.
            if (goJumpType == JumpType.FRAGMENT) {
                extras = new Bundle();
                // A non-empty module id takes precedence over the path checks below. It adds the
                // module id, title and album flag to extras and reports the recommended-list event
                // with the card name.
                if (StringUtils.isNotEmpty(moduleId)) {
                    extras.putInt("moduleid", StringUtils.parseInt(moduleId));//模块id

                    extras.putString("modulename", getCardTitle(card));
                    if (card.getUi() != null) {
                        extras.putBoolean("album_bg_mark", true);
                    }

                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面推荐歌单");
                    builder.setStr22("点歌");
                    builder.setStr32(card.getName());
                    EventBatcher.getInstance().report(builder.build());
                }else if(path.equals("/biz_home/home/SingerListFragment")){
                    //歌星点歌
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面歌星点歌");
                    builder.setStr22("点歌");
                    EventBatcher.getInstance().report(builder.build());
                }else  if(path.equals("/biz_home/home/RankTypeFragment"))
                {
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面排行榜");
                    builder.setStr22("点歌");
                    EventBatcher.getInstance().report(builder.build());
                }
                else  if(path.equals("/biz_home/home/SongTypeFragment"))
                {
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面歌单");
                    builder.setStr22("点歌");
                    EventBatcher.getInstance().report(builder.build());
                }else if(path.equals("/biz_party/PartyHomeFragment")){
                    //派对
                    if(!AddressManager.getInstance().getSettingsReader().isPartySupported() && !ChipClient.getChipInfo().isUnknownChip()){
                        // Reached when settings say party is unsupported and the chip is known.
                        // The return means the toast replaces both the event and the navigation.
                        ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.follow_box_feature_tip));
                        return;
                    }
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面派对");
                    builder.setStr22("派对");
                    EventBatcher.getInstance().report(builder.build());
                }

                // Runs for every fragment target with a non-blank path, unless the party check
                // above returned first.
                NavigatorRouter.navigate(path);
            }
        }

    }

    /**
     * Setting 0 makes every later tap switch the pager; any other value restores navigation.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Attach and detach are forwarded only to a visible video view, so a hidden video view
        // gets neither call.
        if(holder.getView(R.id.siv_video_vertical_view).getVisibility()==(View.VISIBLE)) {
            ScrollSVGAImageView scrollSVGAImageView= (ScrollSVGAImageView) holder.getView(R.id.siv_video_vertical_view);
            scrollSVGAImageView.onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if(holder.getView(R.id.siv_video_vertical_view).getVisibility()==(View.VISIBLE)) {
            ScrollSVGAImageView scrollSVGAImageView= (ScrollSVGAImageView) holder.getView(R.id.siv_video_vertical_view);
            scrollSVGAImageView.onViewDetached();
        }

    }

    /**
     * This provider does nothing on pause or resume; its video views react to the attach and
     * detach calls above.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
