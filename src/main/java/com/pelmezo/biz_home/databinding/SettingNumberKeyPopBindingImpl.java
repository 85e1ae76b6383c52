/*
 * Attaches click listeners to eleven views of a layout and sends each click to the `source` of the
 * current `SongInfo` model. The constructor maps the views and creates one `PositionClickListener`
 * per view, each with a fixed id. `executeBindings` sets those listeners on the views. A click
 * comes back through `onItemClick`, which reads `mModel` at that moment. If both the model and its
 * `source` are non-null, it calls `source.onProgress` with a value from 0 to 9, or
 * `source.onStarted`. `setModel` only swaps the model reference and schedules a pass; no view
 * content is filled from the model. `mDirtyFlags`, guarded by `synchronized(this)`, holds the
 * pending work: bit 0x1 for a model change and bit 0x2 for a full refresh.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

import app.home.dialog.HomeConstants;
import app.lyric.click.PositionClickListener;
import app.lyric.model.SongInfo;
import app.touch.SlideCallback;

/**
 * Implements `ItemClickCallback` so that this object can be handed to each `PositionClickListener`
 * built in the constructor; `onItemClick` switches on the same ids those listeners are built with.
 */
public class SettingNumberKeyPopBindingImpl extends SettingNumberKeyPopBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null because there are no included layouts to map; it is passed to `mapBindings` unchanged.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the slot in the bindings array where `mapBindings` places that
     * view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 12 to 14 are filled by resource id. Slots 0 to 11 are not in this table, and
        // the constructor reads them by index as the root and the clickable views.
        sViewsWithIds.put(R.id.setting_cancel, 12);
        sViewsWithIds.put(R.id.setting_confirm, 13);
        sViewsWithIds.put(R.id.input_result, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * `mboundView2` to `mboundView11` are the clickable views from the binding slots of the same
     * number; `mboundView0` is the root from slot 0.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView9;
    /**
     * Each `mCallbackN` wraps this object with a fixed click id. The N in the field name is not
     * that id, so go by the constructor: for example, `mCallback4` carries id 10 and `mCallback10`
     * carries id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    // Track pending bindings.
    public long mDirtyFlags = -1;

    public SettingNumberKeyPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: 0 to 11 for the root and clickable views, plus 12, 13 and 14 from
        // `sViewsWithIds`. A smaller count would make the highest-index cast below throw
        // `ArrayIndexOutOfBoundsException`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SettingNumberKeyPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14, 12, 13 and 1 go to the base class in that order. The 0 is the number of
        // observable local fields tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // The cast fixes the widget type each slot must hold; a layout that puts another widget
        // type in a slot fails here with `ClassCastException`.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping frees it on the view; the same is done for each clickable
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // `thirdButton` is inherited from the base binding and is the view that gets the id 1
        // listener in `executeBindings`.
        this.thirdButton.setTag(null);
        // Links this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 10);
        // This id is what `onItemClick` switches on. Ids 1 to 10 pass the id minus one to
        // `source.onProgress`, and id 11 calls `source.onStarted`. For example, `mCallback9`
        // carries id 5 and so ends in `onProgress(4)`.
        mCallback5 = new PositionClickListener(this, 11);
        mCallback6 = new PositionClickListener(this, 9);
        mCallback3 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback9 = new PositionClickListener(this, 5);
        mCallback7 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 4);
        mCallback10 = new PositionClickListener(this, 1);
        mCallback11 = new PositionClickListener(this, 2);
        // Runs after every listener field is assigned, so the first pass never reads an unset
        // listener; bit 0x2 makes that pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed, so a pending 0x1 bit is replaced;
                // `executeBindings` acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Asks the data binding library to run `executeBindings` later instead of binding on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: from the initial -1 until the first pass, and again after
            // `setModel` or `invalidateAll` until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id equal to `HomeConstants.STATE_ACTIVE` is accepted. Its value must
        // be a `SongInfo` or null; any other type fails the cast with `ClassCastException`. Any
        // other id changes nothing and makes the method return false.
        if (HomeConstants.STATE_ACTIVE == variableId) {
            setModel((SongInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SongInfo Model) {
        // The model is read only when a click arrives, so a new model takes effect on the next
        // click without any view being redrawn.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model change. It is set under the same lock that `executeBindings`
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the `STATE_ACTIVE` property changed.
        notifyPropertyChanged(HomeConstants.STATE_ACTIVE);
        // A pass started only by this call has just bit 0x1 set, so it leaves the views as they
        // are.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is never a field change to handle, so this
        // always reports none.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a flag set while this pass runs is
        // kept for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh (bit 0x2), which happens at construction
        // and after each `invalidateAll`.
        if ((dirtyFlags & 0x2L) != 0) {

            // `mboundViewN` gets the listener with id N; for example, `mboundView10` gets
            // `mCallback4` (id 10) and `mboundView2` gets `mCallback11` (id 2). `thirdButton` gets
            // id 1.
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback6);
            this.thirdButton.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg) {
        // Each case reads `mModel` into a local and checks it, then reads `mModel` again and takes
        // `source` from that second copy. If either the model or its `source` is null, the click
        // is dropped. Ids outside 1 to 11 match no case and do nothing.
        switch(id) {
            // Id 1, from `thirdButton`, sends 0.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        // `source` is taken from the second copy, `model1`, not from the first
                        // local `model`.
                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    // The flag stays false when `model1` or its `source` is null, so `onProgress`
                    // is only reached with a non-null source.
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(0);
                    }
                }
                break;
            }
            // Id 10, from `mboundView10`, sends 9, the highest value passed to `onProgress`.
            case 10: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(9);
                    }
                }
                break;
            }
            // Id 11, from the image button `mboundView11`, is the only case that calls `onStarted`
            // instead of `onProgress`.
            case 11: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onStarted();
                    }
                }
                break;
            }
            // Ids 2 to 9 follow the same pattern, each passing its id minus one; id 2 from
            // `mboundView2` sends 1.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(1);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(2);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(3);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(4);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(5);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(6);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(7);
                    }
                }
                break;
            }
            // Id 9, from `mboundView9`, sends 8.
            case 9: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SongInfo model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.source != null
                    boolean modelSourceJavaLangObjectNull = false;
                    // model.source
                    SlideCallback modelSource = null;
                    // model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // model
                    SongInfo model1 = mModel;


                    modelJavaLangObjectNull1 = (model1) != (null);
                    if (modelJavaLangObjectNull1) {


                        modelSource = (model1).source;

                        modelSourceJavaLangObjectNull = (modelSource) != (null);
                    }
                    if (modelSourceJavaLangObjectNull) {



                        modelSource.onProgress(8);
                    }
                }
                break;
            }
        }
    }
}
