// Stand-in for the room's MQTT broker (the host the ordering server names as MQTT_Host, port 1883):
// the served Moquette broker, in memory, on loopback. Clients connect to it as to the real one; the
// loopback servers publish through it what the real servers would (for example the ordering
// server's "device registered" notice on the topic the box subscribed to).
package lan.stub;

import android.util.Log;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class LoopbackBroker {
    private static final String TAG = "LoopbackBroker";
    public static final String HOST = "127.0.0.3";
    public static final int PORT = 1883;
    private static Server server;

    /** Starts the broker once; later calls do nothing while it runs. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        Properties properties = new Properties();
        properties.setProperty(BrokerConstants.HOST_PROPERTY_NAME, HOST);
        properties.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(PORT));
        properties.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        properties.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        Server broker = new Server();
        try {
            broker.startServer(new MemoryConfig(properties));
            server = broker;
        } catch (IOException e) {
            Log.e(TAG, "cannot listen on " + HOST + ":" + PORT, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }

    /** Publishes a message (QoS 1) to every client subscribed to the topic. */
    public static synchronized void publish(String topic, String body) {
        if (server == null) {
            return;
        }
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(body, StandardCharsets.UTF_8))
                .build(), TAG);
    }
}
