/*
 * Holds six popup views as final fields, filled through the constructor after ViewDataBinding
 * receives the binding state.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the party theme popup that ThemePopView uses; ThemeLayoutPopBindingImpl fills it.
 */
public abstract class ThemeLayoutPopBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView startButton;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatTextView inputBlessContent;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter names differ from the fields they fill: btnCancel goes to cancelButton,
     * tvRomanticContent to contentText and tvRomanticTitle to titleText. Four parameters share the
     * AppCompatTextView type, so a caller can tell them apart only by position.
     */
    public ThemeLayoutPopBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView btnCancel
        , AppCompatTextView btnStart
        , ConstraintLayout clRoot
        , AppCompatTextView tvInputBlessContent
        , AppCompatTextView tvRomanticContent
        , AppCompatTextView tvRomanticTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnCancel;
        this.startButton = btnStart;
        this.clRoot = clRoot;
        this.inputBlessContent = tvInputBlessContent;
        this.contentText = tvRomanticContent;
        this.titleText = tvRomanticTitle;
    }
}
