/*
 * Holds typed references to the views of a singer screen, for a concrete subclass to fill: a video
 * SurfaceView and cover, icons, a search area with an edit text, two RecyclerViews, and the
 * binding of an included mini soft keyboard. The subclass casts each view from its mapped binding
 * array and passes them to this constructor in parameter order, and most of them are kept as
 * public final fields. The keyboard binding is registered as a contained child, tying the
 * rebinding of the two bindings together. No bindable variables are declared.
 */
package com.pelmezo.biz_home.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

public abstract class HomeFragmentSingerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView artistName;
    @NonNull
    public final ConstraintLayout normalSearchLayout;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final AppCompatImageView searchClear;
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final ConstraintLayout searchSearchLayout;
    @NonNull
    public final AppCompatImageView singerBigIcon;
    @NonNull
    public final TextView singerDetailFakeHint;
    @NonNull
    public final ConstraintLayout singerDetailNoDataLayout;
    @NonNull
    public final TextView singerDetailSearchCancel;
    @NonNull
    public final ConstraintLayout singerInfoLayout;
    @NonNull
    public final ConstraintLayout singerMbfans;
    @NonNull
    public final AppCompatImageView singerMbfansImg;
    @NonNull
    public final TextView singerMbfansName;
    @NonNull
    public final TextView singerMbfansTag;
    @NonNull
    public final RecyclerView singerRv;
    @NonNull
    public final AppCompatImageView singerSmallIcon;
    @NonNull
    public final View singerVideoCover;
    @NonNull
    public final SurfaceView singerVideoSv;
    /**
     * This is the binding of the included keyboard layout, not a view; its root sits inside this
     * layout.
     */
    @NonNull
    public final LayoutMiniSoftKeyboardBinding miniKeyboardBinding;
    @NonNull
    public final AppCompatTextView tvBack;
    @Nullable
    public final AppCompatTextView tvSearchTitle;

    /**
     * Parameters must arrive in exactly this order, because the subclass passes views by position;
     * _localFieldCount counts observed fields, which the subclass sets to 1 for the keyboard
     * binding.
     */
    public HomeFragmentSingerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView artistName, ConstraintLayout normalSearchLayout,
            TextView notMarchText, RecyclerView rvTab, AppCompatImageView searchClear,
            AppCompatEditText searchEditText, ConstraintLayout searchSearchLayout, AppCompatImageView singerBigIcon, TextView singerDetailFakeHint,
            ConstraintLayout singerDetailNoDataLayout, TextView singerDetailSearchCancel, ImageView singerDetailSearchIcon,
            ImageView singerDetailSearchImg, ConstraintLayout singerInfoLayout, ConstraintLayout singerMbfans, AppCompatImageView singerMbfansImg,
            TextView singerMbfansName, TextView singerMbfansTag, RecyclerView singerRv, AppCompatImageView singerSmallIcon,
            View singerVideoCover, SurfaceView singerVideoSv, LayoutMiniSoftKeyboardBinding miniKeyboardBinding,
            AppCompatTextView tvBack, AppCompatTextView tvSearchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistName = artistName;
        this.normalSearchLayout = normalSearchLayout;
        this.rvTab = rvTab;
        this.searchClear = searchClear;
        this.searchEditText = searchEditText;
        this.searchSearchLayout = searchSearchLayout;
        this.singerBigIcon = singerBigIcon;
        this.singerDetailFakeHint = singerDetailFakeHint;
        this.singerDetailNoDataLayout = singerDetailNoDataLayout;
        this.singerDetailSearchCancel = singerDetailSearchCancel;
        this.singerInfoLayout = singerInfoLayout;
        this.singerMbfans = singerMbfans;
        this.singerMbfansImg = singerMbfansImg;
        this.singerMbfansName = singerMbfansName;
        this.singerMbfansTag = singerMbfansTag;
        this.singerRv = singerRv;
        this.singerSmallIcon = singerSmallIcon;
        this.singerVideoCover = singerVideoCover;
        this.singerVideoSv = singerVideoSv;
        this.miniKeyboardBinding = miniKeyboardBinding;
        // Runs after the field is assigned so the child is registered with this binding; the child
        // then routes its rebind requests through this parent.
        setContainedBinding(this.miniKeyboardBinding);
        this.tvBack = tvBack;
        this.tvSearchTitle = tvSearchTitle;
    }
}
