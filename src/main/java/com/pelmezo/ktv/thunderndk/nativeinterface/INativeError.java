/*
 * Callback through which an integer error ID is handed to an implementer.
 */
package com.pelmezo.ktv.thunderndk.nativeinterface;

public interface INativeError {
    public void showError(int errID);
}
