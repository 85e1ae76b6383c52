/*
 * Forwards control messages over HTTP to another device on port 2007. sendDirectTcpMsg parses a
 * JSON message into a map and posts it to mainfollow/accept. forwardUdpEntity checks the entity
 * and skips the local IP. It then resolves the command through CommandTable to build the URL and
 * sends a POST with the body, or a GET. Exceptions from parsing or sending are caught and logged.
 */
package app.tcp.route;

import com.pelmezo.biz_nano.httpd.send.TcpRequestMethod;
import com.pelmezo.biz_nano.httpd.send.TcpSendPacket;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.config.baiyun.TcpConfigManager;
import h.j.json.ConverterProvider;
import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.Map;

public class TcpHttpSender{

    /**
     * 直接根据tcpmsg 进行转发
     * @param tcpMsg
     */
    public static void sendDirectTcpMsg(String remoteIp,String tcpMsg){
        try {
            String url = buildUrl(remoteIp,"mainfollow","accept");
            // A malformed JSON message throws here and is only logged by the catch below.
            Map<String,Object> map  = ConverterProvider.getInstance().getConverter().fromJson(tcpMsg, new TypeReference<Map<String, Object>>() {});
            TcpConfigManager.sendPost(url,map);
        }catch (Exception e){
            e.printStackTrace();
            Logger2.error("TcpHttpSend"," sendDirectTcpMsg Exception " + e.getMessage());
        }
    }

    /**
     * 转发
     * @param udpEntity
     * @param remoteIp
     */
    public static void forwardUdpEntity(String remoteIp,UdpEntity udpEntity) {
        try {
            if (udpEntity == null || StringUtils.isBlank(remoteIp)) {
                Logger2.error("TcpHttpSend", "  udpEntity " + udpEntity + "  remoteIp " + remoteIp);
                return;
            }

            String localhostIp = AddressManager.getInstance().getLocalIp();
            // Messages addressed to this device's own IP are dropped, so a command is never sent
            // back to its sender.
            if(remoteIp.equals(localhostIp)){
                Logger2.error("TcpHttpSend","  remoteIp equals localIP");
                return;
            }

            String path = udpEntity.getPath();
            UdpMessage msg = udpEntity.getMsg();
            if(msg == null){
                Logger2.error("TcpHttpSend"," msg is null ");
                return;
            }
            String cmd = msg.getCmd();
            Map<String, Object> pojo = msg.getBody();
            // A missing body becomes an empty map, so POST requests always get a map.
            if(pojo == null){
                pojo = new HashMap<>();
            }

            if(StringUtils.isBlank(cmd)){
                Logger2.error("TcpHttpSend"," cmd is null");
                return;
            }

            Logger2.info("TcpHttpSend", " path " + path + " cmd " + cmd);

            TcpSendPacket tcpSendPacket = CommandTable.findPacket(cmd);
            if(tcpSendPacket == null){
                Logger2.error("TcpHttpSend"," tcpSendPacket is null ");
                return;
            }
            String url = buildUrl(remoteIp,tcpSendPacket.path,tcpSendPacket.cmd);

            if(tcpSendPacket.tcpRequestMethod == TcpRequestMethod.POST){
                TcpConfigManager.sendPost(url,pojo);
            }else{
                TcpConfigManager.sendGet(url);
            }
        }catch (Exception e){
            e.printStackTrace();
            Logger2.error("TcpHttpSend","  Exception "  + e.getMessage());
        }
    }


    /**
     * 拼装url
     * @param cmd
     * @return
     */
    public static String buildUrl(String remoteIp,String de,String cmd){
        StringBuilder url = new StringBuilder().append("http://").append(remoteIp).append(":2007").append("/")
                .append(de).append("/").append(cmd);
        String ret = url.toString();
        Logger2.info("TcpHttpSend"," url " + ret);
        return ret;
    }



}
