/*
 * Drives the pad main-box check with a stored local IP and a MAINBOX setting, and logs every
 * listener callback and posted message, in order, into one list so each test can assert the whole
 * sequence. A stub tail task stands in for the next step. It only logs that it ran and returns
 * true, so a pass shows up as the next step running before the chain finishes.
 */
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
import java.util.Map;

import app.score.config.AddressManager;
import app.startup.InitActionInfo;
import kv.store.KvManager;

/**
 * The pad's main-box check (head of MainBoxConfigInitItem's chain): the configured main box must
 * be on the pad's own subnet, or the chain stops with "restart" before the heartbeat check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PadMainBoxCheckIpTest {

    /**
     * Shared log of callbacks and messages. JUnit builds a new instance for each test method, so
     * it starts empty in each test.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // The listener is a static on TaskChain, so it is cleared to keep one test's listener from
        // receiving another test's events. The stored IP and the MAINBOX override are process-wide
        // as well and are removed for the same reason.
        TaskChain.taskStatusListener = null;
        KvManager.removeKey("local_ip");
        AddressManager.getInstance().getSettingsReader().overrides.remove("MAINBOX");
    }

    private void runWith(String localIp, String mainBox) {
        KvManager.init(RuntimeEnvironment.getApplication());
        KvManager.putString2("local_ip", localIp);
        AddressManager.getInstance().getSettingsReader().applyStbSettings(Map.of("MAINBOX", mainBox));
        TaskChain tail = new TaskChain(null) {
            @Override
            public boolean handlerTask() {
                events.add("next step ran");
                return true;
            }
        };
        // setTaskStatusListener returns the task, so doNext can be chained on it. Action posts are
        // not logged, so they cannot change the asserted list.
        new PadMainBoxCheckIpInitTask(tail).setTaskStatusListener(new TaskChain.TaskStatusListener() {
            @Override public void onTaskPassed(TaskChain task) { events.add("passed"); }
            @Override public void onTaskFailed(TaskChain task) { events.add("failed"); }
            @Override public void onChainFinished() { events.add("finished"); }
            @Override public void onActionPosted(InitActionInfo info) { }
            @Override public void onMessagePosted(String msg) { events.add(msg); }
        }).doNext();
    }

    @Test
    public void mainBoxOnTheSameSubnetPassesToTheNextStep() {
        // Both addresses share 192.168.10. The spaces around the main box value still lead to a
        // pass, so the check tolerates surrounding whitespace.
        runWith("192.168.10.23", " 192.168.10.5 ");

        assertEquals(List.of("检测主机顶盒IP配置正确~", "passed", "next step ran", "finished"), events);
    }

    @Test
    public void mainBoxOnAnotherSubnetStopsTheChain() {
        // Only the third octet differs (10 against 11). The check posts its error message and
        // fails, and neither the tail nor onChainFinished runs.
        runWith("192.168.10.23", "192.168.11.5");

        assertEquals(List.of("检测主机顶盒IP配置错误,请重启~", "failed"), events);
    }
}
