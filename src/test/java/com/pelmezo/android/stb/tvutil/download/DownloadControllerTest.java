package com.pelmezo.android.stb.tvutil.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;

import org.junit.Test;

public class DownloadControllerTest {

    @Test
    public void pauseAndStopReachTheDownloadLoopByIdUntilCleared() {
        DownloadBean bean = new DownloadBean();
        bean.id = 42L;
        IDownloadController controller = new DownloadController(bean);
        controller.pause();
        assertTrue(DownloadController.isPause(42L));
        controller.resume();
        assertFalse(DownloadController.isPause(42L));
        controller.stop();
        assertTrue(DownloadController.needStop(42L));
        assertFalse(DownloadController.needStop(43L));
        DownloadController.clearById(42L);
        assertFalse(DownloadController.needStop(42L));
    }
}
