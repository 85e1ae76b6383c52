/*
 * Base binding for the normal search-input screen. It exposes the edit text, the back label and
 * the nested mini soft keyboard binding as fields, and each subclass fills them from the views in
 * its own layout variant.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

public abstract class FragmentNormalInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final LayoutMiniSoftKeyboardBinding miniSoftKeyboard;
    @NonNull
    public final AppCompatTextView backText;

    public FragmentNormalInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSearchView, AppCompatImageView ivMainSearchBg, AppCompatImageView ivMainSearchPic, AppCompatEditText searchEditText, LayoutMiniSoftKeyboardBinding miniSoftKeyboard, AppCompatTextView backText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.miniSoftKeyboard = miniSoftKeyboard;
        // Registering the keyboard as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.miniSoftKeyboard);
        this.backText = backText;
    }
}
