package app.player4;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Puts a song's decryption in front of a data source. On open it reads the head of the medium: a
 * stored song starts with the crypt head that saving it added, which is then skipped and its
 * bytes decrypted as they are read; any other medium is passed through as it is. Streams without
 * a size (multicast) are never checked.
 */
public class DataSourceWrapper implements CallbackDataSource {
    private static final int HEAD_LENGTH = 128 + 512;

    private final CallbackDataSource source;
    private final int[] proxy;
    private StreamDecryptor decryptor;
    private boolean encrypted;
    private long headLength;

    public DataSourceWrapper(CallbackDataSource source) {
        this(source, null);
    }

    public DataSourceWrapper(CallbackDataSource source, int[] proxy) {
        this.source = source;
        this.proxy = proxy;
    }

    @Override
    public int open(String path) throws IOException {
        int ret = source.open(path);
        if (ret < 0 || source.getSize() >= Integer.MAX_VALUE) {
            return ret;
        }
        byte[] head = new byte[HEAD_LENGTH];
        int filled = 0;
        while (filled < head.length) {
            int n = source.read(head, filled, head.length - filled);
            if (n <= 0) {
                break;
            }
            filled += n;
        }
        decryptor = new StreamDecryptor();
        AtomicInteger offset = new AtomicInteger(0);
        if (filled == head.length) {
            decryptor.process(head, offset);
        }
        encrypted = decryptor.isCancelled();
        headLength = offset.get();
        source.seek(headLength);
        return ret;
    }

    @Override
    public int read(byte[] data, int offset, int size) throws IOException {
        int n = source.read(data, offset, size);
        if (n > 0 && encrypted) {
            decryptor.decryptChunk(data, offset, n);
        }
        return n;
    }

    @Override
    public long seek(long pos) throws IOException {
        long ret = source.seek(pos + headLength);
        if (encrypted) {
            decryptor.seekTo(pos);
        }
        return ret < 0 ? ret : ret - headLength;
    }

    @Override
    public long getSize() {
        long size = source.getSize();
        return size > headLength ? size - headLength : size;
    }

    @Override
    public void close() throws IOException {
        source.close();
        if (decryptor != null) {
            decryptor.release();
            decryptor = null;
        }
    }

    @Override
    public String name() {
        return source.name();
    }
}
