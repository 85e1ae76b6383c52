/*
 * Holds ten non-null view references for a layout with a radio group of four mode buttons, a start
 * button and three text views. The implementations shown fill these fields from their bindings
 * arrays.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_party.RadioGroupView;

public abstract class PartyHomeFrgBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnStart;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatRadioButton electronicModel;
    @NonNull
    public final AppCompatRadioButton birthdayModel;
    @NonNull
    public final AppCompatRadioButton proposeModel;
    @NonNull
    public final AppCompatRadioButton quietModel;
    @NonNull
    public final RadioGroupView rgBtnContainer;
    @NonNull
    public final AppCompatTextView tvBack;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvModelTitle;

    /**
     * Parameter order begins with birthdayModel and differs from the field order; callers must
     * follow this order, and root_layout is stored as rootLayout.
     */
    public PartyHomeFrgBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatRadioButton birthdayModel
        , AppCompatTextView btnStart
        , ConstraintLayout root_layout
        , AppCompatRadioButton electronicModel
        , AppCompatRadioButton proposeModel
        , AppCompatRadioButton quietModel
        , RadioGroupView rgBtnContainer
        , AppCompatTextView tvBack
        , AppCompatTextView tvContent
        , AppCompatTextView tvModelTitle
    ) {
        // localFieldCount goes to ViewDataBinding first; the view fields are assigned afterwards
        // and are never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.birthdayModel = birthdayModel;
        this.btnStart = btnStart;
        this.rootLayout = root_layout;
        this.electronicModel = electronicModel;
        this.proposeModel = proposeModel;
        this.quietModel = quietModel;
        this.rgBtnContainer = rgBtnContainer;
        this.tvBack = tvBack;
        this.tvContent = tvContent;
        this.tvModelTitle = tvModelTitle;
    }
}
