/*
 * Binds a home row of one to three cards to up to three image slots and routes taps on them.
 * convert shows as many slots as there are cards, tags each visible image with its card, and sets
 * titles and backgrounds. onChildClick picks the tapped slot's tag by view id and, for FRAGMENT
 * targets, passes route and module id in a DownloadRequest to postValue for page_router_jump_key.
 * A count above three matches no branch, so the row keeps its earlier state.
 */
package app.home.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomePageCardType;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.JumpType;

import app.download.model.DownloadRequest;
import app.home.dialog.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HorizontalTopThreeProvider extends CardProvider<HomeItem> {


    /**
     * Registers the same three image ids that convert tags and onChildClick matches.
     */
    public HorizontalTopThreeProvider() {
        addChildClickViewIds(R.id.iv_horizontal_top_one_view);
        addChildClickViewIds(R.id.iv_horizontal_top_two_view);
        addChildClickViewIds(R.id.iv_horizon_view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeItem item) {
        if (item == null || item.getCardArr() == null || item.getCardArr().size() == 0) {
            return;
        }
        ImageView imageViewOne = helper.getView(R.id.iv_horizontal_top_one_view);
        ImageView imageViewTwo = helper.getView(R.id.iv_horizontal_top_two_view);
        ImageView imageViewThree = helper.getView(R.id.iv_horizon_view);

        TextView tvTitleOne = helper.getView(R.id.tv_one_title);
        TextView tvTitleTwo = helper.getView(R.id.tv_two_title);
        TextView tvTitleThree = helper.getView(R.id.tv_horizon_title);

        List<Card> cards = item.getCardArr();
        int cardSize = cards.size();

        // Slots fill in order: one card uses slot one, and two cards use slots one and two; for
        // example, two cards hide only imageViewThree.
        if (cardSize == 1) {
            Card cardOne = cards.get(0);
            imageViewOne.setVisibility(View.VISIBLE);
            imageViewTwo.setVisibility(View.GONE);
            imageViewThree.setVisibility(View.GONE);

            // Hidden slots keep any tag from an earlier bind, but as GONE views they cannot be
            // tapped.
            imageViewOne.setTag(cards.get(0));

            tvTitleOne.setText(getCardTitle(cardOne));
            // The title view's id is replaced by the string resource id for the card name, so it
            // no longer carries its layout id.
            tvTitleOne.setId(ResourceUtils.getStringId(cardOne.getName()));

            Card.UI uiOne = cardOne.getUi();
            if (uiOne != null && uiOne.getImages() != null) {
                String imgUrlOne = uiOne.getImages().background();
                int imgIdOne = ResourceUtils.getDrawableId(imgUrlOne);
                // A zero id means the background name did not resolve; the old background stays.
                if (imgIdOne != 0) {
                    imageViewOne.setBackgroundResource(imgIdOne);
                }
            }
        } else if (cardSize == 2) {
            Card cardOne = cards.get(0);
            Card cardTwo = cards.get(1);

            imageViewOne.setVisibility(View.VISIBLE);
            imageViewTwo.setVisibility(View.VISIBLE);
            imageViewThree.setVisibility(View.GONE);

            imageViewOne.setTag(cardOne);
            imageViewTwo.setTag(cardTwo);

            tvTitleOne.setText(getCardTitle(cardOne));
            tvTitleTwo.setText(getCardTitle(cardTwo));

            tvTitleOne.setId(ResourceUtils.getStringId(cardOne.getName()));
            tvTitleTwo.setId(ResourceUtils.getStringId(cardTwo.getName()));

            Card.UI uiOne = cardOne.getUi();
            if (uiOne != null && uiOne.getImages() != null) {
                String imgUrlOne = uiOne.getImages().background();
                int imgIdOne = ResourceUtils.getDrawableId(imgUrlOne);
                if (imgIdOne != 0) {
                    imageViewOne.setBackgroundResource(imgIdOne);
                }
            }
            Card.UI uiTwo = cardTwo.getUi();
            if (uiTwo != null && uiTwo.getImages() != null) {
                String imgUrlTwo = uiTwo.getImages().background();
                int imgIdTwo = ResourceUtils.getDrawableId(imgUrlTwo);
                if (imgIdTwo != 0) {
                    imageViewTwo.setBackgroundResource(imgIdTwo);
                }
            }
        } else if (cardSize == 3) {
            // Three cards show every slot; each card gets the same title, id and background steps
            // used in the branches above.
            Card cardOne = cards.get(0);
            Card cardTwo = cards.get(1);
            Card cardThree = cards.get(2);
            imageViewOne.setVisibility(View.VISIBLE);
            imageViewTwo.setVisibility(View.VISIBLE);
            imageViewThree.setVisibility(View.VISIBLE);

            imageViewOne.setTag(cardOne);
            imageViewTwo.setTag(cardTwo);
            imageViewThree.setTag(cardThree);

            tvTitleOne.setText(getCardTitle(cardOne));
            tvTitleTwo.setText(getCardTitle(cardTwo));
            tvTitleThree.setText(getCardTitle(cardThree));

            tvTitleOne.setId(ResourceUtils.getStringId(cardOne.getName()));
            tvTitleTwo.setId(ResourceUtils.getStringId(cardTwo.getName()));
            tvTitleThree.setId(ResourceUtils.getStringId(cardThree.getName()));

            Card.UI uiOne = cardOne.getUi();
            if (uiOne != null && uiOne.getImages() != null) {
                String imgUrlOne = uiOne.getImages().background();
                int imgIdOne = ResourceUtils.getDrawableId(imgUrlOne);
                if (imgIdOne != 0) {
                    imageViewOne.setBackgroundResource(imgIdOne);
                }
            }
            Card.UI uiTwo = cardTwo.getUi();
            if (uiTwo != null && uiTwo.getImages() != null) {
                String imgUrlTwo = uiTwo.getImages().background();
                int imgIdTwo = ResourceUtils.getDrawableId(imgUrlTwo);
                if (imgIdTwo != 0) {
                    imageViewTwo.setBackgroundResource(imgIdTwo);
                }
            }
            Card.UI uiThree = cardThree.getUi();
            if (uiThree != null && uiThree.getImages() != null) {
                String imgUrlThree = uiThree.getImages().background();
                int imgIdThree = ResourceUtils.getDrawableId(imgUrlThree);
                if (imgIdThree != 0) {
                    imageViewThree.setBackgroundResource(imgIdThree);
                }
            }
        }
    }

    @Override
    public int getItemViewType() {
        return HomePageCardType.HORIZONTAL_TOP_THREE.itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_horizontal_bottom_three_layout;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, HomeItem item, int position) {
        // A null or empty card list drops the tap before any view lookup.
        List<Card> cards = item.getCardArr();
        if (cards == null || cards.size() == 0) {
            return;
        }
        Object tag = null;
        ImageView imageViewOne = helper.getView(R.id.iv_horizontal_top_one_view);
        ImageView imageViewTwo = helper.getView(R.id.iv_horizontal_top_two_view);
        ImageView imageViewThree = helper.getView(R.id.iv_horizon_view);

        // The tapped view's id selects whose tag to read; any other id leaves tag null, and the
        // tap is dropped below.
        int id = view.getId();
        if (id == R.id.iv_horizontal_top_one_view) {
            tag = imageViewOne.getTag();
        } else if (id == R.id.iv_horizontal_top_two_view) {
            tag = imageViewTwo.getTag();
        } else if (id == R.id.iv_horizon_view) {
            tag = imageViewThree.getTag();
        }
        if (!(tag instanceof Card)) {
            return;
        }
        Card cardOne = (Card) tag;
        Card.Target target = cardOne.getTarget();
        if (target == null) {
            return;
        }
        JumpType type = target.getGoJumpType();
        String moduleID = target.getModuleId();
        String path = target.getPath();

        // Other jump types, including null, do nothing.
        if (type == JumpType.FRAGMENT) {
            DownloadRequest.Builder builder = new DownloadRequest.Builder();
            builder.setUrl(path);
            // The route travels in the url field and the module id in the md5 field, so the
            // receiver must read them from there.
            builder.setMd5(moduleID);
            DownloadRequest downloadRequest = builder.build();
            h.j.w.r.b_2.a().c("page_router_jump_key", DownloadRequest.class).postValue(downloadRequest);
        }
    }
}
