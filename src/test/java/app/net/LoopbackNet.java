package app.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.core.runtime.RuntimeConfig;
import app.net.client.RetrofitManager;
import app.service.callback.SystemApiHelper;
import app.util2.AppInstance;
import com.pelmezo.biz_launcher.core.chain.chaintask.OkHttpInitTask;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;
import lan.stub.LoopbackLan;

/**
 * Test set-up shared by the network tests: a room box (its version as BaseApplication sets it) (192.168.10.23) on the loopback LAN, bound to the system service stand-in, whose
 * storage holds the stage rules that point the cloud hosts at this machine, with the HTTP client
 * that the start-up step builds for the main server.
 */
public final class LoopbackNet {

    private LoopbackNet() {
    }

    public static Application start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RuntimeConfig.initialize(false, app.getPackageName(), "1.0", 1, "", "", "", "");
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        SystemApiHelper.getInstance().initSystemApi(app);
        for (int i = 0; i < 50 && !SystemApiHelper.getInstance().isServiceBound(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        LoopbackLan.start();
        Files.copy(new File(LoopbackLan.dataDir(), "stage.host").toPath(),
                new File(Environment.getExternalStorageDirectory(), ".stage.host").toPath(), StandardCopyOption.REPLACE_EXISTING);
        KvManager.putString2("main_server_ip", LoopbackLan.MAIN_BOX_HOST);
        KvManager.putString2("local_ip", "192.168.10.23");
        KvManager.putString2("MAIN_BOX_ROOM_IP", "192.168.10.23");
        RetrofitManager.SingletonHolder.INSTANCE = new RetrofitManager();
        assertTrue(new OkHttpInitTask(null).handlerTask());
        return app;
    }

    public static void stop() {
        LoopbackLan.stop();
    }
}
