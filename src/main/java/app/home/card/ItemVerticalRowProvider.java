/*
 * Renders a home-page row of two cards side by side and routes taps on them. convert takes the
 * first two cards of a HomeItem and binds each half in three steps. applyLayout sizes the
 * container, image and title from the card's layout config. bindCard fills the image and titles
 * and stores the Card as the container's tag. bindVideo starts or tears down an SVGA animation
 * over the cover image. onChildClick reads that Card tag back from the tapped container, may
 * report an analytics event, and either navigates to a fragment path with the shared extras Bundle
 * or hands an APK path to the game service.
 */
package app.home.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.home.dialog.ResourceUtils;
import app.home.popup.svga.SvgaRecyclerHelper;
import app.score.config.AddressManager;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.report.EventBatcher;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ItemVerticalRowProvider extends CardProvider<HomeItem> {

    /**
     * Shared by every click on this provider and never recreated, so keys persist between clicks.
     * The fragment branch overwrites moduleid, modulename and album_custom_song and puts
     * album_bg_mark only when the card has a UI. It removes the three module keys when the target
     * has no module id.
     */
    public Bundle extras = new Bundle();
    /**
     * Both half-card containers become child-click targets. bindCard stores each container's Card
     * as its tag, and onChildClick reads it back.
     */
    public ItemVerticalRowProvider() {
        addChildClickViewIds(R.id.item_view_one);
        addChildClickViewIds(R.id.item_view_two);
    }

    /**
     * Ties this provider to VERTICAL_ROW items in the multi-type adapter.
     */
    @Override
    public int getItemViewType() {
        return HomePageCardType.VERTICAL_ROW.itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vertical_two_layout;
    }

    /**
     * Nothing is bound when the card, its UI or its images are null. In that case the view's Card
     * tag for clicks is cleared.
     */
    public final void bindCard(View view, ImageView imageView, TextView tvTitle, TextView tvEnTitle, Card card) {
        if (card == null || card.getUi() == null || card.getUi().getImages() == null) {
            view.setTag(null);
            return;
        }
        // The image's background key is mapped to a drawable resource id and set as the ImageView
        // background, not its src.
        int backgroundId = ResourceUtils.getDrawableId(card.getUi().getImages().background());
        imageView.setBackgroundResource(backgroundId);
        tvTitle.setText(getCardTitle(card));
        // The title's tag holds the string resource id looked up from the card name. It is
        // separate from the container's Card tag used for clicks.
        tvTitle.setTag(ResourceUtils.getStringId(card.getName()));
        Card.UI.Title title = card.getUi().getTitle();
        // Hidden first so a recycled row never keeps the previous card's English title. It is
        // shown again only when this card's English text is non-empty.
        tvEnTitle.setVisibility(View.GONE);
        if (title != null) {
            String enTitle = title.getEnglish();
            if (StringUtils.isNotEmpty(enTitle)) {
                tvEnTitle.setVisibility(View.VISIBLE);
                tvEnTitle.setText(enTitle);
            }
            // The typeface comes from the title config whenever a title exists, even without
            // English text.
            tvTitle.setTypeface(title.getTypeface());
        }
        // Set last, so onChildClick acts only on a container whose card reached this point with UI
        // and images present.
        view.setTag(card);
    }

    /**
     * 重新设置 控件坐标以及尺寸
     *
     * @param constraintLayout 当前view
     * @param imageView        图片
     * @param viewId		   标题的ID
     * @param card             card
     */
    public final void applyLayout(ConstraintLayout constraintLayout, ImageView imageView, TextView tvTitle,int viewId, Card card) {
        // card must be non-null here because convert passes the list entries straight in. With no
        // layout config, sizes and title position stay as the XML defines them.
        Card.UI uiConfig = card.getUi();
        if (uiConfig == null || uiConfig.getLayout() == null) {
            return;
        }
        ViewGroup.MarginLayoutParams currentPl = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        ConstraintLayout.LayoutParams textLp = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
        Card.UI.Layout layout = uiConfig.getLayout();
        int width = layout.getWidth();
        int height = layout.getHeight();
        int right = layout.getRight();
        // Width and height are applied only as a pair, as raw pixel layout values, to both the
        // container and the image. For example, width 300 with height 0 changes nothing. A zero
        // right value keeps the existing right margin.
        if (width != 0 && height != 0) {
            currentPl.width = width;
            lp.width = width;
            currentPl.height = height;
            lp.height = height;
            if (right != 0) {
                currentPl.rightMargin = right;
            }

            constraintLayout.setLayoutParams(currentPl);
            imageView.setLayoutParams(lp);
        }
        Card.UI.Title title = uiConfig.getTitle();
        if (title!=null && title.getTextPosition() != null) {
            Card.UI.Title.TextPosition textPosition = title.getTextPosition();
            int left = textPosition.getLeft();
            int top = textPosition.getTop();
            // Both offsets must be non-zero. A position of left 0 and top 20 is ignored entirely,
            // including the text size.
            if (left !=0 && top !=0) {
                // The constraint change is applied before the margins. Bottom and right links are
                // dropped and the top is pinned to the parent's top, so topMargin counts from the
                // container's top edge while the XML's left constraint stays.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.clear(viewId, ConstraintSet.BOTTOM);
                constraintSet.clear(viewId, ConstraintSet.RIGHT);
                constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.applyTo(constraintLayout);
                textLp.leftMargin = left;
                textLp.topMargin = top;
                tvTitle.setLayoutParams(textLp);

                // setTextSize with a plain number uses scaled-pixel units. Zero keeps the current
                // size.
                int textSize = title.getSize();
                if (textSize !=0){
                    tvTitle.setTextSize(textSize);
                }
            }
        }
    }

    /**
     * Either arms the SVGA view to play the card's video path or, when the card has no video,
     * tears down what a recycled holder may still hold for this view.
     */
    public final void bindVideo(final ScrollSVGAImageView svga, final Card card, final ImageView cover) {
        if (svga == null) {
            return;
        }
        Card.UI.VideoBean videoBean = card.getUi() == null ? null : card.getUi().getVideo();
        if (videoBean != null && !TextUtils.isEmpty(videoBean.getPath())) {
            // onStop shows the cover again and keeps the SVGA visible only when no skin is
            // selected or the selected skin's type is 1. It then registers the view in svgaViews
            // and with SvgaRecyclerHelper under its path. For example, skin type 2 hides the
            // animation and leaves only the cover.
            svga.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
                @Override
                public void onStop() {
                    cover.setVisibility(View.VISIBLE);
                    if (ServiceLocator.getSkinService().getSelectSkin()!=null && ServiceLocator.getSkinService().getSelectSkin().getSkinType()!=1){
                        svga.setVisibility(View.GONE);
                    } else {
                        svga.setVisibility(View.VISIBLE);
                    }
                    svgaViews.add(svga);
                    SvgaRecyclerHelper.getInstance().addListener(svga.getPath(), svga);
                }

                @Override
                public void onReset() {

                }
            });
            // onRecycle falls back to the cover. onPrepare makes the SVGA visible under the same
            // skin rule as onStop but never hides it.
            svga.setRecycleListener(new ScrollSVGAImageView.RecycleListener() {

                @Override
                public void onRecycle() {
                    cover.setVisibility(View.VISIBLE);
                    svga.setVisibility(View.GONE);

                }

                @Override
                public void onPrepare() {
                    if (ServiceLocator.getSkinService().getSelectSkin()==null || ServiceLocator.getSkinService().getSelectSkin().getSkinType()==1){
                        svga.setVisibility(View.VISIBLE);
                    }
                }
            });
            svga.setAddGreatLyric(true);
            svga.setPath(videoBean.getPath());
        } else {
            // Unregistering uses the path the view still holds from the card it last played,
            // before reset is called. The view is then hidden and the cover shown.
            SvgaRecyclerHelper.getInstance().removeListener(svga.getPath(), svga);
            svgaViews.remove(svga);
            svga.reset();
            cover.setVisibility(View.VISIBLE);
            svga.setVisibility(View.GONE);
        }
    }

    /**
     * Each half is bound independently from its own card: applyLayout first, then bindCard, then
     * bindVideo with that half's image as cover.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeItem data) {
        // This needs at least two cards. With fewer, only the click tags a recycled holder kept
        // are cleared. Cards after the second are ignored.
        if (data == null || data.getCardArr() ==null || data.getCardArr().size()<2){
            helper.getView(R.id.item_view_one).setTag(null);
            helper.getView(R.id.item_view_two).setTag(null);
            return;
        }
		//背景视图容器
        ConstraintLayout constraintLayoutOne = helper.getView(R.id.item_view_one);
        ConstraintLayout constraintLayoutTwo = helper.getView(R.id.item_view_two);
        //缩略封面
        ImageView imageViewOne = helper.getView(R.id.iv_vertical_one_view);
        ImageView imageViewTwo = helper.getView(R.id.iv_vertical_two_view);
        //标题
        TextView tvTitleOne = helper.getView(R.id.tv_one_title);
        TextView tvEnTitleOne = helper.getView(R.id.tv_one_english_title);
        TextView tvTitleTwo = helper.getView(R.id.tv_two_title);
        TextView tvEnTitleTwo = helper.getView(R.id.tv_two_english_title);
        List<Card> cardArr = data.getCardArr();
        Card cardOne = cardArr.get(0);
        Card cardTwo = cardArr.get(1);
        //设置 layout样式
        applyLayout(constraintLayoutOne,imageViewOne,tvTitleOne, R.id.tv_one_title,cardOne);
        applyLayout(constraintLayoutTwo,imageViewTwo,tvTitleTwo, R.id.tv_two_title,cardTwo);
        bindCard(constraintLayoutOne,imageViewOne, tvTitleOne, tvEnTitleOne, cardOne);
        bindCard(constraintLayoutTwo,imageViewTwo, tvTitleTwo, tvEnTitleTwo, cardTwo);

        // Each SVGA view is paired with its half's image as the cover shown when the animation
        // stops or is absent.
        bindVideo(helper.getView(R.id.siv_video_vertical_view), cardOne, imageViewOne);
        bindVideo(helper.getView(R.id.siv_video_vertical_two_view), cardTwo, imageViewTwo);
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, HomeItem data, int position) {
        // Only tags set by bindCard act here. A container whose card lacked UI or images has a
        // null tag, and the tap is ignored.
        Object tag = view.getTag();
        if (tag instanceof Card) {
            Card card = (Card) tag;
            Card.Target target = card.getTarget();
            if (target == null) {
                Logger2.error("ItemVerticalRowProvider", "  target is null ");
                return;
            }
            /**
             * 跳转类型 {@link JumpType}
             */
            JumpType type = target.getGoJumpType();
            String moduleId = target.getModuleId();
            String path = target.getPath();
            // FRAGMENT targets navigate with extras and APK targets go to the game service. Any
            // other jump type does nothing.
            if (type == JumpType.FRAGMENT) {
                //module id 不为空
                if (StringUtils.isNotEmpty(moduleId)) {
                    extras.putInt("moduleid", StringUtils.parseInt(moduleId));
                    extras.putString("modulename", getCardTitle(card));
                    Card.UI uiBean = card.getUi();
                    if (uiBean != null){
                        extras.putBoolean("album_bg_mark",true);
                    }

                    // Cards with this background report with the current primary fragment's class
                    // name, and report nothing when there is no primary fragment. Every other
                    // module card reports its own name.
                    if (uiBean != null && uiBean.getImages() !=null && "home_card_collaborate_song_c".equals(uiBean.getImages().background())){
                        Fragment primaryFragment = NavigatorRouter.getPrimaryFragment();
                        if (primaryFragment !=null){
                            String currentPageName = primaryFragment.getClass().getSimpleName();
                            EventBatcher eventBatcher = EventBatcher.getInstance();
                            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                            builder.setStr12("串烧歌单");
                            builder.setStr22("点歌");
                            builder.setStr32(currentPageName);
                            eventBatcher.report(builder.build());
                        }
                    }else {
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面推荐歌单");
                        builder.setStr22("点歌");
                        builder.setStr32(card.getName());
                        eventBatcher.report(builder.build());
                    }



                } else {//module id 为空
                    // Without a module id, the module keys are removed so the destination does not
                    // receive values left from an earlier module card.
                    extras.remove("moduleid");
                    extras.remove("modulename");
                    extras.remove("album_bg_mark");
                    // Only these four paths send a report. Any other path navigates without one.
                    if (path.equals("/biz_home/home/SingerListFragment")) {//歌星
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面歌星点歌");
                        builder.setStr22("点歌");
                        eventBatcher.report(builder.build());
                    } else if (path.equals("/biz_home/home/RankTypeFragment")) {//排行榜
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面排行榜");
                        builder.setStr22("点歌");
                        eventBatcher.report(builder.build());
                    } else if (path.equals("/biz_home/home/SongTypeFragment")) {//歌单
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面歌单");
                        builder.setStr22("点歌");
                        eventBatcher.report(builder.build());
                    } else if (path.equals("/biz_party/PartyHomeFragment")) {// 派对
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面派对");
                        builder.setStr22("派对");
                        eventBatcher.report(builder.build());
                    }
                }

                // Written on every fragment click in one branch or the other, so the flag always
                // reflects the current target.
                if (target.isCustomSong()){ //点歌的跳转携带该参数
                    extras.putBoolean("album_custom_song",true);
                }else {
                    extras.putBoolean("album_custom_song",false);
                }
                NavigatorRouter.navigate(path, extras);
            } else if (type == JumpType.APK) {
                // An APK jump needs an open room. Otherwise a toast asks for one and nothing is
                // opened.
                if (!AddressManager.getInstance().isOpenRoom()) {
                    ToastUtils.showShort(getContext(), AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.please_open_room));
                    return;
                }
                ServiceLocator.getGameService().jumpToOtherApp(getContext(), path);

            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only visible SVGA views get attach calls. A view hidden by bindVideo or the skin rule is
        // skipped.
        if (holder.getView(R.id.siv_video_vertical_view).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.siv_video_vertical_view)).onViewAttached();
        }
        if (holder.getView(R.id.siv_video_vertical_two_view).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.siv_video_vertical_two_view)).onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirrors attach: hidden SVGA views receive no detach call.
        if (holder.getView(R.id.siv_video_vertical_view).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.siv_video_vertical_view)).onViewDetached();
        }
        if (holder.getView(R.id.siv_video_vertical_two_view).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.siv_video_vertical_two_view)).onViewDetached();
        }
    }
}
