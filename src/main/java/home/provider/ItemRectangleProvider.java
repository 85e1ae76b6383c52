/*
 * Renders a home-page row of two rectangular cards and turns taps on them into fragment
 * navigation. convert binds the first two cards of a HomeItem, each in three steps. applyLayout
 * sets size and title position, bindCard sets the image, the title and the container's Card tag,
 * and bindVideo sets an SVGA animation over the cover. onChildClick reads that tag, may report an
 * analytics event, and navigates with a freshly built extras Bundle. Window attach and detach are
 * forwarded only to SVGA views that are visible.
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

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.home.dialog.ResourceUtils;
import app.home.card.CardProvider;
import app.home.popup.svga.SvgaRecyclerHelper;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.report.EventBatcher;
import app.util2.Logger2;
import app.util2.StringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:主页矩形类型item
 */
public class ItemRectangleProvider extends CardProvider<HomeItem> {

    /**
     * Replaced on every fragment click, so no key from an earlier click remains.
     * album_custom_song is never written here.
     */
    public Bundle extras = new Bundle();
    /**
     * Both containers are click targets. Their Card tags, set by bindCard, drive onChildClick.
     */
    public ItemRectangleProvider() {
        addChildClickViewIds(R.id.item_view_one);
        addChildClickViewIds(R.id.item_view_two);
    }

    @Override
    public int getItemViewType() {
        // Items of the VERTICAL card type use this provider and its rectangle layout.
        return HomePageCardType.VERTICAL.itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rectangle_layout;
    }

    /**
     * Without UI or images the container's tag is cleared, so taps on it are ignored. Otherwise
     * the background key becomes the image's background drawable, and the card is stored as the
     * tag last.
     */
    public final void bindCard(View view, ImageView imageView, TextView tvTitle, Card card) {
        if (card == null || card.getUi() == null || card.getUi().getImages() == null) {
            view.setTag(null);
            return;
        }


        int backgroundId = ResourceUtils.getDrawableId(card.getUi().getImages().background());

        imageView.setBackgroundResource(backgroundId);
        tvTitle.setText(getCardTitle(card));
        // The title's tag is the string resource id looked up from the card name, distinct from
        // the container's Card tag.
        tvTitle.setTag(ResourceUtils.getStringId(card.getName()));
        Card.UI.Title title = card.getUi().getTitle();
        if (title != null) {
            tvTitle.setTypeface(title.getTypeface());
        }
        view.setTag(card);
    }

    /**
     * 重新设置 控件坐标以及尺寸
     *
     * @param constraintLayout 当前view
     * @param imageView        图片
     * @param card             card
     */
    public final void applyLayout(ConstraintLayout constraintLayout, ImageView imageView, TextView tvTitle,int viewId, Card card) {
        // card must be non-null here. With no layout config, the XML sizes and title position
        // stay.
        Card.UI uiConfig = card.getUi();
        if (uiConfig == null || uiConfig.getLayout() == null) {
            return;
        }
        ConstraintLayout.LayoutParams currentPl = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        ConstraintLayout.LayoutParams textLp = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
        Card.UI.Layout layout = uiConfig.getLayout();
        int width = layout.getWidth();
        int height = layout.getHeight();
        int left = layout.getLeft();
        // Width and height apply only when both are non-zero, as raw pixel values. leftMargin is
        // then always set from left, even when it is 0. For example, width 320, height 180 and
        // left 0 give a 320 by 180 container with no left margin.
        if (width != 0 && height != 0) {
            currentPl.width = width;
            lp.width = width;
            currentPl.height = height;
            currentPl.leftMargin = left;
            lp.height = height;
            constraintLayout.setLayoutParams(currentPl);
            imageView.setLayoutParams(lp);
        }
        Card.UI.Title title = uiConfig.getTitle();
        if (title!=null && title.getTextPosition() != null) {
            Card.UI.Title.TextPosition textPosition = title.getTextPosition();
            int left1 = textPosition.getLeft();
            int top = textPosition.getTop();
            // Title repositioning needs both offsets non-zero. Otherwise constraints, margins and
            // text size stay unchanged.
            if (left1 !=0 && top !=0) {
                // Bottom and right links are cleared and the top is pinned to the parent top
                // before the margins are set. topMargin therefore counts from the container's top,
                // while the XML left constraint remains.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.clear(viewId, ConstraintSet.BOTTOM);
                constraintSet.clear(viewId, ConstraintSet.RIGHT);
                constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.applyTo(constraintLayout);
                textLp.leftMargin = left1;
                textLp.topMargin = top;
                tvTitle.setLayoutParams(textLp);
                // A plain number here is taken in scaled-pixel units. Zero keeps the current size.
                int textSize = title.getSize();
                if (textSize !=0){
                    tvTitle.setTextSize(textSize);
                }
            }
        }
    }

