/*
 * Maps server-type codes to native calls that read, set and update server addresses. The named
 * getters and getServerIp all go through TDGetServerIP with one of the ServerType codes. The list
 * setters flatten TDServerInfo lists into parallel arrays for the native side. getQueryServer
 * reads the native query-server list as JSON, parses it with the shared converter and can drop
 * entries not marked valid. The class itself keeps no mutable fields.
 */
package com.pelmezo.ktv.thunderndk.manager;

import com.pelmezo.ktv.model.TDServerInfo;
import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.ktv.model.json.QueryServerList;

import app.util2.Logger2;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class TDNetworkManager {

    public static final String TAG = TDNetworkManager.class.getName();

    /**
     *
     * 服务器类型
     *
     */
    public final static int ServerType_DogServer = 0;			//开门服务器
    /**
     * These integers are the type values passed to TDGetServerIP and UpdateServerState by the
     * methods below.
     */
    public final static int ServerType_KtvServer = 1;		//KTV服务器
    public final static int ServerType_VideoServer = 2;		//视频服务器
    public final static int ServerType_CloudDownload = 3;	//下载服务器

    public final static int ServerType_CloudKtvSong = 4;		//KTV的多媒体服务器
    public final static int ServerType_UPLOADSERVER = 5;		//上传音频文件的服务器

    //KTV服务器(这里的KTV服务器是老板端的KTV服务器)。这个服务器跟ServerType_KtvServer(KTV服务器)的IP可以是一样的
    public final static int ServerType_KtvService = 6;	//KTV的服务器
    public final static int ServerType_ThunderBusiness = 7;	//一般业务服务器（包括点歌的、快餐的、消费的）
    public final static int ServerType_ThunderService = 8;	//平台服务器（包含了广播系统）

    public final static int ServerType_Internet = 9;	//互联网连接类型

    public final static int ServerType_Transfer = 10;	//转发服务器(转发音效啊，扩声啊)

    public final static int ServerType_Record = 11;	//录音服务器

    public final static int ServerType_Waiter = 12;	//服务员对讲服务器

    public static native String getServerList();
    public static native String getQueryServerList();
    public static native String getVideoServerList();
    /**
     * Index i of Addr, ID and GroupID describes the same server, and nServerNum is the count of
     * entries.
     */
    public static native boolean TDSetServerList(int nServerNum, String[] Addr, int[] ID, int[] GroupID);

    public static native boolean TDSetErpDbsServerList(int nServerNum, String[] Addr, int[] ID);

    public static String getThunderBusinessServerIP(){return TDGetServerIP(ServerType_ThunderBusiness);}

    public static String getKtvServerIP() {
        return TDGetServerIP(ServerType_KtvServer);
    }

    public static String getCloudDownloadServerIP() {

        return TDGetServerIP(ServerType_CloudDownload);
    }

    public static String getTransferServerIP() {

        return TDGetServerIP(ServerType_Transfer);

    }

    public static String getMyRealIp() {
        return TDGetMyRealIP();
    }

    public static String getMyIp() {
        return TDGetMyIP();
    }

    /**
     * Gives the same value as getMyIp, not getMyRealIp.
     */
    public static String getRoomIP() {

        return getMyIp();
    }

    public static String getServerIp(int type) {
        return TDGetServerIP(type);
    }

    public static native boolean TDSetQueryServerIP(String addr);

    public static boolean setQueryServerIP(String ip) {
        return TDSetQueryServerIP(ip);
    }

    public static native void UpdateServerState(int type, String addr, boolean connected);

    /**
     * Reports the KTV-server-type entry at this address as not connected, through
     * UpdateServerState with connected set to false.
     */
    public static void setKtvServerInvalid(String ip) {
        UpdateServerState(ServerType_KtvServer, ip, false);
    }

    public static native String TDGetServerIP(int type);

    public static native String TDGetMyRealIP();
    public static native String TDGetMyIP();

    public static native boolean TDSetServerIP(String addr, int type);
    public static native boolean TDSetServerType(int type);
    /**
     * @param queryServerList 查询服务器列表
     * @return 根据查询服务器列表修改本地服务器列表，修改成功返回true否则返回false
     */
    public static boolean setServerList(List<TDServerInfo> queryServerList) {
        // A null or empty list returns false before any native call is made.
        if (queryServerList == null)
            return false;

        int serverNum = queryServerList.size();
        if (serverNum <= 0)
            return false;

        String[] Addr = new String[serverNum];
        int[] ID = new int[serverNum];
        int[] GroupID = new int[serverNum];

        for (int i = 0; i < serverNum; i++) {
            TDServerInfo queryServer = queryServerList.get(i);
            // One null entry aborts the whole update, so the native list is never given a partly
            // built set.
            if (queryServer == null)
                return false;

            // The casts fit values into the int arrays the native signature takes; for example,
            // two servers give serverNum 2 and ID holds {id0, id1} in list order.
            ID[i] = (int)queryServer.getServerID();
            GroupID[i] = (int)queryServer.getGroupID();
            Addr[i] = queryServer.getServerIP();
        }

        return TDSetServerList(serverNum, Addr, ID, GroupID);
    }
    /**
     * Same flattening as setServerList, but without group IDs.
     */
    public static boolean setErpDbsServerList(List<TDServerInfo> queryServerList) {
        if (queryServerList == null)
            return false;

        int serverNum = queryServerList.size();
        if (serverNum <= 0)
            return false;

        String[] Addr = new String[serverNum];
        int[] ID = new int[serverNum];

        for (int i = 0; i < serverNum; i++) {
            TDServerInfo queryServer = queryServerList.get(i);
            if (queryServer == null)
                return false;

            ID[i] = (int)queryServer.getServerID();
            Addr[i] = queryServer.getServerIP();
        }

        return TDSetErpDbsServerList(serverNum, Addr, ID);
    }

    /**
     * Passes true, so entries whose mQueryIsValid is false are removed.
     */
    public static ArrayList<QueryServer> getAvailableQueryServers() {
        return getQueryServer(true);
    }

    public static ArrayList<QueryServer> getQueryServer() {
        return getQueryServer(false);
    }

    /**
     * Reads the JSON from getQueryServerList, parses it into QueryServerList and, when isNeedValid
     * is true, filters out invalid entries.
     */
    public static ArrayList<QueryServer> getQueryServer(boolean isNeedValid) {
        try {
            String jsonStr = getQueryServerList();
            Logger2.debugCompat(TAG,  "jsonStr = " + jsonStr);

            QueryServerList queryServerList = null;
            try {
                JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
                // With no converter available, queryServerList stays null.
                if (jsonParser != null) {
                    queryServerList = jsonParser.parseObject2(jsonStr,QueryServerList.class);
                }

                if (isNeedValid && queryServerList != null && queryServerList.queryServers != null && queryServerList.queryServers.size() > 0) {
                    // Removing through the iterator allows deletion during the loop without a
                    // ConcurrentModificationException.
                    Iterator<QueryServer> it = queryServerList.queryServers.iterator();
                    while(it.hasNext()){
                        QueryServer q = it.next();
                        if(!q.mQueryIsValid){
                            it.remove();
                        }
                    }
                }
                // A null queryServerList throws here and falls to the catch, giving an empty list.
                // A parsed object whose queryServers is null returns null.
                return queryServerList.queryServers;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure ends with a new empty list rather than null.
        return new ArrayList<QueryServer>();
    }

}
