/*
 * Binds a home row of three cards to its views and turns taps on them into navigation plus click
 * reports. convert needs at least three cards and stores each card as its container's tag through
 * bindCard. It then has CardRenderer draw the app grid in rv_third_app, with the third card's
 * title view serving as the all-apps button. onChildClick reads the tapped container's tag, builds
 * fresh extras and, for FRAGMENT targets, reports the click by module or route before navigating.
 */
package app.home.card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.home.dialog.ResourceUtils;
import app.report.EventBatcher;
import app.navigation2.NavigatorRouter;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HorizontalBottomThreeProvider extends CardProvider<HomeItem> {
    /**
     * A new Bundle is created for every fragment click, so no key from an earlier click remains.
     * For example, moduleid is absent after a later click on a card without a moduleId.
     */
    public Bundle extras = new Bundle();

    /**
     * Each id registered here makes onChildClick fire for that view; these are the three
     * containers that bindCard tags.
     */
    public HorizontalBottomThreeProvider() {
        addChildClickViewIds(R.id.item_view_one);
        addChildClickViewIds(R.id.item_view_two);
        addChildClickViewIds(R.id.item_view_three);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeItem item) {
        // With fewer than three cards the row is left as it was, including any tags from an
        // earlier bind of a recycled view.
        if (item == null || item.getCardArr() == null || item.getCardArr().size() < 3) {
            return;
        }
        View viewOne = helper.getView(R.id.item_view_one);
        View viewTwo = helper.getView(R.id.item_view_two);
        View viewThree = helper.getView(R.id.item_view_three);

        ImageView imageTop = helper.getView(R.id.iv_horizon_view);
        ImageView imageBottomOne = helper.getView(R.id.iv_horizontal_bottom_one_view);
        ImageView imageBottomTwo = helper.getView(R.id.iv_horizontal_bottom_two_view);

        TextView tvTitleTop = helper.getView(R.id.tv_horizon_title);
        TextView tvTitleBottomOne = helper.getView(R.id.tv_one_title);
        TextView tvTitleBottomTwo = helper.getView(R.id.tv_two_title);

        List<Card> cards = item.getCardArr();
        Card topCard = cards.get(0);
        Card bottomOneCard = cards.get(1);
        Card bottomTwoCard = cards.get(2);

        bindCard(viewOne, imageTop, tvTitleTop, topCard);
        bindCard(viewTwo, imageBottomOne, tvTitleBottomOne, bottomOneCard);
        bindCard(viewThree, imageBottomTwo, tvTitleBottomTwo, bottomTwoCard);

        // The third card's title view serves as btnAllApplication, so after bindCard sets its
        // text, render hides it and restyles it (background, size 20, centered). It becomes
        // visible again only if loadAppList finds more than six remote apps.
        RecyclerView recyclerView = helper.getView(R.id.rv_third_app);
        CardRenderer.getInstance().render(getContext(), recyclerView, tvTitleBottomTwo, bottomTwoCard);
    }

    /**
     * Shows a card's background and title in one slot and tags the slot's container with the card
     * for click handling.
     */
    public final void bindCard(View itemView, ImageView iconView, TextView titleView, Card card) {
        if (card == null || card.getUi() == null || card.getUi().getImages() == null) {
            itemView.setTag(null);
            return;
        }
        // The drawable id is applied without a zero check; if the name does not resolve, 0 is
        // passed, which removes the background.
        int imgId = ResourceUtils.getDrawableId(card.getUi().getImages().background());
        iconView.setBackgroundResource(imgId);

        titleView.setText(getCardTitle(card));
        // The title view's id is replaced by the string resource id for the card name, so after
        // binding it no longer carries its layout id.
        titleView.setId(ResourceUtils.getStringId(card.getName()));

        Card.UI.Title title = card.getUi().getTitle();
        if (title != null) {
            titleView.setTypeface(title.getTypeface());
        }
        // The tag is set last; an early return above clears any previous tag on the view.
        itemView.setTag(card);
    }

    @Override
    public int getItemViewType() {
        return HomePageCardType.HORIZONTAL_BOTTOM_THREE.itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_horizontal_top_three_layout;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, HomeItem item, int position) {
        // Only containers that bindCard tagged with a Card act; a slot whose tag was cleared
        // ignores taps.
        Object object = view.getTag();
        if (object instanceof Card) {
            Card card = (Card) object;
            Card.Target target = card.getTarget();
            if (target == null) {
                Logger2.error("ItemVerticalProvider", "  target is null ");
                return;
            }
            JumpType goJumpType = target.getGoJumpType();
            String moduleId = target.getModuleId();
            String path = target.getPath();
            // Only FRAGMENT targets act; other jump types end here with nothing reported or
            // navigated.
            if (goJumpType == JumpType.FRAGMENT) {
                extras = new Bundle();
                // With a module id, its parsed number, the card title and, when the card has UI
                // data, a background flag go into extras, and the report also carries the card
                // name.
                if (StringUtils.isNotEmpty(moduleId)) {
                    extras.putInt("moduleid", StringUtils.parseInt(moduleId));
                    extras.putString("modulename", getCardTitle(card));
                    if (card.getUi() != null) {
                        extras.putBoolean("album_bg_mark", true);
                    }
                    // 歌单
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    // The first field names the home-page entry and the second the action; the
                    // route branches below fill only these two.
                    builder.setStr12("主页面推荐歌单");
                    builder.setStr22("点歌");
                    builder.setStr32(card.getName());
                    eventBatcher.report(builder.build());
                } else if (path.equals("/biz_home/home/SingerListFragment")) {
                    // 歌星  点击次数
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面歌星点歌");
                    builder.setStr22("点歌");
                    eventBatcher.report(builder.build());
                } else if (path.equals("/biz_home/home/RankTypeFragment")) {
                    // 排行榜  点击次数
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面排行榜");
                    builder.setStr22("点歌");
                    eventBatcher.report(builder.build());
                } else if (path.equals("/biz_home/home/SongTypeFragment")) {
                    // 歌单  点击次数
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面歌单");
                    builder.setStr22("点歌");
                    eventBatcher.report(builder.build());
                } else if (path.equals("/biz_party/PartyHomeFragment")) {
                    // 派对  点击次数
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("主页面派对");
                    builder.setStr22("派对");
                    eventBatcher.report(builder.build());
                }
                // Runs for every FRAGMENT target whichever branch matched, including paths with no
                // report; extras stay empty unless a module id was present.
                NavigatorRouter.navigate(path, extras);
            }
        }
    }
}
