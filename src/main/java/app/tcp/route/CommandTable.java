/*
 * Maps local command names to the HTTP endpoint and method used when a command is forwarded to
 * another device. registerPackets fills the table and findPacket looks a name up. Until
 * registerPackets has run, every lookup returns null.
 */
package app.tcp.route;

import android.util.ArrayMap;

import com.pelmezo.biz_nano.httpd.send.TcpRequestMethod;
import com.pelmezo.biz_nano.httpd.send.TcpSendPacket;

public class CommandTable {

    public static ArrayMap<String, TcpSendPacket> packets = new ArrayMap<String, TcpSendPacket>();

    public static void registerPackets(){
        // Simple playback controls use GET, and commands that carry a body use POST. Calling this
        // again only overwrites the same keys.
        packets.put("pause", new TcpSendPacket("playcontrol", "pause", TcpRequestMethod.GET));
        packets.put("play", new TcpSendPacket("playcontrol", "play", TcpRequestMethod.GET));
        packets.put("replay", new TcpSendPacket("playcontrol", "replay", TcpRequestMethod.GET));
        // The local name and the remote command can differ: "next" is sent as cutsong.
        packets.put("next", new TcpSendPacket("playcontrol", "cutsong", TcpRequestMethod.GET));
        packets.put("accompany", new TcpSendPacket("playcontrol", "accompany", TcpRequestMethod.GET));
        packets.put("original", new TcpSendPacket("playcontrol", "original", TcpRequestMethod.GET));
        packets.put("musicvol", new TcpSendPacket("playcontrol", "setmusicvol", TcpRequestMethod.POST));
        packets.put("micvol", new TcpSendPacket("playcontrol", "setmicvol", TcpRequestMethod.POST));
        packets.put("select_list", new TcpSendPacket("songlist", "sync_song_list", TcpRequestMethod.POST));
        packets.put("singed_list", new TcpSendPacket("songlist", "sync_singed_list", TcpRequestMethod.POST));
        packets.put("start_electronic", new TcpSendPacket("party", "startelectronic", TcpRequestMethod.POST));
        packets.put("stop_electronic", new TcpSendPacket("party", "stopelectronic",TcpRequestMethod.POST));
        packets.put("start_partytheme", new TcpSendPacket("party", "startpartytheme", TcpRequestMethod.POST));
        packets.put("stop_partytheme",  new TcpSendPacket("party", "stoppartytheme",TcpRequestMethod.POST));
        packets.put("call",  new TcpSendPacket("drink", "call",TcpRequestMethod.POST));
        packets.put("cancel_call", new TcpSendPacket("drink", "cancelcall",TcpRequestMethod.POST));
        packets.put("add", new TcpSendPacket("playcontrol", "addsong",TcpRequestMethod.POST));
        // "add" and "top_add" reach the same addsong endpoint; any difference must travel in the
        // request body.
        packets.put("top_add", new TcpSendPacket("playcontrol", "addsong",TcpRequestMethod.POST));
        packets.put("top", new TcpSendPacket("songlist", "songtop",TcpRequestMethod.POST));
        packets.put("delete", new TcpSendPacket("songlist", "songdelete",TcpRequestMethod.POST));
        packets.put("drag", new TcpSendPacket("songlist", "songdrag",TcpRequestMethod.POST));
        packets.put("random", new TcpSendPacket("songlist", "randomsort",TcpRequestMethod.POST));
    }


    /**
     * Returns null for an unknown command; TcpHttpSender drops the message in that case.
     */
    public static TcpSendPacket findPacket(String cmd){
        return packets.get(cmd);
    }


}
