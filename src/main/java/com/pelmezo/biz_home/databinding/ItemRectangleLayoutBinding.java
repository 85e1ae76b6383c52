/*
 * Base binding type for an item with two ScaleConstraintLayout tiles, each with an image, a
 * ScrollSVGAImageView and a title. Its constructor hands the component, root and local field count
 * to ViewDataBinding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemRectangleLayoutBinding extends ViewDataBinding {

    public ItemRectangleLayoutBinding(Object component, View root, int localFieldCount, ScaleConstraintLayout itemViewOne
            , ScrollSVGAImageView itemViewSvgaOne, ScrollSVGAImageView itemViewSvgaTwo, ScaleConstraintLayout itemViewTwo, ImageView rectangleOneImg
            , TextView rectangleOneTitle, ImageView rectangleTwoImg, TextView rectangleTwoTitle) {
        super(component, root, localFieldCount);
    }
}
