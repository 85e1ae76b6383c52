/*
 * Alert popup with an optional title and message and up to two buttons, built through Builder and
 * Params or the constructor directly. The constructor makes it focusable and non-cancelable and
 * applies the animation and touch options before any window exists, so they take effect when
 * showAt builds the window. A static weak reference tracks the alert last shown: show dismisses
 * that alert first, onViewCreated records the new one, and onDismiss clears the record only if it
 * still points to this alert. Each button click runs the caller's listener and then closes the
 * alert.
 */
package app.core.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelmezo.lib_common.R;

import java.lang.ref.WeakReference;

public class AlertPopupView extends AbsPopupView {

    /**
     * Builder options with defaults: the popup_alert layout, animation off, touchable on and
     * gravity 0. Texts and listeners start null.
     */
    public static class Params {

        public CharSequence title;

        public CharSequence message;

        public CharSequence positiveText;

        public CharSequence negativeText;

        public View.OnClickListener positiveListener;

        public View.OnClickListener negativeListener;

        public int layoutId = R.layout.popup_alert;

        public boolean animationEnabled = false;

        public boolean touchable = true;

        public int gravity;

    }

    public static class Builder {

        public Params params = new Params();

        /**
         * Copies params at the moment of the call, so later builder changes do not affect an alert
         * already built. Calling build twice gives two alerts with the same settings.
         */
        public AlertPopupView build(Context context) {
            return new AlertPopupView(context,
                    params.title,
                    params.message,
                    params.positiveText,
                    params.negativeText,
                    params.positiveListener,
                    params.negativeListener,
                    params.layoutId,
                    params.animationEnabled,
                    params.touchable,
                    params.gravity
            );
        }

        /**
         * layoutId, animationEnabled, touchable and gravity have no builder methods. They are set
         * through the public params field.
         */
        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }
    }

    public final CharSequence title;

    public final CharSequence message;

    public final CharSequence positiveText;

    public final CharSequence negativeText;

    public final View.OnClickListener positiveListener;

    public final View.OnClickListener negativeListener;

    public final int layoutId;

    /**
     * Stores the constructor's gravity, and getGravity returns it. The inherited gravity field
     * keeps its default of 0.
     */
    public final int gravity2;

    /**
     * Weak, so recording an alert here does not keep it reachable after it is otherwise dropped.
     */
    public static WeakReference<AlertPopupView> currentAlert;

    public AlertPopupView(Context context,
                          CharSequence title,
                          CharSequence message,
                          CharSequence positiveText,
                          CharSequence negativeText,
                          View.OnClickListener positiveListener,
                          View.OnClickListener negativeListener,
                          int layoutId,
                          boolean animationEnabled,
                          boolean touchable,
                          int gravity) {

        super(context);

        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.layoutId = layoutId;

        this.gravity2 = gravity;

        // No window exists yet, so these calls only set the fields that showAt later copies into
        // the window.
        setFocusable(true);

        setCancelable(false);

        setAnimationEnabled(animationEnabled);

        setTouchable(touchable);
    }

    @Override
    public int getGravity() {
        return gravity2;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        View contentView = inflater.inflate(layoutId, container, false);

        TextView titleTextView = contentView.findViewById(R.id.tv_alert_title);
        TextView messageTextView = contentView.findViewById(R.id.tv_alert_msg);

        // Title and message views are optional in the layout; a missing one is skipped.
        if (titleTextView != null) {

            titleTextView.setText(title);
        }

        if (messageTextView != null) {

            messageTextView.setText(message);
        }

        // The buttons are used without null checks, so any layoutId must contain both btn_negative
        // and btn_positive.
        Button negativeButton = contentView.findViewById(R.id.btn_negative);

        // Example: with negativeText "" and no listener, the button is hidden. With a listener but
        // empty text, it is still shown, just without a label.
        if (TextUtils.isEmpty(negativeText) && negativeListener == null) {

            negativeButton.setVisibility(View.GONE);

        } else {

            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            // The caller's listener runs before dismiss, so the alert closes after the listener
            // returns.
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }

                    dismiss();
                }
            });
        }

        Button positiveButton = contentView.findViewById(R.id.btn_positive);

        if (TextUtils.isEmpty(positiveText) && positiveListener == null) {

            positiveButton.setVisibility(View.GONE);

        } else {

            positiveButton.setVisibility(View.VISIBLE);

            positiveButton.setText(positiveText);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }

                    dismiss();
                }
            });
        }

        return contentView;
    }

    @Override
    public void onViewCreated() {

        // Recorded after each show, so currentAlert always names the alert shown last through this
        // class.
        currentAlert = new WeakReference<>(this);
    }

    @Override
    public void onDismiss() {

        // The identity check stops an older alert's late dismissal from clearing a newer alert's
        // record.
        if (currentAlert != null && currentAlert.get() == this) {

            currentAlert = null;
        }
    }

    @Override
    public void show() {

        // If the recorded alert is this one, it is dismissed and then rebuilt with fresh views by
        // super.show().
        if (currentAlert != null) {

            AlertPopupView alert = currentAlert.get();

            if (alert != null) {

                alert.dismiss();
            }
        }

        super.show();
    }

    /**
     * These repeat the base defaults, so an alert shows centred with no anchor. Only getGravity
     * differs, returning gravity2.
     */
    @Override
    public View createAnchorView() {
        return null;
    }

    @Override
    public int getWindowGravity() {
        return 0;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }
}
