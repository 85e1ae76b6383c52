/*
 * Holds the view fields shared by two singing climax layout bindings. Subclasses pass nine views
 * in a fixed order and six are kept: two radio buttons, their group, a back text, an album list
 * and a layout taken from the singerDetailNoData argument.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentSingingClimaxBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;

    /**
     * Holds the singerDetailNoData view, not clMain.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView backTextView;

    @NonNull
    public final RecyclerView albumRecyclerView;

    /**
     * Subclasses depend on this parameter order. clMain, ivAlbumBg and notMarchText are received
     * but not stored.
     */
    public HomeFragmentSingingClimaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.RadioButton btnExpect
        , android.widget.RadioButton btnNoInterest
        , androidx.appcompat.widget.AppCompatImageView ivAlbumBg
        , android.widget.TextView notMarchText
        , android.widget.RadioGroup rgContainer
        , androidx.recyclerview.widget.RecyclerView rvAlbum
        , androidx.constraintlayout.widget.ConstraintLayout singerDetailNoData
        , androidx.appcompat.widget.AppCompatTextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first button is btnExpect and the second is btnNoInterest, even though the
        // subclasses map btn_no_interest to the lower slot.
        this.firstRadioButton = btnExpect;
        this.secondRadioButton = btnNoInterest;
        this.contentLayout = singerDetailNoData;
        this.radioGroup = rgContainer;
        this.backTextView = tvBack;
        this.albumRecyclerView = rvAlbum;
    }
}
