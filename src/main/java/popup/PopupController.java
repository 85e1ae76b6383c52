/*
 * Operations a popup controller exposes: show, dismiss, visibility query, back-press handling,
 * reset, restoring from a Bundle and setting a dismiss listener.
 */
package popup;

import android.os.Bundle;

import com.pelmezo.lib_common.global.pop.PopupWindow;

public interface PopupController {

    void reset();

    void setListener2(PopupWindow.DismissListener listener);

    void restoreState(Bundle bundle);

    boolean onBackPressed();

    void dismiss();

    boolean isShowing();

    void show();
}
