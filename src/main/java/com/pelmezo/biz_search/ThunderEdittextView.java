/*
 * EditText subclass whose two setSelection overloads log the requested position or range at error
 * level, then pass it on to the parent unchanged.
 */
package com.pelmezo.biz_search;

import androidx.appcompat.widget.AppCompatEditText;

import app.util2.Logger2;

public class ThunderEdittextView extends AppCompatEditText {
    @Override
    public void setSelection(int index) {
        Logger2.error(ThunderEdittextView.class.getSimpleName(),"setSelection index : " + index);
        super.setSelection(index);
    }

    @Override
    public void setSelection(int start, int stop) {
        Logger2.error(ThunderEdittextView.class.getSimpleName(), "setSelection start : " + start+" stop : " + stop);

        super.setSelection(start, stop);
    }

    protected ThunderEdittextView() {
        super(null);
    }
}
