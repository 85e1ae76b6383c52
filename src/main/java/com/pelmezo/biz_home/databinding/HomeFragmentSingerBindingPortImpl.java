/*
 * Binds the views of a singer screen layout, plus an embedded mini soft keyboard layout with its
 * own binding, to the fields of HomeFragmentSingerBinding. The static tables tell mapBindings
 * which views to collect into a 25-slot array. The constructor casts each slot into the superclass
 * fields, tags the root and marks everything dirty. A single long, mDirtyFlags, guarded by
 * synchronized(this), records pending work: bit 0x1 when the keyboard binding reports a
 * whole-object change, bit 0x2 after invalidateAll. executeBindings clears the flags and runs the
 * keyboard binding's pending work; no variables are bound here.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

import com.pelmezo.biz_centerControl.BR;

public class HomeFragmentSingerBindingPortImpl extends HomeFragmentSingerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the array count passed to mapBindings. Slot 0, the root, hosts one
        // include, layout_mini_soft_keyboard, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"layout_mini_soft_keyboard"}, new int[] {1},
                new int[] {R.layout.layout_mini_soft_keyboard});
        // View ids map to slots 2 through 24, because slot 0 is the root and slot 1 is the
        // included keyboard. Moving an id to another slot also requires changing the matching cast
        // in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singer_video_sv, 2);
        sViewsWithIds.put(R.id.singer_video_cover, 3);
        sViewsWithIds.put(R.id.singer_info_layout, 4);
        sViewsWithIds.put(R.id.singer_small_icon, 5);
        sViewsWithIds.put(R.id.singer_big_icon, 6);
        sViewsWithIds.put(R.id.artist_name, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.singer_rv, 9);
        sViewsWithIds.put(R.id.rv_tab, 10);
        sViewsWithIds.put(R.id.normal_search_layout, 11);
        sViewsWithIds.put(R.id.singer_detail_search_img, 12);
        sViewsWithIds.put(R.id.singer_detail_fake_hint, 13);
        sViewsWithIds.put(R.id.singer_detail_search_cancel, 14);
        sViewsWithIds.put(R.id.search_search_layout, 15);
        sViewsWithIds.put(R.id.singer_detail_search_icon, 16);
        sViewsWithIds.put(R.id.search_edit_text, 17);
        sViewsWithIds.put(R.id.search_clean, 18);
        sViewsWithIds.put(R.id.singer_detail_no_data, 19);
        sViewsWithIds.put(R.id.not_march_text, 20);
        sViewsWithIds.put(R.id.singer_mbfans, 21);
        sViewsWithIds.put(R.id.singer_mbfans_img, 22);
        sViewsWithIds.put(R.id.singer_mbfans_name, 23);
        sViewsWithIds.put(R.id.singer_mbfans_tag, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public HomeFragmentSingerBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 25-element array according to
        // both tables; the other constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public HomeFragmentSingerBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included keyboard binding, which
        // is why onFieldChange handles case 0. The casts follow the superclass parameter order,
        // not slot order: for example, bindings[7] (artist_name) comes first. The trailing null
        // fills a parameter that has no view in this layout. A cast that does not match the view's
        // real class throws ClassCastException here.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.SurfaceView) bindings[2]
                , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , null
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Invalidating at the end of construction guarantees a first binding pass, for this
        // binding and for the included keyboard binding.
        invalidateAll();
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included keyboard binding, so its own pending state is set and
        // executeBindingsOn will process it.
        miniKeyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding's flags are nonzero or the included keyboard
        // binding has work of its own.
        if (miniKeyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so that the included keyboard layout follows the same lifecycle
        // as this screen.
        miniKeyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the keyboard binding, is tracked. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMiniSoftKeyboard((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutMiniSoftKeyboard(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding LayoutMiniSoftKeyboard, int fieldId) {
        // Only a whole-object change (BR._all, taken from the centerControl module's BR) sets flag
        // 0x1 and returns true to request a rebind. A change to a single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the keyboard work runs. An invalidation
            // that arrives meanwhile sets new bits instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Runs the included keyboard binding's pending bindings as part of this pass.
        executeBindingsOn(miniKeyboardBinding);
    }
    /* flag mapping
        flag 0 (0x1L): miniKeyboard
        flag 1 (0x2L): null
    flag mapping end*/
}
