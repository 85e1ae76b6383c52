/*
 * Holds seven views of a popup layout as final fields: five AppCompatTextView instances, one
 * AppCompatImageView and a ConstraintLayout stored as rootLayout. A subclass supplies them through
 * the constructor, which passes the binding state to ViewDataBinding first and then stores each
 * view once.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the birthday/propose popup that RomanticPopView uses.
 */
public abstract class RomanticLayoutPopBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView inputBlessContent;
    @NonNull
    public final AppCompatTextView romanticContent;
    @NonNull
    public final AppCompatTextView romanticContentTwo;
    @NonNull
    public final AppCompatTextView romanticTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView startButton;

    /**
     * Five parameters share the AppCompatTextView type, so the compiler cannot catch two of them
     * being swapped. Their order must follow the field list.
     */
    public RomanticLayoutPopBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView closeImage
        , AppCompatTextView inputBlessContent
        , AppCompatTextView romanticContent
        , AppCompatTextView romanticContentTwo
        , AppCompatTextView romanticTitle
        , ConstraintLayout rootLayout
        , AppCompatTextView startButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.inputBlessContent = inputBlessContent;
        this.romanticContent = romanticContent;
        this.romanticContentTwo = romanticContentTwo;
        this.romanticTitle = romanticTitle;
        this.rootLayout = rootLayout;
        this.startButton = startButton;
    }
}
