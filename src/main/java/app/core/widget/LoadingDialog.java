/*
 * Builds its layout in code in the constructor, a centred vertical column of spinner, text and
 * button, which callers reach through the public fields.
 */
package app.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A busy dialog: a spinner, a message and a close button (hidden until the caller shows it). */
public class LoadingDialog extends Dialog {
    public String message;
    public TextView messageView;
    public Button closeButton;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        root.addView(messageView);
        closeButton = new Button(context);
        // The platform's localized Cancel string labels the button.
        closeButton.setText(android.R.string.cancel);
        // GONE, not INVISIBLE, so the hidden button takes no space in the column.
        closeButton.setVisibility(View.GONE);
        root.addView(closeButton);
        setContentView(root);
    }
}
