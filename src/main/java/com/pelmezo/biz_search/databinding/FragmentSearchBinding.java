/*
 * Base binding for the search screen, shared by the layout variants that follow. It exposes the
 * search bar, the result list, several panels and entry views, the back label and the nested
 * keyboard binding as public fields. A subclass constructor fills each field once from the views
 * its layout contains.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_common.gridpager.BaseRecyclerView;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout phoneSongLayout;
    @NonNull
    public final ConstraintLayout searchViewLayout;
    @NonNull
    public final ConstraintLayout selfServiceOrderLayout;
    /**
     * Nullable because FragmentSearchBindingKmLandImpl passes null here; check before use.
     */
    @Nullable
    public final AppCompatTextView guessSingChange;
    @NonNull
    public final ConstraintLayout guessSingLayout;
    @NonNull
    public final RecyclerView guessSingRecycler;
    @NonNull
    public final AppCompatImageView phoneSongIcon;
    @NonNull
    public final AppCompatTextView phoneSongDesc;
    @NonNull
    public final AppCompatImageView selfServiceOrderIcon;
    @NonNull
    public final ConstraintLayout notMarchLayout;
    /**
     * This is a BaseRecyclerView rather than a plain RecyclerView, so subclasses must cast the
     * result-list slot to that type.
     */
    @NonNull
    public final BaseRecyclerView resultRecyclerView;
    @NonNull
    public final AppCompatImageView searchClearIcon;
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final LayoutMiniSoftKeyboardBinding miniSoftKeyboard;
    @NonNull
    public final AppCompatTextView backText;

    /**
     * The parameter order is fixed, and each subclass passes views by position from its bindings
     * array. Inserting or reordering a parameter therefore means updating every subclass call.
     * Some subclasses pass null for the background images and for guessSingChange.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline cdGuideLine, ConstraintLayout phoneSongLayout, ConstraintLayout searchViewLayout, ConstraintLayout selfServiceOrderLayout, AppCompatTextView guessSingChange, ConstraintLayout guessSingLayout, RecyclerView guessSingRecycler, TextView guessSingTxt, AppCompatImageView ivMainSearchBg, AppCompatImageView ivMainSearchPic, AppCompatImageView phoneSongIcon, AppCompatImageView ivPhoneSongBg, AppCompatTextView phoneSongDesc, AppCompatImageView selfServiceOrderIcon, AppCompatImageView ivSelfServiceOrderBg, AppCompatTextView selfServiceOrderDesc, ConstraintLayout notMarchLayout, TextView notMarchText, BaseRecyclerView resultRecyclerView, AppCompatImageView searchClearIcon, AppCompatEditText searchEditText, LayoutMiniSoftKeyboardBinding miniSoftKeyboard, AppCompatTextView backText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneSongLayout = phoneSongLayout;
        this.searchViewLayout = searchViewLayout;
        this.selfServiceOrderLayout = selfServiceOrderLayout;
        this.guessSingChange = guessSingChange;
        this.guessSingLayout = guessSingLayout;
        this.guessSingRecycler = guessSingRecycler;
        this.phoneSongIcon = phoneSongIcon;
        this.phoneSongDesc = phoneSongDesc;
        this.selfServiceOrderIcon = selfServiceOrderIcon;
        this.notMarchLayout = notMarchLayout;
        this.resultRecyclerView = resultRecyclerView;
        this.searchClearIcon = searchClearIcon;
        this.searchEditText = searchEditText;
        this.miniSoftKeyboard = miniSoftKeyboard;
        // Registering the keyboard as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.miniSoftKeyboard);
        this.backText = backText;
    }
}
