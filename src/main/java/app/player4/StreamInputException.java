package app.player4;

/**
 * An input stream failed or ended before the bytes a feeder had to deliver.
 */
public class StreamInputException extends RuntimeException {
    public StreamInputException(String message) {
        super(message);
    }

    public StreamInputException(Throwable cause) {
        super(cause);
    }
}
