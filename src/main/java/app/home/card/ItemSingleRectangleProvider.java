/*
 * Binds one home-page row to a single rectangular card and turns taps on it into navigation.
 * convert takes the row's first card, sets the row's left margin from the card's position and the
 * screen orientation, applies optional size and title offsets from the card's layout settings,
 * then binds the image, title and typeface. bindCard stores the card as the tag of the clickable
 * view. onChildClick reads that tag back, so a tap only acts after a successful bind. For fragment
 * targets with a non-blank path, the click rebuilds extras, reports an event chosen by module id
 * or path, and navigates.
 */
package app.home.card;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import device.display.ScreenUtil;
import app.report.EventBatcher;
import app.navigation2.NavigatorRouter;
import app.home.dialog.ResourceUtils;
import app.util2.Logger2;
import app.util2.StringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 单个矩形卡片
 */
public class ItemSingleRectangleProvider extends  CardProvider<HomeItem>{
    /**
     * Replaced on every fragment click, so no key from an earlier click remains.
     */
    public Bundle extras = new Bundle();

    /**
     * Registers item_view_one so the adapter sends its taps to onChildClick; that view is also
     * where bindCard stores the card.
     */
    public ItemSingleRectangleProvider(){
        addChildClickViewIds(R.id.item_view_one);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_single_rectangle_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeItem data) {
        // Rows without cards clear the tag, image and title left by a recycled view, then return.
        if(data == null || data.getCardArr() == null || data.getCardArr().size() == 0){
            helper.getView(R.id.item_view_one).setTag(null);
            helper.getView(R.id.iv_vertical_one_view).setBackgroundResource(0);
            helper.setText(R.id.tv_one_title, "");
            return;
        }
        View cardParentView = helper.getView(R.id.item_view_one);
        ImageView iconView = helper.getView(R.id.iv_vertical_one_view);
        TextView titleView = helper.getView(R.id.tv_one_title);
        // Only the first card of the row is shown; any further cards in the array are ignored.
        Card card = data.getCardArr().get(0);
        int position = card.getPosition();
        // The margin is rewritten on every bind because recycled row views keep the margin of the
        // row they last showed.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Only the card at position 0 gets a leading inset: 70 px in portrait, 62 px otherwise.
        // Every other card is reset to 0, so a recycled first-row view does not keep the inset.
        if(position == 0){
            if(ScreenUtil.isPortraitMode()){
                layoutParams.leftMargin = 70;
            }else{
                layoutParams.leftMargin = 62;
            }
        }else{
            layoutParams.leftMargin = 0;
        }
        helper.itemView.setLayoutParams(layoutParams);
        // 按卡片配置调整布局大小
        applyLayout(cardParentView, iconView, titleView, card);
        // 数据绑定
        bindCard(cardParentView, iconView, titleView, card);

    }

    /**
     * Returns before touching anything when the card has no UI or layout settings. Size is applied
     * only when both width and height are non-zero. For example, width 400 with height 0 leaves
     * the XML size. The title offset is applied only when both left and top are non-zero, so left
     * 20 with top 0 keeps the XML margins. A missing title block skips the offset but keeps any
     * size already applied.
     */
    public final void applyLayout(View itemView, ImageView iconView, TextView titleView, Card card) {

        Card.UI ui = card.getUi();
        if (ui == null || ui.getLayout() == null) return;

        ViewGroup.LayoutParams itemViewLayoutParams = itemView.getLayoutParams();
        ViewGroup.LayoutParams imageViewLayoutParams = iconView.getLayoutParams();
        ConstraintLayout.LayoutParams textLayoutParams = (ConstraintLayout.LayoutParams)titleView.getLayoutParams();

        Card.UI.Layout layout = ui.getLayout();
        int width = layout.getWidth();
        int height = layout.getHeight();
        if (width != 0 && height != 0) {
            itemViewLayoutParams.width = width;
            imageViewLayoutParams.width = width;

            itemViewLayoutParams.height = height;
            imageViewLayoutParams.height = height;

            itemView.setLayoutParams(itemViewLayoutParams);
            iconView.setLayoutParams(imageViewLayoutParams);
        }

        Card.UI.Title uiTitle = ui.getTitle();
        if (uiTitle == null || uiTitle.getTextPosition() == null) return;

        Card.UI.Title.TextPosition textPosition = uiTitle.getTextPosition();
        int left = textPosition.getLeft();
        int top = textPosition.getTop();

        if (left == 0 || top == 0) return;

        textLayoutParams.leftMargin = left;
        textLayoutParams.topMargin = top;

        titleView.setLayoutParams(textLayoutParams);

    }

    /**
     * Without images the tag that onChildClick relies on and the title are cleared, and nothing is bound.
     */
    public final void bindCard(View itemView, ImageView iconView, TextView titleView, Card card) {
        if (card == null || card.getUi() == null || card.getUi().getImages() == null) {
            itemView.setTag(null);
            titleView.setText("");
            return;
        }
        // The background drawable is looked up by the image name the card carries.
        iconView.setBackgroundResource(ResourceUtils.getDrawableId(card.getUi().getImages().background()));
        titleView.setText(getCardTitle(card));
        // The title view's id is replaced with a string-resource id looked up from the card name.
        titleView.setId(ResourceUtils.getStringId(card.getName()));

        Card.UI.Title title = card.getUi().getTitle();
        if (title != null) {
            titleView.setTypeface(title.getTypeface());
        }
        // The tag is set last, after every bind step has run, so onChildClick only ever sees fully
        // bound cards.
        itemView.setTag(card);
    }

    @Override
    public int getItemViewType() {
        // Ties this provider to SINGLE_RECTANGLE items in the multi-type adapter.
        return HomePageCardType.SINGLE_RECTANGLE.itemType;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, HomeItem data, int position) {

        // A null tag or a non-Card tag means the row was cleared, so the tap is ignored.
        Object tag = view.getTag();
        if(!(tag instanceof Card)){
            return;
        }
        Card card = (Card) tag;
        Card.Target target = card.getTarget();

        if(target == null){
            Logger2.error("ItemSingleRectangleProvider", "  target is null ");
            return;
        }

        JumpType goJumpType = target.getGoJumpType();
        final String moduleId = target.getModuleId();//模块id
        final String path = target.getPath();
        // A blank path ends the tap with no event and no navigation.
        if(StringUtils.isBlank(path)){
            return;
        }

        // Only FRAGMENT jumps are handled; taps with any other jump type do nothing.
        if(goJumpType == JumpType.FRAGMENT){
            extras = new Bundle();
            // A non-empty module id takes precedence over the path checks below. It adds the
            // module id, title and album flag to extras and reports the recommended-list event
            // with the card name.
            if(StringUtils.isNotEmpty(moduleId)){
                extras.putInt("moduleid", StringUtils.parseInt(moduleId));//模块id

                extras.putString("modulename", getCardTitle(card));
                if(card.getUi()!=null){
                    extras.putBoolean("album_bg_mark",true);
                }

                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("主页面推荐歌单");
                builder.setStr22("点歌");
                builder.setStr32(card.getName());
                EventBatcher.getInstance().report(builder.build());
            }else if(path.equals("/biz_home/home/SingerListFragment")){
                //歌星点歌
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                // These path-specific events are reported only when the target has no module id.
                // An unmatched path reports nothing but still navigates.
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
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("主页面派对");
                builder.setStr22("派对");
                EventBatcher.getInstance().report(builder.build());
            }
            // Runs for every fragment target with a non-blank path, whether or not an event was
            // reported.
            NavigatorRouter.navigate(path);
        }
    }
}
