/*
 * Implements the settings binding over a 22-slot view array, wiring four clickable text views to a
 * BackListener through numbered click listeners. Construction maps the layout, casts each slot
 * into the base class fields, clears the mapping tags, builds the listeners and requests a first
 * full bind. The shared state is one long of dirty bits, read and written only under this object's
 * monitor; 0x2 asks executeBindings to attach the listeners, and 0x1 marks a presenter change. The
 * presenter itself is looked up only when a click arrives, in onItemClick, which tests it for null
 * separately in each case.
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

public class HomeFragmentSettingBindingPortImpl extends HomeFragmentSettingBinding implements ItemClickCallback {

    /**
     * Null: this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 5 through 21; the remaining slots 0 to 4 hold the root
        // and the four clickable text views, found through their tags rather than through this
        // map.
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
     * Each is a PositionClickListener carrying its own number, which reaches onItemClick as
     * sourceId.
     */
    @Nullable
    public final android.view.View.OnClickListener rebindClickListener;
    @Nullable
    public final android.view.View.OnClickListener scoreClickListener;
    @Nullable
    public final android.view.View.OnClickListener wifiClickListener;
    @Nullable
    public final android.view.View.OnClickListener bindClickListener;
    /**
     * -1L sets every bit until invalidateAll in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentSettingBindingPortImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The slot count 22 is one more than 21, the largest slot index used in sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public HomeFragmentSettingBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices line up with the base constructor's parameter list; a mismatched index and
        // cast fails at construction with ClassCastException. The 0 tells the base class there are
        // no observed fields.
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
        // These views carried tags for mapBindings; setting them to null removes those markers.
        this.tvBindHint.setTag(null);
        this.tvBindTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPadCodeTitle.setTag(null);
        this.tvRebind.setTag(null);
        // Puts this binding on the root view's tag so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // listeners
        rebindClickListener = new PositionClickListener(this, 2);
        scoreClickListener = new PositionClickListener(this, 4);
        wifiClickListener = new PositionClickListener(this, 1);
        bindClickListener = new PositionClickListener(this, 3);
        // Leaves dirtyFlags at 0x2 and schedules a rebind, so the listeners are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: any pending 0x1 is dropped, which changes nothing because
        // executeBindings never acts on 0x1 alone.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the presenter-only bit 0x1, which produces no
     * view changes.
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
        // Returns true only for BR.presenter; other ids leave the binding untouched and return
        // false. A non-null value of the wrong type throws ClassCastException at the cast.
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
        // mPresenter is set before the rebind is requested; clicks read it directly, so the new
        // presenter applies at once.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for the presenter property, then asks for a rebind that,
        // with only 0x1 set, just clears the flags.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 no observable objects are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so updates that race with this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x2 and sets all four listeners; a pass
        // after setPresenter sees only 0x1 and does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            // tvBindHint goes to 4, tvBindTitle to 3, tvPadCodeTitle to 1, and tvRebind to 2.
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
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter
        BackListener presenter = mPresenter;

        // The presenter was read once into a local above, so each case tests and calls the same
        // reference even if mPresenter changes meanwhile. A null presenter, or a sourceId other
        // than 1 to 4, results in no call.
        switch(sourceId) {
            case 4: {
                // Source 4, from tvBindHint, calls onSelect.
                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {
                    presenter.onSelect();
                }
                break;
            }
            case 1: {
                // Sources 1 and 2 both call onBack, so a tap on tvPadCodeTitle and a tap on
                // tvRebind have the same effect.
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter.onBack();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 3: {
                // Source 3, from tvBindTitle, calls onClear.
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.onClear();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
