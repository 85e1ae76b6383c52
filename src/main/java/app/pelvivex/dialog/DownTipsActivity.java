/*
 * Shows the current and latest version numbers, then confirms the update at once without user
 * input. initViews hides both buttons and calls confirmButton.callOnClick. That call returns
 * RESULT_OK with "down" set to "ok", plus the download URL and md5 taken from the launching
 * intent. The cancel path would instead return "down" set to "cancel".
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;
import app.ui.theme.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.pelvivex.food.R;

public class DownTipsActivity extends FullscreenActivity implements View.OnClickListener {
    public Button cancelButton;
    public Button confirmButton;
    /**
     * True from onResume until onDestroy.
     */
    public static boolean visible = false;
    public String downUrl;
    public String md5Checksum;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pelvivex_dialog_downtips);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initViews();
    }

    @Override
    public void onDestroy() {
        visible = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        visible = true;
        super.onResume();
    }

    // Activity Function ******************************************************************************

    public final void initViews() {
        cancelButton = findViewById(R.id.btnCancelUpdate);
        confirmButton = findViewById(R.id.btnConfirmUpdate);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        TextView txtDescription = findViewById(R.id.txtVerDescript);
        Intent intent = getIntent();
        downUrl = intent.getStringExtra("downUrl");
        md5Checksum = intent.getStringExtra("md5");
        int currentVersionCode = intent.getIntExtra("curVer", 0);
        // A missing version extra defaults to 0; for example, curVer 3 and newVer 4 show V3 and
        // V4, while missing extras show V0.
        int latestVersionCode = intent.getIntExtra("newVer", 0);
        String versionDescrip = "当前版本V" + Integer.toString(currentVersionCode) + ",最新版本V"
                + Integer.toString(latestVersionCode);
        txtDescription.setText(versionDescrip);
        cancelButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        // callOnClick runs onClick right away, so the activity sets its result and finishes during
        // onCreate unless AppUtils.isDoubleClick returns true.
        confirmButton.callOnClick();
    }

    @Override
    public void onClick(View view) {
        // Applies to both buttons, including the automatic click from initViews.
        if (AppUtils.isDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.btnCancelUpdate) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("down", "cancel");
            // The extras are added to the launching intent, which is then returned as result data.
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.btnConfirmUpdate) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("down", "ok");
            bundle.putString("downUrl", downUrl);
            bundle.putString("md5", md5Checksum);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
