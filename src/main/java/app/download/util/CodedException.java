/*
 * Checked exception that carries an integer code next to its message, readable through the public
 * field or getCode.
 */
package app.download.util;

public class CodedException extends Exception {
    public int code;

    public CodedException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
