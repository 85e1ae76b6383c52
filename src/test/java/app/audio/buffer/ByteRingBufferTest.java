/*
 * Checks the byte ring buffer in three cases, each on a fresh buffer: bytes read back in write
 * order after the write position wraps past the end, unread bytes trimmed to the newest ones, and
 * a write too large for the free space.
 */
package app.audio.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteRingBufferTest {

    @Test
    public void readsBackInOrderAcrossTheWrap() {
        ByteRingBuffer ring = new ByteRingBuffer(8);
        ring.write(new byte[]{1, 2, 3, 4, 5, 6}, 0, 6);
        byte[] out = new byte[8];
        assertEquals(5, ring.read(out, 0, 5));
        // After 5 of the 6 bytes are read, one byte is left, so these 5 fill 6 of the 8 slots and
        // the write wraps round the end.
        ring.write(new byte[]{7, 8, 9, 10, 11}, 0, 5);
        assertEquals(6, ring.getSize());
        assertEquals(6, ring.read(out, 0, 8));
        assertArrayEquals(new byte[]{6, 7, 8, 9, 10, 11}, java.util.Arrays.copyOf(out, 6));
        assertEquals(0, ring.read(out, 0, 8));
    }

    @Test
    public void keepLastKeepsTheNewestUnreadBytes() {
        ByteRingBuffer ring = new ByteRingBuffer(8);
        ring.write(new byte[]{1, 2, 3, 4, 5, 6}, 0, 6);
        byte[] out = new byte[8];
        ring.read(out, 0, 2);
        ring.keepLast(2);
        assertEquals(2, ring.read(out, 0, 8));
        assertArrayEquals(new byte[]{5, 6}, java.util.Arrays.copyOf(out, 2));
    }

    @Test
    public void dropsAWriteThatDoesNotFit() {
        ByteRingBuffer ring = new ByteRingBuffer(4);
        ring.write(new byte[]{1, 2, 3}, 0, 3);
        // Only 1 of the 4 slots is free, so the 2-byte write is dropped whole rather than cut
        // short, which is why the size stays 3 and not 4.
        ring.write(new byte[]{4, 5}, 0, 2);
        assertEquals(3, ring.getSize());
    }
}
