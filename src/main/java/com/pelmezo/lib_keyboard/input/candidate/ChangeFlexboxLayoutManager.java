/*
 * A FlexboxLayoutManager whose generateLayoutParams builds flexbox LayoutParams from the most
 * specific type it is given, so margins carried by the incoming params are kept.
 */
package com.pelmezo.lib_keyboard.input.candidate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class ChangeFlexboxLayoutManager extends FlexboxLayoutManager {

    public ChangeFlexboxLayoutManager(Context context) {
        super(context);
    }

    public ChangeFlexboxLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {

        // RecyclerView.LayoutParams is tested before MarginLayoutParams because it is a subclass;
        // reversing the checks would route it to the less specific constructor.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }
}
