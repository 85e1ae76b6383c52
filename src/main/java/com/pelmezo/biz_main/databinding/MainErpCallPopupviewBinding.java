/*
 * Abstract binding for a call popup with six numbered options, each made of a container, a
 * selected-state icon and a text view, plus one more text view, a background image and a close
 * icon.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainErpCallPopupviewBinding extends ViewDataBinding {
    /**
     * Only the component, root and local field count reach ViewDataBinding; no view is kept as a
     * field.
     */
    public MainErpCallPopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnIconSelected0, ImageView btnIconSelected1, ImageView btnIconSelected2, ImageView btnIconSelected3, ImageView btnIconSelected4, ImageView btnIconSelected5, ConstraintLayout clArpCall0, ConstraintLayout clArpCall1, ConstraintLayout clArpCall2, ConstraintLayout clArpCall3, ConstraintLayout clArpCall4, ConstraintLayout clArpCall5, TextView erpCallOrCancel, TextView erpCallText0, TextView erpCallText1, TextView erpCallText2, TextView erpCallText3, TextView erpCallText4, TextView erpCallText5, AppCompatImageView ivBg, AppCompatImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
