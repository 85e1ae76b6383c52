package com.pelmezo.android.stb.tvutil.http;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kv.store.KvManager;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class URLConstantTest {

    @Test
    public void downloadsGoToTheConfiguredServerOnlyInPortMode() {
        KvManager.init(RuntimeEnvironment.getApplication());
        KvManager.putString2("CLOUD_DL_SERVER_IP", "dl.box:8090");
        String url = "http://cdn.example/song/1.mp4?k=1";

        assertEquals(url, URLConstant.changeToURLPort(url));
        URLConstant.usePort();
        assertEquals("http://dl.box:8090/song/1.mp4?k=1", URLConstant.changeToURLPort(url));
        assertEquals("http://dl.box:8090/lyric/", URLConstant.BASE_URL_LYRIC);
    }
}
