/*
 * Runs the system ping command and streams each output line, plus start, success and failure
 * messages, to a registered listener. One shared instance is reached through getInstance. The two
 * listener fields are set independently: pingIp reports through callback, and pingWithKey reports
 * through keyCallback with the caller's key attached to each message. Both ping methods are
 * synchronized, so on one instance a second ping waits until the first command's output stream
 * ends. A listener must be set before a ping starts, or the call only logs an error and returns.
 */
package app.ping;

import app.util2.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PingNetHelper {

    public PingNetHelper() {

    }

    public static PingNetHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does once
     * and thread-safely on first use.
     */
    public static class InstanceHolder {
        public static final PingNetHelper instance = new PingNetHelper();

        public static PingNetHelper getInstance() {
            return instance;
        }
    }

    public interface PingCallback {
        void onResult(String data);
    }

    public interface PingKeyCallback {
        void onKeyResult(String key, String data);
    }

    /**
     * These fields are volatile so that a listener set or cleared from another thread is seen by a
     * running ping loop, which rereads the field for each line.
     */
    public volatile PingCallback callback;
    public volatile PingKeyCallback keyCallback;

    public synchronized void pingIp(String ip) {
        if (callback == null) {
            Logger2.errorCompat("PingNetHelper", "  ping(String ip) onPingCmdResultCallback is null ");
            return;
        }
        String cmd = "ping " + ip;
        Process process = null;
        BufferedReader reader = null;
        try {
            callback.onResult("start exec cmd " + cmd);
            // With no count option, how long the command runs depends on the platform's ping, and
            // the loop below holds this object's lock until the output stream ends.
            process = Runtime.getRuntime().exec(new String[]{"ping", ip});
            if (process == null) {
                callback.onResult("ping fail:process is null.");
                return;
            }
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Logger2.infoCompat("PingNetHelper", line);
                // Rereading into a local means the null check and the call use the same listener;
                // if callback is cleared mid-run, forwarding stops and the method returns, and the
                // finally block then destroys the process.
                PingCallback current = callback;
                if (current == null)
                    return;
                current.onResult(line);
            }
            // Waiting only after the output has ended yields the exit code, and 0 is reported as
            // success.
            if (process.waitFor() == 0) {
                Logger2.infoCompat("PingNetHelper", "exec cmd success:" + cmd);
                PingCallback current = callback;
                if (current != null)
                    current.onResult("exec cmd success:" + cmd);
            } else {
                PingCallback current = callback;
                if (current != null)
                    current.onResult("exec cmd fail.");
            }
        } catch (IOException e) {
            Logger2.errorCompat("PingNetHelper", String.valueOf(e));
        } catch (InterruptedException e) {
            Logger2.errorCompat("PingNetHelper", String.valueOf(e));
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger2.errorCompat("PingNetHelper", String.valueOf(e));
                }
            }
        }
    }


    public synchronized void pingWithKey(String key, String ip) {
        if (keyCallback == null) {
            Logger2.errorCompat("PingNetHelper", "ping(String key, String ip) onPingCmdResultCallback is null ");
            return;
        }
        // This string is only used in messages, and the command that actually runs is the argument
        // array below.
        String cmd = "ping -c 4 -w 5 " + ip;

        Process process = null;
        BufferedReader reader = null;
        try {
            keyCallback.onKeyResult(key, "start exec cmd " + cmd);
            // Sends four echo requests (-c 4) with -w 5 as a deadline, which bounds how long this
            // method holds the lock.
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "4", "-w", "5", ip});
            if (process == null) {
                keyCallback.onKeyResult(key, "ping fail:process is null.");
                return;
            }
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Logger2.infoCompat("PingNetHelper", line);
                // Uses the same reread-and-check pattern as pingIp, so clearing keyCallback
                // mid-run ends the loop early.
                PingKeyCallback current = keyCallback;
                if (current == null)
                    return;
                current.onKeyResult(key, line);
            }
            if (process.waitFor() == 0) {
                Logger2.infoCompat("PingNetHelper", "exec cmd success:" + cmd);
                PingKeyCallback current = keyCallback;
                if (current != null)
                    current.onKeyResult(key, "exec cmd success:" + cmd);
            } else {
                PingKeyCallback current = keyCallback;
                if (current != null)
                    current.onKeyResult(key, "exec cmd fail.");
            }
        } catch (IOException e) {
            Logger2.errorCompat("PingNetHelper", String.valueOf(e));
        } catch (InterruptedException e) {
            Logger2.errorCompat("PingNetHelper", String.valueOf(e));
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger2.errorCompat("PingNetHelper", String.valueOf(e));
                }
            }
        }
    }

    /**
     * This setter is not synchronized, so it can swap the listener while a ping is running, and
     * the next output line goes to the new listener.
     */
    public void setCallback(PingCallback callback) {
        this.callback = callback;
    }

    public void setKeyCallback(PingKeyCallback keyCallback) {
        this.keyCallback = keyCallback;
    }

}
