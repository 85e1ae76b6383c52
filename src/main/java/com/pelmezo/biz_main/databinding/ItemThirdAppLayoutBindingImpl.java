/*
 * Binds a third-party app item so that the app name text follows the name of the current
 * OtherAppInfo. setOtherAppInfo stores the info, sets dirty bit 0x2 and schedules a pass.
 * executeBindings takes and clears the bits under the lock, then writes the name into appName when
 * bit 0x2 or the full-invalidation bit 0x4 is set. setChecked only stores its value, and the
 * checked state reaches no view here.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

import com.pelmezo.biz_centerControl.BR;

public class ItemThirdAppLayoutBindingImpl extends ItemThirdAppLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appName sits in slot 1 without an id entry, so mapBindings reaches it through its view
        // tag.
        sViewsWithIds.put(R.id.iv_app_pic, 2);
        sViewsWithIds.put(R.id.hv_progress, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout rootLayout;

    public ItemThirdAppLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, appName at 1, picture at 2, progress at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemThirdAppLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmezo.biz_main.frg.view.HoverProcessView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears appName's tag once it is held, as is done for the root.
        this.appName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; the 0x6 mask in executeBindings includes it, so the
                // first pass sets the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids come from com.pelmezo.biz_centerControl.BR. Unknown ids fall through and return
        // false, so the caller knows this layout has no such variable.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.otherAppInfo == variableId) {
            setOtherAppInfo((com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
    }
    @Override
    public void setOtherAppInfo(@Nullable com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo OtherAppInfo) {
        this.mOtherAppInfo = OtherAppInfo;
        synchronized(this) {
            // Bit 0x2 marks the info as changed; OR-ing keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otherAppInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a change arriving mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otherAppInfoName = null;
        com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo otherAppInfo = mOtherAppInfo;

        // 0x6 is 0x2 | 0x4. After construction the flags are 0x4, so 0x4 & 0x6 = 4 and the name is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null info leaves otherAppInfoName null, so the text set below is null.
                if (otherAppInfo != null) {
                    // read otherAppInfo.name
                    otherAppInfoName = otherAppInfo.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, otherAppInfoName);
        }
    }
}
