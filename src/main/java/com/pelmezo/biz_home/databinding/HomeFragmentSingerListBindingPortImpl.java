/*
 * Collects the views of the other singer list layout into a 19-slot array and passes them to
 * HomeFragmentSingerListBinding in its constructor order. As in the Impl variant, there are no
 * variables or observed fields. mDirtyFlags only marks a pending rebind, and executeBindings
 * clears it under a lock shared with invalidateAll and hasPendingBindings.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class HomeFragmentSingerListBindingPortImpl extends HomeFragmentSingerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots 1 through 18, with slot 0 reserved for the root;
        // iv_self_service_order_des and cl_guide_line are not mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.type_layout, 3);
        sViewsWithIds.put(R.id.sex_layout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.singer_list_rv, 6);
        sViewsWithIds.put(R.id.pre_load_img, 7);
        sViewsWithIds.put(R.id.cl_search_view, 8);
        sViewsWithIds.put(R.id.iv_main_search_bg, 9);
        sViewsWithIds.put(R.id.iv_main_search_pic, 10);
        sViewsWithIds.put(R.id.iv_main_search_des, 11);
        sViewsWithIds.put(R.id.cl_phone_song, 12);
        sViewsWithIds.put(R.id.iv_phone_song_bg, 13);
        sViewsWithIds.put(R.id.iv_phone_song, 14);
        sViewsWithIds.put(R.id.iv_phone_song_des, 15);
        sViewsWithIds.put(R.id.cl_self_service_order, 16);
        sViewsWithIds.put(R.id.iv_self_service_order_bg, 17);
        sViewsWithIds.put(R.id.iv_self_service_order, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @SuppressWarnings("unchecked")
    public HomeFragmentSingerListBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public HomeFragmentSingerListBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout supplies null for the guideline, the self-service description and
        // typeLayout, so singerTypeLayout ends up null. type_layout (slot 3) goes in as divLayout
        // and becomes optionalLayout, and sex_layout (slot 4) becomes dividerLayout. Both are cast
        // to LinearLayout.
        super(bindingComponent, root, 0
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , null
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.pelmezo.lib_common.gridpager.BaseRecyclerView) bindings[6]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Guarantees one binding pass after construction.
        invalidateAll();
    }
    /**
     * Starts at -1 so a binding is reported as pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable is accepted and ignored, with true returned in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does here.
            mDirtyFlags = 0;
        }
    }
}
