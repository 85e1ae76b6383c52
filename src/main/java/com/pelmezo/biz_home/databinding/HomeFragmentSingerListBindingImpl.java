/*
 * Collects the views of one singer list layout into a 16-slot array and passes them to
 * HomeFragmentSingerListBinding in its constructor order. The binding has no variables and no
 * observed fields, so mDirtyFlags only records that a requested rebind has not yet run.
 * executeBindings just clears the flag, under the same lock that invalidateAll and
 * hasPendingBindings use.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class HomeFragmentSingerListBindingImpl extends HomeFragmentSingerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots 1 through 15; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singer_list_rv, 1);
        sViewsWithIds.put(R.id.pre_load_img, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.singer_type_layout, 4);
        sViewsWithIds.put(R.id.cl_search_view, 5);
        sViewsWithIds.put(R.id.iv_main_search_pic, 6);
        sViewsWithIds.put(R.id.iv_main_search_des, 7);
        sViewsWithIds.put(R.id.cl_phone_song, 8);
        sViewsWithIds.put(R.id.iv_phone_song, 9);
        sViewsWithIds.put(R.id.iv_phone_song_des, 10);
        sViewsWithIds.put(R.id.cl_self_service_order, 11);
        sViewsWithIds.put(R.id.iv_self_service_order, 12);
        sViewsWithIds.put(R.id.iv_self_service_order_des, 13);
        sViewsWithIds.put(R.id.cl_guide_line, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @SuppressWarnings("unchecked")
    public HomeFragmentSingerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 mapped ids, so the array indices 0 through 15 line up with
        // the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public HomeFragmentSingerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. This layout supplies null for
        // divider, the three background images, sexLayout and divLayout, so dividerLayout and
        // optionalLayout end up null. singer_type_layout in slot 4 is cast to LinearLayout and
        // must be one in the layout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , null
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , null
                , (com.pelmezo.lib_common.gridpager.BaseRecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[15]
                , null
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Guarantees one binding pass after construction.
        invalidateAll();
    }
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, because nothing else can become dirty.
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
        // Every variable id is accepted and ignored, and the method returns true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
