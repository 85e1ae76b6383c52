/*
 * Starts a loopback MQTT broker and points MQTTService at it. The service is created through
 * Robolectric and its binder registered, so bindService hands it to an MqttServiceConnection whose
 * listener fills a queue. After subscribing to one topic and publishing on two, exactly one
 * message must arrive.
 */
package app.mqtt.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.pelvivex.mqtt.MQTTService;
import lan.stub.LoopbackBroker;

/** The MQTT callback: a message the room's broker delivers on a subscribed topic reaches the bound screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MqttMessageHandlerTest {

    /**
     * Kept as a field so tearDown can destroy the service the test created.
     */
    private ServiceController<MQTTService> mqtt;

    @After
    public void tearDown() {
        mqtt.destroy();
        LoopbackBroker.stop();
    }

    /** Job 24: the service connects to the broker, and what is published on its topic comes to the listener. */
    @Test
    public void publishedMessageReachesTheListener() throws Exception {
        LoopbackBroker.start();
        // serverHost is static and is set before the service is created.
        MQTTService.serverHost = LoopbackBroker.HOST;
        Application app = RuntimeEnvironment.getApplication();
        mqtt = Robolectric.buildService(MQTTService.class).create();
        // Registering the binder from onBind makes bindService deliver this service to the
        // connection instead of looking for a real one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MQTTService.class),
                mqtt.get().onBind(null));
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        MqttServiceConnection connection = new MqttServiceConnection();
        connection.listener = (topic, message) -> heard.add(topic + " " + message);
        app.bindService(new Intent(app, MQTTService.class), connection, Context.BIND_AUTO_CREATE);
        // Idling the main looper runs onServiceConnected, after which connection.service is
        // usable.
        shadowOf(Looper.getMainLooper()).idle();

        connection.service.subscribe("/device/00AA");
        LoopbackBroker.publish("/device/00AA", "registered");
        LoopbackBroker.publish("/device/other", "not for this box");

        assertEquals("/device/00AA registered", heard.poll(10, TimeUnit.SECONDS));
        // A 500 ms wait that comes back empty shows the message on the unsubscribed topic never
        // reached the listener.
        assertEquals(null, heard.poll(500, TimeUnit.MILLISECONDS));
    }
}
