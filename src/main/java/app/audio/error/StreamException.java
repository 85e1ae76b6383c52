/*
 * Checked exception for stream failures, built from a status code and a message; the message
 * becomes the exception's detail message.
 */
package app.audio.error;

public class StreamException extends Exception {
    public StreamException(int statusCode, String message) {
        super(message);
    }

}
