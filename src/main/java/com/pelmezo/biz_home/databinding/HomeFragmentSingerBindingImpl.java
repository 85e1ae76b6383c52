/*
 * Concrete singer binding that maps a 26-slot view array, with slot 1 holding the binding of an
 * included mini keyboard layout, and hands its binding work to that child. The static tables tell
 * mapBindings where the include sits and which view ids fill slots 2 to 25. The keyboard binding
 * is tracked as observed local field 0: when it reports a change, onKeyboardBindingChanged sets
 * bit 0x1 of dirtyFlags. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on both this binding and the child, keeping the two in step.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_home.R;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

import com.pelmezo.biz_centerControl.BR;

public class HomeFragmentSingerBindingImpl extends HomeFragmentSingerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots; the include entry places layout_mini_soft_keyboard under the root (slot 0) and
        // puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {1},
            new int[] {R.layout.layout_mini_soft_keyboard});
        // Ids of the views mapped to slots 2 to 25, each found by id within the inflated layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singer_info_layout, 2);
        sViewsWithIds.put(R.id.singer_small_icon, 3);
        sViewsWithIds.put(R.id.singer_video_sv, 4);
        sViewsWithIds.put(R.id.singer_video_cover, 5);
        sViewsWithIds.put(R.id.singer_big_icon, 6);
        sViewsWithIds.put(R.id.artist_name, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.normal_search_layout, 9);
        sViewsWithIds.put(R.id.singer_detail_search_img, 10);
        sViewsWithIds.put(R.id.singer_detail_fake_hint, 11);
        sViewsWithIds.put(R.id.tv_search_title, 12);
        sViewsWithIds.put(R.id.singer_rv, 13);
        sViewsWithIds.put(R.id.rv_tab, 14);
        sViewsWithIds.put(R.id.singer_detail_no_data, 15);
        sViewsWithIds.put(R.id.not_march_text, 16);
        sViewsWithIds.put(R.id.search_search_layout, 17);
        sViewsWithIds.put(R.id.singer_detail_search_icon, 18);
        sViewsWithIds.put(R.id.search_edit_text, 19);
        sViewsWithIds.put(R.id.search_clean, 20);
        sViewsWithIds.put(R.id.singer_detail_search_cancel, 21);
        sViewsWithIds.put(R.id.singer_mbfans, 22);
        sViewsWithIds.put(R.id.singer_mbfans_img, 23);
        sViewsWithIds.put(R.id.singer_mbfans_name, 24);
        sViewsWithIds.put(R.id.singer_mbfans_tag, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending work bits: 0x1 after the keyboard binding changes and 0x2 after a full invalidation;
     * the value is -1L until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentSingerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 26 matches the size given to IncludedLayouts, covering slots 0 to 25.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public HomeFragmentSingerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the keyboard binding; the other
        // arguments follow the base constructor's order, with bindings[1] cast to the keyboard
        // binding type.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.SurfaceView) bindings[4]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Runs the override below, leaving the flags at 0x2, invalidating the child and scheduling
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child must be invalidated here as well, because this binding has no expressions of
        // its own that would refresh it.
        miniKeyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this object or the keyboard binding has unapplied changes; for
        // example, flags at 0 with a pending child still give true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (miniKeyboardBinding.hasPendingBindings()) {
            return true;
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
            // Local field 0 is the keyboard binding; any other id falls through and returns false.
            case 0 :
                return onKeyboardBindingChanged((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onKeyboardBindingChanged(LayoutMiniSoftKeyboardBinding KeyboardBinding, int fieldId) {
        // Only a change reported as BR._all, meaning all properties of the child, marks this
        // binding dirty with 0x1 and returns true; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock; the copy is not read afterward, because the
        // only work is running the keyboard binding.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        executeBindingsOn(miniKeyboardBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included keyboard binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        miniKeyboardBinding.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): miniKeyboard
        flag 1 (0x2L): null
    flag mapping end*/
}
