/*
 * Binding callback that stores the connected MQTTService and hands it the listener field.
 */
package app.mqtt.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.pelvivex.mqtt.MQTTService;

public class MqttServiceConnection implements ServiceConnection {

    public MQTTService service = null;

    /**
     * Must be set before the connection completes, because this class does not forward later
     * changes.
     */
    public MessageListener listener;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {

        service = ((MQTTService.LocalBinder) binder).getService();
        service.setListener(listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
