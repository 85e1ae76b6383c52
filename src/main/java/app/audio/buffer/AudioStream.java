/*
 * Audio stream backed by a 2 MiB (0x200000-byte) ring buffer that callers drain with read.
 */
package app.audio.buffer;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AudioStream extends StreamBuffer {
    public static final String TAG = AudioStream.class.getSimpleName();
    public AudioStream() {
        super(false, 0x200000);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public int read(@NonNull byte[] buffer, int pos, int size){
        // Returns the number of bytes copied: at most size, and 0 when the buffer is empty.
        return this.buffer.read(buffer, pos, size);
    }

    @Override
    public void write(int oneByte) throws IOException {
    }
}
