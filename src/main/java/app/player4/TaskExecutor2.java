/*
 * Marker subtype of Executor that declares nothing beyond execute.
 */
package app.player4;

import java.util.concurrent.Executor;

public interface TaskExecutor2 extends Executor {
}
