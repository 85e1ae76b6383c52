/*
 * prepare must run first: it splits the file into frame records plus the header and shared chunks,
 * and it sets isPrepared, which gates createFrameBitmap. Composition is incremental: composed
 * holds the picture up to composedIndex, so stepping forward draws only the new frames, while
 * stepping back rebuilds from a blank bitmap. Each call hands out a separate copy, taken from the
 * reusable pool when its size fits. The pool, the cache map and the composition state share the
 * instance lock.
 */
package com.fennovo.apng.apngdrawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * Decodes the frames of an APNG file (fcTL/fdAT chunks) for an ApngDrawable: each frame is turned
 * into a plain PNG, decoded, and composed onto the full picture with the frame's dispose and blend
 * rules.
 */
public class ApngFrameDecode {

    /**
     * Written at the head of every single-frame PNG that decodeFrame builds.
     */
    public static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    public static class Frame {
        public int width;
        public int height;
        public int xOffset;
        public int yOffset;
        public int delayMs;
        public int disposeOp;
        public int blendOp;
        /**
         * The frame's image data, stored as complete IDAT chunks so that decodeFrame can append it
         * as is.
         */
        public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    public final ApngDrawable drawable;
    public volatile boolean isPrepared = false;
    public int frameCount;
    public int playCount;
    public boolean hideOnEnd;
    public final List<Frame> frames = new ArrayList<>();
    public byte[] ihdr;
    /**
     * Chunks met before the first fcTL, apart from IHDR, IDAT and acTL, are copied into every
     * rebuilt frame.
     */
    public final ByteArrayOutputStream sharedChunks = new ByteArrayOutputStream();
    public final Map<Integer, Bitmap> cache = new HashMap<>();
    public final List<Bitmap> reusable = new ArrayList<>();
    public Bitmap composed;
    /**
     * A copy of the picture from before a frame whose dispose rule asks for the earlier state to
     * be restored.
     */
    public Bitmap previous;
    /**
     * The last frame drawn into composed; -1 means composed is blank or absent.
     */
    public int composedIndex = -1;
    public ApngRenderTask renderTask;

    public ApngFrameDecode(ApngDrawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Reads the chunks of the drawable's file. isPrepared stays false when it is no readable APNG.
     */
    public synchronized void prepare() {
        frames.clear();
        sharedChunks.reset();
        try (DataInputStream in = new DataInputStream(
                new FileInputStream(new File(drawable.sourceUri.getPath())))) {
            byte[] signature = new byte[8];
            // The signature is read but not compared. A wrong file shows up later through a failed
            // chunk read or a missing IHDR.
            in.readFully(signature);
            Frame current = null;
            while (true) {
                int length = in.readInt();
                byte[] type = new byte[4];
                in.readFully(type);
                // The length comes from the file. Running past the end throws EOFException, and
                // the frames gathered so far are kept.
                byte[] data = new byte[length];
                in.readFully(data);
                in.readInt(); // crc
                String name = new String(type, "US-ASCII");
                if ("IHDR".equals(name)) {
                    ihdr = data;
                } else if ("fcTL".equals(name)) {
                    current = new Frame();
                    // Offsets 0 to 3 hold the sequence number, so the fields start at 4: width,
                    // height, x offset and y offset, each big-endian.
                    current.width = readInt(data, 4);
                    current.height = readInt(data, 8);
                    current.xOffset = readInt(data, 12);
                    current.yOffset = readInt(data, 16);
                    int delayNum = ((data[20] & 0xff) << 8) | (data[21] & 0xff);
                    int delayDen = ((data[22] & 0xff) << 8) | (data[23] & 0xff);
                    // A zero denominator is read as hundredths of a second. For example, 3/0 gives
                    // 30 ms and 1/10 gives 100 ms.
                    current.delayMs = delayNum * 1000 / (delayDen == 0 ? 100 : delayDen);
                    // A dispose value of 0 leaves the frame in place, 1 clears its area, and 2
                    // restores the earlier picture. A blend value of 0 replaces the area and 1
                    // draws over it.
                    current.disposeOp = data[24];
                    current.blendOp = data[25];
                    frames.add(current);
                } else if ("IDAT".equals(name)) {
                    // An IDAT before any fcTL has no frame to belong to and is dropped.
                    if (current != null) {
                        writeChunk(current.data, "IDAT", data, 0, data.length);
                    }
                } else if ("fdAT".equals(name)) {
                    if (current != null) {
                        // An fdAT carries a 4-byte sequence number ahead of its data, which is
                        // skipped so that the rest can be rewritten as an ordinary IDAT chunk.
                        writeChunk(current.data, "IDAT", data, 4, data.length - 4);
                    }
                } else if ("IEND".equals(name)) {
                    break;
                } else if (!"acTL".equals(name) && current == null) {
                    writeChunk(sharedChunks, name, data, 0, data.length);
                }
            }
        } catch (IOException e) {
            BaseLogger.error("ApngFrameDecode", "prepare " + e.getMessage());
        }
        frameCount = frames.size();
        // Both a header and at least one fcTL are needed. A file cut short after its first frame
        // still counts as prepared.
        isPrepared = ihdr != null && frameCount > 0;
    }

    public void startRenderFrame() {
        // The task is created only once, and scheduleNextFrame does nothing until it exists.
        if (renderTask == null) {
            renderTask = new ApngRenderTask(drawable);
        }
    }

    public void scheduleNextFrame(Long lastTime) {
        if (renderTask != null) {
            renderTask.scheduleNext(lastTime);
        }
    }

    public int getFrameDelay(int index) {
        // Out-of-range indexes give a delay of 0 instead of throwing.
        if (index < 0 || index >= frames.size()) {
            return 0;
        }
        return frames.get(index).delayMs;
    }

    /**
     * The whole picture as it looks at frame index (a new or reused bitmap, owned by the caller).
     */
    public synchronized Bitmap createFrameBitmap(int index) {
        if (!isPrepared || index < 0 || index >= frameCount) {
            return null;
        }
        // The picture size is taken from the first two IHDR fields, not from any frame.
        int width = readInt(ihdr, 0);
        int height = readInt(ihdr, 4);
        // Going back, or asking again for the same index, starts over from a blank picture,
        // because drawn frames cannot be undone: moving from 5 to 2 redraws 0 to 2.
        if (composed == null || index <= composedIndex) {
            composed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            composedIndex = -1;
        }
        Canvas canvas = new Canvas(composed);
        Paint clear = new Paint();
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (int i = composedIndex + 1; i <= index; i++) {
            // The previous frame's dispose rule is applied before the next frame is drawn, which
            // is why frame 0 skips this step.
            if (i > 0) {
                Frame last = frames.get(i - 1);
                if (last.disposeOp == 1) {
                    canvas.drawRect(frameRect(last), clear);
                } else if (last.disposeOp == 2 && previous != null) {
                    canvas.drawRect(frameRect(last), clear);
                    canvas.drawBitmap(previous, 0, 0, null);
                }
            }
            Frame frame = frames.get(i);
            // The state before this frame is drawn is saved only when its own dispose rule will
            // later need it.
            previous = frame.disposeOp == 2 ? composed.copy(Bitmap.Config.ARGB_8888, false) : null;
            Bitmap part = decodeFrame(frame);
            if (part != null) {
                if (frame.blendOp == 0) {
                    // In replace mode the area is cleared first, so transparent pixels of the
                    // frame erase what lay beneath.
                    canvas.drawRect(frameRect(frame), clear);
                }
                canvas.drawBitmap(part, frame.xOffset, frame.yOffset, null);
                // The decoded part is recycled at once, because only its pixels on composed are
                // kept.
                part.recycle();
            }
            composedIndex = i;
        }
        Bitmap out = reusable.isEmpty() ? null : reusable.remove(reusable.size() - 1);
        // A pooled bitmap of the wrong size is dropped and a fresh mutable copy is returned in its
        // place.
        if (out == null || out.getWidth() != width || out.getHeight() != height) {
            return composed.copy(Bitmap.Config.ARGB_8888, true);
        }
        // The pooled bitmap is cleared first so that none of its old transparent pixels survive
        // the draw.
        out.eraseColor(0);
        new Canvas(out).drawBitmap(composed, 0, 0, null);
        return out;
    }

    public synchronized void reuseBitmap(Bitmap bitmap) {
        // Only mutable bitmaps that are not held in the cache are pooled, so a cached frame is
        // never overwritten by a later createFrameBitmap.
        if (bitmap != null && bitmap.isMutable() && !cache.containsValue(bitmap)) {
            reusable.add(bitmap);
        }
    }

    public synchronized void cacheBitmap(int index, Bitmap bitmap) {
        cache.put(index, bitmap);
    }

    public synchronized Bitmap getCacheBitmap(int index) {
        return cache.get(index);
    }

    public synchronized void clearCache() {
        // The composition is reset so that the next frame is rebuilt from frame 0. Entries in the
        // cache map are left as they are.
        reusable.clear();
        composed = null;
        previous = null;
        composedIndex = -1;
    }

    public Bitmap decodeFrame(Frame frame) {
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(PNG_SIGNATURE);
            // The header is cloned so that the shared ihdr keeps the full picture size while this
            // copy takes the frame's size.
            byte[] header = ihdr.clone();
            putInt(header, 0, frame.width);
            putInt(header, 4, frame.height);
            writeChunk(png, "IHDR", header, 0, header.length);
            png.write(sharedChunks.toByteArray());
            // The frame's chunks are already complete IDAT chunks, so no further framing is
            // needed.
            png.write(frame.data.toByteArray());
            writeChunk(png, "IEND", new byte[0], 0, 0);
            byte[] bytes = png.toByteArray();
            // Returns null when BitmapFactory cannot decode the rebuilt PNG.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    public static Rect frameRect(Frame frame) {
        // Right and bottom are exclusive, so a 10x10 frame at (5,5) covers 5 to 14.
        return new Rect(frame.xOffset, frame.yOffset, frame.xOffset + frame.width,
                frame.yOffset + frame.height);
    }

    public static void writeChunk(ByteArrayOutputStream out, String type, byte[] data, int offset,
            int length) throws IOException {
        byte[] len = new byte[4];
        putInt(len, 0, length);
        out.write(len);
        byte[] typeBytes = type.getBytes("US-ASCII");
        out.write(typeBytes);
        out.write(data, offset, length);
        // The CRC covers the type and the data but not the length field, as PNG requires.
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data, offset, length);
        byte[] crcBytes = new byte[4];
        putInt(crcBytes, 0, (int) crc.getValue());
        out.write(crcBytes);
    }

    public static int readInt(byte[] b, int offset) {
        // Reads four bytes big-endian. The bytes 0,0,1,44 give 300.
        return ((b[offset] & 0xff) << 24) | ((b[offset + 1] & 0xff) << 16)
                | ((b[offset + 2] & 0xff) << 8) | (b[offset + 3] & 0xff);
    }

    public static void putInt(byte[] b, int offset, int value) {
        // The inverse of readInt: 300 is stored as 0,0,1,44. An unsigned shift makes a negative
        // value such as a CRC keep its bits.
        b[offset] = (byte) (value >>> 24);
        b[offset + 1] = (byte) (value >>> 16);
        b[offset + 2] = (byte) (value >>> 8);
        b[offset + 3] = (byte) value;
    }
}
