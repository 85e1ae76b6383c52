package app.player4;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A local file that is filled piece by piece, with the ranges already written ("breakpoints")
 * kept beside it in path + ".bp", so a later run resumes where the last one stopped. A reader can
 * read the file while it is being filled: a read waits until the bytes it asks for are there.
 */
public class BreakpointFile {
    private static final String TAG = "BreakpointFile";
    private static final long READ_WAIT_MS = 10000;

    private String path;
    private long fileSize;
    private RandomAccessFile file;
    private int initStatus = -1;
    /**
     * Written ranges as {start, end} pairs, sorted and not touching each other.
     */
    private final ArrayList<long[]> ranges = new ArrayList<>();
    private long downloadPos;
    private long readPos;
    private volatile boolean closed;

    /**
     * Opens (creating it when missing) the file of size bytes at path and loads its saved ranges.
     * getInitStatus() then reports 0, or -1 when the file could not be opened.
     */
    public synchronized void init(String path, int size) {
        this.path = path;
        this.fileSize = size;
        closed = false;
        try {
            file = new RandomAccessFile(path, "rw");
            if (file.length() < size) {
                file.setLength(size);
            }
            loadBreakpoints();
            downloadPos = getToDownloadPos();
            initStatus = 0;
        } catch (IOException e) {
            Logger.error(TAG, "init " + path + " failed: " + e);
            initStatus = -1;
        }
    }

    public void open(String path, int size) {
        init(path, size);
    }

    public int getInitStatus() {
        return initStatus;
    }

    public String getPath() {
        return path;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileLength() {
        return fileSize;
    }

    /**
     * The first byte not written yet, counted from the start; the file size when it is complete.
     */
    public synchronized int getToDownloadPos() {
        if (ranges.isEmpty() || ranges.get(0)[0] > 0) {
            return 0;
        }
        return (int) Math.min(ranges.get(0)[1], fileSize);
    }

    public int getSavedLength() {
        return getToDownloadPos();
    }

    /**
     * Moves the point the next written bytes are counted from.
     */
    public synchronized void setDownloadPos(int pos) {
        downloadPos = pos;
    }

    /**
     * Keeps only the first length bytes as written, and goes on from there.
     */
    public synchronized void setSavedLength(int length) {
        ranges.clear();
        if (length > 0) {
            ranges.add(new long[]{0, length});
        }
        downloadPos = length;
    }

    /**
     * Counts length bytes from the download point as written.
     */
    public synchronized void addDownloaded(int length) {
        if (length <= 0) {
            return;
        }
        addRange(downloadPos, downloadPos + length);
        downloadPos += length;
        notifyAll();
    }

    public void addSavedLength(int length) {
        addDownloaded(length);
    }

    private void addRange(long start, long end) {
        long[] merged = {start, end};
        ArrayList<long[]> result = new ArrayList<>();
        for (long[] r : ranges) {
            if (r[1] < merged[0] || r[0] > merged[1]) {
                result.add(r);
            } else {
                merged[0] = Math.min(merged[0], r[0]);
                merged[1] = Math.max(merged[1], r[1]);
            }
        }
        result.add(merged);
        result.sort((a, b) -> Long.compare(a[0], b[0]));
        ranges.clear();
        ranges.addAll(result);
    }

    /**
     * Where fetching has to go on for a reader at pos: pos itself, or the end of the written range
     * that holds it.
     */
    public synchronized int findSeekPos(int pos) {
        for (long[] r : ranges) {
            if (pos >= r[0] && pos < r[1]) {
                return (int) Math.min(r[1], fileSize);
            }
        }
        return pos;
    }

    private long writtenFrom(long pos) {
        for (long[] r : ranges) {
            if (pos >= r[0] && pos < r[1]) {
                return r[1] - pos;
            }
        }
        return 0;
    }

    /**
     * Moves the read position; -1 when pos lies outside the file.
     */
    public synchronized long seek(int pos) {
        if (pos < 0 || pos > fileSize) {
            return -1;
        }
        readPos = pos;
        return pos;
    }

    /**
     * Reads from the read position, waiting up to 10 s for the bytes to be written. Returns -1 at
     * the end of the file or once the file is closed, 0 when nothing arrived in time.
     */
    public synchronized int read(byte[] buffer, int offset, int size) throws IOException {
        if (readPos >= fileSize) {
            return -1;
        }
        long deadline = System.currentTimeMillis() + READ_WAIT_MS;
        long available;
        while ((available = writtenFrom(readPos)) == 0 && !closed) {
            long wait = deadline - System.currentTimeMillis();
            if (wait <= 0) {
                return 0;
            }
            try {
                wait(Math.min(wait, 50));
            } catch (InterruptedException e) {
                return 0;
            }
        }
        if (available == 0 || file == null) {
            return -1;
        }
        int n = (int) Math.min(size, available);
        file.seek(readPos);
        n = file.read(buffer, offset, n);
        if (n > 0) {
            readPos += n;
        }
        return n;
    }

    /**
     * Writes the written ranges to path + ".bp"; false when that fails.
     */
    public synchronized boolean saveBreakpoints() {
        if (path == null) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (long[] r : ranges) {
            text.append(r[0]).append('-').append(r[1]).append('\n');
        }
        try (FileOutputStream out = new FileOutputStream(path + ".bp")) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Logger.error(TAG, "saveBreakpoints failed: " + e);
            return false;
        }
    }

    private void loadBreakpoints() throws IOException {
        ranges.clear();
        File bp = new File(path + ".bp");
        if (!bp.exists()) {
            return;
        }
        byte[] data = new byte[(int) bp.length()];
        try (FileInputStream in = new FileInputStream(bp)) {
            int n = in.read(data);
            for (String line : new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8).split("\n")) {
                int dash = line.indexOf('-');
                if (dash > 0) {
                    addRange(Long.parseLong(line.substring(0, dash).trim()),
                            Long.parseLong(line.substring(dash + 1).trim()));
                }
            }
        } catch (NumberFormatException e) {
            ranges.clear();
        }
    }

    /**
     * The whole file is written: saved as such, so a later open finds it complete.
     */
    public synchronized void finish() {
        ranges.clear();
        ranges.add(new long[]{0, fileSize});
        saveBreakpoints();
        notifyAll();
    }

    public void complete() {
        finish();
    }

    public synchronized void closeFile() {
        closed = true;
        notifyAll();
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            file = null;
        }
    }

    public void release() {
        closeFile();
    }
}
