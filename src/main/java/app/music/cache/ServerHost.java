/*
 * Holds the query server IP that last reported the media exists, shared statically by both video
 * checks, and builds a check URL from AddressManager's base URL for an IP.
 */
package app.music.cache;

import app.score.config.AddressManager;
import app.util2.Logger2;

public class ServerHost {
    public static String serverIp;

    public static String getServerIp() {
        return serverIp;
    }

    public static void setServerIp(String serverIp) {
        ServerHost.serverIp = serverIp;
    }

    public static String buildCheckUrl(String ip){
        Logger2.info("checkMusicHasVideo","getCheckMusicHasVideoUrl---"+ip);
        return AddressManager.getInstance().buildServerUrl(ip) + "/media/checkmediapathisnotexist";
    }

}
