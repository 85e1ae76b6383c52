package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.pelmezo.lib_common.feature.singervideo.DownloadModelEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.download.storage.StorageTargetSelector;
import app.net.LoopbackNet;
import app.player.listener.PlaybackListener;
import app.storage.AppPaths;
import app.util2.Md5Utils;
import lan.stub.LoopbackLan;

/**
 * The download engine that the application registers, on the main box's web server: a download cut
 * half-way keeps its part, and the next one asks for the rest from that offset and ends with the
 * whole file; the storage target chosen by the storage model trims the singer videos or not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadTest {

    /**
     * The same relative path is used in the request URL and under
     * LoopbackLan.dataDir()/mainbox/80, the copy the expected bytes and MD5 are read from.
     */
    private static final String PACKAGE = "StbSoftware/two/apk/ktv-1.1.apk";

    @Before
    public void setUp() throws Exception {
        LoopbackNet.start();
        DownloadRegistry.getInstance().setup(new DownloadManagerImpl(), new NameResolverImpl());
    }

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void aDownloadCutHalfWayResumesFromItsOffsetAndEndsWhole() throws Exception {
        byte[] whole = Files.readAllBytes(new File(LoopbackLan.dataDir(), "mainbox/80/" + PACKAGE).toPath());
        File dir = new File(Environment.getExternalStorageDirectory(), "dl");
        Downloader downloader = DownloadRegistry.getInstance().getDownloader();

        // Port 0 lets the system pick a free port, and the backlog of 2 equals the number of
        // connections serveHalf accepts.
        try (ServerSocket cutting = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> serveHalf(cutting, whole));
            server.start();
            // This first attempt receives only half the body before the connection closes, so it
            // should leave ktv.apk.tmp behind and no ktv.apk.
            downloader.downloadFileSimple("http://127.0.0.1:" + cutting.getLocalPort() + "/" + PACKAGE,
                    dir.getPath(), "ktv.apk", null, false, 0, null, null);
            // Waits at most 5 seconds. Try-with-resources then closes the server socket, which
            // makes any accept still blocked in serveHalf throw and return.
            server.join(5000);
        }
        assertFalse(new File(dir, "ktv.apk").exists());
        // For example, a 1000-byte file leaves a 500-byte part, the integer half that serveHalf
        // wrote.
        assertEquals(whole.length / 2, new File(dir, "ktv.apk.tmp").length());

        List<Double> progress = new ArrayList<>();
        // No port is given in this URL, so HTTP's default port 80 is used on the loopback network,
        // and the expected MD5 is computed from the same copy the result is compared with.
        String path = downloader.downloadFileSimple("http://127.0.0.1/" + PACKAGE, dir.getPath(), "ktv.apk",
                Md5Utils.md5File(new File(LoopbackLan.dataDir(), "mainbox/80/" + PACKAGE)), false, 0, null, listener(progress));

        assertEquals(new File(dir, "ktv.apk").getPath(), path);
        assertArrayEquals(whole, Files.readAllBytes(new File(path).toPath()));
        // The first reported value is 50 because the download resumes from the half already kept.
        assertEquals(50.0, progress.get(0), 0.01);
        assertEquals(100.0, progress.get(progress.size() - 1), 0.01);
        assertFalse(new File(dir, "ktv.apk.tmp").exists());
    }

    @Test
    public void aFileThatFailsItsCheckIsNotKept() {
        File dir = new File(Environment.getExternalStorageDirectory(), "dl2");

        // An expected checksum is passed in here, and the assertions below require a result that
        // fails it to leave neither the file nor its part behind.
        DownloadRegistry.getInstance().getDownloader().downloadFileSimple("http://127.0.0.1/" + PACKAGE, dir.getPath(),
                "ktv.apk", "00000000000000000000000000000000", false, 0, null, null);

        assertFalse(new File(dir, "ktv.apk").exists());
        assertFalse(new File(dir, "ktv.apk.tmp").exists());
    }

    @Test
    public void theSdCardTargetTrimsTheSingerVideosOldestFirstAndTheOtherTargetKeepsThem() throws Exception {
        // Three files of 200 MiB (209,715,200 bytes) are made with setLength and dated one minute
        // apart from a fixed millisecond base, so singer0 is the oldest and singer2 the newest.
        File videos = new File(AppPaths.BaseDirs.singerVideoDir);
        videos.mkdirs();
        for (int i = 0; i < 3; i++) {
            File video = new File(videos, "singer" + i + ".mp4");
            try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
                file.setLength(200L * 1024 * 1024);
            }
            assertTrue(video.setLastModified(1_700_000_000_000L + i * 60_000L));
        }

        StorageTargetSelector.storageModel = DownloadModelEnum.NET;
        // Under the NET model, ensureFreeSpace deletes nothing and all three videos stay.
        StorageTargetSelector.getTarget().ensureFreeSpace();
        assertEquals(3, videos.list((d, name) -> name.endsWith(".mp4")).length);

        StorageTargetSelector.storageModel = DownloadModelEnum.SDCARD;
        // Under SDCARD, singer0 and singer1 go, and only the newest file, singer2, is left.
        StorageTargetSelector.getTarget().ensureFreeSpace();
        assertArrayEquals(new String[]{"singer2.mp4"}, videos.list((d, name) -> name.endsWith(".mp4")));
    }

    /**
     * Progress arrives as the value passed to setVolume; the finished flag, onPause and onResume
     * are ignored.
     */
    private static PlaybackListener listener(List<Double> progress) {
        return new PlaybackListener() {
            @Override
            public void setVolume(double value, boolean finished) {
                progress.add(value);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }
        };
    }

    /** A server whose connection drops half-way through the file. */
    private static void serveHalf(ServerSocket server, byte[] whole) {
        // Accepts two connections. A request that does not start with GET gets the headers only.
        for (int i = 0; i < 2; i++) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                StringBuilder head = new StringBuilder();
                // Reads the request one byte at a time up to the blank line that ends its headers;
                // any request body is left unread.
                while (!head.toString().endsWith("\r\n\r\n")) {
                    head.append((char) in.read());
                }
                OutputStream out = socket.getOutputStream();
                // Content-Length announces the whole file although only half of it is written, so
                // the client sees the stream end early.
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + whole.length + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                if (head.toString().startsWith("GET")) {
                    out.write(whole, 0, whole.length / 2);
                }
                out.flush();
            } catch (Exception e) {
                // Any failure, including accept on a server socket that has been closed, ends the
                // loop.
                return;
            }
        }
    }
}
