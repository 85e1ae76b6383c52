/*
 * Keeps an in-memory table of scoring video servers keyed by server ID. The table is filled from a
 * JSON list fetched through the native network manager and is updated by status messages.
 * loadServerList parses the list and stores each valid entry through addServer. sendServerInfo
 * queues native callbacks onto a dedicated handler thread, which either marks a server valid in
 * the address manager or rewrites a stored server's score and IP. getSortedServers snapshots the
 * table, shuffling it when no score is positive and otherwise ordering it by ascending score; the
 * table is touched only inside synchronized methods, so loader, handler thread and callers share
 * it through this instance's lock.
 */
package app.score.config;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.model.TDServerInfo;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.pelmezo.lib_common.address.ServerList;
import com.pelmezo.lib_common.address.VideoServer;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 打分服务器地址管理
 */
public class ServerListManager {

    /**
     * Server entries keyed by server ID; a later entry with the same ID replaces the earlier one.
     */
    private Map<Integer, VideoServer> servers = new HashMap<>();
    private List<String> serverIps = new ArrayList<>();

    /**
     * Bound to the looper of the thread started in the constructor, so every posted server message
     * is handled one at a time on that thread.
     */
    private Handler handler;

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            // sendServerInfo only ever posts what 1; arg1 carries the action code and obj carries
            // the server info, which becomes null if it is not a TDServerInfo.
            if (msg.what == 1) {
                TDServerInfo obj = msg.obj instanceof TDServerInfo ? (TDServerInfo) msg.obj : null;
                int arg1 = msg.arg1;
                handleServerInfo(arg1,obj);
            }
            // Returning true marks the message as consumed, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    };

    /**
     * Private, so the only instance comes from the holder; getLooper waits until the started
     * thread has its looper before the handler is built on it.
     */
    private ServerListManager() {
        HandlerThread thread = new HandlerThread("service-list-thread");
        thread.start();
        handler = new Handler(thread.getLooper(),callback);
    }

    /**
     * Holder idiom: the instance, and with it the handler thread, is created on the first
     * getInstance call, and class initialization makes that creation happen once.
     */
    private static final class ServerListManagerHolder{
        private static final ServerListManager instance = new ServerListManager();

        public static ServerListManager getInstance() {
            return instance;
        }
    }

    public static ServerListManager getInstance(){
        return ServerListManagerHolder.getInstance();
    }

    /**
     * Dispatches on the action code: 1 hands the ID and IP to the address manager, 2 updates the
     * stored server, and any other code or a null info is ignored.
     */
    private void handleServerInfo(int what, TDServerInfo obj) {
        if (obj == null){
            return;
        }
        switch (what){
            case 1: // 连接服务器
                connectServer(obj.getServerID(),obj.getServerIP());
                break;
            case 2:// type =2 更新服务状态
                // The (int) casts keep only the low 32 bits of the long ID and connection count.
                updateServerStatus((int)obj.getServerID(),
                        obj.getConnectNum(),
                        obj.getServerIP());
            default:
                break;
        }
        return;
    }

