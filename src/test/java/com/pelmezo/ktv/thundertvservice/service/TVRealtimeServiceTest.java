/*
 * Drives the TV service through a fresh TvServiceHost and checks three paths from the main
 * process's realtime client. A score grade changes the pixels of the pitch panel. Pausing and
 * resuming the main video first holds and then advances the player's position. A shared memory
 * region passed as a file descriptor is read back live by the imitation presenter. Each test sends
 * commands as JSON through the host's client, then runs the paused main looper with idleUntil
 * until the drawn frame or the value is as expected.
 */
package com.pelmezo.ktv.thundertvservice.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager;
import com.pelmezo.ktv.tvhost.SurfaceFrames;
import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.FileDescriptor;
import java.time.Duration;

import app.overlay.draw.TvControlFacade;
import app.score.LyricToneParser;
import start.StartProgram;

/**
 * The live score feed (TVRealtimeService, bound by the main process's RealtimeServiceController)
 * and the main video transport of KtvTVService, both moving what the TV components draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class TVRealtimeServiceTest {

    /**
     * Crops the common layer's last posted frame to the 380 by 250 region that starts at x 900, y
     * 200. It returns null before the first frame, and inkedPixels counts null as zero, so the
     * first poll below can run before anything is drawn.
     */
    private static Bitmap pitchPanel(CommonView view) {
        Bitmap frame = SurfaceFrames.lastFrame(view);
        return frame == null ? null : Bitmap.createBitmap(frame, 900, 200, 380, 250);
    }

    @Test
    public void liveScoreReachesThePitchLine() throws Exception {
        // Every test starts its own host, which clears the bound services and replaces the
        // TvControlFacade singleton, so no client or service carries over from an earlier test.
        TvServiceHost host = TvServiceHost.start();
        LyricData lyric = new LyricData("LYRIC_START");
        lyric.lyricString = "[00:01.000]La la la\n[00:01.000]<3000,10000>\n";
        ScoreCommand score = new ScoreCommand("SCORE_START");
        score.lyricToneDataList = LyricToneParser.parseTones("1000, 1500, 60, 80\r\n1500, 2000, 62, 80\r\n2000, 2000, 127, 127");
        host.send(lyric);
        host.send(score);
        CommonView view = (CommonView) host.display("DISPLAY_TV").displayManager.getView("COMMON_LAYER");
        // Polls for up to 5000 ms of wall time until the cropped panel has any pixel that is not
        // fully transparent.
        assertTrue(host.idleUntil(() -> SurfaceFrames.inkedPixels(pitchPanel(view)) > 0, 5000));
        // Kept as the reference frame; the panel must differ from it once the grade below has been
        // drawn.
        Bitmap before = pitchPanel(view);

        // Moves the song position, marks tone index 1 of the parsed list as correctly sung, then
        // has the facade show grade 88.5 for the same index.
        host.realtime.setPts(1200);
        host.realtime.addCorrectTone(1, score.lyricToneDataList.get(1));
        TvControlFacade.getInstance().showScoreGrade(1, 88.5);

        // the score read-out in the panel changes to the new grade
        assertTrue(host.idleUntil(() -> !pitchPanel(view).sameAs(before), 5000));
    }

    @Test
    public void mainVideoPauseHoldsTheSongClockAndResumeRunsIt() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        // The player registered on the TV display acts as the song clock that getCurPosition
        // reads.
        IPlayerRegister clock = host.display("DISPLAY_TV").getPlayer();

        host.realtime.setPts(5000);
        // setPts takes effect at once: the position reads back exactly 5000 without running the
        // looper.
        assertEquals(5000, clock.getCurPosition());
        host.client.pauseMainVideo();
        // The emulated clock moves one second while the video is paused and the position stays at
        // 5000. After resume, the same step gives 6000, so the clock counts only running time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(5000, clock.getCurPosition());
        host.client.resumeMainVideo();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(6000, clock.getCurPosition());
    }

    @Test
    public void sharedPitchBufferReachesTheImitation() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        // the main process's buffer of the sung pitch and energy
        MemoryFile buffer = new MemoryFile("pitch", 1024 * 1024);
        // Writes two bytes at offset 0 of the 1 MiB region; the presenter must read back exactly
        // these bytes.
        buffer.writeBytes(new byte[]{62, 90}, 0, 0, 2);
        // The region's descriptor and the ParcelFileDescriptor constructor that wraps it are
        // reached by reflection, so the region can be passed to sendParcelFileDescriptor.
        FileDescriptor fd = (FileDescriptor) MemoryFile.class.getMethod("getFileDescriptor").invoke(buffer);
        ParcelFileDescriptor pfd = ParcelFileDescriptor.class.getConstructor(FileDescriptor.class).newInstance(fd);

        host.realtime.realtimeManager.sendParcelFileDescriptor(pfd);

        ImitationManager imitation = host.display("DISPLAY_TV").getImitationManager();
        assertArrayEquals(new byte[]{62, 90}, imitation.getPresenter().read());
        // Overwrites the same offset without sending a new descriptor. The second read must return
        // 64, 70, so the presenter reads the shared memory each time rather than a copy taken when
        // the descriptor arrived.
        buffer.writeBytes(new byte[]{64, 70}, 0, 0, 2);
        assertArrayEquals(new byte[]{64, 70}, imitation.getPresenter().read());
    }

}
