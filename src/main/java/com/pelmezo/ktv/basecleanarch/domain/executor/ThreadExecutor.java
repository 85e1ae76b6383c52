/*
 * The Executor type that UseCase and the file caches hand their background work to.
 */
package com.pelmezo.ktv.basecleanarch.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {

}
