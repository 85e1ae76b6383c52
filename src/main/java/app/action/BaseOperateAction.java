package app.action;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The common parent of the VOD and phone implementations of ActionOperate: the VOD one runs each
 * action on executor, in the order called, and posts its command to reporter.
 */
public abstract class BaseOperateAction implements ActionOperate {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final ActionReporter reporter = new ActionReporter();
}
