/*
 * Binds the volume panel layout to the typed fields of its parent, with no data variables. The
 * static table places 16 view ids in slots 1 to 16, and mapBindings fills a 17-slot array with the
 * root in slot 0. The second constructor casts each slot and passes them in the parent's parameter
 * order, giving a literal null for one parameter that no id maps to. It then marks the binding
 * dirty and requests a rebind, which executeBindings completes by clearing the flags.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class ControlVolumeViewBindingImpl extends ControlVolumeViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices that the casts in the three-argument constructor
        // read.
        sViewsWithIds.put(R.id.volume_layout, 1);
        sViewsWithIds.put(R.id.blurview, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.cl_mic_container, 4);
        sViewsWithIds.put(R.id.iv_mic_icon, 5);
        sViewsWithIds.put(R.id.btn_mic_minus, 6);
        sViewsWithIds.put(R.id.ll_mic, 7);
        sViewsWithIds.put(R.id.bar_mic, 8);
        sViewsWithIds.put(R.id.btn_mic_add, 9);
        sViewsWithIds.put(R.id.view_divide, 10);
        sViewsWithIds.put(R.id.cl_music_container, 11);
        sViewsWithIds.put(R.id.iv_music_icon, 12);
        sViewsWithIds.put(R.id.btn_music_minus, 13);
        sViewsWithIds.put(R.id.ll_music, 14);
        sViewsWithIds.put(R.id.bar_music, 15);
        sViewsWithIds.put(R.id.btn_music_add, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ControlVolumeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 17-slot array holds the root at 0 plus 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ControlVolumeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order. For example, bar_mic at slot 8 comes first as
        // barMic, and volume_layout at slot 1 comes last as volumeLayout. The ninth argument,
        // clMicContainer2, is given null because no id in the table fills a slot for it, and the
        // parent does not store it.
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[8]
            , (AppCompatSeekBar) bindings[15]
            , (ShapeBlurView) bindings[2]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[13]
            , (ConstraintLayout) bindings[4]
            , null
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[1]
            );
        // The root is cast to ConstraintLayout and kept apart from volumeLayout, which comes from
        // slot 1.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind.
        invalidateAll();
    }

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
                // Any nonzero flag value means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set while ignoring the value, because no variables exist to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, since no values are applied to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
