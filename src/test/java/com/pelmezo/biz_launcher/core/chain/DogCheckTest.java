/*
 * Sets up the app instance, store, JSON converter and system API, idling up to 50 times until that
 * service is bound. It then reads the main box address from the cmdline property and points
 * RetrofitManager at it. CheckDogInfoTask runs ahead of a tail task that records if it runs. Every
 * listener callback is appended to events, so the list shows the order of the calls.
 */
package com.pelmezo.biz_launcher.core.chain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmezo.biz_launcher.core.chain.chaintask.CheckDogInfoTask;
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
 * The dongle data check: the main box the DHCP server names lists the licensed box models; a box
 * of another model gets the error dialog and the chain stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DogCheckTest {

    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // The field is read through the class, so it is static and would otherwise carry over into
        // the next test.
        TaskChain.taskStatusListener = null;
    }

    @Test
    public void unlicensedModelGetsTheErrorDialogAndStopsTheChain() {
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
        TaskChain tail = new TaskChain(null) {
            @Override
            public boolean handlerTask() {
                events.add("tail ran");
                return true;
            }
        };
        TaskChain check = new CheckDogInfoTask(tail).setTaskStatusListener(new TaskChain.TaskStatusListener() {
            @Override public void onTaskPassed(TaskChain task) { events.add("passed"); }
            @Override public void onTaskFailed(TaskChain task) { events.add("failed"); }
            @Override public void onChainFinished() { events.add("finished"); }
            @Override public void onActionPosted(InitActionInfo info) { events.add("action " + info.initAction + " " + info.getMsg()); }
            @Override public void onMessagePosted(String msg) { }
        });

        check.doNext();

        // Only the action and "failed" appear: no "passed", no "tail ran" and no "finished", so
        // the chain stops at the check.
        assertEquals(List.of("action DIALOG 当前授权机顶盒型号与实际不符，请联系供应商处理", "failed"), events);
    }
}
