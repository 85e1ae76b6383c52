/*
 * Android service that keeps one static Paho MqttClient on TCP port 1883, shared by every
 * instance. onCreate builds the client with a per-start random id, attaches the MqttMessageHandler
 * callback, sets persistent-session and auto-reconnect options, then connects if a network is
 * available. Bound components get the service through LocalBinder, register a MessageListener, and
 * call subscribe, which reconnects when needed. serverHost must be set before the service is
 * created or the default broker is used.
 */
package app.pelvivex.mqtt;

import app.mqtt.client.MessageListener;
import app.mqtt.client.MqttMessageHandler;
import app.ui.theme.AppGlobals;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.UUID;

public class MQTTService extends Service {

	public static final String TAG = "MQTTService";
	public static MqttClient client;
	public MqttConnectOptions conOpt;
	public static String serverHost = "";
	public MessageListener listener;
	/**
	 * Built with this service at construction, so it exists before onCreate attaches it to the
	 * client.
	 */
	public MqttCallback callback = new MqttMessageHandler(this);

	public void setListener(MessageListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		Log.e(MQTTService.class.getName(), "---onCreate");

		// The random UUID makes the id differ on each creation, so two devices with the same login
		// and serial never collide.
		String thisClientId = "ZYSINGLEFOODAPK_" + AppGlobals.deviceLoginResult.Current.ID + "_"
				+ AppGlobals.deviceSn + "_" + UUID.randomUUID().toString();

		try {
			// An empty serverHost falls back to the default broker name.
			client = new MqttClient("tcp://"
					+ ((serverHost.equals("")) ? "broker.example" : serverHost)
					+ ":1883", thisClientId, new MemoryPersistence());
		} catch (MqttException e) {
			e.printStackTrace();
		}
		// attach the message callback to the client and to its callback dispatcher
		client.setCallback(callback);
		conOpt = new MqttConnectOptions();
		conOpt.setAutomaticReconnect(true);
		// Session kept by the broker between connects; connect timeout 10 s, keep-alive ping every
		// 20 s, and version 4 selects MQTT 3.1.1 in Paho.
		conOpt.setCleanSession(false);
		conOpt.setConnectionTimeout(10);
		conOpt.setKeepAliveInterval(20);
		conOpt.setMqttVersion(4);

		if (!client.isConnected()) {
			doClientConnection();
		}

	}

	private void doClientConnection() {

		ConnectivityManager cwjManager = (ConnectivityManager) getApplicationContext()
				.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cwjManager.getActiveNetworkInfo();
		// A connect is tried only with an active, available network; otherwise the client stays
		// unconnected until subscribe tries again.
		boolean connected = info != null && info.isAvailable();
		if (connected) {
			info.getTypeName();
		} else {
			Log.i(TAG, "---MQTT 没有可用网络");
			connected = false;
		}

		if (connected) {
			// Connect to the server and wait for the connect token
			try {
				System.out.println("---mqtt doClientConnection");
				// Blocks until the broker accepts or refuses; a refusal is only printed and the
				// token is not used.
				IMqttToken token = client.connectWithResult(conOpt);
			} catch (MqttException e) {
				e.printStackTrace();
			}
		}

	}

	public void unsubscribe(String topic) {
		try {
			// An empty topic is ignored.
			if (!topic.equals(""))
				client.unsubscribe(topic);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 订阅主题
	 */
	public void subscribe(String topicName) {
		System.out.println("---mqtt subscript:" + topicName);
		try {
			if (!topicName.equals("")) {
				if (!client.isConnected()) {
					doClientConnection();
				}
				// Drops any earlier subscription to the same topic first, then subscribes at QoS
				// 1, delivery at least once.
				unsubscribe(topicName);
				client.subscribe(topicName, 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class LocalBinder extends Binder {
		public MQTTService getService() {
			return MQTTService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.e(MQTTService.class.getName(), "---onBind");
		return new LocalBinder();
	}

	/**
	 * Returns null until setListener has been called.
	 */
	public static MessageListener getListener(MQTTService service) {
		return service.listener;
	}

	@Override
	public void onDestroy() {
		// Disconnect runs before close, each in its own try, so a failed disconnect still lets
		// close run and super.onDestroy always runs.
		stopSelf();
		try {
			client.disconnect();
		} catch (MqttException e) {
			e.printStackTrace();
		}
		try {
			client.close();
		} catch (MqttException e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
}
