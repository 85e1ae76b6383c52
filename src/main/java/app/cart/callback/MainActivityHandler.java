/*
 * Main-thread message handler for MainActivity that dispatches on msg.what. It covers shutting
 * everything down, MQTT subscribe and unsubscribe, two self-rescheduling timers for ping and room
 * authorization, a repeating UDP send, device creation from a UDP message, stopping the UDP
 * listener, and applying a room authorization result to the shared room state. Messages 4, 5 and 6
 * re-post themselves, so they keep running until removed; message 1 removes 4 and 5 before
 * finishing the activities.
 */
package app.cart.callback;

import android.os.Handler;
import android.os.Message;

import app.pelvivex.food.CartActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.MainActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.OauthRoomResult;
import app.ui.theme.AppGlobals;
import app.udp.broadcast.UdpListener;
import app.udp.broadcast.UdpMessage2;

public class MainActivityHandler extends Handler {
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Shutdown cancels the timers first so no ping or authorization fires during teardown,
            // recycles and clears the cached bitmaps, flags the UDP listener stopped and drops it,
            // and unbinds the MQTT service before every activity on the stack is finished.
            case 1:
                if (activity.mHandler != null) {
                    activity.mHandler.removeMessages(4);
                    activity.mHandler.removeMessages(5);
                }
                if (AppGlobals.qrCodeBitmap != null) {
                    AppGlobals.qrCodeBitmap.recycle();
                    AppGlobals.qrCodeBitmap = null;
                }
                if (AppGlobals.cachedBitmap != null) {
                    AppGlobals.cachedBitmap.recycle();
                    AppGlobals.cachedBitmap = null;
                }
                if (MainActivity.getScanTask(activity) != null) {
                    MainActivity.getScanTask(activity).stopped = true;
                    MainActivity.setScanTask(activity, (UdpListener) null);
                }
                if (MainActivity.getMqttConnection(activity) != null) {
                    activity.unbindService(MainActivity.getMqttConnection(activity));
                }
                ActivityStack.instance.finishAll();
                activity.finish();
                break;
            case 2:
                if (MainActivity.getMqttConnection(activity) != null
                    && MainActivity.getMqttConnection(activity).service != null) {
                    // msg.obj must be the topic String; the call is skipped while the service is
                    // not yet bound.
                    MainActivity.getMqttConnection(activity).service.subscribe((String) msg.obj);
                }
                break;
            case 3:
                if (MainActivity.getMqttConnection(activity) != null
                    && MainActivity.getMqttConnection(activity).service != null) {
                    MainActivity.getMqttConnection(activity).service.unsubscribe((String) msg.obj);
                }
                break;
            case 4:
                // Removing any pending copy before re-posting keeps at most one message 4 queued,
                // so pings run every 60000 ms however often message 4 is sent.
                activity.mHandler.removeMessages(4);
                activity.mHandler.sendMessageDelayed(activity.mHandler.obtainMessage(4), 60000);
                MainActivity.pingFrom(activity);
                break;
            case 5:
                activity.mHandler.removeMessages(5);
                // Same pattern as message 4, with a 15000 ms period for room authorization.
                activity.mHandler.sendMessageDelayed(activity.mHandler.obtainMessage(5), 15000);
                MainActivity.oauthRoomFrom(activity);
                break;
            case 6:
                activity.mHandler.removeMessages(6);
                // msg.obj must be an Integer port; the send repeats every 5000 ms with the same
                // port only while a UDP listener exists, so dropping the listener ends the loop.
                int room_port = (Integer) msg.obj;
                if (MainActivity.getScanTask(activity) != null) {
                    MainActivity.getScanTask(activity).sendMessage(room_port);
                    activity.mHandler.sendMessageDelayed(
                            activity.mHandler.obtainMessage(6, room_port), 5000);
                }
                break;
            case 7:
                UdpMessage2 udpMessage = (UdpMessage2) msg.obj;
                MainActivity.createDeviceFrom(activity, udpMessage);
                break;
            case 14:
                if (MainActivity.getScanTask(activity) != null) {
                    // Marks the listener stopped but keeps the reference, unlike message 1.
                    MainActivity.getScanTask(activity).sideBActive = true;
                    MainActivity.getScanTask(activity).stopped = true;
                }
                break;
            case 15:
                OauthRoomResult oauthRoomResult = (OauthRoomResult) msg.obj;
                // An empty data list leaves both the token and the room state untouched.
                if (oauthRoomResult.data.size() > 0) {
                    Api.token = oauthRoomResult.Token;
                    // The state is replaced only when State or PriceID differs. A PriceID change
                    // also sends message 9 to CartActivity, or message 14 to InputFoodActivity if
                    // CartActivity has no instance, and only when versionName equals one of those
                    // two names.
                    if (!oauthRoomResult.data.get(0).State.equals(AppGlobals.roomState.State)
                        || !oauthRoomResult.data.get(0).PriceID.equals(AppGlobals.roomState.PriceID)) {
                        if (!oauthRoomResult.data.get(0).PriceID.equals(AppGlobals.roomState.PriceID)) {
                            if (AppGlobals.versionName.equals("InputFoodActivity")
                                || AppGlobals.versionName.equals("CartActivity")) {
                                if (CartActivity.instance != null) {
                                    CartActivity.instance.mHandler.sendEmptyMessage(9); // 有窗台价格改变了
                                } else if (InputFoodActivity.instance != null) {
                                    InputFoodActivity.instance.mHandler.sendEmptyMessage(14); // 有窗台价格改变了
                                }
                            }
                        }
                        AppGlobals.roomState = oauthRoomResult.data.get(0);
                        // checkMasterState runs on the newly stored object, after the replacement.
                        AppGlobals.roomState.checkMasterState();
                    }
                }
        }
    }
}
