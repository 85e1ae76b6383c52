/*
 * Wraps Android runtime permission checks and requests. A request is built with with(activity),
 * requestCode and permissions, then sent by request(). Static helpers check grants, spot
 * permissions the system will not prompt for again, and open the app's settings page so the user
 * can grant them by hand.
 */
package com.pelmezo.lib_common.pad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests. Results come back through the activity's
 * onRequestPermissionsResult, which hands them to {@link #onRequestPermissionsResult}; the app
 * settings page comes back to onActivityResult with {@link #SETTINGS_REQUEST_CODE}.
 */
public class EasyPermission {
    public static final int SETTINGS_REQUEST_CODE = 16061;

    private final Activity activity;
    private int requestCode;
    /**
     * Starts empty, so calling request() without permissions() passes an empty array; requestCode
     * likewise defaults to 0.
     */
    private String[] permissions = new String[0];

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode, List<String> perms);

        void onPermissionDenied(int requestCode, List<String> perms);
    }

    private EasyPermission(Activity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        requestPermissions(activity, requestCode, permissions);
    }

    /**
     * True only if every permission is granted; with no permissions the loop never runs and the
     * answer is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when one of the permissions is denied and the system will no longer ask for it.
     */
    public static boolean isPermanentlyDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            // shouldShowRequestPermissionRationale is also false before the first request, so a
            // permission never asked for counts as permanently denied here too.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void openAppSettings(Context context) {
        // The package URI opens this app's own details page in system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Only an Activity can wait for a result; any other context needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Splits the result into granted and denied permissions and reports each non-empty list to the
     * receiver, when it is a PermissionCallback.
     */
    public static void onRequestPermissionsResult(Object receiver, int requestCode, String[] permissions, int[] grantResults) {
        // Receivers that do not implement PermissionCallback are ignored silently.
        if (!(receiver instanceof PermissionCallback)) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Bounded by both arrays so a shorter grantResults cannot throw; e.g. {CAMERA,
        // RECORD_AUDIO} with {GRANTED, DENIED} gives granted [CAMERA], denied [RECORD_AUDIO].
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        PermissionCallback callback = (PermissionCallback) receiver;
        // Granted is reported before denied, and an empty list makes no call, so empty result
        // arrays call neither method.
        if (!granted.isEmpty()) {
            callback.onPermissionGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionDenied(requestCode, denied);
        }
    }
}
