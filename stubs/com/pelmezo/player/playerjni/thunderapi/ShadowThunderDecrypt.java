// Stands in, on the host (a Robolectric shadow named in robolectric.properties), for the native song
// crypt behind ThunderDecrypt, whose library is a box build. It keeps the stored-song layout the
// Java side works with, a 128-byte crypt head before the song, but the crypt itself is the identity:
// init writes the head and the song's first 512 bytes into the file being stored, encrypt appends
// the bytes as they are, seek moves the write position, and a buffer passes the decrypt check when
// it starts with the head's mark.
package com.pelmezo.player.playerjni.thunderapi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(ThunderDecrypt.class)
public class ShadowThunderDecrypt {
    public static final int HEAD_LENGTH = 128;
    public static final byte[] MARK = "PELMEZO-SONG-CRYPT".getBytes(StandardCharsets.US_ASCII);

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, RandomAccessFile> files = new ConcurrentHashMap<>();

    @Implementation
    protected static void nativeSetCPUOptimize(boolean cpuOptimize) {
    }

    @Implementation
    protected long nativeNewDecrypt() {
        return nextHandle.getAndIncrement();
    }

    @Implementation
    protected void nativeDelDecrypt(long handle) {
        RandomAccessFile file = files.remove(handle);
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With a file: opens it for storing; a new store (resume false) starts with the head and the
     * key's first 512 bytes. Without one: answers 1 when key starts with a crypt head.
     */
    @Implementation
    protected int nativeInitCrypt(long handle, byte[] key, boolean tdHead, boolean resume, String url) {
        if (url == null) {
            return isStored(key) ? 1 : 0;
        }
        try {
            RandomAccessFile file = new RandomAccessFile(url, "rw");
            nativeDelDecrypt(handle);
            files.put(handle, file);
            if (!resume) {
                byte[] head = new byte[HEAD_LENGTH];
                System.arraycopy(MARK, 0, head, 0, MARK.length);
                file.seek(0);
                file.write(head);
                file.write(key, 0, Math.min(512, key.length));
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private static boolean isStored(byte[] data) {
        if (data == null || data.length < MARK.length) {
            return false;
        }
        for (int i = 0; i < MARK.length; i++) {
            if (data[i] != MARK[i]) {
                return false;
            }
        }
        return true;
    }

    @Implementation
    protected boolean nativeEncrypt(long handle, byte[] data, int length, int rate) {
        RandomAccessFile file = files.get(handle);
        if (file == null) {
            return false;
        }
        try {
            file.write(data, 0, length);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Implementation
    protected boolean nativeSeek(long handle, long position) {
        RandomAccessFile file = files.get(handle);
        if (file == null) {
            return false;
        }
        try {
            file.seek(position);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    protected boolean nativeFFlush(long handle) {
        RandomAccessFile file = files.get(handle);
        if (file == null) {
            return false;
        }
        try {
            file.getFD().sync();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A stored song's head is followed by the song itself, so there is no extra block to skip.
     */
    @Implementation
    protected boolean nativeCheckDecrypt(long handle, byte[] head) {
        return false;
    }

    @Implementation
    protected boolean nativeCrypt(long handle, byte[] data, int position, int size) {
        return true;
    }

    @Implementation
    protected boolean nativeSetSegPosition(long handle, int segPosition) {
        return true;
    }

    @Implementation
    protected boolean nativeSetPosition(long handle, long position) {
        return true;
    }
}