    /**
     * 将打分服务器按照分值进行排序
     * @return 排序后的服务器列表
     */
    public synchronized List<VideoServer> getSortedServers(){
        // Copies the values so the returned list can be reordered without touching the table; an
        // empty table goes through the shuffle branch and comes back as an empty list.
        ArrayList<VideoServer> servers = new ArrayList<>(this.servers.values());

        if (servers.size() == 1){
            return servers;
        }

        // No positive score, for example every server still at 0, leaves nothing to rank by, so a
        // random order is returned instead.
        if (allScoresZero(servers)){
            Collections.shuffle(servers);
        } else {
            // List.sort exists only from API level 24; both branches use the same comparator.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                servers.sort(new Comparator<VideoServer>() {
                    @Override
                    public int compare(VideoServer o1, VideoServer o2) {
                        // Ascending by score: scores 5, 0, 3 come out in the order 0, 3, 5.
                        if (o1.getmServerScore() == o2.getmServerScore()) {
                            return 0;
                        } else {
                            return o1.getmServerScore() > o2.getmServerScore() ? 1 : -1;
                        }
                    }
                });
            }else {
                Collections.sort(servers, new Comparator<VideoServer>() {
                    @Override
                    public int compare(VideoServer o1, VideoServer o2) {
                        if (o1.getmServerScore() == o2.getmServerScore()) {
                            return 0;
                        } else {
                            return o1.getmServerScore() > o2.getmServerScore() ? 1 : -1;
                        }
                    }
                });
            }
        }
        return servers;
    }

    /**
     * 从so层拉取打分服务器列表
     */
    public void loadServerList(){
        // Existing entries are kept unchanged when the fetched text is blank, no parser is
        // available, parsing yields null, or the list has no video servers; any exception is
        // logged and swallowed.
        try {
            String param = TDNetworkManager.getServerList();
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            Logger2.info("ServerListManagerHolder"," param " + param );

            if (StringUtils.isBlank(param)) {
                Logger2.error("ServerListManagerHolder", " param is null ");
                return;
            }

            if (converter == null) {
                Logger2.error("ServerListManagerHolder", " parser is null  ");
                return;
            }
            ServerList serverList = converter.parseObject2(param, ServerList.class);

            if (serverList == null) {
                Logger2.error("ServerListManagerHolder"," serverList is null ");
                return;
            }
            List<VideoServer> videoServers = serverList.getVideoServers();

            // 更新数据
            if (videoServers == null || videoServers.size() == 0) {
                return ;
            }
            // Entries with a negative ID or a null query IP are skipped; the rest are added or
            // replace the stored entry with the same ID, and entries absent from a new list are
            // never removed.
            for (VideoServer videoServer : videoServers) {
                // 过滤无效的数据
                if (videoServer.getmVideoServerID() >= 0 && videoServer.getmQueryServerIP() != null) {
                    addServer(videoServer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ServerListManagerHolder", " Exception  " + e.getMessage());
        }
        return ;
    }

    /**
     * A null or empty list counts as all zero; null elements are skipped, and a single positive
     * score makes the result false.
     */
    private boolean allScoresZero(List<VideoServer> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }

        for (VideoServer obj : list) {
            if (obj != null && obj.getmServerScore() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs on the handler thread and only forwards to the address manager, without touching the
     * local table.
     */
    private void connectServer(long serverID, String serverIP) {
        AddressManager.getInstance().markServerValid(serverID,serverIP);
        return;
    }

    /**
     * Updates the stored object in place, so lists already returned by getSortedServers see the
     * new score and IP because they hold the same objects; an unknown ID is only logged.
     */
    private synchronized void updateServerStatus(int serverId, long score, String ip) {
        VideoServer videoServer = servers.get(serverId);
        if(videoServer != null){
            videoServer.setmServerScore((int)score);
            videoServer.setmQueryServerIP(ip);
            videoServer.setmQueryIsValid(true);
        }else{
            Logger2.logAppError("serverID " + serverId + " is not exist");
        }
        return;
    }

    private synchronized void addServer(VideoServer videoServer) {
        // Keyed by ID, so reloading the same list keeps one entry per server.
        servers.put(videoServer.getmVideoServerID(), videoServer);
        // Holds each distinct IP once, so repeated loads do not grow it.
        if (!serverIps.contains(videoServer.getmQueryServerIP())) {
            serverIps.add(videoServer.getmQueryServerIP());
        }

        return ;
    }

    /**
     * Callable from any thread; the info is queued with the action code in arg1 and handled later
     * on the handler thread, in posting order.
     */
    public void sendServerInfo(int i, TDServerInfo o) {
        Message message = handler.obtainMessage(1, o);
        message.arg1 = i;
        handler.sendMessage(message);
    }
}
