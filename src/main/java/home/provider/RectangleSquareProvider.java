/*
 * Renders a home-page row of two cards and routes taps on them. convert takes the first two cards
 * of the item and hands each one, with its root view, image and two title views, to
 * bindRectangleCard, which styles the views and stores the Card as the root view's tag.
 * onChildClick reads that tag back from the tapped root, so a tap acts only after a successful
 * bind. For fragment targets it fills the shared bundle field, reports an analytics event chosen
 * by module id or path, and navigates to the target path.
 */
package home.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.card.CardProvider;
import app.home.dialog.ResourceUtils;
import app.navigation2.NavigatorRouter;
import app.report.EventBatcher;
import app.util2.Logger2;
import app.util2.StringUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RectangleSquareProvider extends CardProvider<HomeItem> {
    /**
     * Replaced on every fragment click, so no key from an earlier click remains.
     */
    public Bundle bundle = new Bundle();
    /**
     * Both card roots are registered as child-click ids, which is what makes the adapter call
     * onChildClick when either card is tapped.
     */
    public RectangleSquareProvider() {
        addChildClickViewIds(R.id.item_view_one);
        addChildClickViewIds(R.id.item_view_two);
    }
    /**
     * Changes the views only when the card has ui and images. Otherwise only the tag that
     * onChildClick reads is cleared.
     */
    public final void bindRectangleCard(View rootView, ImageView imageView, TextView textView, TextView englishTextTitle, Card cardBean) {
        if (cardBean != null && cardBean.getUi() != null && cardBean.getUi().getImages() != null) {
            // The background name from the card is resolved to a drawable resource id through
            // ResourceUtils.
            int drawableId =  ResourceUtils.getDrawableId(cardBean.getUi().getImages().background());
            imageView.setBackgroundResource(drawableId);
            textView.setText(getCardTitle(cardBean));

            textView.setId( ResourceUtils.getStringId(cardBean.getName()));
            Card.UI.Title title = cardBean.getUi().getTitle();
            if (title != null) {
                textView.setTypeface(title.getTypeface());
                englishTextTitle.setText(title.getEnglish());
            }

            // This tag is the hand-off to onChildClick, which acts only when it finds a Card here.
            rootView.setTag(cardBean);
        } else {
            // Clearing the tag keeps a recycled view from carrying a card from an earlier bind.
            rootView.setTag(null);
        }
    }
    @Override
    public int getItemViewType() {
        // Ties this provider to H_RECTANGLE_SQUARE items, so convert only receives rows of that
        // type.
        return HomePageCardType.H_RECTANGLE_SQUARE.itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_h_rectangle_square_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeItem homeItem) {
        // With fewer than two cards only the click tags the holder kept are cleared. Cards beyond
        // the second are ignored.
        if (homeItem == null || homeItem.getCardArr() == null || homeItem.getCardArr().size() < 2) {
            baseViewHolder.getView(R.id.item_view_one).setTag(null);
            baseViewHolder.getView(R.id.item_view_two).setTag(null);
            return;
        }
        View item_rectangle_view = baseViewHolder.getView(R.id.item_view_one);
        View item_two_view = baseViewHolder.getView(R.id.item_view_two);

        ImageView rectangleImg = baseViewHolder.getView(R.id.iv_horizon_view);
        ImageView twoImg = baseViewHolder.getView(R.id.iv_horizontal_bottom_one_view);

        TextView rectangleTitle = baseViewHolder.getView(R.id.tv_horizon_title);
        TextView englishTextTitle = baseViewHolder.getView(R.id.tv_horizon_english_title);

        TextView twoTitle = baseViewHolder.getView(R.id.tv_one_title);
        TextView rectangleEnglishTextTitle = baseViewHolder.getView(R.id.tv_one_english_title);
        List<Card> cardBeans = homeItem.getCardArr();
        Card cartBeanOne = cardBeans.get(0);
        Card cartBeanTwo = cardBeans.get(1);

        // By view id, englishTextTitle is the first card's English title and
        // rectangleEnglishTextTitle is the second card's.
        bindRectangleCard(item_rectangle_view, rectangleImg, rectangleTitle,englishTextTitle, cartBeanOne);
        bindRectangleCard(item_two_view, twoImg,  twoTitle, rectangleEnglishTextTitle, cartBeanTwo);

    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeItem data, int position) {
        // Only a Card tag leads anywhere; a null tag left by a failed bind makes the tap a no-op.
        Object object = view.getTag();
        if (object instanceof Card) {
            Card cartBean = (Card) object;
            Card.Target target = cartBean.getTarget();
            if (target == null) {
                Logger2.error("ItemRectangleSquareProvider", "  target is null ");
                return;
            }
            JumpType jumpType = target.getGoJumpType();
            String moduleId = target.getModuleId();
            String path = target.getPath();
            // Jump types other than FRAGMENT are ignored by this provider.
            if (jumpType == JumpType.FRAGMENT) {
                bundle = new Bundle();

                // A non-empty module id marks a song-list card: its id, its title and, when the
                // card has ui, a background flag go into the bundle, and the event carries the
                // card's name. Without a module id, the path picks one of four fixed events, and
                // any other path reports nothing.
                if (StringUtils.isNotEmpty(moduleId)) {
                    // The module id travels as an int parsed from the target's string.
                    bundle.putInt("moduleid", StringUtils.parseInt(moduleId));
                    bundle.putString("modulename", getCardTitle(cartBean));
                    if(cartBean.getUi() != null){
                        bundle.putBoolean("album_bg_mark", true);
                    }

                    EventBatcher.getInstance()
                            .report(new EventFunction.EventFunctionBuilder()
                                    .setStr12("主页面推荐歌单")
                                    .setStr22("点歌")
                                    .setStr32(cartBean.getName())
                                    .build());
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
                    EventBatcher.getInstance()
                            .report(new EventFunction.EventFunctionBuilder()
                                    .setStr12("主页面派对")
                                    .setStr22("派对")
                                    .build());
                }

                // Navigation happens for every fragment target whether or not an event was
                // reported; the bundle stays empty when the module id is empty.
                NavigatorRouter.navigate(path, bundle);
            }
        }
    }
}
