/*
 * Sends logcat output to CrashLogger, but only when ChipClient reports an unknown chip. Otherwise
 * it returns before capture is switched on or any stream is registered.
 */
package app.logcat;

import androidx.annotation.NonNull;

import app.monitor.CrashLogger;
import device.chip.ChipClient;

import java.io.OutputStream;

public class LogCapture {

    public static void start() {
        if (!ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }

        LogCollector.getInstance().startCapture();
        OutputStream dataStream = new OutputStream() {
            @Override
            public void write(@NonNull byte[] b) {
                // Any exception from CrashLogger is caught here because LogCollector's writer
                // thread catches only IOException, and its loop would otherwise end.
                try {
                    CrashLogger.getInstance().writeBytes(b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Single-byte writes are dropped; LogCollector's writer only ever calls the array
            // form.
            @Override
            public void write(int b) {
            }
        };
        LogCollector.getInstance().addStream(dataStream);
    }

}
