/*
 * Wraps a ThunderDecrypt instance for stream decryption. decryptChunk transforms bytes in place,
 * seekTo moves the decryptor by block, and process records a finished state beside a cancel flag
 * it shares with the native check.
 */
package app.player4;

import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class StreamDecryptor {
	private ThunderDecrypt decryptor;
	private boolean finished = false;
	private AtomicBoolean cancelled = new AtomicBoolean(false);

	public StreamDecryptor() {
		decryptor = new ThunderDecrypt();
	}

	public int decryptChunk(byte[] buffer, int offset, int count) {
		//已读数据进行解密并返回
		decryptor.crypt(buffer, offset, count);
		return count;
	}

	public void seekTo(long seekPosition) {
		// Integer division maps any position inside a block to that block's index.
		int segNumber = (int) (seekPosition / ThunderDecrypt.blockSize);
		decryptor.setSegPosition(segNumber);
		decryptor.setPosition(seekPosition);
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean process(byte[] data, AtomicInteger ai) {
		finished = decryptor.checkDecrypt(data, ai, cancelled);
		return finished || cancelled.get();
	}

	public boolean isCancelled() {
		return cancelled.get();
	}

	public void release() {
		decryptor.release();
		// After release, further calls throw NullPointerException.
		decryptor = null;
	}
}
