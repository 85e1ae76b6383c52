/*
 * Toggles the selected flag of the tapped print requirement in the dialog's list and refreshes the
 * adapter. When the tag map holds "1" for the dialog's CPYQ_ID, every other entry is deselected
 * first.
 */
package app.pelvivex.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.dialog.SelectPrintRequireActivity;
import app.pelvivex.http.entity.PrintRequire;
import app.ui.theme.AppGlobals;

public class SelectPrintRequireItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectPrintRequireActivity activity;

    public SelectPrintRequireItemClickListener(SelectPrintRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The previous state is read before any clearing, so in single-select mode tapping a
        // selected entry leaves every entry deselected, and tapping another entry selects only
        // that one.
        boolean bBeforeSelected = SelectPrintRequireActivity.getRequires(activity).get(position).selected;
        // A missing key yields null and keeps multi-select behaviour, where each tap flips just
        // the tapped entry.
        String tag = AppGlobals.tagMap.get(SelectPrintRequireActivity.getCpyqId(activity));
        // flag "1": only one item may be selected, so clear the others first
        if (tag != null && tag.equals("1")) {
            for (int i = 0; i < SelectPrintRequireActivity.getRequires(activity).size(); i++) {
                SelectPrintRequireActivity.getRequires(activity).get(i).selected = false;
            }
        }
        SelectPrintRequireActivity.getRequires(activity).get(position).selected = !bBeforeSelected;
        SelectPrintRequireActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
