package app.action;

import app.task.executor.TaskExecutor;
import task.executor.TaskHub;

/**
 * Common base of the per-source action handlers (VOD and phone): actions are built on the IO
 * executor and handed to one reporter per handler.
 */
public abstract class BaseOperateAction implements ActionOperate {

    protected final TaskExecutor executor = TaskHub.getIoExecutor();

    protected final ActionReporter reporter = new ActionReporter();
}
