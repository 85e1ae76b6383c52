package app.action;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Common base of the per-source action handlers (VOD and phone): actions are built one after
 * another on a worker thread and handed to one reporter per handler.
 */
public abstract class BaseOperateAction implements ActionOperate {

    protected final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected final ActionReporter reporter = new ActionReporter();
}
