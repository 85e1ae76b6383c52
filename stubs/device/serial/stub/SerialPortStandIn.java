// Stand-in for the box's serial-port devices (/dev/ttyAMA*, /dev/ttyCenterCtl, /dev/ttyPOS, /dev/ttyACM*
// ...), the other end of com.telteza.jni.SerialPort, whose native open/read/write/close the host can't
// run. Each path opened is one port: the bytes the code writes are kept for whoever plays the device
// (a test) to take, and the bytes the device side writes are handed to the code's reads, as a wire
// would. The natives are handed on to it by the host hook ShadowSerialPort (robolectric.properties);
// the system property ktv.serial.ports names the paths it answers ("*", the default, for every path).
package device.serial.stub;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SerialPortStandIn {
    private static final Map<String, SerialPortStandIn> ports = new HashMap<>();
    private static final Map<Long, SerialPortStandIn> handles = new HashMap<>();
    private static long nextHandle = 1;

    public final String path;
    public volatile int baudRate;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final ArrayDeque<Byte> toCode = new ArrayDeque<>();

    private SerialPortStandIn(String path) {
        this.path = path;
    }

    /** The port at this path (made on first use, so a test can reach it before the code opens it). */
    public static synchronized SerialPortStandIn port(String path) {
        SerialPortStandIn port = ports.get(path);
        if (port == null) {
            port = new SerialPortStandIn(path);
            ports.put(path, port);
        }
        return port;
    }

    /** Whether the code has opened this path. */
    public static synchronized boolean isOpen(String path) {
        for (SerialPortStandIn port : handles.values()) {
            if (port.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Native open: a handle for the path, or 0 (failed) for a path this stand-in doesn't answer. */
    public static synchronized long open(String path, int baudRate) {
        String answered = System.getProperty("ktv.serial.ports", "*");
        if (!"*".equals(answered) && !Arrays.asList(answered.split(",")).contains(path)) {
            return 0;
        }
        SerialPortStandIn port = port(path);
        port.baudRate = baudRate;
        long handle = nextHandle++;
        handles.put(handle, port);
        return handle;
    }

    public static synchronized SerialPortStandIn byHandle(long handle) {
        return handles.get(handle);
    }

    public static synchronized void close(long handle) {
        handles.remove(handle);
    }

    /** Code side: waits up to timeoutMs for the device's bytes and reads what is there, up to buf's length. */
    public int read(byte[] buf, long timeoutMs) {
        synchronized (toCode) {
            long end = System.currentTimeMillis() + timeoutMs;
            try {
                while (toCode.isEmpty() && System.currentTimeMillis() < end) {
                    toCode.wait(Math.max(1, end - System.currentTimeMillis()));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int n = 0;
            while (n < buf.length && !toCode.isEmpty()) {
                buf[n++] = toCode.poll();
            }
            return n;
        }
    }

    /** Code side: the bytes go down the wire to the device. */
    public synchronized int write(byte[] data) {
        written.write(data, 0, data.length);
        notifyAll();
        return data.length;
    }

    /** Device side: bytes the code will read (arriving together, as one burst on the wire). */
    public void reply(byte... bytes) {
        synchronized (toCode) {
            for (byte b : bytes) {
                toCode.add(b);
            }
            toCode.notifyAll();
        }
    }

    /** Device side: waits up to timeoutMs until at least count bytes were written, and takes what was written. */
    public synchronized byte[] take(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (written.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        byte[] bytes = written.toByteArray();
        written.reset();
        return bytes;
    }
}
