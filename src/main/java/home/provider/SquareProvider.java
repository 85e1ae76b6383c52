/*
 * Renders a home-page row of three cards, each of which can show an animated SVGA layer over its
 * static image, and routes taps on them. convert needs at least three cards; for each one it
 * resizes and repositions the views with applyLayout, binds image, title and click tag with
 * bindSquareCard, then starts or tears down the animation with bindVideo, and finally lets
 * CardRenderer fill the third card's app list. onChildClick reads the Card tag back from the
 * tapped root to open a fragment or launch another app. The attach and detach callbacks pass
 * window events only to animation views that are currently visible.
 */
package home.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.card.CardProvider;
import app.home.card.CardRenderer;
import app.home.dialog.ResourceUtils;
import app.home.popup.svga.SvgaRecyclerHelper;
import app.navigation2.NavigatorRouter;
import app.report.EventBatcher;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import device.chip.ChipClient;
import device.display.DeviceType;
import device.display.ScreenUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import org.jetbrains.annotations.NotNull;

public class SquareProvider extends CardProvider<HomeItem> {
    /**
     * Replaced on every fragment click, so no key from an earlier click remains.
     */
    public Bundle bundle = new Bundle();

    /**
     * Changes the views only when the card has ui and images. Otherwise only the tag is cleared.
     */
    public final void bindSquareCard(View rootView, ImageView squareImage, TextView squareTitle, Card cardBean) {
        if (cardBean != null && cardBean.getUi() != null && cardBean.getUi().getImages() != null) {
            int drawableId =  ResourceUtils.getDrawableId(cardBean.getUi().getImages().background());
            squareImage.setBackgroundResource(drawableId);
            squareTitle.setText(getCardTitle(cardBean));
            // The title's tag receives the string resource id looked up from the card name; it is
            // the root view's tag, set below, that onChildClick reads.
            squareTitle.setTag( ResourceUtils.getStringId(cardBean.getName()));
            Card.UI.Title title = cardBean.getUi().getTitle();
            if (title != null) {
                squareTitle.setTypeface(title.getTypeface());
            }

            // onChildClick reads this tag; without it, taps on the card do nothing.
            rootView.setTag(cardBean);
        } else {
            // Clearing it stops a recycled row from acting on a card from a previous bind.
            rootView.setTag(null);
        }
    }
    @Override
    public int getItemViewType() {
        // The type is VERTICAL_ROW, so rows of that item type are the ones convert receives.
        return HomePageCardType.VERTICAL_ROW.itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_square_layout;
    }

    /**
     * Each of the three card roots is registered so that taps on it reach onChildClick.
     */
    public SquareProvider() {
        addChildClickViewIds(R.id.item_view_one);
        addChildClickViewIds(R.id.item_view_two);
        addChildClickViewIds(R.id.item_view_three);
    }

