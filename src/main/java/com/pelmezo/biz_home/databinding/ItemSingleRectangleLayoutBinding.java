/*
 * Base binding type for a single-tile item: a ScaleConstraintLayout with an image, a
 * ScrollSVGAImageView and a title text view. Its constructor passes the component, root and local
 * field count to ViewDataBinding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemSingleRectangleLayoutBinding extends ViewDataBinding {

    public ItemSingleRectangleLayoutBinding(Object component, View root, int localFieldCount, ScaleConstraintLayout itemViewOne
            , ImageView ivVerticalOneView, ScrollSVGAImageView sivVideoVerticalView, AppCompatTextView tvOneTitle) {
        super(component, root, localFieldCount);
    }
}
