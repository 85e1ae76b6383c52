package app.player4;

/**
 * Takes bytes fed to it and answers how many it took, or a negative number when it can take no
 * more.
 */
public interface ByteConsumer {
    int consume(byte[] buffer, int offset, int length);
}
