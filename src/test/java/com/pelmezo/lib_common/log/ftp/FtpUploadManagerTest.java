/*
 * Calling initUploadService sets the upload library's namespace to the app's package name and
 * creates the FTP folder that AppPaths gives.
 */
package com.pelmezo.lib_common.log.ftp;

import android.app.Application;

import net.gotev.uploadservice.UploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import app.storage.AppPaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FtpUploadManagerTest {

    @Test
    public void initUploadServiceNamesTheServiceAndMakesTheFtpFolder() {
        FtpUploadManager.getInstance().initUploadService();

        assertEquals("com.pelmezo.ktv", UploadService.NAMESPACE);
        assertTrue(new File(AppPaths.BaseDirs.ftpDir).isDirectory());
    }
}
