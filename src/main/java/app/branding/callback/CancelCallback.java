/*
 * Single-method callback that signals a cancellation; BrandingState keeps one as its listener.
 */
package app.branding.callback;

public interface CancelCallback {
    void onCancel();
}
