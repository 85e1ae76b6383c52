package struct;

/**
 * Thrown when an object cannot be filled from the struct bytes.
 */
public class StructException extends Exception {

    public StructException(String message) {
        super(message);
    }

    public StructException(String message, Throwable cause) {
        super(message, cause);
    }
}
