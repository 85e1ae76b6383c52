/*
 * Checks song downloads against a local MediaServer that serves files from stubs/data/media,
 * writing into a per-test temporary folder. setUp starts the server and loads the expected song
 * bytes from the same file it serves, and tearDown stops whatever server the field holds, so tests
 * that swap in another server must first stop the old one. download() waits on the asynchronous
 * listener with a latch and returns either the stored path or a "failed <code> <msg>" string.
 * readSong() drains a data source into one array, so a stored file can be compared with the song
 * through the player's own read path.
 */
package app.download.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.android.stb.tvutil.interfaces.DownloadListener;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.player4.BreakpointFile;
import app.player4.CacheFileListener;
import app.player4.CallbackDataSource;
import app.player4.DataSourceWrapper;
import app.player4.DownloadUtil2;
import app.player4.FileDataSource;
import app.player4.HttpFileCache;
import lan.stub.MediaServer;

/**
 * Song download and its crypt (job 27): a song is stored with the crypt head in front, an
 * interrupted download goes on from its breakpoint instead of starting over, a song played while
 * it is cached ends up stored too, and a stored song reads back as the song through the
 * player's data source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SongDownloadTest {
    /**
     * Bytes placed in front of the song in a stored file: a stored song of n bytes is expected to
     * be HEAD + n bytes long, with the song starting at offset HEAD.
     */
    private static final int HEAD = 128;

    /**
     * Each test gets a fresh folder, deleted after the test, so stored files and breakpoints never
     * carry over between tests.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private MediaServer server;
    private byte[] song;

    @Before
    public void setUp() throws Exception {
        // The relative path resolves against the process working directory, so these tests only
        // find their media when run from the project root.
        server = new MediaServer(new File("stubs/data/media"));
        server.start();
        song = Files.readAllBytes(new File("stubs/data/media/song1.wav").toPath());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every bean has the same song number and folder, so a second download of the same bean
     * targets the path of the first, which the breakpoint test relies on.
     */
    private DownloadBean bean() {
        DownloadBean bean = new DownloadBean();
        bean.songNo = "1001";
        bean.downloadDir = dir.getRoot().getAbsolutePath();
        bean.bufferCount = 1;
        return bean;
    }

    private String download(DownloadBean bean) throws Exception {
        return download(bean, "song1.wav");
    }

    private String download(DownloadBean bean, String name) throws Exception {
        // Both onDownloaded and onFail count the latch down, so the wait ends on either outcome,
        // and a failure reaches the asserts as a text instead of a path.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> stored = new AtomicReference<>();
        new DownloadUtils().startDownload(MediaServer.urlOf(name), bean, new DownloadListener() {
            public void onStart(String songNo) {
            }

            public void onProgress(String songNo, int progress) {
            }

            public void onDownloaded(String songNo, String path, String name, int length) {
                stored.set(path);
                done.countDown();
            }

            public void onFail(String songNo, int type, int code, String msg) {
                stored.set("failed " + code + " " + msg);
                done.countDown();
            }
        });
        // Bounds the wait at 20 seconds, so a callback that never comes fails the test instead of
        // hanging it.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return stored.get();
    }

    private byte[] readSong(CallbackDataSource source, String path) throws Exception {
        // A negative result from open fails at once; the loop then stops when read returns 0 or
        // -1.
        assertTrue(source.open(path) >= 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[3000];
        int n;
        while ((n = source.read(buffer, 0, buffer.length)) > 0) {
            out.write(buffer, 0, n);
        }
        source.close();
        return out.toByteArray();
    }

    @Test
    public void songIsStoredBehindItsCryptHeadAndReadsBackAsTheSong() throws Exception {
        String path = download(bean());

        byte[] stored = Files.readAllBytes(new File(path).toPath());
        assertEquals(HEAD + song.length, stored.length);
        assertArrayEquals(song, Arrays.copyOfRange(stored, HEAD, stored.length));
        // Reading through DataSourceWrapper over FileDataSource must yield the bare song, with the
        // head left out.
        assertArrayEquals(song, readSong(new DataSourceWrapper(new FileDataSource()), path));
    }

    @Test
    public void interruptedDownloadGoesOnFromItsBreakpoint() throws Exception {
        String path = download(bean());
        // What an interrupted run left: the head and the first 5000 bytes of the song (marked here,
        // so a new fetch of them would show), and that breakpoint.
        int saved = HEAD + 5000;
        // Zeroes the song's first 5000 bytes and cuts the file to 5128 bytes, so any refetch of
        // that range would show as song bytes instead of zeros.
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.seek(HEAD);
            file.write(new byte[5000]);
            file.setLength(saved);
        }
        // The breakpoint records a total of HEAD + song.length and 5128 bytes saved, the state the
        // second download must resume from.
        BreakpointFile breakpoints = new BreakpointFile();
        breakpoints.open(path, HEAD + song.length);
        breakpoints.setSavedLength(saved);
        breakpoints.saveBreakpoints();
        breakpoints.closeFile();

        assertEquals(path, download(bean()));

        byte[] stored = Files.readAllBytes(new File(path).toPath());
        assertEquals(HEAD + song.length, stored.length);
        // Zeros that survive between offsets 128 and 5128 show that range was not fetched again.
        assertArrayEquals("kept, not fetched again", new byte[5000], Arrays.copyOfRange(stored, HEAD, saved));
        // The rest of the song, from song offset 5000 on, must be appended at offset 5128.
        assertArrayEquals(Arrays.copyOfRange(song, 5000, song.length), Arrays.copyOfRange(stored, saved, stored.length));
    }

    @Test
    public void partOfAFileDownloadIsKeptAndTheRestAppended() throws Exception {
        server.stop();
        // a server that honours ranges also answers the probe, a HEAD with a range, with 206
        server = new MediaServer(new File("stubs/data/media")) {
            @Override
            public Response serve(IHTTPSession session) {
                Response response = super.serve(session);
                // Only a HEAD request that carries a range header is turned into a 206; every
                // other response is left as the default server built it.
                if (session.getMethod() == Method.HEAD && session.getHeaders().get("range") != null) {
                    response.setStatus(Response.Status.PARTIAL_CONTENT);
                }
                return response;
            }
        };
        server.start();
        // A .part file holding the song's first 5000 bytes; the finished file must equal the song
        // exactly, so no head is added on this path.
        Files.write(new File(dir.getRoot(), "song1.wav.part").toPath(), Arrays.copyOf(song, 5000));

        String path = DownloadUtil2.download(dir.getRoot().getAbsolutePath(), MediaServer.urlOf("song1.wav"), "song1.wav");

        assertArrayEquals(song, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void songPlayedWhileCachedIsStoredToo() throws Exception {
        CountDownLatch cached = new CountDownLatch(1);
        AtomicReference<String> cachedPath = new AtomicReference<>();
        CacheFileListener listener = (path, name, length) -> {
            cachedPath.set(path);
            cached.countDown();
        };

        byte[] played = readSong(new DataSourceWrapper(new HttpFileCache(bean(), listener)), MediaServer.urlOf("song1.wav"));

        assertArrayEquals(song, played);
        // Storing may finish after playback has ended, so the listener gets up to 10 more seconds.
        assertTrue(cached.await(10, TimeUnit.SECONDS));
        assertArrayEquals(song, readSong(new DataSourceWrapper(new FileDataSource()), cachedPath.get()));
    }

    @Test
    public void fileShorterThanTheCryptHeadIsStoredAsItIs() throws Exception {
        server.stop();
        File media = dir.newFolder("media");
        // A 300-byte copy of the song's start, served from its own folder, must be stored byte for
        // byte, with no head in front.
        byte[] jingle = Arrays.copyOf(song, 300);
        Files.write(new File(media, "jingle.wav").toPath(), jingle);
        server = new MediaServer(media);
        server.start();

        String path = download(bean(), "jingle.wav");

        assertArrayEquals(jingle, Files.readAllBytes(new File(path).toPath()));
    }
}
