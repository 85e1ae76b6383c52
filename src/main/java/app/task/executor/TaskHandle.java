/*
 * Member-less handle type that TaskExecutor returns for each submitted task.
 */
package app.task.executor;

public interface TaskHandle {
}
