/*
 * Binds a home page layout that, unlike the six-slot table in FragmentHomePageBindingImpl, also
 * contains an indicator view, which gives seven slots with the indicator in slot 4. The
 * constructor maps the root, passes the typed views to the shared base class and calls
 * invalidateAll, which sets the pending flag and requests a rebind. There are no variables or
 * observables, so executeBindings only clears the flag.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class FragmentHomePageBindingPortImpl extends FragmentHomePageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot order differs from the sibling table: the remaining-time view is slot 5 and the
        // button is slot 6. The casts in the constructor must follow this table, not the other
        // one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xiao_ai_guide_view, 1);
        sViewsWithIds.put(R.id.view_page, 2);
        sViewsWithIds.put(R.id.home_xiao_ai_iv, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
        sViewsWithIds.put(R.id.tv_remain_time, 5);
        sViewsWithIds.put(R.id.btn_k_song, 6);
    }
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomePageBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHomePageBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.pelmezo.biz_home.xiaoai.XiaoAiImageView) bindings[3]
            , (com.pelmezo.biz_home.adapter.vertical.IndicatorView) bindings[4]
            , (com.pelmezo.biz_main.frg.view.RemainTimeTextView) bindings[5]
            , (com.pelmezo.biz_home.view.HomeViewPager) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 0 rather than all bits. Any non-zero value is enough for
                // hasPendingBindings to report true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
