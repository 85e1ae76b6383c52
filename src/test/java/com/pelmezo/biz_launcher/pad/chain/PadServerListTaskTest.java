package com.pelmezo.biz_launcher.pad.chain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.core.chain.chaintask.IpTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.cmdline.CmdlineProxyClient;
import app.net.client.RetrofitManager;
import app.score.config.AddressManager;
import app.service.callback.SystemApiHelper;
import app.startup.InitActionInfo;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The pad chain's server list step: when the main box holds no server list for this pad, the pad
 * offers to bind the room again by QR code and the chain stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PadServerListTaskTest {

    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        TaskChain.taskStatusListener = null;
    }

    @Test
    public void noServerListOffersTheRoomBindingAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        SystemApiHelper.getInstance().initSystemApi(app);
        for (int i = 0; i < 50 && !SystemApiHelper.getInstance().isServiceBound(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        String mainBox = CmdlineProxyClient.getProp(IpTask.SERVERIP_KEY_7000);
        RetrofitManager.getInstance().init(AddressManager.getInstance().buildServerUrl(mainBox), null, null, null);
        KvManager.putString2("local_ip", "192.168.10.23");
        TaskChain tail = new TaskChain(null) {
            @Override
            public boolean handlerTask() {
                events.add("next step ran");
                return true;
            }
        };

        new PadServerListTask(tail).setTaskStatusListener(new TaskChain.TaskStatusListener() {
            @Override public void onTaskPassed(TaskChain task) { events.add("passed"); }
            @Override public void onTaskFailed(TaskChain task) { events.add("failed"); }
            @Override public void onChainFinished() { events.add("finished"); }
            @Override public void onActionPosted(InitActionInfo info) { events.add(info.initAction + " " + info.code); }
            @Override public void onMessagePosted(String msg) { }
        }).doNext();

        assertEquals(List.of("DIALOG 扫码绑定房间", "failed"), events);
    }
}
