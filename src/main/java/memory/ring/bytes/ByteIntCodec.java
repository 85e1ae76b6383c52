/*
 * Packs an int into four bytes, most significant first, and unpacks it again; every field in the
 * ring header uses this encoding.
 */
package memory.ring.bytes;

// 目前用的MemoryFile，使用的byte数组，所以需要做转换
public class ByteIntCodec {
    private ByteIntCodec(){}

    public static int readInt(byte[] buffer, int offset) {
        int dst = 0;
        for (int i = 0; i < 4; i++) {
            // Example: bytes 00 00 01 02 give 1 * 256 + 2 = 258.
            dst += (buffer[i + offset] & 0xff) << (3 - i) * 8;
        }
        return dst;
    }

    public static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) ((value >> 24) & 0xFF);
        buffer[offset + 1] = (byte) ((value >> 16) & 0xFF);
        buffer[offset + 2] = (byte) ((value >> 8) & 0xFF);
        buffer[offset + 3] = (byte) (value & 0xFF);
    }
}