    /**
     * Arms the SVGA view for the card's video path, or tears down what a recycled view holds when
     * the card has none.
     */
    public final void bindVideo(final ScrollSVGAImageView svga, final Card card, final ImageView cover) {
        if (svga == null) {
            return;
        }
        Card.UI.VideoBean videoBean = card.getUi() == null ? null : card.getUi().getVideo();
        if (videoBean != null && !TextUtils.isEmpty(videoBean.getPath())) {
            // onStop shows the cover and registers the view in svgaViews and with
            // SvgaRecyclerHelper. If a skin is selected whose type is not 1, it only tags the view
            // true and leaves visibility as it was. Otherwise it makes the animation visible.
            svga.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
                @Override
                public void onStop() {
                    cover.setVisibility(View.VISIBLE);
                    svgaViews.add(svga);
                    if (ServiceLocator.getSkinService().getSelectSkin()!=null && ServiceLocator.getSkinService().getSelectSkin().getSkinType()!=1){//换肤
                        svga.setTag(true);
                    } else {
                        svga.setVisibility(View.VISIBLE);
                    }
                    SvgaRecyclerHelper.getInstance().addListener(svga.getPath(), svga);
                }

                @Override
                public void onReset() {

                }
            });
            // onRecycle hides the animation and clears the skin tag. onPrepare shows the cover,
            // applies the onStop skin rule again and logs both visibilities.
            svga.setRecycleListener(new ScrollSVGAImageView.RecycleListener() {

                @Override
                public void onRecycle() {
                    cover.setVisibility(View.VISIBLE);
                    svga.setVisibility(View.GONE);
                    svga.setTag(null);
                }

                @Override
                public void onPrepare() {
                    cover.setVisibility(View.VISIBLE);
                    if ( ServiceLocator.getSkinService().getSelectSkin()!=null&& ServiceLocator.getSkinService().getSelectSkin().getSkinType()!=1){//换肤
                        svga.setTag(true);
                    } else {
                        svga.setVisibility(View.VISIBLE);
                    }
                    Log.e("ItemRectangleProvider", "onPrepare: "+cover.getVisibility()+"..."+svga.getVisibility() );

                }
            });
            svga.setAddGreatLyric(true);
            svga.setPath(videoBean.getPath());
        } else {
            // Unregistering uses the view's current path, from the card it last played, before
            // reset is called. The view is then hidden and the cover shown.
            SvgaRecyclerHelper.getInstance().removeListener(svga.getPath(), svga);
            svgaViews.remove(svga);
            svga.reset();
            cover.setVisibility(View.VISIBLE);
            svga.setVisibility(View.GONE);
        }
    }

    /**
     * Each half binds its own card in order: layout, then content, then video with that half's
     * image as cover.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeItem data) {
        // This needs at least two cards. With fewer, only the click tags a recycled holder kept
        // are cleared.
        if (data == null || data.getCardArr() ==null || data.getCardArr().size()<2){
            helper.getView(R.id.item_view_one).setTag(null);
            helper.getView(R.id.item_view_two).setTag(null);
            return;
        }
        ConstraintLayout constraintLayoutOne = helper.getView(R.id.item_view_one);
        ConstraintLayout constraintLayoutTwo = helper.getView(R.id.item_view_two);
        //缩略封面
        ImageView imageViewOne = helper.getView(R.id.rectangle_one_img);
        ImageView imageViewTwo = helper.getView(R.id.rectangle_two_img);
        //标题
        TextView tvTitleOne = helper.getView(R.id.rectangle_one_title);
        TextView tvTitleTwo = helper.getView(R.id.rectangle_two_title);
        Card cardOne = data.getCardArr().get(0);
        Card cardTwo = data.getCardArr().get(1);
        //设置 layout样式
        applyLayout(constraintLayoutOne,imageViewOne,tvTitleOne, R.id.rectangle_one_title,cardOne);
        applyLayout(constraintLayoutTwo,imageViewTwo,tvTitleTwo, R.id.rectangle_two_title,cardTwo);
        bindCard(constraintLayoutOne,imageViewOne, tvTitleOne,  cardOne);
        bindCard(constraintLayoutTwo,imageViewTwo, tvTitleTwo,  cardTwo);

        bindVideo(helper.getView(R.id.item_view_svga_one), cardOne, imageViewOne);
        bindVideo(helper.getView(R.id.item_view_svga_two), cardTwo, imageViewTwo);

    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, HomeItem data, int position) {
        // Only containers tagged by bindCard act. Null or other tags are ignored.
        Object tag = view.getTag();
        if (tag instanceof Card) {
            Card card = (Card) tag;
            Card.Target target = card.getTarget();
            if (target == null) {
                Logger2.error("ItemRectangleProvider", " target is null ");
                return;
            }
            /**
             * 跳转类型 {@link JumpType}
             */
            JumpType type = target.getGoJumpType();
            String moduleId = target.getModuleId();
            String path = target.getPath();

            // Only FRAGMENT targets are handled here. Any other jump type does nothing.
            if (type == JumpType.FRAGMENT) {
                extras = new Bundle();
                //module id 不为空
                if (StringUtils.isNotEmpty(moduleId)) {
                    extras.putInt("moduleid", StringUtils.parseInt(moduleId));
                    extras.putString("modulename", getCardTitle(card));
                    Card.UI uiConfig = card.getUi();
                    if (uiConfig!=null){
                        extras.putBoolean("album_bg_mark",true);
                    }

                    // Every card with a module id reports the same event with its own name,
                    // whatever its background.
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面推荐歌单");
                    builder.setStr22("点歌");
                    builder.setStr32(card.getName());
                    eventBatcher.report(builder.build());
                } else {//module id 为空
                    //歌星
                    if (path.equals("/biz_home/home/SingerListFragment")) {
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面歌星点歌");
                        builder.setStr22("点歌");
                        eventBatcher.report(builder.build());
                        //排行榜
                    } else if (path.equals("/biz_home/home/RankTypeFragment")) {
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面排行榜");
                        builder.setStr22("点歌");
                        eventBatcher.report(builder.build());
                        //歌单
                    } else if (path.equals("/biz_home/home/SongTypeFragment")) {
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面歌单");
                        builder.setStr22("点歌");
                        eventBatcher.report(builder.build());
                        //派对
                    } else if (path.equals("/biz_party/PartyHomeFragment")) {
                        EventBatcher eventBatcher = EventBatcher.getInstance();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("主页面派对");
                        builder.setStr22("派对");
                        eventBatcher.report(builder.build());
                    }
                }
                // Navigation happens for every fragment target, whether or not a report was sent.
                // Paths outside the four listed send none.
                NavigatorRouter.navigate(path, extras);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only visible SVGA views get attach calls. A view hidden by bindVideo or onRecycle is
        // skipped.
        if (holder.getView(R.id.item_view_svga_one).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.item_view_svga_one)).onViewAttached();
        }
        if (holder.getView(R.id.item_view_svga_two).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.item_view_svga_two)).onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirrors attach: hidden SVGA views receive no detach call.
        if (holder.getView(R.id.item_view_svga_one).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.item_view_svga_one)).onViewDetached();
        }
        if (holder.getView(R.id.item_view_svga_two).getVisibility() == View.VISIBLE){
            ((ScrollSVGAImageView)holder.getView(R.id.item_view_svga_two)).onViewDetached();
        }
    }
}
