/*
 * Plain holder for a song-query server's name, IP and type, with isServerTypeTwo testing for type
 * 2; toString reports only the IP.
 */
package app.query.server;

/**
 * 点歌服务器基本实现
 */
public class QueryServer2 {


    /**
     * 点歌服务器的名称
     */
    public String serverName;
    /**
     * 点歌服务器的 ip 地址
     */
    public String serverIp;
    /**
     * 点歌服务器类型
     */
    public int serverType;

    public String getServerName() {
        return serverName;
    }

    public String getServerIp() {
        return serverIp;
    }

    public boolean isServerTypeTwo() {
        return serverType == 2;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    @Override
    public String toString() {
        StringBuffer bf = new StringBuffer("QueryServer ");
        bf.append(" mQueryServerIP:" + serverIp);
        return bf.toString();
    }
}
