/*
 * Checks components that each own a layer. Six of the seven tests first call initDisplayUI with
 * LAYERS to create the named views on DISPLAY_THIRD. They then send their command through
 * ThirdTvOsdController and wait for the third display's command thread to run it. After that they
 * poll the layer for drawn pixels. Surface-backed layers are read from the frames SurfaceFrames
 * captured; plain views are drawn to a bitmap by drawn. The PAG test uses the TV display instead
 * and checks only that a missing file comes back to the client as an error callback.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManager;
import com.pelmezo.ktv.tvhost.SurfaceFrames;
import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;
import com.pelmezo.ktv.tvinterface.entity.command.ImitationSource;
import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreGameSource;
import com.pelmezo.ktv.tvinterface.entity.command.SongListCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.osd.lyric.ThirdTvOsdController;
import app.score.LyricToneParser;
import start.StartProgram;

/**
 * The components that draw on a layer of their own: the main process lays them out on the third
 * display (initDisplayUI) and drives them there (ThirdTvOsdController); the PAG layer is one of the
 * TV display's own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class SingleLayersTest {

    /**
     * A new temporary directory for each test; it holds the avatar PNG.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a 64 by 64 PNG filled with one colour and returns its absolute path. PNG is lossless,
     * so a test can look for that exact colour in a later frame.
     */
    static String picture(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Layout for DISPLAY_THIRD. Each entry pairs a layer name, later passed to getView, with the
     * view class to create for it.
     */
    static final String LAYERS = "{\"displayMap\":{\"DISPLAY_THIRD\":["
            + "{\"layerName\":\"BARRAGE\",\"viewClassName\":\"DanMuParentView\"},"
            + "{\"layerName\":\"SCORE_GAME\",\"viewClassName\":\"ScoreGameView\"},"
            + "{\"layerName\":\"PARODY_SHOW\",\"viewClassName\":\"ImitationView\"},"
            + "{\"layerName\":\"SONG_LIST\",\"viewClassName\":\"SongsListView\"},"
            + "{\"layerName\":\"SIDEBAR\",\"viewClassName\":\"SideBarView\"},"
            + "{\"layerName\":\"INFORM\",\"viewClassName\":\"InformView\"}]}}";

    /**
     * Starts a fresh host and lays out the third display. If initDisplayUI returns false, the
     * assert fails the test before any command is sent.
     */
    private static TvServiceHost thirdDisplay() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        assertTrue(host.client.ktvManager.initDisplayUI(LAYERS));
        return host;
    }

    /**
     * Looks up a view on the third display by one of the layer names in LAYERS.
     */
    private static View layer(TvServiceHost host, String layer) {
        TVDisplayManager third = host.display("DISPLAY_THIRD").displayManager;
        return third.getView(layer);
    }

    /**
     * Looks for an exact ARGB match, alpha included. It returns false for a null frame, so it can
     * be polled before the first frame is posted.
     */
    static boolean hasColor(Bitmap frame, int color) {
        if (frame == null) {
            return false;
        }
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        for (int pixel : pixels) {
            if (pixel == color) {
                return true;
            }
        }
        return false;
    }

    /** Draws a plain view to a bitmap, as its window would. */
    private static Bitmap drawn(View view) {
        // The bitmap takes the view's laid-out size. Bitmap.createBitmap rejects a zero width or
        // height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Goes through ThirdTvOsdController rather than the host's client. It then blocks until
     * DISPLAY_THIRD's command handler has run everything queued before this point.
     */
    private static void send(TvServiceHost host, com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo command)
            throws InterruptedException {
        ThirdTvOsdController.getInstance().sendCommand(command);
        host.awaitCommands("DISPLAY_THIRD");
    }

    /** A song's pitch file, read as the main process reads it (two lines of notes). */
    static List<LyricToneData> tones() {
        // Seven lines parsed by the same LyricToneParser the main process uses.
        return LyricToneParser.parseTones("1000, 1500, 60, 80\r\n1500, 2000, 62, 80\r\n2000, 2500, 127, 127\r\n"
                + "2500, 3000, 64, 80\r\n3000, 3600, 65, 80\r\n3600, 4000, 127, 127\r\n4000, 4000, 127, 127");
    }

    @Test
    public void bulletCommentRunsAcrossItsRow() throws Exception {
        TvServiceHost host = thirdDisplay();
        BarrageCommand barrage = new BarrageCommand();
        barrage.command = "DANMU_CAICAI";
        barrage.text = "Happy birthday!";
        // Yellow text on the BARRAGE layer, given as a hex colour string.
        barrage.textcolor = "#FFFF00";

        send(host, barrage);
        View view = layer(host, "BARRAGE");
        // it comes in from the right edge, three pixels a frame
        Bitmap frame = null;
        // Runs at most 120 rounds. In each round, idleUntil with an always-true condition runs one
        // 20 ms looper step and returns, and the view is then redrawn. The loop stops at the first
        // frame with ink, so the text must enter within 120 times 20 ms, which is 2400 ms of
        // looper time.
        for (int i = 0; i < 120 && SurfaceFrames.inkedPixels(frame) == 0; i++) {
            host.idleUntil(() -> true, 0);
            frame = drawn(view);
        }
        // drawn never returns null, so this fails only when none of the 120 frames had ink.
        assertTrue(SurfaceFrames.inkedPixels(frame) > 0);
    }

    @Test
    public void scoreGameStartsItsBoard() throws Exception {
        TvServiceHost host = thirdDisplay();
        // The song position is set only after the command thread has handled the start command.
        ScoreGameSource game = new ScoreGameSource("SCORE_GAME_START");
        game.score = 80;
        game.lyricToneDataList = tones();

        send(host, game);
        host.realtime.setPts(1200);
        // Cast to SurfaceView because inkedFrame reads the frames SurfaceFrames captured for this
        // view; this layer is expected to be surface-backed.
        SurfaceView view = (SurfaceView) layer(host, "SCORE_GAME");
        assertNotNull(host.inkedFrame(view, 5000));
    }

    @Test
    public void imitationStartsItsLikenessBoard() throws Exception {
        TvServiceHost host = thirdDisplay();
        // Same tone list and position as the score game test, but on the PARODY_SHOW layer.
        ImitationSource imitation = new ImitationSource("IMITATION_START");
        imitation.singer = "Star";
        imitation.singerId = "7";
        imitation.lyricToneDataList = tones();

        send(host, imitation);
        host.realtime.setPts(1200);
        SurfaceView view = (SurfaceView) layer(host, "PARODY_SHOW");
        assertNotNull(host.inkedFrame(view, 5000));
    }

    @Test
    public void songListShowsItsItems() throws Exception {
        TvServiceHost host = thirdDisplay();
        // A single type-0 item with its own box, text size and white colour. SONG_LIST is read
        // through drawn as a plain view, not from posted surface frames.
        SongListCommand list = new SongListCommand();
        list.command = "SONGLIST_SHOW";
        SongListCommand.SongItem now = new SongListCommand.SongItem();
        now.type = 0;
        now.x = 20;
        now.y = 20;
        now.w = 400;
        now.h = 40;
        now.text = "Now: Moon River";
        now.textsize = 30;
        now.textcolor = Color.WHITE;
        list.list = new ArrayList<>(Arrays.asList(now));

        send(host, list);
        View view = layer(host, "SONG_LIST");
        assertTrue(host.idleUntil(() -> SurfaceFrames.inkedPixels(drawn(view)) > 0, 5000));
    }

    @Test
    public void sidebarShowsTheRoomsMessages() throws Exception {
        TvServiceHost host = thirdDisplay();
        // The sidebar payload is raw JSON carried as the StringCommand's string: one entry with a
        // name and an event content.
        send(host, new StringCommand("SIDEBAR_START",
                "{\"data\":[{\"name\":\"Ann\",\"event\":{\"content\":\"Hello room\",\"tp\":1}}]}"));

        SurfaceView view = (SurfaceView) layer(host, "SIDEBAR");
        assertNotNull(host.inkedFrame(view, 5000));
    }

    @Test
    public void informShowsTheNotice() throws Exception {
        TvServiceHost host = thirdDisplay();
        InformCommand inform = new InformCommand("INFORM_START");
        inform.layer = "INFORM";
        inform.nickname = "Ann";
        // The avatar is solid magenta, so an exact magenta pixel in a posted frame shows the card
        // has drawn it.
        inform.avator = picture(folder.newFile("ann.png"), Color.MAGENTA);

        // The poll below uses 50 ms looper steps, so the slide-in animation moves further on each
        // round.
        send(host, inform);
        SurfaceView view = (SurfaceView) layer(host, "INFORM");
        // the notice card with the guest's avatar slides in
        assertTrue(host.idleUntil(() -> hasColor(SurfaceFrames.lastFrame(view), Color.MAGENTA), 5000, 50));
    }

    @Test
    public void pagLayerReportsAMissingFileToTheClient() throws Exception {
        // Uses the TV display, without initDisplayUI; the PAG command goes through the host's
        // client.
        TvServiceHost host = TvServiceHost.start();
        PagCommand pag = new PagCommand();
        pag.command = "GENERAL_PAG";
        pag.id = 5;
        pag.times = 1;
        PagCommand.PagFileBean file = new PagCommand.PagFileBean();
        // A path that does not exist, marked as the main file.
        file.path = "/no/such/effect.pag";
        file.is_main = 1;
        pag.pag_files = new ArrayList<>(Arrays.asList(file));

        host.send(pag);
        // The prefix is matched against the recorded "commandFlag|command|deviceId|param" strings,
        // so the third field must be onPagOnError. It must arrive exactly once.
        assertTrue(host.idleUntil(() -> host.callbackCount("INCREMENT_ANIMATION_PAG_LISTENER|onPagListener|onPagOnError") == 1, 5000));
    }
}
