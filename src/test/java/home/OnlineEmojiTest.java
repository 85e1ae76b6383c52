/*
 * Runs the TV service process's application with the box's HTTP server on port 2007, and posts
 * phone-style JSON messages to it from a separate client thread. The emoji test maps the emoji's
 * address, keyed by its hash name, to a copy on the loopback main box. It then checks that the
 * TV's common layer inks pixels at the emoji's point, that the downloaded file matches the served
 * copy in size, that play ends inside ten seconds, and that marquee words draw on the same layer.
 * The animation test swaps the TV manager binder for a recording proxy and checks the command
 * points into the increment cache. The server, client and host are stopped after each test.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.pelmezo.ktv.tvhost.SurfaceFrames;
import com.pelmezo.ktv.tvhost.TvServiceProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.httpd.HttpServer;
import app.marquee.EmoticonController;
import app.overlay.MarqueeManager2;
import app.overlay.draw.KtvServiceController;
import app.overlay.draw.TvControlFacade;
import app.score.ui.ServiceLocator;
import app.storage.AppPaths;
import download.DownloadManagerImpl;
import download.DownloadRegistry;
import download.NameResolverImpl;
import h.j.r.a6.increment.IncrementPreprocessor;
import lan.stub.LoopbackLan;
import roomctl.RoomHost;
import start.StartProgram;

/**
 * Job 37: a phone sends an online emoji to the box's HTTP server (port 2007, /increment/emoji); the box fetches its
 * picture from the main box (named by the MD5 of the address the emoji gives), puts the local file in place of that
 * address and has the TV service draw it at the emoji's place. A phone's photo animation (job 9 of the links,
 * /increment/photopag) is drawn on the TV from the local copies of its files.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class OnlineEmojiTest {

    /**
     * Listed in the message's "source" as the address the emoji names; what is shown must come
     * from the copy mapped in "local" instead.
     */
    private static final String PICTURE = "http://127.0.0.1/emoji/smile.png";
    /**
     * This one value is the file name on the main box, the key of the "local" map and the name of
     * the expected local file, so all three must agree for the file check to find the download.
     */
    private static final String MD5 = "2de076bdd6dc24fc62bbf0880d6f3e37";

    /**
     * post submits each request here and only waits on the test thread, leaving that thread free
     * to drive the host's waiting while the server handles the request.
     */
    private final ExecutorService client = Executors.newSingleThreadExecutor();
    /**
     * Synchronized because the proxy's doCommand can be called from a thread other than the test
     * thread that reads the list.
     */
    private final List<String> drawn = Collections.synchronizedList(new ArrayList<>());
    private HomeHost host;

    @Before
    public void setUp() {
        host = HomeHost.start();
        // Registered before the server starts, so no request can reach the server while the
        // downloader and name resolver are still unset.
        DownloadRegistry.getInstance().setup(new DownloadManagerImpl(), new NameResolverImpl());
        ServiceLocator.getNanoHttpDService().startServer();
    }

    @After
    public void tearDown() {
        // Shut down in the reverse order of setUp: first the server, then the client thread, then
        // the host it runs on.
        HttpServer.getInstance().stopServer();
        client.shutdownNow();
        host.stop();
    }

    @Test
    public void phoneEmojiIsFetchedCheckedAndDrawnFromTheLocalFile() throws Exception {
        JSONObject picture = new JSONObject();
        picture.put("pic", PICTURE);
        picture.put("x", 40);
        picture.put("y", 60);
        JSONObject resource = new JSONObject();
        resource.put("picture", picture);
        JSONObject data = new JSONObject();
        data.put("command", "send_emoji");
        data.put("resource", resource);
        JSONObject local = new JSONObject();
        local.put(MD5, "http://" + LoopbackLan.MAIN_BOX_HOST + "/emoji/" + MD5 + ".png");
        JSONObject message = new JSONObject();
        message.put("command", "send_emoji");
        // "data" travels as a JSON string inside the message, while "source" lists the addresses
        // to fetch and "local" maps each hash name to the main box copy to take in place of that
        // address.
        message.put("data", data.toJSONString());
        message.put("source", Collections.singletonList(PICTURE));
        message.put("local", local);

        // Taken on the uptime clock so it can be compared with the same clock once play has ended.
        long sent = SystemClock.uptimeMillis();
        assertEquals(200, JSON.parseObject(post("/increment/emoji", message.toJSONString())).getIntValue("code"));

        // the TV's layer shows the picture at its place (the address given is no file: the local one is drawn)
        CommonView layer = (CommonView) ((BusinessManagerImpl) TVApplication.get().getBaseApplicationComponent()
                .getBusinessManagerMap().get("DISPLAY_TV")).displayManager.getView("COMMON_LAYER");
        // The 16 by 16 crop starts at x 40, y 60, the point given in the picture. Any inked pixel
        // there shows the emoji drawn at its place. createBitmap would throw if the frame were
        // smaller than 56 by 76.
        assertTrue(RoomHost.idleUntil(() -> {
            Bitmap frame = SurfaceFrames.lastFrame(layer);
            return frame != null && SurfaceFrames.inkedPixels(Bitmap.createBitmap(frame, 40, 60, 16, 16)) > 0;
        }, 20000));
        File file = new File(AppPaths.DirNames.emojiDir + "/send_emoji/" + MD5 + ".png");
        // Equal sizes show the whole served file was copied to the emoji directory under its hash
        // name.
        assertEquals(Files.size(new File(LoopbackLan.dataDir(), "mainbox/80/emoji/" + MD5 + ".png").toPath()), file.length());
        // the TV tells its end, before the box's own 10 s timeout
        assertTrue(RoomHost.idleUntil(() -> EmoticonController.getInstance().playState == 0, 20000));
        // Measured from the send, not from the start of drawing, so this covers fetch, draw and
        // the TV's end report together.
        assertTrue(SystemClock.uptimeMillis() - sent < 10000);
        // words the main process runs across the TV show on the same layer
        MarqueeManager2.showWords(new String[]{"Welcome to room A08"});
        // Both the marquee text and an opaque pixel in the latest frame are required, so the words
        // must be drawn and not merely held by the layer.
        assertTrue(RoomHost.idleUntil(() -> layer.marqueeDrawable.content.startsWith("Welcome to room A08")
                && SurfaceFrames.opaquePixels(SurfaceFrames.lastFrame(layer)) > 0, 20000));
    }

    @Test
    public void phonesPhotoAnimationIsDrawnOnTheTvFromItsLocalFiles() throws Exception {
        // the TV service's binder records the draw commands
        KtvServiceController tv = TvControlFacade.getInstance().ktvController;
        // The proxy stands in for the TV service binder. asBinder gets a fresh Binder so callers
        // asking for one get a non-null object. doCommand's first argument is recorded. Methods
        // returning boolean answer true and all others answer null.
        tv.ktvManager = (IKtvTVManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IKtvTVManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("asBinder")) {
                        return new Binder();
                    }
                    if (method.getName().equals("doCommand")) {
                        drawn.add((String) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        // Marks the controller as connected so it sends its commands to the proxy just set.
        tv.bound = true;
        // the phone's photo, as the main box keeps it
        String picture = "http://" + LoopbackLan.MAIN_BOX_HOST + "/emoji/" + MD5 + ".png";
        JSONObject photo = new JSONObject();
        photo.put("content", picture);
        JSONObject pag = new JSONObject();
        pag.put("path", picture);
        // One entry flagged as main, whose single image points at the same main box address that
        // "source" lists for fetching.
        pag.put("is_main", 1);
        pag.put("image", Collections.singletonList(photo));
        JSONObject data = new JSONObject();
        data.put("command", "photopag");
        data.put("fps", 25);
        data.put("times", 1);
        data.put("pag_files", Collections.singletonList(pag));
        JSONObject message = new JSONObject();
        message.put("data", data);
        message.put("source", Collections.singletonList(picture));

        assertEquals(200, JSON.parseObject(post("/increment/photopag", message.toJSONString())).getIntValue("code"));

        // the animations are shown a second after they come, on the box's clock
        RoomHost.idleUntil(() -> drawn.stream().anyMatch(c -> c.contains("GENERAL_PAG")), 10000);
        String command = drawn.stream().filter(c -> c.contains("GENERAL_PAG")).findFirst().orElse("");
        // The command must name the local cache directory and must not name the remote address,
        // which shows the addresses were replaced by local copies before drawing.
        assertTrue(command, command.contains(IncrementPreprocessor.cacheDir) && !command.contains(picture));
    }

    /**
     * Sends body as UTF-8 JSON on the client thread and returns the answer text. For a status of
     * 400 or more the error stream is read, so the caller gets the server's answer in either case.
     * "Connection: close" keeps each request on a fresh connection.
     */
    private String post(String path, String body) throws Exception {
        Future<String> answer = client.submit(() -> {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:2007" + path).openConnection();
            c.setRequestMethod("POST");
            c.setReadTimeout(10000);
            c.setRequestProperty("Connection", "close");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        });
        // The wait gets the longer bound of 15. After isDone, get does not block, and it rethrows
        // any failure of the request as an ExecutionException.
        HomeHost.waitFor(answer::isDone, 15);
        return answer.get();
    }
}
