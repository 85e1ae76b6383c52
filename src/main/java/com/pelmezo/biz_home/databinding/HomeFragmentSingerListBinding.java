/*
 * Holds the view fields shared by two singer list layout bindings and assigns them from
 * constructor arguments. Each subclass collects views from its own layout and passes 21 views in a
 * fixed order; 13 are kept as fields and the other 8 are accepted and dropped. The three @Nullable
 * fields are each null in one of the two subclasses, because that layout supplies no view for
 * them.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.gridpager.BaseRecyclerView;

public abstract class HomeFragmentSingerListBinding extends ViewDataBinding {

    /**
     * Filled from the divLayout argument. HomeFragmentSingerListBindingImpl passes null here,
     * while the PortImpl passes its type_layout view.
     */
    @Nullable
    public final LinearLayout optionalLayout;
    /**
     * Filled from the typeLayout argument, which is null in HomeFragmentSingerListBindingPortImpl.
     */
    @Nullable
    public final LinearLayout singerTypeLayout;
    /**
     * Filled from the sexLayout argument, not from divider. It is null in
     * HomeFragmentSingerListBindingImpl and holds sex_layout in the PortImpl.
     */
    @Nullable
    public final LinearLayout dividerLayout;

    @NonNull
    public final ConstraintLayout phoneSongLayout;
    @NonNull
    public final ConstraintLayout searchViewLayout;
    @NonNull
    public final ConstraintLayout selfServiceOrderLayout;

    @NonNull
    public final AppCompatTextView backTextView;
    @NonNull
    public final AppCompatImageView phoneSongIcon;
    @NonNull
    public final AppCompatImageView selfServiceOrderIcon;
    @NonNull
    public final AppCompatTextView phoneSongDesc;

    @NonNull
    public final ImageView preLoadImage;
    @NonNull
    public final View titleView;
    @NonNull
    public final BaseRecyclerView singerListRecyclerView;

    /**
     * Both subclasses depend on this parameter order. The guideline, divider, the three background
     * images, the search picture and description, and the self-service description are received
     * but never stored.
     */
    public HomeFragmentSingerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline clGuideLine
        , androidx.constraintlayout.widget.ConstraintLayout clPhoneSong
        , androidx.constraintlayout.widget.ConstraintLayout clSearchView
        , androidx.constraintlayout.widget.ConstraintLayout clSelfServiceOrder
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView ivMainSearchBg
        , androidx.appcompat.widget.AppCompatTextView ivMainSearchDes
        , androidx.appcompat.widget.AppCompatImageView ivMainSearchPic
        , androidx.appcompat.widget.AppCompatImageView ivPhoneSong
        , androidx.appcompat.widget.AppCompatImageView ivPhoneSongBg
        , androidx.appcompat.widget.AppCompatTextView ivPhoneSongDes
        , androidx.appcompat.widget.AppCompatImageView ivSelfServiceOrder
        , androidx.appcompat.widget.AppCompatImageView ivSelfServiceOrderBg
        , androidx.appcompat.widget.AppCompatTextView ivSelfServiceOrderDes
        , android.widget.ImageView preLoadImg
        , android.widget.LinearLayout sexLayout
        , com.pelmezo.lib_common.gridpager.BaseRecyclerView singerListRv
        , android.widget.LinearLayout typeLayout
        , androidx.appcompat.widget.AppCompatTextView tvBack
        , android.view.View tvTitle
        , android.widget.LinearLayout divLayout) {
        // The base class records the binding component, the root and the local field count before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from argument names and are partly crossed (optionalLayout takes
        // divLayout, dividerLayout takes sexLayout), so follow these assignments rather than the
        // names.
        this.optionalLayout = divLayout;
        this.singerTypeLayout = typeLayout;
        this.dividerLayout = sexLayout;
        this.phoneSongLayout = clPhoneSong;
        this.searchViewLayout = clSearchView;
        this.selfServiceOrderLayout = clSelfServiceOrder;
        this.backTextView = tvBack;
        this.phoneSongIcon = ivPhoneSong;
        this.selfServiceOrderIcon = ivSelfServiceOrder;
        this.phoneSongDesc = ivPhoneSongDes;
        this.preLoadImage = preLoadImg;
        this.titleView = tvTitle;
        this.singerListRecyclerView = singerListRv;
    }
}
