/*
 * Runs each NanoHTTPD client connection on its own pooled thread and tracks the connections that
 * have been handed off and not yet reported closed. The server calls exec for each accepted
 * connection and closed when that connection ends.
 */
package app.httpd;

import androidx.annotation.NonNull;

import task.executor.LoggingThreadPool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class AsyncRunner implements org.nanohttpd.protocols.http.threading.IAsyncRunner {

    public final List<org.nanohttpd.protocols.http.ClientHandler> runningRequests =
            Collections.synchronizedList(new ArrayList<>());

    /**
     * With no core threads and a SynchronousQueue, each task is passed straight to a thread: an
     * idle one if available, otherwise a new one. Idle threads exit after 60 seconds.
     */
    public ExecutorService executor = new LoggingThreadPool( 0,
            Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), new ThreadFactory() {
        public long threadCount = 0;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread thread = new Thread(r);
            // Daemon threads do not keep the process alive on their own; the counter gives each
            // new thread a sequential number in its name.
            thread.setDaemon(true);
            threadCount++;
            thread.setName("NanoHttpd Request Processor (#" + threadCount + ")");
            return thread;
        }
    });

    /**
     * The request count so far.
     */
    public long requestCount;


    @Override
    public void exec(org.nanohttpd.protocols.http.ClientHandler runnable) {
        // requestCount counts every connection passed to exec, not the ones still running;
        // runningRequests holds only the ones that closed() has not yet removed.
        requestCount++;
        executor.execute(runnable);
        runningRequests.add(runnable);
    }

    @Override
    public void closed(org.nanohttpd.protocols.http.ClientHandler runnable) {
        runningRequests.remove(runnable);
    }
}
