/*
 * Renders an OtherAppInfo and a size string into the views of an app-info popup, with mDirtyFlags
 * recording what changed since the last pass. setAppInfo raises 0x1 and setAppSize raises 0x4,
 * each then notifying observers and requesting a rebind. invalidateAll sets 0x8, which stands for
 * every bound value. executeBindings takes a locked snapshot of the bits and clears them, then
 * rewrites the appInfo views when 0x1 or 0x8 is present and the size text when 0x4 or 0x8 is
 * present.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

import com.pelmezo.biz_centerControl.BR;
import app.home.popup.ImageBindings;

public class PopuAppInfoBindingPortImpl extends PopuAppInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 go to views with no bound value; slots 1 to 6 are left for the bound
        // views, which mapBindings locates by their binding tags rather than by this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.bt_uninstall, 9);
        sViewsWithIds.put(R.id.fl_open, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopuAppInfoBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs eleven entries, because the highest slot used is 10 and slot 0 is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PopuAppInfoBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapping is done; the base constructor has already
        // assigned appIcon and the text view fields used here.
        this.appIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemark.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Setting 0x8 here makes the first executeBindings populate every bound view, not just the
        // ones whose setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x8 satisfies both the 0x9 and the 0xc tests
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, invalidateAll or the
            // all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false only for an id outside appInfo, openable and appSize; the casts throw
        // ClassCastException on a value of another type.
        if (BR.appInfo == variableId) {
            setAppInfo((com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo) variable);
        }
        else if (BR.openable == variableId) {
            setOpenable((Boolean) variable);
        }
        else if (BR.appSize == variableId) {
            setAppSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppInfo(@Nullable com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo AppInfo) {
        this.mAppInfo = AppInfo;
        // The field is written first and the bit is set under the lock, then BR.appInfo observers
        // are notified and a rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appInfo);
        super.requestRebind();
    }
    public void setOpenable(@Nullable Boolean Openable) {
        this.mOpenable = Openable;
    }
    public void setAppSize(@Nullable String AppSize) {
        this.mAppSize = AppSize;
        synchronized(this) {
            // For example, with only appSize changed the pass sees 0x4: 0x4 & 0x9 is 0 and 0x4 &
            // 0xc is 0x4, so only tvSize is touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appSize);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock means a bit raised during the view updates
        // below survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo appInfo = mAppInfo;
        String appSize = mAppSize;
        java.lang.String appInfoRemark = null;
        java.lang.String versionText = null;
        java.lang.String appInfoVersion = null;
        java.lang.String appInfoName = null;
        java.lang.String appInfoDescription = null;
        java.lang.String appInfoIconUrl = null;
        java.lang.String sizeText = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // When appInfo is null, all five strings keep their null start, so the text views
                // below receive null and loadImage a null url.
                if (appInfo != null) {
                    // read appInfo.remark
                    appInfoRemark = appInfo.getRemark();
                    // read appInfo.Version
                    appInfoVersion = appInfo.getVersion();
                    // read appInfo.iconUrl
                    appInfoIconUrl = appInfo.getIconUrl();
                    // read appInfo.description
                    appInfoDescription = appInfo.getDescription();
                    // read appInfo.name
                    appInfoName = appInfo.getName();
                }


                // version label, separator, then the version itself
                versionText = tvVersion.getResources().getString(R.string.app_version);
                versionText = versionText + tvVersion.getResources().getString(R.string.maohao);
                // A null appInfoVersion becomes the text null through Java string concatenation.
                versionText = versionText + appInfoVersion;
        }
        // The 0xc mask covers bit 0x4 and bit 0x8, so both an appSize change and invalidateAll
        // rebuild sizeText.
        if ((dirtyFlags & 0xcL) != 0) {

                // size label, separator, size and unit
                sizeText = tvSize.getResources().getString(R.string.app_size);
                sizeText = sizeText + tvSize.getResources().getString(R.string.maohao);
                sizeText = sizeText + appSize;
                sizeText = sizeText + tvSize.getResources().getString(R.string.M);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindings.loadImage(this.appIcon, appInfoIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, appInfoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, appInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, appInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, versionText);
        }
        // tvSize changes only on appSize or a full invalidation, so a new appInfo alone leaves the
        // size text as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appInfo
        flag 2 (0x4L): appSize
        flag 3 (0x8L): null
    flag mapping end*/
}
