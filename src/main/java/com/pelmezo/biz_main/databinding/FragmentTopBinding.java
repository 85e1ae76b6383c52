/*
 * Abstract binding base shared by FragmentTopBindingImpl and FragmentTopBindingPortImpl. Each
 * subclass casts its own bindings array into this twelve-view constructor, which copies views into
 * public final fields that callers use in place of findViewById. Both subclasses pass views in the
 * same parameter order but take them from different slot numbers, so the parameter order is the
 * contract between them.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTopBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnLanguage;
    @NonNull
    public final ConstraintLayout clPhoneSong;
    @NonNull
    public final ConstraintLayout clSearchView;
    @NonNull
    public final ConstraintLayout clSelfServiceOrder;
    /**
     * Nullable because FragmentTopBindingPortImpl passes null here, while FragmentTopBindingImpl
     * fills it from the iv_main_search_des slot. Read it with a null check.
     */
    @Nullable
    public final AppCompatTextView tvMainSearchDes;
    @NonNull
    public final AppCompatImageView ivPhoneSong;
    @NonNull
    public final AppCompatTextView tvPhoneSongDes;
    @NonNull
    public final AppCompatImageView ivSelfServiceOrder;
    @NonNull
    public final AppCompatTextView tvSelfServiceOrderDes;

    /**
     * The parameter order must match both subclasses' super calls. Swapping two same-typed views,
     * such as two of the ConstraintLayouts, still compiles but attaches the wrong view to a field.
     */
    public FragmentTopBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnLanguage
            , androidx.constraintlayout.widget.Guideline clGuideLine
            , androidx.constraintlayout.widget.ConstraintLayout clPhoneSong
            , androidx.constraintlayout.widget.ConstraintLayout clSearchView
            , androidx.constraintlayout.widget.ConstraintLayout clSelfServiceOrder
            , androidx.appcompat.widget.AppCompatTextView tvMainSearchDes
            , androidx.appcompat.widget.AppCompatImageView ivMainSearchPic
            , androidx.appcompat.widget.AppCompatImageView ivPhoneSong
            , androidx.appcompat.widget.AppCompatTextView tvPhoneSongDes
            , androidx.appcompat.widget.AppCompatImageView ivSelfServiceOrder
            , androidx.appcompat.widget.AppCompatTextView tvSelfServiceOrderDes
            , androidx.constraintlayout.widget.Guideline logoGuide
            ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLanguage = btnLanguage;
        this.clPhoneSong = clPhoneSong;
        this.clSearchView = clSearchView;
        this.clSelfServiceOrder = clSelfServiceOrder;
        this.tvMainSearchDes = tvMainSearchDes;
        this.ivPhoneSong = ivPhoneSong;
        this.tvPhoneSongDes = tvPhoneSongDes;
        this.ivSelfServiceOrder = ivSelfServiceOrder;
        this.tvSelfServiceOrderDes = tvSelfServiceOrderDes;
    }
}
