/*
 * Starts a loopback LAN stub whose uploads land under target/lan-ftp/androidlog, writes a crash
 * report of at least 2048 characters and flushes it. A zip must then appear under crash/, in a
 * directory named after the local address. Building a fresh CrashLogger stands for the next start
 * and must upload a zip under log/ whose first entry begins with the report.
 */
package app.monitor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import app.util2.AppInstance;
import kv.store.KvManager;
import lan.stub.LoopbackLan;

/**
 * Crash capture as the crash handler uses it: the report goes into the crash log, a crash flush sends the crash
 * log to the room's log server, and the next start sends the whole log the crashed run left behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashLoggerTest {

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so the stub is not left running.
        LoopbackLan.stop();
    }

    @Test
    public void aCrashReportReachesTheLogServerNowAndWholeAtTheNextStart() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        File server = new File("target/lan-ftp/androidlog");
        // Removes output from earlier runs so find() cannot pick up an old zip.
        deleteAll(server);
        LoopbackLan.start();
        KvManager.putString2("DATABASE_IP", "127.0.0.1");
        KvManager.putString2("local_ip", "10.0.0.7");
        StringBuilder report = new StringBuilder("versionName=1.0-1\njava.lang.IllegalStateException: boom\n");
        // Pads the report with a repeated stack frame line until it is at least 2048 characters
        // long.
        while (report.length() < 2048) {
            report.append("\tat app.Some.frame(Some.java:1)\n");
        }

        CrashLogger crashed = CrashLogger.getInstance();
        crashed.writeText(report.toString());
        Thread.sleep(300);
        crashed.flushCrash();
        File crashLog = null;
        // Polls up to 200 times at 50 ms, about 10 s, until a zip appears under crash/.
        for (int i = 0; i < 200 && crashLog == null; i++) {
            Thread.sleep(50);
            crashLog = find(new File(server, "crash"));
        }
        assertNotNull(crashLog);
        assertTrue(crashLog.getParentFile().getName().equals("10.0.0.7"));

        // The new instance is not kept; its constructor alone is expected to send the log the
        // earlier run left behind.
        new CrashLogger();
        File whole = null;
        for (int i = 0; i < 200 && whole == null; i++) {
            Thread.sleep(50);
            whole = find(new File(server, "log"));
        }
        assertNotNull(whole);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(whole))) {
            // Only the first entry is read, and startsWith allows further text after the report.
            zip.getNextEntry();
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).startsWith(report.toString()));
        }
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete cannot remove a
     * non-empty directory; for a missing path listFiles gives null and the failed delete is
     * ignored.
     */
    private static void deleteAll(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File each : files) {
                deleteAll(each);
            }
        }
        file.delete();
    }

    /**
     * Searches depth-first in listFiles order and returns the first file ending in .zip, or null
     * if the directory is missing or holds none.
     */
    private static File find(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            File found = file.isDirectory() ? find(file) : file.getName().endsWith(".zip") ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
