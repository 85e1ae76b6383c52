/*
 * Concrete settings binding that maps the inflated layout into a 22-slot array, exposes the views
 * through the abstract base, and turns clicks on four text views into BackListener calls. The
 * constructor casts slots into fields, creates one PositionClickListener per clickable view with
 * this object as callback, then invalidates everything. A long bit set guarded by the object's
 * lock records pending work: bit 0x2 means a full rebind, bit 0x1 a new presenter. executeBindings
 * attaches the listeners on a full rebind, and onItemClick reads mPresenter at click time, so
 * changing the presenter needs no reattachment.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

import com.pelmezo.biz_centerControl.BR;
import app.lyric.click.PositionClickListener;
import app.lyric.click.PositionClickListener.ItemClickCallback;
import app.touch.BackListener;

public class HomeFragmentSettingBindingImpl extends HomeFragmentSettingBinding implements ItemClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are slots 5 to 21 of the bindings array; slots 0 to
        // 4 (the root and four clickable text views) are not listed and are found through view
        // tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_score, 5);
        sViewsWithIds.put(R.id.tv_score_desc, 6);
        sViewsWithIds.put(R.id.tv_score_hint, 7);
        sViewsWithIds.put(R.id.cb_score, 8);
        sViewsWithIds.put(R.id.view_divide_one, 9);
        sViewsWithIds.put(R.id.cl_bind, 10);
        sViewsWithIds.put(R.id.tv_bind_desc, 11);
        sViewsWithIds.put(R.id.tv_bind_hint, 12);
        sViewsWithIds.put(R.id.tv_rebind, 13);
        sViewsWithIds.put(R.id.view_divide_two, 14);
        sViewsWithIds.put(R.id.cl_wifi, 15);
        sViewsWithIds.put(R.id.tv_wifi_desc, 16);
        sViewsWithIds.put(R.id.tv_wifi_name, 17);
        sViewsWithIds.put(R.id.tv_wifi_pwd, 18);
        sViewsWithIds.put(R.id.view_divide_three, 19);
        sViewsWithIds.put(R.id.iv_box_qrcode, 20);
        sViewsWithIds.put(R.id.tv_pad_code_title, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener is bound at construction to a fixed number that comes back to onItemClick as
     * sourceId.
     */
    @Nullable
    public final android.view.View.OnClickListener scoreClickListener;
    @Nullable
    public final android.view.View.OnClickListener rebindClickListener;
    @Nullable
    public final android.view.View.OnClickListener bindClickListener;
    @Nullable
    public final android.view.View.OnClickListener wifiClickListener;
    /**
     * Bit set of pending work; every bit starts set, and the constructor's invalidateAll narrows
     * it to 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * 22 is the slot count: the root at 0 plus slots up to the highest mapped index, 21.
     */
    public HomeFragmentSettingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public HomeFragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; slot 0, the root, is not passed
        // but kept as rootLayout below. The 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.pelmezo.lib_common.global.view.QRCodeImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that marked these views for mapping.
        this.tvBindHint.setTag(null);
        this.tvBindTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPadCodeTitle.setTag(null);
        this.tvRebind.setTag(null);
        // Stores this binding on the root view's tag, the link DataBindingUtil.getBinding uses to
        // find it.
        setRootTag(root);
        // listeners
        scoreClickListener = new PositionClickListener(this, 4);
        rebindClickListener = new PositionClickListener(this, 2);
        bindClickListener = new PositionClickListener(this, 3);
        wifiClickListener = new PositionClickListener(this, 1);
        // Leaves bit 0x2 set so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never acts on 0x1
        // alone, so nothing is lost.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x1 right after setPresenter, even though that bit
     * leads to no view update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is recognised; for any other id nothing changes and false is
        // returned. A non-null value that is not a BackListener throws ClassCastException at the
        // cast.
        if (BR.presenter == variableId) {
            setPresenter((BackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BackListener Presenter) {
        // The field is written before the flag and rebind, so the very next click sees the new
        // presenter even if no rebind has run yet.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Nothing is observed (local field count 0), so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, then used outside it, so a setPresenter
        // arriving meanwhile sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation rewires listeners. Trace: construction leaves 0x2, so the first
        // pass sets all four; a later setPresenter leaves 0x1, so the next pass only clears the
        // flags.
        if ((dirtyFlags & 0x2L) != 0) {
            // Routing: tvBindHint to source 4, tvBindTitle to 3, tvPadCodeTitle to 1, tvRebind to
            // 2.
            this.tvBindHint.setOnClickListener(this.scoreClickListener);
            this.tvBindTitle.setOnClickListener(this.bindClickListener);
            this.tvPadCodeTitle.setOnClickListener(this.wifiClickListener);
            this.tvRebind.setOnClickListener(this.rebindClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        BackListener presenter = mPresenter;

        // mPresenter was copied to a local once, so a concurrent setPresenter(null) cannot clear
        // it between the null test and the call. With a null presenter every click is ignored, and
        // a sourceId outside 1 to 4 matches no case.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Example: a tap on tvRebind arrives as sourceId 2 and calls onBack, the same call a
            // tap on tvPadCodeTitle (source 1) makes.
            switch(sourceId) {
                case 4: {
                    presenter.onSelect();
                    break;
                }
                case 3: {
                    presenter.onClear();
                    break;
                }
                case 2: {
                    presenter.onBack();
                    break;
                }
                case 1: {
                    presenter.onBack();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
