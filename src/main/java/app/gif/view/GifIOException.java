/*
 * Wraps a numeric GIF error code in an IOException: the constructor looks the code up among the
 * GifError constants and falls back to UNKNOWN when none matches, and getMessage joins that
 * constant's description with the optional detail text.
 */
package app.gif.view;

import java.io.IOException;

public class GifIOException extends IOException {

    public final GifError error;
    public final String description;

    public GifIOException(int errorCode, String error) {
        GifError errorType = null;
        for (GifError gifError : GifError.values()) {
            if (gifError.code == errorCode) {
                errorType = gifError;
                break;
            }
        }
        if (errorType == null) {
            errorType = GifError.UNKNOWN;
            errorType.code = errorCode;
        }
        this.error = errorType;
        this.description = error;
    }

    @Override
    public String getMessage() {
        // With no detail text, the message is only the error type's description.
        if (description == null) {
            return error.getDescription();
        }
        return error.getDescription() + ": " + description;
    }
}
