package app.player4;

import java.io.IOException;

/**
 * Byte source a player reads a medium through: a file, an HTTP stream, a multicast group or a
 * cache in front of one of them. Positions are byte offsets in the medium.
 */
public interface CallbackDataSource {

    /**
     * Opens the medium at path; a negative result means it could not be opened.
     */
    int open(String path) throws IOException;

    /**
     * Reads up to size bytes into data at offset; -1 at the end of the medium.
     */
    int read(byte[] data, int offset, int size) throws IOException;

    /**
     * Moves to pos and returns the position reached.
     */
    long seek(long pos) throws IOException;

    long getSize();

    void close() throws IOException;

    default String name() {
        return getClass().getSimpleName();
    }

    default String getDescription() {
        return name();
    }

    default String getUri() {
        return null;
    }

    default String getMimeType() {
        return null;
    }
}
