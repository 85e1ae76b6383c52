/*
 * Callback that receives a string value and a flag saying whether it is valid; BrandingState keeps
 * one.
 */
package app.branding.callback;

public interface ResultCallback {
    void onResult(String value, boolean isValid);
}
