/*
 * Abstract base for home-page card item providers that remembers two groups of views so they can
 * be driven together. One group is the public svgaViews list of animation views, filled by
 * callers. The other is the title text views gathered each time a view holder is created. pause
 * and resume forward detach and attach to every animation view, and release resets them and
 * empties the list. refreshTitleTexts reloads each gathered title from a string resource, and
 * getCardTitle chooses between a card's raw name and a localized string found by that name.
 */
package app.home.card;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.main.Card;

import app.home.dialog.ResourceUtils;
import app.util2.AppInstance;

import java.util.ArrayList;
import java.util.List;

public abstract class CardProvider<T> extends BaseItemProvider<T> {

    public List<ScrollSVGAImageView> svgaViews = new ArrayList<>();
    List<TextView> titleViews = new ArrayList<>();

    /**
     * Custom and dynamic song targets show the card name as is. Every other card treats its name
     * as a string resource name. A name matching no resource gets id -1 from getStringId, and
     * getString3 catches the failed lookup and returns null, so the title can be null.
     */
    public String getCardTitle(Card card) {
        Card.Target target = card.getTarget();
        if (target != null && (target.isCustomSong() || target.isDynamicSong())) {
            return card.getName();
        } else
            return ResourceUtils.getString3(ResourceUtils.getStringId(card.getName()));
    }

    public void pause() {
        // Detaching only stops each animation and keeps it in the list, so resume can restart the
        // same views.
        for (ScrollSVGAImageView scrollSVGAImageView : svgaViews) {
            scrollSVGAImageView.onViewDetached();
        }
    }

    public void resume() {
        for (ScrollSVGAImageView scrollSVGAImageView : svgaViews) {
            scrollSVGAImageView.onViewAttached();
        }
    }

    /** The home page is gone: each animation lets go of its file, and the provider of its views. */
    public void release() {
        for (ScrollSVGAImageView scrollSVGAImageView : svgaViews) {
            scrollSVGAImageView.reset();
        }
        // Clearing after reset drops every reference, so a later pause or resume touches no reset
        // view; titleViews is left as it is.
        svgaViews.clear();
    }

    @Override
    public @NonNull BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Titles are collected once per created holder, not per bind, so the list grows with every
        // holder the recycler creates and is never emptied here.
        collectTitleViews(holder);
        return holder;
    }

    private void collectTitleViews(BaseViewHolder holder) {
        if (holder == null) {
            return;
        }
        // findView gives null when the holder's layout lacks that id, so each card layout adds
        // only the title views it really has.
        TextView tv_title = holder.findView(R.id.tv_title);
        TextView tv_one_title = holder.findView(R.id.tv_one_title);
        TextView tv_two_title = holder.findView(R.id.tv_two_title);
        TextView tv_horizon_title = holder.findView(R.id.tv_horizon_title);
        TextView rectangle_one_title = holder.findView(R.id.rectangle_one_title);
        TextView rectangle_two_title = holder.findView(R.id.rectangle_two_title);
        TextView square_one_title = holder.findView(R.id.square_one_title);
        TextView square_two_title = holder.findView(R.id.square_two_title);
        TextView square_three_title = holder.findView(R.id.square_three_title);

        if (tv_title != null) {
            titleViews.add(tv_title);
        }
        if (tv_one_title != null) {
            titleViews.add(tv_one_title);
        }
        if (tv_two_title != null) {
            titleViews.add(tv_two_title);
        }
        if (tv_horizon_title != null) {
            titleViews.add(tv_horizon_title);
        }
        if (rectangle_one_title != null) {
            titleViews.add(rectangle_one_title);
        }
        if (rectangle_two_title != null) {
            titleViews.add(rectangle_two_title);
        }
        if (square_one_title != null) {
            titleViews.add(square_one_title);
        }
        if (square_two_title != null) {
            titleViews.add(square_two_title);
        }
        if (square_three_title != null) {
            titleViews.add(square_three_title);
        }
    }

    /**
     * The lint suppression is needed because a view id is passed where a string resource id is
     * expected.
     */
    @SuppressLint("ResourceType")
    public void refreshTitleTexts() {
        if (titleViews != null && titleViews.size() > 0) {
            for (TextView textView : titleViews) {
                try {
                    // The view's own id is used as the string resource id. When no string has that
                    // id, getString throws NotFoundException, which is caught so the remaining
                    // titles still refresh.
                    int viewId = textView.getId();
                    String value = AppInstance.getApplication().getString(viewId);
                    textView.setText(value);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
