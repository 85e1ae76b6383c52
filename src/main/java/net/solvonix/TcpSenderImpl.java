/*
 * Queues outgoing messages onto a dedicated "tcp-send-thread" handler, so send returns without
 * waiting on the network. send packs the address and text into a Bundle under ip_key and msg_key
 * and posts it. The handler callback dispatches by message code either to a direct send or to a
 * path that first parses the text as UdpEntity JSON. Both paths hand the work to the service from
 * ServiceLocator and only log and print failures.
 */
package net.solvonix;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import h.j.json.ConverterProvider;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;

import org.jetbrains.annotations.NotNull;

public class TcpSenderImpl implements TcpSender {

    private Handler handler;

    public static TcpSenderImpl getInstance() {
        return TcpSenderHolder.getInstance();
    }

    /**
     * Code 1 runs the JSON conversion path and code 2 the direct path; any other code is consumed
     * and dropped.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            int what = msg.what;
            final Bundle data = msg.getData();
            switch (what) {
                case 1:
                    sendTcp(data);
                    break;
                case 2:
                    sendDirectTcp(data);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * This always posts code 2, so the direct path is taken, and it returns true before anything
     * is sent.
     */
    @Override
    public boolean send(String sendIp, String msg) {
        final Handler mHandler = this.handler;
        final Message message = mHandler.obtainMessage(2);
        Bundle data = new Bundle();
        data.putString("ip_key", sendIp);
        data.putString("msg_key", msg);
        message.setData(data);
        mHandler.sendMessage(message);
        return true;
    }

    private void sendDirectTcp(Bundle data) {
        try {
            if (data == null) {
                Logger2.error("TcpSendImpl", "sendDirectTcpInternal data is null  ");
                return;
            }
            String ip = data.getString("ip_key");
            String msg = data.getString("msg_key");
            Logger2.info("TcpSendImpl", "sendDirectTcpInternal " +
                    " ip " + ip + " message " + msg);
            ServiceLocator.getNanoHttpDService().sendDirectTcpMsg(ip, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendTcp(Bundle data) {
        try {
            if (data == null) {
                Logger2.error("TcpSendImpl", "sendInternal data is null  ");
                return;
            }

            String ip = data.getString("ip_key");
            String msg = data.getString("msg_key");
            Logger2.info("TcpSendImpl", "sendInternal " +
                    " ip " + ip + " message " + msg);

            UdpEntity udpEntity = ConverterProvider.getInstance().getConverter()
                    .fromJson(msg, UdpEntity.class);
            // A message that parses to null is logged and dropped instead of being sent.
            if (udpEntity == null) {
                Logger2.error("TcpSendImpl", " udpEntity is null");
                return;
            }
            ServiceLocator.getNanoHttpDService().sendUdpConvertTcpMsg(ip, udpEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The thread is started once, when the holder class first creates the instance, and nothing
     * here quits its looper.
     */
    private TcpSenderImpl() {
        HandlerThread handlerThread = new HandlerThread("tcp-send-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), callback);
    }

    private static final class TcpSenderHolder {

        public static final TcpSenderImpl instance = new TcpSenderImpl();

        public static TcpSenderImpl getInstance() {
            return instance;
        }
    }
}
