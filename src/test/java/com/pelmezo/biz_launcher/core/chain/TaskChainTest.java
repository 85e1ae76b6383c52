/*
 * Builds chains from nodes that log their run and return a fixed result, starts them at the head
 * with doNext, and checks the order of run lines and listener calls.
 */
package com.pelmezo.biz_launcher.core.chain;

import static org.junit.Assert.assertEquals;

import app.startup.InitActionInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class TaskChainTest {

    private final List<String> events = new ArrayList<>();

    private final TaskChain.TaskStatusListener listener = new TaskChain.TaskStatusListener() {
        @Override public void onTaskPassed(TaskChain taskChain) { events.add("passed " + taskChain.getCurrentMsg()); }
        @Override public void onTaskFailed(TaskChain taskChain) { events.add("failed " + taskChain.getCurrentMsg()); }
        @Override public void onChainFinished() { events.add("finished"); }
        @Override public void onActionPosted(InitActionInfo info) { }
        @Override public void onMessagePosted(String msg) { }
    };

    /**
     * The name becomes the current message, which the listener prints for both passed and failed.
     */
    private TaskChain node(final String name, final boolean ok, TaskChain next) {
        TaskChain chain = new TaskChain(next) {
            @Override
            public boolean handlerTask() {
                events.add("run " + name);
                return ok;
            }
        };
        chain.setCurrentMsg(name);
        return chain;
    }

    @After
    public void tearDown() {
        node("x", true, null).release();
    }

    @Test
    public void runsEveryNodeInOrderAndFinishes() {
        TaskChain head = node("a", true, node("b", true, null)).setTaskStatusListener(listener);
        head.doNext();
        // A passing last node is followed by "finished" rather than a "passed" line.
        assertEquals(List.of("run a", "passed a", "run b", "finished"), events);
    }

    @Test
    public void stopsAtTheFailingNode() {
        TaskChain head = node("a", true, node("b", false, node("c", true, null))).setTaskStatusListener(listener);
        head.doNext();
        // b's failure stops the chain: c never runs and "finished" is never called.
        assertEquals(List.of("run a", "passed a", "run b", "failed b"), events);
    }
}
