/*
 * Single-method hook that lets a holder attach a click listener to some view.
 */
package app.renlevio;

import android.view.View;

public interface OnClickSetter {
    void setOnClickListener(View.OnClickListener listener);
}
