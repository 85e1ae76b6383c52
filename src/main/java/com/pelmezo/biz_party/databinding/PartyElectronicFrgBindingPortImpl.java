/*
 * Binds the 47-view variant of the layout to PartyElectronicFrgBinding, with view_bg_color taking
 * index 11 where PartyElectronicFrgBindingImpl has its blur view. mapBindings resolves every id in
 * the static table into an array slot, and the array constructor casts each slot into the
 * superclass's positional parameters. invalidateAll at the end of construction sets one dirty bit
 * and requests a rebind. executeBindings then just clears the bit, since no variables or observed
 * fields exist to apply.
 */
package com.pelmezo.biz_party.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_party.CirqueProgressView;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.pop.DjSongListView;

public class PartyElectronicFrgBindingPortImpl extends PartyElectronicFrgBinding {

    /**
     * No included layouts, so mapBindings is given null for nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array index; slot 0 is left for the root view, so the numbering begins at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_container, 1);
        sViewsWithIds.put(R.id.singer_big_icon, 2);
        sViewsWithIds.put(R.id.sv_video, 3);
        sViewsWithIds.put(R.id.iv_video_mask, 4);
        sViewsWithIds.put(R.id.tv_dj_title, 5);
        sViewsWithIds.put(R.id.tv_dj_tab, 6);
        sViewsWithIds.put(R.id.btn_jump, 7);
        sViewsWithIds.put(R.id.dj_detail_view, 8);
        sViewsWithIds.put(R.id.rv_electronic, 9);
        sViewsWithIds.put(R.id.right_container, 10);
        // view_bg_color takes index 11, the slot that PartyElectronicFrgBindingImpl fills with its
        // blur view, so the same index yields a different view in each class.
        sViewsWithIds.put(R.id.view_bg_color, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.cl_selected, 13);
        sViewsWithIds.put(R.id.iv_selected_bg, 14);
        sViewsWithIds.put(R.id.tv_selected_num, 15);
        sViewsWithIds.put(R.id.iv_selected_des, 16);
        sViewsWithIds.put(R.id.cl_light, 17);
        sViewsWithIds.put(R.id.iv_space_bg, 18);
        sViewsWithIds.put(R.id.iv_space, 19);
        sViewsWithIds.put(R.id.tv_space_des, 20);
        sViewsWithIds.put(R.id.cl_atmosphere, 21);
        sViewsWithIds.put(R.id.iv_atmosphere_bg, 22);
        sViewsWithIds.put(R.id.iv_atmosphere, 23);
        sViewsWithIds.put(R.id.tv_atmosphere_des, 24);
        sViewsWithIds.put(R.id.cl_call, 25);
        sViewsWithIds.put(R.id.iv_call_bg, 26);
        sViewsWithIds.put(R.id.iv_call, 27);
        sViewsWithIds.put(R.id.tv_call_des, 28);
        sViewsWithIds.put(R.id.iv_music_bg, 29);
        sViewsWithIds.put(R.id.circle_music_progress, 30);
        sViewsWithIds.put(R.id.sv_audio, 31);
        sViewsWithIds.put(R.id.iv_mic_bg, 32);
        sViewsWithIds.put(R.id.circle_mic_progress, 33);
        sViewsWithIds.put(R.id.btn_music_add, 34);
        sViewsWithIds.put(R.id.btn_music_sub, 35);
        sViewsWithIds.put(R.id.btn_mic_add, 36);
        sViewsWithIds.put(R.id.btn_mic_sub, 37);
        sViewsWithIds.put(R.id.one, 38);
        sViewsWithIds.put(R.id.two, 39);
        sViewsWithIds.put(R.id.three, 40);
        sViewsWithIds.put(R.id.four, 41);
        sViewsWithIds.put(R.id.electronic_control, 42);
        sViewsWithIds.put(R.id.btn_again, 43);
        sViewsWithIds.put(R.id.btn_play, 44);
        sViewsWithIds.put(R.id.btn_next, 45);
        sViewsWithIds.put(R.id.btn_close, 46);
    }
    /**
     * Root container from bindings[0]; it appears in no sViewsWithIds entry, so it is reached only
     * through this field or the root view.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Collects 47 slots from root (46 mapped ids and the root) and hands the array to the second
     * constructor.
     */
    public PartyElectronicFrgBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must agree with sViewsWithIds: if a view at an index has another type, construction
     * throws ClassCastException.
     */
    public PartyElectronicFrgBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view slot is null because this layout maps no blur view, and view_bg_color
        // from bindings[11] is cast to ImageView and passed in the last slot, which the other
        // implementation leaves null.
        super(bindingComponent, root, 0
            , null
            , (ConstraintLayout) bindings[12]
            , (AppCompatButton) bindings[43]
            , (AppCompatButton) bindings[46]
            , (AppCompatButton) bindings[7]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[35]
            , (AppCompatButton) bindings[45]
            , (AppCompatButton) bindings[44]
            , (CirqueProgressView) bindings[33]
            , (CirqueProgressView) bindings[30]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[13]
            , (DjSongListView) bindings[8]
            , (ConstraintLayout) bindings[42]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[32]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[38]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (ScrollSVGAImageView) bindings[31]
            , (SurfaceView) bindings[3]
            , (AppCompatImageView) bindings[40]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[20]
            , (AppCompatImageView) bindings[39]
            , (ImageView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag used during mapBindings; setRootTag then ties the root view to
        // this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, replacing its all-ones value with 0x1 and
        // queuing the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the whole layout dirty; hasPendingBindings stays true from here until
                // executeBindings clears the value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same instance lock as the writers of mDirtyFlags, so the check reflects a flag
        // set on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and answers true for any variableId and any value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: localFieldCount is 0, so no observed object can make the
        // binding dirty.
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0, because there is nothing to push into the views;
     * hasPendingBindings is false again until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
