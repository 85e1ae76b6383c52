/*
 * Binds a volume-control layout whose views are found by id: the one-view constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 17-slot array placed by viewIndexById.
 * The array constructor then casts those slots into the base ControlVolumeViewBinding's view
 * parameters. No variables or observed fields are involved, so the only binding state is
 * dirtyFlags. Construction and invalidateAll set it and schedule a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. Each read and write of dirtyFlags
 * happens under the instance lock.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class ControlVolumeViewBindingPortImpl extends ControlVolumeViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();
    // view id -> slot in the bindings array
    static {
        // Slot 0 is left for the root, so ids take 1 to 16, and each number must match the index
        // read in the array constructor. For example, bar_mic goes to slot 14, and bindings[14] is
        // cast to AppCompatSeekBar and passed first to super.
        viewIndexById.put(R.id.volume_layout, 1);
        viewIndexById.put(R.id.blurview, 2);
        viewIndexById.put(R.id.iv_bg, 3);
        viewIndexById.put(R.id.cl_music_container, 4);
        viewIndexById.put(R.id.iv_music_icon, 5);
        viewIndexById.put(R.id.btn_music_minus, 6);
        viewIndexById.put(R.id.ll_music, 7);
        viewIndexById.put(R.id.bar_music, 8);
        viewIndexById.put(R.id.btn_music_add, 9);
        viewIndexById.put(R.id.cl_Mic_Container, 10);
        viewIndexById.put(R.id.iv_mic_icon, 11);
        viewIndexById.put(R.id.btn_mic_minus, 12);
        viewIndexById.put(R.id.ll_mic, 13);
        viewIndexById.put(R.id.bar_mic, 14);
        viewIndexById.put(R.id.btn_mic_add, 15);
        viewIndexById.put(R.id.view_divide, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set (-1), and the constructor's invalidateAll overwrites it with 1
     * before any bind runs.
     */
    public long dirtyFlags = -1L;
    public ControlVolumeViewBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: root slot 0 plus the sixteen ids mapped above. An id that is
        // absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexById));
    }
    public ControlVolumeViewBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched. The bare null after
        // slot 10 fills a position that no slot supplies. A view whose class differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (net.center.blurview.ShapeBlurView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Order matters: take the root from slot 0, clear its tag, attach this binding to root
        // with setRootTag so DataBindingUtil.getBinding can find it, and only then schedule the
        // first bind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until the
            // scheduled executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind, since no view property is set. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
