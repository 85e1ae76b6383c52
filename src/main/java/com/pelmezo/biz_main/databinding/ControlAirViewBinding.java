/*
 * Holds typed references to an overlay's text row, skin label and emoji list. Subclasses pass
 * seven views in a fixed parameter order, and the constructor keeps four of them as public final
 * fields. Two of them are renamed on the way: airViewTv is stored in airViewText and airViewXiuTv
 * is stored in airViewXiuText.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class ControlAirViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView airViewSkin;

    @NonNull
    public final AppCompatTextView airViewText;

    @NonNull
    public final AppCompatTextView airViewXiuText;

    @NonNull
    public final RecyclerView emojiList;

    public ControlAirViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat airTabLl, ConstraintLayout airView, AppCompatTextView airViewSkin,
        AppCompatTextView airViewTv, AppCompatTextView airViewXiuTv, ShapeBlurView blurview,
        RecyclerView rvEmoji) {
        // The local field count goes straight to the parent; the subclass shown passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.airViewSkin = airViewSkin;
        this.airViewText = airViewTv;
        this.airViewXiuText = airViewXiuTv;
        this.emojiList = rvEmoji;
    }
}
