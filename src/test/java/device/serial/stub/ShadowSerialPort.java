/*
 * Replaces SerialPort's native methods under Robolectric. Opening returns a handle from
 * SerialPortStandIn.open, and read, write and close look up that handle through the real object's
 * mNativeData field.
 */
package device.serial.stub;

import com.telteza.jni.SerialPort;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Host hook (robolectric.properties): hands the serial port's natives on to the device stand-in. */
@Implements(SerialPort.class)
public class ShadowSerialPort {
    @RealObject
    private SerialPort real;

    /**
     * There is no native library to load, so initialisation does nothing.
     */
    @Implementation
    protected static void native_init() {
    }

    @Implementation
    protected static long native_open(String path, int baudrate, int databits, char parity, int stopbits, int flags) {
        return SerialPortStandIn.open(path, baudrate);
    }

    @Implementation
    protected int native_read(byte[] buf, long timeoutMs) {
        SerialPortStandIn port = SerialPortStandIn.byHandle(real.mNativeData);
        // A handle that byHandle does not find gives -1 here, rather than a NullPointerException.
        return port == null ? -1 : port.read(buf, timeoutMs);
    }

    @Implementation
    protected int native_write(byte[] buf) {
        SerialPortStandIn port = SerialPortStandIn.byHandle(real.mNativeData);
        return port == null ? -1 : port.write(buf);
    }

    @Implementation
    protected void native_close() {
        SerialPortStandIn.close(real.mNativeData);
    }
}
