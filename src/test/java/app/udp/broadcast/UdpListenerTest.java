package app.udp.broadcast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.pelvivex.food.MainActivity;

/**
 * The A/B side pairing broadcast on UDP 8993: one screen's sender (UdpSendTask) broadcasts its side's message, the
 * listener of a screen whose side A is not yet paired takes it and hands it to the ordering screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UdpListenerTest {

    private UdpListener listener;

    /** The ordering screen, and this screen's listener started with side A not yet paired. */
    private MainActivity listenOnSideA() throws InterruptedException {
        MainActivity screen = new MainActivity();
        MainActivity.instance = screen;
        listener = new UdpListener();
        listener.start();
        listener.sideAActive = false;
        System.setProperty("ktv.udp.broadcast", "127.0.0.1");
        while (listener.socket == null) {
            Thread.sleep(10);
        }
        return screen;
    }

    private static void waitForPairing(MainActivity screen) throws InterruptedException {
        for (int i = 0; i < 250 && !screen.mHandler.hasMessages(7); i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        listener.stopped = true;
        if (listener.socket != null) {
            listener.socket.close();
        }
    }

    /** Job 21: a side A message with the pairing token reaches the waiting screen once; other tokens are ignored. */
    @Test
    public void sideAPairingMessageReachesTheOrderingScreen() throws Exception {
        MainActivity screen = listenOnSideA();

        UdpListener stranger = new UdpListener();
        stranger.primaryMessage.token = "other";
        stranger.primaryMessage.content = "CS-7";
        new UdpSendTask(stranger, 0).run();
        Thread.sleep(300);
        assertFalse(listener.sideAActive);
        UdpListener other = new UdpListener();
        other.primaryMessage.content = "CS-7";
        new UdpSendTask(other, 0).run();

        waitForPairing(screen);
        assertTrue(listener.sideAActive);
        assertTrue(screen.mHandler.hasMessages(7));
        screen.mHandler.removeMessages(7);
        new UdpSendTask(other, 0).run();
        Thread.sleep(300);
        assertFalse(screen.mHandler.hasMessages(7));
    }

    /** A datagram that is not JSON is skipped; the listener stays up and still takes a pairing message. */
    @Test
    public void aNonJsonDatagramDoesNotStopTheListener() throws Exception {
        MainActivity screen = listenOnSideA();

        byte[] junk = "hello".getBytes();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(junk, junk.length, InetAddress.getByName("127.0.0.1"), 8993));
        }
        Thread.sleep(300);
        UdpListener other = new UdpListener();
        other.primaryMessage.content = "CS-7";
        new UdpSendTask(other, 0).run();

        waitForPairing(screen);
        assertTrue(screen.mHandler.hasMessages(7));
        screen.mHandler.removeMessages(7);
    }
}