    /**
     * Sizes a card from its ui layout and moves its title to its text position. Zero means unset:
     * a width or height of 0 leaves the card's size alone, and a title left or top of 0 leaves the
     * title where the XML placed it. Both layout params are cast to ConstraintLayout.LayoutParams,
     * so rootView must sit inside a ConstraintLayout and textView must be a child of rootView,
     * whose id textId is. cartBean must be non-null.
     */
    public final void applyLayout(ConstraintLayout rootView, ImageView imageView, TextView textView,int textId, Card cartBean){
        // On compact-chip devices in portrait mode the title is capped at 180 px wide and may wrap
        // onto any number of lines; this happens even when the card has no layout.
        if(ChipClient.getChipInfo().isCompactChip()&& ScreenUtil.isPortraitMode()){
            if (textView != null) {
                textView.setMaxWidth(180);
                textView.setMaxLines(Integer.MAX_VALUE);
            }
        }
        Card.UI ui = cartBean.getUi();
        if(ui != null && ui.getLayout() != null){
            ViewGroup.MarginLayoutParams rootViewLayoutParams = (ConstraintLayout.LayoutParams) rootView.getLayoutParams();
            ViewGroup.LayoutParams imageViewayoutParams = imageView.getLayoutParams();
            ViewGroup.MarginLayoutParams textViewLayoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
            Card.UI.Layout layout = ui.getLayout();
            int width = layout.getWidth();
            int height = layout.getHeight();
            int left = layout.getLeft();
            // Both must be set: for example, width 300 with height 0 changes nothing. When both
            // are set, the root and the image get the same size, and only the root takes the left
            // margin.
            if(width != 0 && height != 0){
                rootViewLayoutParams.width = width;
                imageViewayoutParams.width = width;
                rootViewLayoutParams.height = height;
                rootViewLayoutParams.leftMargin = left;

                imageViewayoutParams.height = height;
                rootView.setLayoutParams(rootViewLayoutParams);
                imageView.setLayoutParams(imageViewayoutParams);
            }
            Card.UI.Title title = ui.getTitle();
            if (title != null && title.getTextPosition() != null){
                Card.UI.Title.TextPosition textPosition = title.getTextPosition();
                int  titleLeft= textPosition.getLeft();
                int titlTop = textPosition.getTop();
                // Both offsets must be non-zero, so a title meant to sit at left 0 keeps its XML
                // position.
                if(titleLeft != 0 && titlTop != 0){
                    ConstraintSet constraintSet = new ConstraintSet();
                    // The set is cloned from the current root so that only the title's constraints
                    // change: its bottom and right anchors are dropped and its top is pinned to
                    // the parent's top, so the top margin set below counts from the parent's top.
                    constraintSet.clone(rootView);
                    constraintSet.clear(textId, ConstraintSet.BOTTOM);
                    constraintSet.clear(textId, ConstraintSet.RIGHT);
                    constraintSet.connect(textId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.applyTo(rootView);
                    textViewLayoutParams.leftMargin = titleLeft;
                    textViewLayoutParams.topMargin = titlTop;
                    textView.setLayoutParams(textViewLayoutParams);
                    int size = title.getSize();
                    if(size != 0){
                        // The one-argument setTextSize takes scaled pixels, so a size of 24 gives
                        // 24sp; a size of 0 keeps the XML size.
                        textView.setTextSize(size);
                    }
                }

            }
        }

    }
    /**
     * Plays the card's video path in the SVGA view or, when there is none, tears that view down;
     * in both cases the static image stays visible underneath. The listeners are set before
     * setPath, so they are in place for the load it starts. Without a path, the view is
     * unregistered from SvgaRecyclerHelper and svgaViews, reset and hidden, so a recycled holder
     * does not keep animating a previous card. cartBean must be non-null.
     */
    public final void bindVideo(ScrollSVGAImageView svgaImageView, Card cartBean, ImageView squareTwoImg){
        if(svgaImageView == null){
            return;
        }

        // A card without ui is treated the same as one without a video.
        Card.UI.VideoBean videoBean = cartBean.getUi() != null ? cartBean.getUi().getVideo() : null;
       if (videoBean != null && !TextUtils.isEmpty(videoBean.getPath())) {
            svgaImageView.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
                @Override
                public void onStop() {
                   // On stop, the view is recorded in svgaViews and registered with
                   // SvgaRecyclerHelper under its path; the else branch below undoes both.
                   svgaViews.add(svgaImageView);
                   squareTwoImg.setVisibility(View.VISIBLE);
                   // When no skin is selected, the else branch runs, so the view is shown
                   // directly.
                   if ((ServiceLocator.getSkinService().getSelectSkin() != null)&&(ServiceLocator.getSkinService().getSelectSkin().getSkinType() != 1)){
                     //皮肤类型不为1时只标记视图，不直接显示
                     svgaImageView.setTag(true);
                     }else {
                       svgaImageView.setVisibility(View.VISIBLE);
                   }
                   SvgaRecyclerHelper.getInstance().addListener(svgaImageView.getPath(), svgaImageView);
                }
                @Override
                public void onReset() {

                }

            });
            svgaImageView.setRecycleListener(new ScrollSVGAImageView.RecycleListener() {
                @Override
                public void onRecycle() {
                    // Recycling hides the animation and clears the true tag, leaving the static
                    // image as the visible layer.
                    squareTwoImg.setVisibility(View.VISIBLE);
                    svgaImageView.setVisibility(View.GONE);
                    svgaImageView.setTag(null);
                }

                @Override
                public void onPrepare(){
                    // Prepare applies the same skin rule as onStop but does not touch svgaViews or
                    // the helper.
                    squareTwoImg.setVisibility(View.VISIBLE);
                    if ((ServiceLocator.getSkinService().getSelectSkin() != null)&&(ServiceLocator.getSkinService().getSelectSkin().getSkinType() != 1)){
                        //皮肤类型不为1时只标记视图，不直接显示
                        svgaImageView.setTag(true);
                    }else {
                        svgaImageView.setVisibility(View.VISIBLE);
                    }
                    Log.e("ItemSquareProvider", "onPrepare: "+ squareTwoImg.getVisibility() + "..." + svgaImageView.getVisibility());
                }
            });
            svgaImageView.setAddGreatLyric(true);
            svgaImageView.setPath(videoBean.getPath());
        } else {
            // Removal is keyed on svgaImageView.getPath(), the same key onStop registered it
            // under.
            SvgaRecyclerHelper.getInstance().removeListener(svgaImageView.getPath(), svgaImageView);
           svgaViews.remove(svgaImageView);
            svgaImageView.reset();
            squareTwoImg.setVisibility(View.VISIBLE);
            svgaImageView.setVisibility(View.GONE);
        }
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeItem homeItem) {
        // With fewer than three cards only the click tags the holder kept are cleared. Extra cards
        // are ignored.
        if (homeItem == null || homeItem.getCardArr() == null || homeItem.getCardArr().size() < 3) {
            baseViewHolder.getView(R.id.item_view_one).setTag(null);
            baseViewHolder.getView(R.id.item_view_two).setTag(null);
            baseViewHolder.getView(R.id.item_view_three).setTag(null);
            return;
        }
        ConstraintLayout swInLayout = baseViewHolder.getView(R.id.item_view_one);
        ConstraintLayout swOutLayout = baseViewHolder.getView(R.id.item_view_two);
        ConstraintLayout swSuperLayout = baseViewHolder.getView(R.id.item_view_three);
        ImageView squareImg = baseViewHolder.getView(R.id.square_one_img);
        ImageView squareTwoImg = baseViewHolder.getView(R.id.square_two_img);
        ImageView squareThreeImg = baseViewHolder.getView(R.id.square_three_img);

        TextView squareTitle = baseViewHolder.getView(R.id.square_one_title);
        TextView squareTwoTitle = baseViewHolder.getView(R.id.square_two_title);
        TextView squareThreeTitle = baseViewHolder.getView(R.id.square_three_title);

        Card cartBeanOne = homeItem.getCardArr().get(0);
        Card cartBeanTwo = homeItem.getCardArr().get(1);
        Card cartBeanThree = homeItem.getCardArr().get(2);
        //该设备上将item顶部间距设为20
        if(DeviceType.isA40()){
            View rootView = baseViewHolder.getView(R.id.root_view);
            if(rootView != null){
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                if(layoutParams instanceof RecyclerView.LayoutParams){
                    RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layoutParams;
                    layoutParams1.topMargin = 20;
                    rootView.setLayoutParams(layoutParams1);
                }
            }
        }
        // The ConstraintSet in applyLayout addresses each title by its layout id.
        applyLayout(swInLayout, squareImg, squareTitle, R.id.square_one_title,cartBeanOne);
        applyLayout(swOutLayout, squareTwoImg, squareTwoTitle, R.id.square_two_title,cartBeanTwo);
        applyLayout(swSuperLayout, squareThreeImg, squareThreeTitle, R.id.square_three_title,cartBeanThree);

        // Each card is first laid out, then bound, then given its animation layer; a card with no
        // ui images still gets its layout but no click tag.
        bindSquareCard(swInLayout, squareImg, squareTitle, cartBeanOne);
        bindSquareCard(swOutLayout, squareTwoImg, squareTwoTitle, cartBeanTwo);
        bindSquareCard(swSuperLayout, squareThreeImg, squareThreeTitle, cartBeanThree);
        // The three SVGA views are bound to the three cards in order, each over its own static
        // image, with one local variable reused for all three.
        ScrollSVGAImageView  svgaImageView = baseViewHolder.getView(R.id.item_view_svga_one);
        bindVideo(svgaImageView, cartBeanOne, squareImg);

         svgaImageView = baseViewHolder.getView(R.id.item_view_svga_two);
        bindVideo(svgaImageView, cartBeanTwo,squareTwoImg);

         svgaImageView = baseViewHolder.getView(R.id.item_view_svga_three);
        bindVideo(svgaImageView, cartBeanThree, squareThreeImg);

        // Only the third card goes to CardRenderer, together with the nested app list and the same
        // third title view that was bound above.
        RecyclerView rv = baseViewHolder.getView(R.id.rv_third_app);
        TextView textView = baseViewHolder.getView(R.id.square_three_title);
        CardRenderer.getInstance().render(getContext(), rv, textView, cartBeanThree);

    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeItem data, int position) {
        // Only a Card tag set by bindSquareCard leads anywhere.
        Object object = view.getTag();
        if (object instanceof Card) {
            Card cartBean = (Card) object;
            Card.Target target = cartBean.getTarget();
            if (target == null) {
                Logger2.error("ItemSquareProvider", "  target is null ");
                return;
            }
            JumpType jumpType = target.getGoJumpType();
            String moduleId = target.getModuleId();
            String path = target.getPath();
            if (jumpType == JumpType.FRAGMENT) {
                bundle = new Bundle();

                // With a module id the song-list bundle is filled, and the event depends on the
                // background name. The collaborate background reports the simple class name of the
                // primary fragment, and only when there is one; every other card reports its own
                // name.
                if (StringUtils.isNotEmpty(moduleId)) {
                    bundle.putInt("moduleid", StringUtils.parseInt(moduleId));
                    bundle.putString("modulename", getCardTitle(cartBean));
                    Card.UI ui = cartBean.getUi();
                    if(ui != null){
                        bundle.putBoolean("album_bg_mark", true);
                    }
                    if(ui != null && ui.getImages() != null && "home_card_collaborate_song_c".equals(ui.getImages().background())){
                        Fragment primaryFragment = NavigatorRouter.getPrimaryFragment();
                        if(primaryFragment != null){
                            String fragmentName = primaryFragment.getClass().getSimpleName();

                            EventBatcher.getInstance()
                                    .report(new EventFunction.EventFunctionBuilder()
                                            .setStr12("串烧歌单")
                                            .setStr22("点歌")
                                            .setStr32(fragmentName)
                                            .build());
                        }
                    }else {
                        EventBatcher.getInstance()
                                .report(new EventFunction.EventFunctionBuilder()
                                        .setStr12("主页面推荐歌单")
                                        .setStr22("点歌")
                                        .setStr32(cartBean.getName())
                                        .build());
                    }

                } else  if (path.equals("/biz_home/home/SingerListFragment")){
                    EventBatcher.getInstance()
                            .report(new EventFunction.EventFunctionBuilder()
                                    .setStr12("主页面歌星点歌")
                                    .setStr22("点歌")
                                    .build());
                }else  if (path.equals("/biz_home/home/RankTypeFragment")){
                    EventBatcher.getInstance()
                            .report(new EventFunction.EventFunctionBuilder()
                                    .setStr12("主页面排行榜")
                                    .setStr22("点歌")
                                    .build());
                }else  if (path.equals("/biz_home/home/SongTypeFragment")){
                    EventBatcher.getInstance()
                            .report(new EventFunction.EventFunctionBuilder()
                                    .setStr12("主页面歌单")
                                    .setStr22("点歌")
                                    .build());
                }else  if (path.equals("/biz_party/PartyHomeFragment")){
                    // The party page is blocked with a tip only when party is unsupported in
                    // settings and the chip is not known; if either check passes, it goes through.
                    // Returning here also skips navigation.
                    if(! AddressManager.getInstance().getSettingsReader().isPartySupported() && !ChipClient.getChipInfo().isKnown()){
                        ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.follow_box_feature_tip));
                        return;
                    }
                    EventBatcher.getInstance()
                            .report(new EventFunction.EventFunctionBuilder()
                                    .setStr12("主页面派对")
                                    .setStr22("派对")
                                    .build());
                }
                // album_custom_song is written for every fragment jump that gets this far, false
                // when the target is not a custom song.
                if(target.isCustomSong()){
                    bundle.putBoolean("album_custom_song", true);
                } else {
                    bundle.putBoolean("album_custom_song", false);
                }
                // Every fragment target not stopped by the party check navigates; when the module
                // id is empty, album_custom_song is the bundle's only key.
                NavigatorRouter.navigate(path, bundle);
            }
              else if (jumpType == JumpType.APK) {
                // Launching another app needs an open room; otherwise a tip is shown and nothing
                // launches. Here the path is handed to the game service as the target app. Other
                // jump types do nothing.
                if (!AddressManager.getInstance().isOpenRoom()) {
                    ToastUtils.showShort(context, AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.please_open_room));
                    return;
                }
                ServiceLocator.getGameService().jumpToOtherApp(getContext(), path);
            }
        }
    }
    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder helper) {
        super.onViewAttachedToWindow(helper);
        // Only visible animation views are told about attach; bindVideo hides those without a
        // video, so they get neither this call nor the detach call.
        if(helper.getView(R.id.item_view_svga_one).getVisibility() == View.VISIBLE){
            ScrollSVGAImageView scrollSVGAImageView = helper.getView(R.id.item_view_svga_one);
            scrollSVGAImageView.onViewAttached();
        }
        if(helper.getView(R.id.item_view_svga_two).getVisibility() == View.VISIBLE){
            ScrollSVGAImageView twoSvgaImageView =  helper.getView(R.id.item_view_svga_two);
            twoSvgaImageView.onViewAttached();
        }
        if(helper.getView(R.id.item_view_svga_three).getVisibility() == View.VISIBLE){
            ScrollSVGAImageView threeSvgaImageView =  helper.getView(R.id.item_view_svga_three);
            threeSvgaImageView.onViewAttached();
        }

    }
    @Override
    public void onViewDetachedFromWindow(@NotNull BaseViewHolder helper) {
        super.onViewDetachedFromWindow(helper);
        // Mirrors attach: each animation view that is visible is told it has left the window.
        if(helper.getView(R.id.item_view_svga_one).getVisibility() == View.VISIBLE){
            ScrollSVGAImageView scrollSVGAImageView = helper.getView(R.id.item_view_svga_one);
            scrollSVGAImageView.onViewDetached();
        }
        if(helper.getView(R.id.item_view_svga_two).getVisibility() == View.VISIBLE){
            ScrollSVGAImageView twoSvgaImageView =  helper.getView(R.id.item_view_svga_two);
            twoSvgaImageView.onViewDetached();
        }
        if(helper.getView(R.id.item_view_svga_three).getVisibility() == View.VISIBLE){
            ScrollSVGAImageView threeSvgaImageView =  helper.getView(R.id.item_view_svga_three);
            threeSvgaImageView.onViewDetached();
        }
    }




}
