/*
 * Inflated-view binding for the overlay with a tab row, a blurred backdrop, three text views and
 * an emoji list; it has no data variables. mapBindings gathers the root and seven id-tagged views
 * into an eight-slot array. The second constructor casts each slot to its view type and passes
 * them to the parent in that class's parameter order, not in slot order. Construction ends by
 * marking the binding dirty and requesting a rebind, which executeBindings settles by clearing the
 * flags.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class ControlAirViewBindingImpl extends ControlAirViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which bindings element each cast below reads; renumbering one
        // entry means changing the matching cast index too.
        sViewsWithIds.put(R.id.air_view, 1);
        sViewsWithIds.put(R.id.blurview, 2);
        sViewsWithIds.put(R.id.air_tab_ll, 3);
        sViewsWithIds.put(R.id.air_view_tv, 4);
        sViewsWithIds.put(R.id.air_view_skin, 5);
        sViewsWithIds.put(R.id.air_view_xiu_tv, 6);
        sViewsWithIds.put(R.id.rv_emoji, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ControlAirViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ControlAirViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // air_view_tv is mapped to slot 4, so bindings[4] goes in as airViewTv and ends up in the
        // field airViewText.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (ShapeBlurView) bindings[2]
            , (RecyclerView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag on the root is cleared once its view has been mapped to slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and asks for a rebind, so hasPendingBindings
        // reads true until it runs.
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
        // Returning false tells the caller that no change needs a rebind, since the binding
        // observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all the rebind does, because no values are bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
