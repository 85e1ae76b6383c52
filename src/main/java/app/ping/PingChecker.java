/*
 * Runs the system ping command against one host and maps its exit status onto one of three result
 * strings; the command's output is read in full only so it can be written to the debug log.
 */
package app.ping;

import app.util2.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PingChecker {
    /**
     * Ping 网络
     *
     * @return 访问成功 / 访问失败 / 访问异常
     */
    public static String pingHost(String host) {
        // Stays at the exception value when exec or waitFor throws, because both catch blocks
        // leave r untouched.
        String r = "访问异常";
        Process p = null;
        try {
            // Sends three echo requests (-c 3), and the host is passed as its own array element,
            // so no shell parses it.
            p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-w", "100", host});
            int status = p.waitFor();
            // 读取ping的内容
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = in.readLine()) != null) {
                buffer.append(line);
            }
            in.close();
            Logger2.debug("Ping " + host + " ;Return ============" + buffer.toString());
            // Only exit status 0 counts as success, and any nonzero status gives the failure
            // string.
            if (status == 0) {
                r = "访问成功";
            } else {
                r = "访问失败";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // p is still null if exec threw, so destroy runs only on a process that was started.
            if (p != null) {
                p.destroy();
            }
        }
        return r;
    }
}
