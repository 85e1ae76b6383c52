/*
 * Callback that receives an MQTT message as its topic and decoded text payload.
 */
package app.mqtt.client;

public interface MessageListener {

    void onMessage(String topic, String message);
}
