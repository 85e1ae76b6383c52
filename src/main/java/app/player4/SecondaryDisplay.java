/*
 * Shows views on an Android Presentation placed on either the first or the second display reported
 * by DisplayManager. The constructor picks the display and creates the presentation once with a
 * 1280x720 layer. show2 and dismiss2 then post the show or dismiss to the UI thread and keep the
 * showing flag in step. The dismiss listener also clears that flag.
 */
package app.player4;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.Logger;

import java.util.ArrayList;

/**
 * DisplayManager and Presentation need API 17, which this annotation declares.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class SecondaryDisplay {

    public static final String TAG = "i7";
    public Context context;
    /**
     * Set on the UI thread by show2 and cleared by dismiss2 or by any dismissal seen by the
     * listener.
     */
    public boolean showing;
    public DisplayPresentation presentation;

    /**
     * With no displays, or with secondary set and only one display, no presentation is created,
     * and show2 and dismiss2 only log an error.
     */
    public SecondaryDisplay(Context context, int layer, boolean secondary) {
        this.context = context;
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = manager.getDisplays();
        if (displays.length==0){
            Logger.error("Error! displays number is 0");
            return;
        }

        // Index 1 is taken as the secondary display, index 0 as the default one.
        if (secondary) { // check default display#1
            if (1 < displays.length) {
                createPresentation(displays[1], layer);
            } else {
                Logger.error("display#1 does not exist");
            }
        } else { // current default display
            createPresentation(displays[0], layer);
        }
    }

    /**
     * Synchronized together with the null check, so at most one presentation is created per
     * instance; its layer covers a fixed 1280x720 area at the origin.
     */
    public final synchronized void createPresentation(Display splitDisplay, int layer) {
        if (presentation != null) return;

        presentation = new DisplayPresentation(context, splitDisplay);
        presentation.setOnDismissListener(dismissListener);
        presentation.setupLayer(layer, 0, 0, 1280, 720);
    }

    /**
     * Needs a created presentation.
     */
    public void setViews(ArrayList<View> views) {
        presentation.setViews(views);
    }

    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            showing = false;
            Log.e(TAG, "onDismiss");
        }
    };

    public void dismiss2(){
        if (presentation == null) {
            Logger.error("display is null");
            return;
        }
        // Posted to the UI thread, so the log line below can appear before the dismissal runs.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                presentation.dismiss();
                showing = false;
                Logger.debug("dismiss");
            }
        });
        Logger.debug("dismiss display ");
    }
    public void show2(){
        if (presentation == null) {
            Logger.error("display is null");
            return;
        }
        // Posted to the UI thread; showing becomes true only when the show has run.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                presentation.show();
                showing = true;
            }
        });
        Logger.debug("show display ");

    }

}
