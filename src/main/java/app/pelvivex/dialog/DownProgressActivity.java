/*
 * Shows a download progress bar and starts DownloadApkService, passing the "downUrl" extra as its
 * "url". The "md5" extra is only stored here and is read through getMd5Checksum. The static
 * visible and instance fields let other code see whether this screen is showing and reach it. Each
 * instance creates its own DownProgressHandler.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.DownProgressHandler;
import app.pelvivex.callback.FullscreenActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.pelvivex.food.R;
import app.pelvivex.http.DownloadApkService;

public class DownProgressActivity extends FullscreenActivity {
    /**
     * True from onResume until onDestroy; onPause does not reset it.
     */
    public static boolean visible = false;
    public static DownProgressActivity instance;
    public ProgressBar progressBar;
    public String downUrl;
    public String md5Checksum;
    public Handler handler = new DownProgressHandler(this);

    public static ProgressBar getProgressBar(DownProgressActivity activity) {
        return activity.progressBar;
    }

    public static String getMd5Checksum(DownProgressActivity activity) {
        return activity.md5Checksum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pelvivex_dialog_downprogress);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initViews();
        instance = this;
    }

    @Override
    public void onDestroy() {
        visible = false;
        // Cleared only if no newer instance has replaced it.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        visible = true;
        super.onResume();
    }

    // Activity Function ******************************************************************************

    public final void initViews() {
        downUrl = getIntent().getStringExtra("downUrl");
        md5Checksum = getIntent().getStringExtra("md5");
        //Init view
        progressBar = findViewById(R.id.pbDownLoad);
        //Start download process
        Intent intent = new Intent(this, DownloadApkService.class);
        intent.putExtra("url", downUrl);
        // Runs inside initViews, so the service starts before onCreate sets instance.
        startService(intent);
    }
}
