/*
 * Wraps one serial port for a center-control device: it opens the port once, reads fixed-size
 * frames and writes bytes, optionally through AES. Subclasses share the protected port name, baud
 * rate and port object. open must succeed before any read or send, since every I/O method uses
 * serialPort directly. Reads choose a frame layout from DeviceType.isLegacyType and the AES
 * setting in AddressManager: legacy hardware delivers a frame in pieces that are joined again,
 * while newer hardware delivers it in a single read. Read errors are printed and turned into a
 * null result instead of being thrown.
 */
package app.control;

import android.util.Log;

import com.telteza.jni.SerialPort;

import app.crypto.AesCipher;
import app.score.config.AddressManager;
import device.display.DeviceType;

import java.io.IOException;

public abstract class CenterDevice {

    private static final String TAG = "ContentValues";

    protected String portName;

    protected int baudRate;

    protected SerialPort serialPort;

    /**
     * Returns true at once if a port is already held, so a later call with another port or baud
     * keeps the existing port. The arguments are stored before construction so reopen can rebuild
     * the port. If the constructor throws, serialPort stays null and open can be retried.
     */
    public boolean open(String port, int baud) {
        if (serialPort != null){
            return true;
        }
        try
        {
            // 初始化串口
            Log.i(TAG, "center device init, port num: " + port + ", band: " + baud);
            portName = port;
            baudRate = baud;
            serialPort = new SerialPort(String.valueOf(port), baud, 8, 'N', 1, 0);
            if (serialPort == null)
                return false;
            else
                return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the port name and baud rate saved by open, but builds the device path by putting
     * "/dev/ttyAMA" before the stored name, whereas open passes the name unchanged. Like open, it
     * does nothing while a port is held.
     */
    public boolean reopen() {
        if (serialPort != null){
            return true;
        }
        try
        {
            // 初始化串口
            Log.i(TAG, "center device reInit, port num: " + portName + ", band: " + baudRate);
            serialPort = new SerialPort("/dev/ttyAMA" + portName, baudRate, 8, 'N', 1, 0);
            if (serialPort == null)
                return false;
            else
                return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    private byte[] readResponse()
    {
        try
        {
            byte[] temp = new byte[9];
            int len = serialPort.read(temp, 1000);
            if (len == -1) {
                return null;
            }
            if (len == 0) {
                return null;
            }
            // When a read stops at exactly 8 bytes, the ninth byte comes from a second read and is
            // placed at index 8; if that byte does not arrive, the whole frame is dropped. Other
            // positive counts return the buffer as is, with unfilled trailing bytes left zero.
            if (len == 8) {
                byte[] temp2 = new byte[1];
                int len2 = serialPort.read(temp2, 1000);
                if (len2 == 1) {
                    System.arraycopy(temp2, 0, temp, 8, 1);
                } else {
                    return null;
                }
            }
            return temp;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes the caller's buffer straight to the port and returns its count, or -1 when an
     * IOException is caught.
     */
    public int read(byte[] buffer) {
        try
        {
            return serialPort.read(buffer, 1000);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * On legacy devices the joined 9-byte frame is returned whatever keyCode is. Otherwise keyCode
     * selects a 9-byte key frame or a single byte, read in one call. A count of 0 or -1 yields
     * null.
     */
    public byte[] readFrame(boolean keyCode) {
        try
        {
            if(DeviceType.isLegacyType()){
                return readResponse();
            }
            byte[] temp;
            if (keyCode) {
                temp = new byte[9];
            } else {
                temp = new byte[1];
            }
            int len = serialPort.read(temp, 1000);
            if (len == -1) {
                return null;
            }
            if (len == 0) {
                return null;
            }
            return temp;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public byte[] readFrameMaybeAes(boolean keyCode) {
        try
        {
            // With AES off this falls through to readFrame. With AES on, legacy devices use the
            // three-part readAesFrame and others read one 18-byte block.
            if (AddressManager.getInstance().getSettingsReader().isAesCenterControl()) {
                if(DeviceType.isLegacyType()){
                   return readAesFrame();
                }else{
                    byte[] temp = new byte[18];
                    byte[] resultData = null;
                    int len = serialPort.read(temp, 1000);
                    if (len == -1) {
                        return null;
                    }
                    if (len == 0) {
                        return null;
                    }

                    // Only a count that is a multiple of 18 is decrypted; a partial block, for
                    // example 10 bytes, is discarded and null is returned.
                    if (len % 18 == 0) {
                        resultData = AesCipher.decrypt(temp);
                        return resultData;
                    } else {
                        return null;
                    }
                }            
            } else {
                return readFrame(keyCode);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The 18-byte cipher frame is accepted only when the first read yields exactly 8 bytes,
     * followed by reads of 8 and 2 bytes copied to offsets 8 and 16. Any other first count,
     * including a full 18, returns null, and so does a short second or third read.
     */
    private byte[] readAesFrame() {
        try
        {
            byte[] temp = new byte[18];
            int len = serialPort.read(temp, 1000);
            if (len == -1) {
                return null;
            }
            if (len == 0) {
                return null;
            }
            if (len == 8) {
                byte[] aesbuf = new byte[8];
                int len2 = serialPort.read(aesbuf, 1000);
                if (len2 == 8) {
                    byte[] aesbuf1 = new byte[2];
                    int len3 = serialPort.read(aesbuf1, 1000);
                    if (len3 == 2) {
                        System.arraycopy(aesbuf, 0, temp, 8, 8);
                        System.arraycopy(aesbuf1, 0, temp, 16, 2);
                        byte[] newBuf = AesCipher.decrypt(temp);
                        return newBuf;
                    }
                }
            } else {
                return null;
            }
            return null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public void sendData(byte[] data) {
        if (data == null) {
            Log.d(TAG, "sendData is null");
            return;
        }
        try
        {
            // The hex dump is built before writing, so bytes 0x0A and 0xFF log as "0A FF ". A
            // write failure is printed and is not reported to the caller.
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<data.length;i++){
                sb.append(String.format("%02X",data[i]));
                sb.append(" ");
            }
            Log.i(TAG, "sendData " + sb.toString());
            serialPort.write(data);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public void sendAesData(byte[] data) {
        if (data == null) {
            Log.d(TAG, "sendData is null");
            return;
        }
        try
        {
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<data.length;i++){
                sb.append(String.format("%02X",data[i]));
                sb.append(" ");
            }

            // The plaintext is logged before encryption and the ciphertext after it through
            // logBytes; only the encrypted bytes reach the port.
            Log.i(TAG, "sendData aesBytes before " + sb.toString());
            byte[] aesBytes = AesCipher.encrypt(data);
            logBytes(aesBytes);
            serialPort.write(aesBytes);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    private static void logBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<bytes.length;i++){
            sb.append(String.format("%02X",bytes[i]));
            sb.append(" ");
        }
        Log.i(TAG, "sendData aesBytes after "+sb.toString());
    }

    /**
     * An interruption is printed and ends the sleep early.
     */
    protected void sleepMs(int SLEEP_MS) {
        try
        {
            Thread.sleep(SLEEP_MS);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}
