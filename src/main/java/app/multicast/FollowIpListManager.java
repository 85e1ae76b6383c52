/*
 * Tracks follower boxes by IP for the main box, in a static map that MulticastManager reads when
 * forwarding messages. Each new FollowIp registers a task with UdpMainHeartTimer, and when the
 * timer runs that task the entry calls removeIp and drops itself from the map. Adding an IP that
 * is already present does not replace its entry; it calls stop(), which hands the entry's task to
 * the timer's resetTimer.
 */
package app.multicast;

import com.pelmezo.lib_common.multicast.business.UdpHeartSourceEnum;

import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 从机IP列表管理
 */
public class FollowIpListManager {

    /**
     * ConcurrentHashMap lets MulticastManager iterate while followers are added or removed.
     */
    private static Map<String,FollowIp> ipMap = new ConcurrentHashMap<>();


    public static synchronized void addIp(String ip) {
        if (StringUtils.isBlank(ip) || ipMap.containsKey(ip)) {
            // A repeat add of a known IP keeps the existing entry and its source; only its task is
            // passed to resetTimer.
            FollowIp followIp = ipMap.get(ip);
            if(followIp!=null){
                followIp.stop();
            }
            return;
        }
        FollowIp followIp=new FollowIp(ip);
        Logger2.info("UdpFollowIpListManager", "appendIp ip = "+ip);
        // removeIp is where the timer task ends up, so an expired follower leaves the map.
        followIp.setListener(FollowIpListManager::removeIp);
        ipMap.put(ip, followIp);
    }

    public static synchronized void addIpWithSource(String ip,UdpHeartSourceEnum udpHeartSourceEnum) {
        // Same as addIp, but it also records the sender type, and a null source is rejected.
        if (StringUtils.isBlank(ip) || ipMap.containsKey(ip) || udpHeartSourceEnum==null) {
            FollowIp followIp = ipMap.get(ip);
            if(followIp!=null){
                followIp.stop();
            }
            return;
        }
        FollowIp followIp=new FollowIp(ip,udpHeartSourceEnum);
        Logger2.info("UdpFollowIpListManager", "appendIp ip = "+ip+" udpHeartSourceEnum "+udpHeartSourceEnum.source);
        followIp.setListener(FollowIpListManager::removeIp);
        ipMap.put(ip, followIp);
    }


    public static synchronized Map<String,FollowIp> getIpMap(){
        Logger2.info("UdpFollowIpListManager", " sIpList size "+ ipMap.size());
        // The live map is returned, not a copy, so callers see later additions and removals.
        return ipMap;
    }

    public static synchronized void removeIp(String ip) {
        Logger2.info("UdpFollowIpListManager","removeIp ip = "+ip);
        if (StringUtils.isBlank(ip) || !ipMap.containsKey(ip)) {
            return;
        }
        ipMap.remove(ip);
    }

    public static class FollowIp implements IpCallback{

        IpCallback listener;
        String ip;
        /**
         * Followers added without a source count as STB, which MulticastManager reaches over UDP.
         */
        UdpHeartSourceEnum source=UdpHeartSourceEnum.STB;

        public FollowIp(String ip) {
            this.ip = ip;
            task=()->{
                onIp(this.ip);
            };
            UdpMainHeartTimer.getInstance().addListener(task);
        }
        public FollowIp(String ip,UdpHeartSourceEnum source) {
            this.ip = ip;
            this.source=source;
            task=()->{
                onIp(this.ip);
            };
            UdpMainHeartTimer.getInstance().addListener(task);
        }

        public UdpHeartSourceEnum getSource() {
            return source;
        }

        UdpMainHeartTimer.TimerListener task;

        public void setListener(IpCallback listener){
            this.listener = listener;
        }
        @Override
        public void onIp(String ip) {
            if(listener!=null){
                listener.onIp(ip);
            }
        }

        public String getIp() {
            return ip;
        }

        public void stop(){
            UdpMainHeartTimer.getInstance().resetTimer(task);
        }
    }
    public interface IpCallback{
        void onIp(String ip);
    }
}
