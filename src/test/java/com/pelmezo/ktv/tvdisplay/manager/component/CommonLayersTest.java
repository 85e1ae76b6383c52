/*
 * Checks components drawn on the TV display's COMMON_LAYER. Each test starts a fresh TvServiceHost
 * and sends command objects, serialized to JSON, through the client. It then runs the looper with
 * idleUntil until the common view's last posted frame gains drawn pixels or loses them. The tests
 * cover translated lyrics, the pitch line over a song's lyric, the marquee and its end callback, a
 * photo MV driven by a scene script and one picture, and general drawing of a QR code and text.
 * Each component is shown and then hidden. The helpers ink, commonView and pitchPanelInk read the
 * frames that SurfaceFrames captures.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvhost.SurfaceFrames;
import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;
import com.pelmezo.ktv.tvinterface.entity.command.PhotoMVCommand;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.StartProgram;

/**
 * The components drawn on the TV's common layer (CommonView), each driven by its doCommand JSON
 * from the main process's client: translated lyrics, the pitch line, the marquee, photo MV and the
 * general drawing layers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class CommonLayersTest {

    /**
     * A new temporary directory for each test. It holds the photo MV's res/osd/Effect tree and its
     * picture, and JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Non-transparent pixels in the view's last posted frame. The count is zero both when nothing
     * is drawn and before the first frame, so hide checks can compare with 0.
     */
    private static int ink(CommonView view) {
        return SurfaceFrames.inkedPixels(SurfaceFrames.lastFrame(view));
    }

    /**
     * Looks up the common layer view by layer name through the TV display's manager; every test
     * here reads this one view.
     */
    private static CommonView commonView(TvServiceHost host) {
        return (CommonView) host.display("DISPLAY_TV").displayManager.getView("COMMON_LAYER");
    }

    @Test
    public void translatedLyricShowsAndHides() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        LyricData translation = new LyricData("TRANSLATE_START");
        // Sent with the TRANSLATE_START flag; the first entry of the first split line must carry
        // this word as its lyric text.
        translation.lyricString = "[00:00.100]Bonjour\n[00:00.100]<900,10000>\n";

        host.send(translation);
        CommonView view = commonView(host);
        assertNotNull(host.inkedFrame(view, 5000));
        assertEquals("Bonjour", view.transLyricDrawable.splitlist.get(0).get(0).getLrc());

        // Hiding with false must clear the frame to fully transparent, not merely stop redrawing
        // it.
        host.send(new BooleanCommand("TRANSLATE_SET_VISIBLE", false));
        assertTrue(host.idleUntil(() -> ink(view) == 0, 5000));
    }

    @Test
    public void scoreStartDrawsThePitchLineOverTheSongsLyric() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        LyricData lyric = new LyricData("LYRIC_START");
        lyric.lyricString = "[00:00.100]La la la\n[00:00.100]<2000,10000>\n";
        ScoreCommand score = new ScoreCommand("SCORE_START");
        // Three tones are built directly rather than parsed from a pitch file; only the last one
        // has its boolean flag set.
        score.lyricToneDataList = new ArrayList<>(Arrays.asList(
                new LyricToneData(0, 800, 50, 60, false),
                new LyricToneData(800, 1600, 55, 60, false),
                new LyricToneData(1600, 2400, 60, 60, true)));

        host.send(lyric);
        host.send(score);
        CommonView view = commonView(host);
        // the pitch panel lies above the lyric lines
        assertTrue(host.idleUntil(() -> pitchPanelInk(view) > 0, 5000));

        // SCORE_STOP must empty the pitch band while the lyric stays drawn elsewhere: the band's
        // ink falls to zero but the whole frame still has ink.
        host.send(new StringCommand("SCORE_STOP", ""));
        assertTrue(host.idleUntil(() -> pitchPanelInk(view) == 0 && ink(view) > 0, 5000));
    }

    /**
     * Ink in the full-width band covering rows 200 through 449. This needs a frame at least 1280
     * by 450; lockCanvas gives an unlaid view 1280 by 720. The result is zero before the first
     * frame.
     */
    private static int pitchPanelInk(CommonView view) {
        Bitmap frame = SurfaceFrames.lastFrame(view);
        return frame == null ? 0 : SurfaceFrames.inkedPixels(Bitmap.createBitmap(frame, 0, 200, 1280, 250));
    }

    @Test
    public void marqueeScrollsItsTextAndReportsItsEnd() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        // Waits for one MARQUEEEND report before the marquee is sent, so the later count of two
        // marks the end of this test's own run.
        host.idleUntil(() -> host.callbackCount("MARQUEE|MarqueeBack|MARQUEEEND") == 1, 5000);
        MarqueeParamCommand marquee = new MarqueeParamCommand("MARQUEE_START");
        marquee.layer = "MARQUEE";
        marquee.word = new String[]{"Welcome"};

        host.send(marquee);
        CommonView view = commonView(host);
        // Uses opaquePixels, not inkedPixels, so the text must be drawn at full alpha and not just
        // faintly.
        assertTrue(host.idleUntil(() -> SurfaceFrames.opaquePixels(SurfaceFrames.lastFrame(view)) > 0, 5000));
        // The drawable's content only has to begin with the word; more may follow it.
        assertTrue(view.marqueeDrawable.content.startsWith("Welcome"));
        // 40 px a second across the 720 px strip: the run ends after some twenty seconds
        assertTrue(host.idleUntil(() -> host.callbackCount("MARQUEE|MarqueeBack|MARQUEEEND") == 2, 10000, 500));
        // After the end report, the marquee must also leave the frame empty.
        assertTrue(host.idleUntil(() -> ink(view) == 0, 5000));
    }

    @Test
    public void photoMvPlaysThePicturesByTheScript() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        File effects = folder.newFolder("res", "osd", "Effect");
        Files.write(new File(effects, "scene.json").toPath(), ("{\"totalTime\":4000,\"max_width\":200,\"max_hight\":200,"
                + "\"pic_list\":[{\"position\":[{\"frame_start\":0,\"frame_end\":100,\"vol_start\":[100,100],\"vol_end\":[300,100]}],"
                + "\"alpha\":[{\"frame_start\":0,\"frame_end\":100,\"vol_start\":[100],\"vol_end\":[100]}],"
                + "\"scale\":[{\"frame_start\":0,\"frame_end\":100,\"vol_start\":[100],\"vol_end\":[100]}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // A solid red 100 by 100 PNG, written losslessly; it is the only picture the MV plays.
        File picture = folder.newFile("photo.png");
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Sent before PHOTO_MV_START. It points at the res directory, the parent of osd/Effect,
        // not at the script file.
        host.send(new StringCommand("PHOTO_MV_SETPATH", new File(folder.getRoot(), "res").getAbsolutePath()));
        PhotoMVCommand mv = new PhotoMVCommand("PHOTO_MV_START");
        mv.title = "Song";
        List<Source> pictures = new ArrayList<>();
        // StoreSource names the picture by its absolute path on disk.
        pictures.add(new StoreSource(picture.getAbsolutePath()));
        mv.pictures = pictures;
        host.send(mv);

        CommonView view = commonView(host);
        Bitmap frame = host.inkedFrame(view, 5000);
        assertNotNull(frame);

        // Stopping must clear every drawn pixel within 5000 ms.
        host.send(new BaseCommandInfo("PHOTO_MV_STOP"));
        assertTrue(host.idleUntil(() -> ink(view) == 0, 5000));
    }

    @Test
    public void generalDrawShowsTextAndQrCodeOnItsLayerAndHidesThem() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        // Both items go on the WX_QRCODE layer in one show command: a QR code and a line of white
        // text, each placed by the builder's numeric arguments.
        GeneralDrawCommand show = GeneralDrawCommand.builder("WX_QRCODE").show()
                .addQrCode(100, 100, 200, 0, "http://example.invalid/room/8")
                .addText(100, 320, 400, 60, 30, Color.WHITE, 0, false, false, "Scan to order")
                .build();

        host.send(show);
        CommonView view = commonView(host);
        Bitmap frame = host.inkedFrame(view, 5000);
        assertNotNull(frame);
        // the code's modules: dark and light pixels inside its square
        assertTrue(frame.getPixel(110, 110) != frame.getPixel(200, 200) || frame.getPixel(120, 180) != frame.getPixel(180, 120));

        // A hide command with the same layer name must clear the frame completely.
        host.send(GeneralDrawCommand.builder("WX_QRCODE").hide().build());
        assertTrue(host.idleUntil(() -> ink(view) == 0, 5000));
    }
}
