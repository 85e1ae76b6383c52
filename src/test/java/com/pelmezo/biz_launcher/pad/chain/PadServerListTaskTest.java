package com.pelmezo.biz_launcher.pad.chain;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.startup.InitActionInfo;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The pad chain's server list step: when no server list can be had for this pad (here: no HTTP
 * client reached the main box), the pad offers to bind the room again by QR code and the chain stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PadServerListTaskTest {

    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        TaskChain.taskStatusListener = null;
        KvManager.removeKey("local_ip");
    }

    @Test
    public void noServerListOffersTheRoomBindingAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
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
