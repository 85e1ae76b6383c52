/*
 * Checked exception that carries only a message, with no code.
 */
package app.download.util;

public class TvException extends Exception {

    public TvException(String errorMsg) {
        super(errorMsg);
    }

}
