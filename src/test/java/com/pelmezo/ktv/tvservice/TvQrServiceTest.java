/*
 * Runs the operate-code QR flow against a local FileServer, which serves both the pull-code reply
 * and the background image. The network client and the Apollo host are pointed at that server, and
 * TvQrService.startShow is called. The test then polls the TV display's common layer until its
 * last frame shows the blue background with the code drawn over it. The server is closed by
 * try-with-resources whether the wait succeeds or not.
 */
package com.pelmezo.ktv.tvservice;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvhost.FileServer;
import com.pelmezo.ktv.tvhost.SurfaceFrames;
import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;
import com.pelmezo.lib_base.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import app.net.client.RetrofitManager;
import app.outnet.api.OutNetApi;
import start.StartProgram;

/**
 * The rotating operate-code QR: the service pulls the room's codes from the cloud, fetches their
 * backgrounds and shows each on the TV's WX_QRCODE layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class TvQrServiceTest {

    @Test
    public void operateCodeIsFetchedAndShownOnTheTv() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        try (FileServer cloud = new FileServer()) {
            // the main process's start: its network client (OkHttpInitTask) and downloader
            String base = cloud.put("/", new byte[0]);
            RetrofitManager.getInstance().init(base, null, null, null);
            ((BaseApplication) host.app).initComponents();
            OutNetApi.apolloHost = base.substring("http://".length());

            // A solid 300 by 300 blue PNG, so every background pixel that is not covered by the
            // code reads exactly Color.BLUE.
            Bitmap background = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            new Canvas(background).drawColor(Color.BLUE);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            background.compress(Bitmap.CompressFormat.PNG, 100, png);
            String bgUrl = cloud.put("/codes/bg.png", png.toByteArray());
            // One code in the list: its background is placed at (40,40), and its 200 px code at
            // (50,50) covers 50 to 250 on each axis; switchInterval and show_times are 1.
            cloud.put("/apollo/vod/p/pullqrcode", ("{\"errcode\":0,\"data\":{\"switchInterval\":1,\"list\":[{"
                    + "\"bg_url\":\"" + bgUrl + "\",\"bg_posx\":40,\"bg_posy\":40,"
                    + "\"qr_url\":\"http://example.invalid/op?c=1\",\"qr_posx\":50,\"qr_posy\":50,\"qr_width\":200,"
                    + "\"show_times\":1}]}}").getBytes(StandardCharsets.UTF_8));

            // The show runs asynchronously, pulling the list and downloading the background, so
            // the result is only checked by polling below.
            TvQrService.getInstance().startShow();

            CommonView view = (CommonView) host.display("DISPLAY_TV").displayManager.getView("COMMON_LAYER");
            // the code's background, then the code over it
            assertTrue(host.idleUntil(() -> {
                // lastFrame can be null before the layer has drawn anything, so that case counts
                // as not yet shown.
                Bitmap frame = SurfaceFrames.lastFrame(view);
                // (45,45) lies on the background but left of and above the code's corner at
                // (50,50), so it must be pure blue; (100,100) lies inside the code, so it must
                // differ once the code is drawn.
                return frame != null && frame.getPixel(45, 45) == Color.BLUE && frame.getPixel(100, 100) != Color.BLUE;
            }, 15000, 100));
        }
    }
}
