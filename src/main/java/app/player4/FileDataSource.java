/*
 * Reads a local file through a RandomAccessFile as a CallbackDataSource. open must succeed before
 * seek, read or getSize are called, since they use the file it opens.
 */
package app.player4;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataSource implements CallbackDataSource {
    public RandomAccessFile file;

    @Override
    public int open(String path) throws IOException {
        File f = new File(path);
        if (!f.exists()) {
            Logger.debug("FileMediaIO", "open: " + path + " error is not exists");
            // A missing file is reported with -1 rather than an exception.
            return -1;
        } else {
            file = new RandomAccessFile(new File(path), "r");
            return 0;
        }
    }

    @Override
    public long seek(long pos) throws IOException {
        file.seek(pos);
        // Returns the position the file actually reached after the seek.
        return file.getFilePointer();
    }

    @Override
    public int read(byte[] data, int offset, int size) throws IOException{
        return file.read(data, offset, size);
    }

    @Override
    public String name() {
        return "FileMediaIO";
    }

    @Override
    public void close() throws IOException {
        if (file != null) {
            file.close();
            // Clearing the field makes a second close do nothing.
            file = null;
        }
    }

    @Override
    public long getSize() {
        try {
            return file.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A length that cannot be read is reported as 0.
        return 0;
    }

}
