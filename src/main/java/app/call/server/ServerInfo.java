/*
 * JSON-bound server record: fastjson maps the lowercase keys serverid, groupid and serverip onto
 * these fields.
 */
package app.call.server;

import com.alibaba.fastjson.annotation.JSONField;

public class ServerInfo {
    @JSONField(name = "serverid")
    public int serverId;

    @JSONField(name = "groupid")
    public int groupId;

    @JSONField(name = "serverip")
    public String serverIp;

    /**
     * Not tied to a JSON key by annotation; starts true for every new instance.
     */
    public boolean isValid = true;

    public int getGroupId() {
        return groupId;
    }

    public int getServerId() {
        return serverId;
    }

    /**
     * Returns an empty string instead of null when serverip was absent.
     */
    public String getServerIp() {
        return null == serverIp ? "" : serverIp;
    }

    @Override
    public String toString() {

        // Prints the raw serverIp field, so a missing address shows as "null", unlike getServerIp.
        return "ServerInfo{" +
                "serverId=" + serverId +
                ", groupId=" + groupId +
                ", serverIp='" + serverIp + '\'' +
                ", isValid=" + isValid +
                '}';
    }
}
