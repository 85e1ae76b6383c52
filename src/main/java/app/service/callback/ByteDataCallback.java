/*
 * Callback contract for receiving one chunk of data as a byte array.
 */
package app.service.callback;

public interface ByteDataCallback {

    void onData(byte[] buffer);
}
