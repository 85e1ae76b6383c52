/*
 * Closes the scan registration screen. Message 1 first sets RESULT_OK with the activity's own
 * launch intent, then runs into message 2, which only finishes; other codes are ignored.
 */
package app.pelvivex.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.ScanRegDeviceActivity;

public class ScanRegDeviceHandler extends Handler {
    public final ScanRegDeviceActivity activity;

    public ScanRegDeviceHandler(ScanRegDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                Intent intent = activity.getIntent();
                activity.setResult(Activity.RESULT_OK, intent);
                // falls through to finish
            case 2:
                // Message 2 alone finishes without setting a result, so the caller receives
                // whatever was set before, by default RESULT_CANCELED.
                activity.finish();
            default:
                // ignore
        }
    }
}
