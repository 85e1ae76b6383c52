/*
 * One test chains AppDataFilesPermissionCheckTask, LibLoadTask and a recording tail, sets the
 * recorder on the head and calls doNext once. Each callback is appended to events in call order.
 * The passed and failed lines name the task's class. tearDown clears the static listener.
 */
package com.pelmezo.biz_launcher.core.chain;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelmezo.biz_launcher.core.chain.chaintask.AppDataFilesPermissionCheckTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.LibLoadTask;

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

/**
 * The head of the start-up chain: the files-permission and library steps pass and hand on to the next step,
 * and the chain reports its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupChainHeadTest {

    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        TaskChain.taskStatusListener = null;
    }

    private TaskChain.TaskStatusListener recorder() {
        return new TaskChain.TaskStatusListener() {
            @Override public void onTaskPassed(TaskChain task) { events.add("passed " + task.getClass().getSimpleName()); }
            // Failure lines also carry the task's error code, so a failing step shows which code
            // it set.
            @Override public void onTaskFailed(TaskChain task) { events.add("failed " + task.getClass().getSimpleName() + " " + task.getErrorCode()); }
            @Override public void onChainFinished() { events.add("finished"); }
            @Override public void onActionPosted(InitActionInfo info) { events.add("action " + info.initAction); }
            @Override public void onMessagePosted(String msg) { }
        };
    }

    /**
     * Has no next task and records only that it ran.
     */
    private TaskChain tail() {
        return new TaskChain(null) {
            @Override
            public boolean handlerTask() {
                events.add("tail ran");
                return true;
            }
        };
    }

    @Test
    public void headPassesItsStepsOnToTheNext() {
        AppInstance.init(RuntimeEnvironment.getApplication());
        // The recorder is set on the head only, yet LibLoadTask reports through it because the
        // listener field is static.
        TaskChain head = new AppDataFilesPermissionCheckTask(new LibLoadTask(tail())).setTaskStatusListener(recorder());

        head.doNext();

        // The tail gets no "passed" line, only "tail ran" followed by "finished", as the last node
        // does in TaskChainTest.
        assertEquals(List.of("passed AppDataFilesPermissionCheckTask", "passed LibLoadTask", "tail ran", "finished"), events);
    }
}
