/*
 * Declares the common shape of an app-info popup binding. It holds three bindable values, an
 * OtherAppInfo, an openable flag and a size string, along with the icon and five text views they
 * are drawn into. PopuAppInfoBindingImpl and PopuAppInfoBindingPortImpl fill it. The constructor
 * passes the component, root and field count to ViewDataBinding and stores six of the ten views it
 * receives.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

public abstract class PopuAppInfoBinding extends ViewDataBinding {

    /**
     * Read by executeBindings in the subclasses; set it through setAppInfo so the matching dirty
     * bit is raised.
     */
    @Bindable
    public OtherAppInfo mAppInfo;
    @Bindable
    public Boolean mOpenable;
    @Bindable
    public String mAppSize;
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final AppCompatTextView tvRemark;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvSize;
    @NonNull
    public final AppCompatTextView tvVersion;

    public PopuAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btUninstall, FrameLayout flOpen, AppCompatImageView appIcon
        , AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatTextView tvRemark
        , AppCompatTextView tvDescription, AppCompatTextView tvName, AppCompatTextView tvSize
        , AppCompatTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.tvRemark = tvRemark;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvVersion = tvVersion;
    }

}
