/*
 * Paho MQTT callback that decodes each arriving payload to a String and forwards it with its topic
 * to the listener held by the MQTTService. Messages are dropped while no listener is set.
 */
package app.mqtt.client;

import app.pelvivex.mqtt.MQTTService;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;

public class MqttMessageHandler implements MqttCallback {

    public final MQTTService service;

    public MqttMessageHandler(MQTTService service) {
        this.service = service;
    }

    @Override
    public void connectionLost(Throwable throwable) {
        // Only logs; nothing here reconnects.
        System.out.println("---mqtt connectionLost");
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // Decoded with the platform default charset.
        String msg = new String(message.getPayload());
        if (MQTTService.getListener(service) != null) {
            MQTTService.getListener(service).onMessage(topic, msg);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }
}
