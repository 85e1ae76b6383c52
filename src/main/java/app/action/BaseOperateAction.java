package app.action;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the operate actions: each action's work runs on one background thread, in call order,
 * and its command goes out through one reporter.
 */
public abstract class BaseOperateAction implements ActionOperate {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ActionReporter reporter = new ActionReporter();
}
