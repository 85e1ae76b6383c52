/*
 * Sets up LAN messaging between a main box and its followers and routes outgoing messages by role.
 * start() builds a MulticastReceiveListener, registers its handlers and hands it to
 * UdpReceiverManager for incoming packets. send() serialises a UdpEntity to JSON on the IO
 * executor. A main box forwards it to every follower in FollowIpListManager, and a follower sends
 * it to the main box's IP. UDP or TCP is chosen by the target's source type or, on a follower, by
 * the local chip. onReceiveAll feeds already-parsed messages into the same receiver.
 */
package app.multicast;

import com.pelmezo.lib_common.multicast.business.UdpHeartSourceEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.multicast.FollowIpListManager.FollowIp;
import app.score.config.AddressManager;
import app.score.config.AddressManager.SettingsReader;
import app.util2.Logger2;
import app.util2.StringUtils;
import h.j.json.ConverterProvider;
import device.chip.ChipClient;
import net.solvonix.TcpSenderFactory;
import net.altevel.UdpReceiverManager;
import net.altevel.UdpSenderFactory;
import task.executor.TaskHub;

import java.util.Map;

/**
 * Udp广播管理类
 * 内网udp广播相关操作都封装在此类
 */
public class MulticastManager {

    private MulticastReceiveListener mReceiver;

    /**
     * The constructor is public, but mReceiver is set only by start(), so only a started instance
     * can dispatch in onReceiveAll.
     */
    public MulticastManager() {
    }

    public static MulticastManager getInstance() {
        return InstanceHolder.get();
    }

    private final static class InstanceHolder{
        private final static MulticastManager INSTANCE = new MulticastManager();

        static MulticastManager get() {
            return INSTANCE;
        }
    }

    private static final String TAG="MulticastManager";
    /**
     * 开启UDP广播
     */
    public void start() {

        SettingsReader readBookConfig = AddressManager.getInstance().getSettingsReader();
        if (readBookConfig == null) {
            Logger2.error(TAG, " readBookConfig is null ");
            return;
        }
        boolean mainBox = readBookConfig.isMainBox();
        String mainBoxIP = readBookConfig.getMainBox();
        String localIP = AddressManager.getInstance().getLocalIp();

        // Logs the local IP in place of a blank main-box IP.
        Logger2.info(TAG," mainBoxIP  " + (StringUtils.isBlank(mainBoxIP) ? AddressManager.getInstance().getLocalIp() : mainBoxIP));

        MulticastReceiveListener receiveListener = new MulticastReceiveListener();
        receiveListener.registerHandlers();
        // Kept so that onReceiveAll dispatches to the same handler set as network messages.
        mReceiver = receiveListener;
        UdpReceiverManager.getInstance().setListener(mReceiver);
        UdpReceiverManager.getInstance().setLocalIp(localIP);
        //开始接收广播
        UdpReceiverManager.getInstance().startReceiving(localIP);
        //非主机时创建心跳管理实例
        if(!mainBox) {
            // Only creates the heartbeat manager, which starts its handler thread; heartbeats
            // begin only once its start() is called.
            FollowHeartManager.getInstance();
        }
    }

    /**
     * 广播信息转发
     */
    private static void forwardMessage(MulticastManager multicastManager,String message) {
        multicastManager.sendToIps(message);
    }

    /**
     * 发送udp数据
     */
    public void send(final UdpEntity udpEntity) {

        SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
        if (settingsReader == null) {
            Logger2.error(TAG, " readBookConfig is null ");
            return;
        }
        String mainBoxIP = settingsReader.getMainBox();
        // The send decision is made before any work is queued, so a rejected message costs no
        // executor task.
        boolean checkNeedSend = needSend();
        if (!checkNeedSend) {
            Logger2.error(TAG, " checkNeedSend is false, not need send ");
            return;
        }

        Logger2.info(TAG, " mainBoxIP " + mainBoxIP);
        // JSON conversion and network sends run on the IO executor, off the calling thread.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String result = ConverterProvider.getInstance().getConverter().toJsonString(udpEntity);
                // The role is read again at send time, while mainBoxIP was captured before
                // queuing.
                boolean mainBox = AddressManager.getInstance().getSettingsReader().isMainBox();
                if (mainBox) {
                    forwardMessage(MulticastManager.this, result);
                } else {
                    //非主机必须发送 必须要判断主机IP是否正确
                    if (StringUtils.isNotEmpty(mainBoxIP)) {
                        // Unknown-chip devices, which report as PAD in heartbeats, send to the
                        // main box over TCP; others use UDP.
                        if(ChipClient.getChipInfo().isUnknownChip()){
                            TcpSenderFactory.getSender().send(mainBoxIP,result);
                        }else{
                            UdpSenderFactory.getInstance().createSender(mainBoxIP).send(result);
                        }
                    }
                }
            }
        });
    }

    private void sendToIps(String data) {
        // Iterating the live ConcurrentHashMap tolerates followers joining or expiring during the
        // loop.
        Map<String,FollowIp> ipmap=FollowIpListManager.getIpMap();
        if (ipmap != null) {
            for (Map.Entry<String, FollowIp> FollowIpEntry : ipmap.entrySet()) {
                String key = FollowIpEntry.getKey();
                FollowIp followIp = FollowIpEntry.getValue();
                if (followIp == null) continue;
                String ip = followIp.getIp();
                Logger2.info(TAG," key "+key+" ip "+ip);
                if (StringUtils.isBlank(ip)) {
                    continue;
                }
                // STB followers get UDP; any other source, such as PAD, gets TCP.
                if(followIp.getSource()==UdpHeartSourceEnum.STB) {
                    UdpSenderFactory.getInstance().createSender(ip).send(data);
                }else{
                    TcpSenderFactory.getSender().send(ip,data);
                }
            }
        }
    }

    /**
     * 是否需要开启发送
     */
    private static boolean needSend() {

        // A main box sends only with at least one follower registered, and a follower only with a
        // non-empty main-box IP. For example, a main box with an empty follower map returns false,
        // and send logs and drops the message.
        SettingsReader readBookConfig = AddressManager.getInstance().getSettingsReader();
        if (readBookConfig == null) {
            Logger2.error(TAG, " readBookConfig is null ");
            return false;
        }
        String mainBoxIP = readBookConfig.getMainBox();
        boolean checkNeedSend = false;
        boolean mainBox = AddressManager.getInstance().getSettingsReader().isMainBox();
        if (mainBox) {
            Map<String,FollowIp> ipmap=FollowIpListManager.getIpMap();
            if (ipmap != null && ipmap.size() != 0) {
                checkNeedSend = true;
            } else {
                checkNeedSend = false;
            }
        } else {
            //非主机必须发送 必须要判断主机IP是否正确
            if (StringUtils.isNotEmpty(mainBoxIP)) {
                checkNeedSend = true;
            } else {
                checkNeedSend = false;
            }
        }
        return checkNeedSend;
    }

    public void onReceiveAll(String ip, String path, UdpMessage msg) {
        // Before start() there is no receiver, and the message is dropped.
        if (mReceiver != null) {
            Logger2.info(TAG, "onReceiveAllAction");
            mReceiver.dispatch(ip, path, msg);
        }
    }
}
