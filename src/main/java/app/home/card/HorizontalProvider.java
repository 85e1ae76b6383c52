/*
 * Binds a single-card home row and, when its image is tapped, passes the card's route to postValue
 * for page_router_jump_key, wrapped in a DownloadRequest. convert tags iv_vertical_view with the
 * card and onChildClick reads that tag back, so a tap before any bind does nothing.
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
import app.util2.Logger2;

import org.jetbrains.annotations.NotNull;

public class HorizontalProvider extends CardProvider<HomeItem> {


    public HorizontalProvider() {
        addChildClickViewIds(R.id.iv_horizon_view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeItem item) {
        // Only the first card is shown; extra cards are ignored, and an empty list leaves the
        // views unchanged.
        if (item == null || item.getCardArr() == null || item.getCardArr().size() == 0) {
            return;
        }
        ImageView imageView = helper.getView(R.id.iv_vertical_view);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTitle = helper.getView(R.id.tv_title);
        Card card = item.getCardArr().get(0);
        tvTitle.setText(getCardTitle(card));
        tvTitle.setId(ResourceUtils.getStringId(card.getName()));

        Card.UI ui = card.getUi();
        // Without a title the content text is not touched, so a recycled row keeps its previous
        // text.
        if (ui != null && ui.getTitle() != null) {
            String content = ui.getTitle().getContent();
            tvContent.setText(content);
        }
        if (ui != null && ui.getImages() != null) {
            String imgUrl = ui.getImages().background();
            int id = ResourceUtils.getDrawableId(imgUrl);
            // A zero id means the name did not resolve; the previous background is kept rather
            // than cleared.
            if (id != 0) {
                imageView.setBackgroundResource(id);
            }
        }
        imageView.setTag(card);
    }

    @Override
    public int getItemViewType() {
        return HomePageCardType.HORIZONTAL.itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_horizontal_layout;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, HomeItem item, int position) {
        ImageView imageView = helper.getView(R.id.iv_vertical_view);
        if (imageView == null) {
            Logger2.error("ItemHorizontalProvider", "  imageView is null ");
            return;
        }
        // The tag is read from iv_vertical_view whichever registered child was tapped.
        Object tag = imageView.getTag();
        if (!(tag instanceof Card)) {
            return;
        }

        Card card = (Card) tag;
        Card.Target target = card.getTarget();
        if (target == null) {
            return;
        }
        JumpType type = target.getGoJumpType();
        if (type == null) {
            return;
        }
        String path = target.getPath();
        String moduleID = target.getModuleId();
        Logger2.info("ItemHorizontalProvider", " path " + path + "  moduleId " + moduleID);
        if (type == JumpType.FRAGMENT) {
            // The builder carries the route in its url field and the module id in its md5 field.
            DownloadRequest.Builder builder = new DownloadRequest.Builder();
            builder.setUrl(path);
            builder.setMd5(moduleID);
            DownloadRequest downloadRequest = builder.build();
            h.j.w.r.b_2.a().c("page_router_jump_key", DownloadRequest.class).postValue(downloadRequest);
        }
    }


}
