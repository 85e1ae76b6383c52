package app.util2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * Search boxes typed into by the box's own soft keyboards: no system keyboard, no copy/paste menu.
 */
public class EditTextUtils {

    /** Long press selects nothing and no text-selection menu opens. */
    public static void disableLongClickSelection(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /** The box's keyboard types into it: the system keyboard stays hidden, and no selection menu. */
    public static void init(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        disableLongClickSelection(editText);
    }
}
