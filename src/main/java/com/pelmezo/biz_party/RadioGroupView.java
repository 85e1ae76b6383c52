/*
 * Makes the RadioButtons placed directly inside a ConstraintLayout act as one radio group,
 * unchecking the previous button whenever another is checked and reporting the checked id. The
 * constructor installs a hierarchy listener, so each direct RadioButton child is given an id if it
 * has none and is wired to one shared check listener as it is added. When a button fires, that
 * listener unchecks the previously checked button while the checking flag is set, so the unchecked
 * button's own event is ignored. It then records the new id through setCheckedId, which notifies
 * the OnCheckedIdChangeListener. Removing a button detaches the check listener from it.
 */
package com.pelmezo.biz_party;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public class RadioGroupView extends ConstraintLayout {

    /**
     * -1 (View.NO_ID) means nothing is checked; setCheckedId and CheckedChangeListener compare
     * against -1 directly.
     */
    public int checkedId = View.NO_ID;
    // when true, checkedChangeListener discards events
    public boolean checking = false;
    public OnCheckedIdChangeListener checkedIdListener;
    public ChildChangeListener hierarchyChangeListener;
    // tracks children radio buttons checked state
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public RadioGroupView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioGroupView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Listeners are installed during construction, before any child is added, so children
        // inflated from XML also pass through onChildViewAdded.
        initListeners();
    }

    /**
     * Notifies on every call. A new id is stored and reported, while the id already stored clears
     * the selection instead: with checkedId 5, id 5 reports -1 and id 7 reports 7.
     */
    private void setCheckedId(@IdRes int id) {
        boolean isIdChanged = id != checkedId;
        checkedId = id;
        if (isIdChanged) {
            if (checkedIdListener != null) {
                checkedIdListener.onCheckedIdChanged(this, checkedId);
            }
        } else {
            checkedId = -1;
            if (checkedIdListener != null) {
                checkedIdListener.onCheckedIdChanged(this, checkedId);
            }
        }
    }

    public @IdRes int getCheckedRadioButtonId() {
        return checkedId;
    }

    public final void initListeners() {
        checkedChangeListener = new CheckedChangeListener();
        hierarchyChangeListener = new ChildChangeListener();
        super.setOnHierarchyChangeListener(hierarchyChangeListener);
    }

    /**
     * Only RadioButtons are touched; a missing view or a view of another type is ignored.
     */
    public final void setChildChecked(int viewId, boolean isChecked) {
        View check = findViewById(viewId);
        if (check != null && check instanceof RadioButton) {
            ((RadioButton) check).setChecked(isChecked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedIdChangeListener listener){
        this.checkedIdListener = listener;
    }

    public class ChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
        /**
         * Optional listener that receives every add and remove after the group's own handling.
         */
        public ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // link direct RadioButton children to this group
            if (parent == RadioGroupView.this && child instanceof RadioButton) {
                int id = child.getId();
                // give a button without an id a generated one
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
                // A child that is already checked when added becomes the selection through the
                // normal check path, which unchecks any button checked before it.
                if (((RadioButton) child).isChecked() && id != checkedId) {
                    checkedChangeListener.onCheckedChanged((RadioButton) child, true);
                }
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == RadioGroupView.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // While the group is unchecking the previous button, that button's event arrives here
            // and is dropped, so it cannot overwrite checkedId.
            if (checking) {
                return;
            }
            checking = true;
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }
            checking = false;
            // isChecked is not read. Checking a different button selects it, while an event from
            // the button whose id is already stored, for example one unchecked in code, makes
            // setCheckedId clear the selection to -1.
            int id = buttonView.getId();
            setCheckedId(id);
        }

    }

    public interface OnCheckedIdChangeListener {
        void onCheckedIdChanged(RadioGroupView group, @IdRes int checkedId);
    }

}
