/*
 * Shows a full-screen message with a single OK button, set up from the intent extras "type",
 * "align", "message" and "remainTime". The type picks the text colour from the global theme. A
 * positive remainTime stores a value and posts message 1 to an AlertActivityHandler bound to this
 * activity. Pressing OK cancels any queued message 1 and posts message 2, so the handler decides
 * how the dialog ends. The static accessors let code outside the class read and set these fields.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.AlertActivityHandler;
import app.pelvivex.callback.FullscreenActivity;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.pelvivex.food.R;

public class AlertActivity extends FullscreenActivity implements View.OnClickListener {
    public int type;
    public TextView messageView;
    public TextView okButton;
    public Handler handler = new AlertActivityHandler(this);
    /**
     * Stays 0 unless the "remainTime" extra is positive; in that case it holds that extra plus
     * one.
     */
    public int remainTime = 0;

    public static int getRemainTime(AlertActivity activity) {
        return activity.remainTime;
    }

    public static int setRemainTime(AlertActivity activity, int remainTime) {
        activity.remainTime = remainTime;
        return remainTime;
    }

    public static TextView getOkButton(AlertActivity activity) {
        return activity.okButton;
    }

    public static int getType(AlertActivity activity) {
        return activity.type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation and status bars in sticky immersive mode before the layout is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        setContentView(R.layout.pelvivex_dialog_alert);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initViews() {
        type = getIntent().getIntExtra("type", 0);
        // A missing "align" extra falls back to Gravity.CENTER.
        int gravity = getIntent().getIntExtra("align", Gravity.CENTER);
        int timeout = getIntent().getIntExtra("remainTime", 0);
        okButton = findViewById(R.id.btnOk);
        okButton.setOnClickListener(this);

        messageView = findViewById(R.id.txtMsg);
        messageView.setGravity(gravity);
        messageView.setText(getIntent().getStringExtra("message"));

        // Types 0 and 1 use subColor and types 2 and 3 use mainColor; any other value keeps the
        // layout's own text colour.
        switch (type) {
            case 0:
            case 1:
                messageView.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
                break;
            case 2:
            case 3:
                messageView.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
                break;
        }

        if (timeout > 0) {
            // Stored one above the requested value before message 1 is posted; for example, an
            // extra of 5 stores 6.
            remainTime = timeout + 1;
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnOk) {
            // Removing any queued message 1 first stops it from being handled after OK has been
            // pressed.
            handler.removeMessages(1);
            handler.sendEmptyMessage(2);
        }
    }
}
