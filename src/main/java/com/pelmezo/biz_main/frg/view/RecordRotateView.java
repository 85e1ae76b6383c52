/*
 * Image view subclass with only a protected no-argument constructor.
 */
package com.pelmezo.biz_main.frg.view;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordRotateView extends AppCompatImageView {

    protected RecordRotateView() {
        super(null);
    }
}
