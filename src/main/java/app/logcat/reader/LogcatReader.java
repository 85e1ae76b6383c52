/*
 * Wraps a shell-run logcat child process as an InputStream. startLogcat launches it, the read
 * methods pull from its standard output, and close destroys it.
 */
package app.logcat.reader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LogcatReader extends InputStream {
    private Process process = null;

    public void startLogcat(String filter) {
        List<String> cmd = new ArrayList<String>();
        cmd.add("sh");
        cmd.add("-c");
        // The filter is appended to the shell command line, so the shell splits it into separate
        // logcat arguments.
        cmd.add("logcat " + filter);
        ProcessBuilder pb = new ProcessBuilder(cmd);
        try {
            process = pb.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        if (process == null) {
            return;
        }
        process.destroy();
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Before a successful startLogcat, reads report 0 bytes rather than end of stream.
        if (process == null) {
            return 0;
        }

        return process.getInputStream().read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (process == null) {
            return 0;
        }

        int length = 0;
        // Read failures are printed and reported as 0 bytes.
        try {
            length = process.getInputStream().read(b, off, len);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    @Override
    public int read() throws IOException {
        // Single-byte reads always yield 0 without touching the process.
        return 0;
    }
}
