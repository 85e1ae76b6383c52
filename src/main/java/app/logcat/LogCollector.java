/*
 * Streams logcat output to registered OutputStreams through a producer/consumer pair of threads.
 * The private constructor, run once through getInstance, starts a reader thread that waits until
 * startCapture sets capturing. It then launches logcat through LogcatReader and appends byte
 * chunks to pendingChunks. A writer thread takes chunks from the head of that list and writes each
 * one to every stream in streams. The threads share only pendingChunks, streams and the capturing
 * flag, and streams holds at most one entry because addStream always uses the same key.
 */
package app.logcat;

import android.util.Log;

import app.logcat.reader.LogcatReader;
import app.util2.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 收集logcat日志
 */
public class LogCollector {

    /**
     * Passed to logcat each time capture starts; the threadtime format prefixes each line with
     * date, time, pid, tid, priority and tag.
     */
    private String logcatArgs = "-v threadtime";
    private static final String logTag = LogCollector.class.getName();

    private static LogCollector instance = null;
    /**
     * Volatile because the reader thread polls it while startCapture sets it from the caller's
     * thread.
     */
    private volatile boolean capturing = false;
    private List<byte[]> pendingChunks = Collections.synchronizedList(new LinkedList<>());
    private Map<String, OutputStream> streams = Collections.synchronizedMap(new HashMap<>());

    private LogCollector() {
        createReaderThread(pendingChunks).start();
        createWriterThread(pendingChunks).start();
    }

    public static LogCollector getInstance() {
        synchronized (LogCollector.class) {
            // Creation happens under the class lock, so the two worker threads are started only
            // once per process.
            if (instance == null) {
                instance = new LogCollector();
            }
            return instance;
        }
    }

    /**
     * 当前线程休眠
     *
     * @param time 休眠时长(毫秒)
     */
    public void pause(int time) {

        // An interrupt only ends the current sleep early; it is printed and swallowed, so the
        // worker loops carry on.
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public synchronized void startCapture() {

        Log.d(logTag, "startCaptureLog ");

        // The reader thread notices this within about 100 ms, on its next idle poll.
        capturing = true;
    }

    public synchronized void addStream(OutputStream outputStream) {
        Log.d(logTag, "addReportStream  " + "default_name");
        // Because the key is fixed, each call closes and replaces the stream added before it.
        removeStream("default_name");
        streams.put("default_name", outputStream);
    }

    /**
     * Unknown keys are ignored; a removed stream is closed here.
     */
    public void removeStream(String key) {
        OutputStream outStream = streams.remove(key);
        if (outStream == null) {
            return;
        }
        try {
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Thread createReaderThread(final List<byte[]> chunks) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                LogcatReader r = new LogcatReader();

                while (true) {
                    if (!capturing) {
                        pause(100);
                        continue;
                    }

                    // Chunks left from an earlier capture are dropped before logcat is started
                    // again.
                    chunks.clear();
                    r.startLogcat(logcatArgs);

                    while (capturing) {
                        byte[] chunk = readChunk(r);

                        // Back-pressure: once four chunks (up to 64,000 bytes) are queued, the
                        // reader waits in 100 ms steps for the writer, so the queue stays bounded.
                        while (capturing && chunks.size() >= 4) {
                            pause(100);
                        }

                        chunks.add(chunk);
                    }

                    // Reached only after capturing turns false; destroying the logcat process lets
                    // the next capture start a fresh one.
                    r.close();
                }
            }

            private static final int CHUNK_SIZE = 16000;

            // Fills up to CHUNK_SIZE bytes, returning early once more than a second has passed and
            // at least one byte was read. For example, 5,000 bytes by the one-second mark yields a
            // 5,000-byte array, while a full 16,000 returns the buffer itself.
            byte[] readChunk(InputStream inputStream) {
                byte[] chunk = new byte[CHUNK_SIZE];
                int bytes = 0;
                long t0 = System.currentTimeMillis();

                // 最多等待1秒, 尚未读到数据时继续等待
                while (capturing && (System.currentTimeMillis() - t0 <= 1000L || bytes <= 0)) {
                    int length = CHUNK_SIZE - bytes;
                    try {
                        int delta = inputStream.read(chunk, bytes, length);

                        // A negative count means end of stream, for example after the logcat
                        // process exits; whatever was read so far is returned.
                        if (delta < 0) {
                            break;
                        }
                        // A zero from LogcatReader (no process, or a swallowed read error) adds
                        // nothing, so the loop keeps waiting past the second until data arrives or
                        // capture stops.
                        bytes += delta > 0 ? delta : 0;
                    } catch (Exception e) {
                        Logger2.errorCompat(logTag, "ThunderSystemService readLog bytes length: " + CHUNK_SIZE + " off:" + bytes + " len:" + length);
                        e.printStackTrace();
                    }
                    if (bytes >= CHUNK_SIZE) {
                        break;
                    }
                }

                if (CHUNK_SIZE == bytes) {
                    return chunk;
                }
                // Trims to the bytes actually read; with none, an empty array is still queued and
                // later written.
                return Arrays.copyOf(chunk, bytes <= 0 ? 0 : bytes);

            }
        });
    }

    private Thread createWriterThread(final List<byte[]> chunks) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (chunks.isEmpty()) {
                        pause(100);
                        continue;
                    }

                    // With no stream registered, queued chunks are discarded so that the reader's
                    // four-chunk limit does not stall capture.
                    if (streams.isEmpty()) {
                        chunks.clear();
                        pause(100);
                        continue;
                    }

                    byte[] chunk = chunks.remove(0);
                    if (chunk == null) {
                        continue;
                    }

                    try {
                        // Iterating a synchronized map's values needs the map's own lock, which
                        // also blocks addStream and removeStream from changing the stream
                        // mid-write.
                        synchronized (streams) {
                            for (OutputStream stream : streams.values()) {
                                stream.write(chunk);
                            }
                        }
                    } catch (IOException e) {
                        // An IOException skips the remaining streams for this chunk, and the chunk
                        // is not retried.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
