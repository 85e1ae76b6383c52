package app.mqtt.client;

import app.pelvivex.mqtt.MQTTService;

import g.a.a.a.a.a.d$q;
import g.a.a.a.a.j_2;
import g.a.a.a.a.n_2;

public class MqttMessageHandler implements j_2 {

    public final MQTTService service;

    public MqttMessageHandler(MQTTService service) {
        this.service = service;
    }

    @Override
    public void a(Throwable throwable) {
        System.out.println("---mqtt connectionLost");
    }

    @Override
    public void a(String topic, d$q message) {
        String msg = new String(message.b);
        if (MQTTService.getListener(service) != null) {
            MQTTService.getListener(service).onMessage(topic, msg);
        }
    }

    @Override
    public void a(n_2 iMqttDeliveryToken) {

    }
}
