/*
 * Runs a loopback server socket that accepts one connection and never writes. It calls that server
 * through OkHttp with a 30 s client read timeout and an added TimeoutInterceptor. The call must
 * fail with SocketTimeoutException in under 5 s.
 */
package app.intercept;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;

public class TimeoutInterceptorTest {

    /** The interceptor's read timeout, not the client's, ends a call to a server that never answers. */
    @Test
    public void readTimeoutOfTheInterceptorApplies() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 1 is enough for the single
        // connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread accept = new Thread(() -> {
                try (Socket ignored = server.accept()) {
                    // 10 s is under the client's 30 s read timeout, so a SocketTimeoutException
                    // before this sleep ends can only come from a shorter timeout.
                    Thread.sleep(10_000);
                } catch (IOException | InterruptedException ignored) {
                }
            });
            accept.start();
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TimeoutInterceptor(5, 1, 1, TimeUnit.SECONDS)).build();
            long start = System.nanoTime();
            try {
                client.newCall(new Request.Builder().url("http://127.0.0.1:" + server.getLocalPort() + "/").build()).execute();
                fail("no answer expected");
            } catch (SocketTimeoutException expected) {
                // The 5 s bound rules out the client's own 30 s setting as the cause of the
                // timeout.
                assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));
            }
            // Interrupting ends the sleep, so the thread closes its socket before the
            // try-with-resources closes the server.
            accept.interrupt();
        }
    }
}
