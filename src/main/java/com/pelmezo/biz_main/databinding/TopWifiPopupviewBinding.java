/*
 * Declares the binding type for a top Wi-Fi pop-up layout. Its constructor accepts four text views
 * but keeps none of them, so the type offers no view fields.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TopWifiPopupviewBinding extends ViewDataBinding {

    /**
     * The four text views are taken only to fit the positional constructor shape; none is assigned
     * to a field.
     */
    public TopWifiPopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatTextView tvAirplaneModeDes,
                                   AppCompatTextView tvAirplaneModeStatus,
                                   AppCompatTextView tvWifiDes, AppCompatTextView tvWifiStatus) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
