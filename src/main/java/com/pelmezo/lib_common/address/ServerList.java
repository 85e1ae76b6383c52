/*
 * Groups server addresses: lists of query and video servers, four standalone IP strings and two
 * single QueryServer entries. There is no logic; fields are public and mirrored by plain
 * accessors, so any code can change them directly with no checks.
 */
package com.pelmezo.lib_common.address;

import com.pelmezo.lib_common.INonObscured;

import java.util.ArrayList;
import java.util.List;

public class ServerList implements INonObscured {
    /**
     * Both lists stay null until set, and no accessor creates an empty list, so callers must check
     * for null before iterating.
     */
    public List<QueryServer> queryServers;
    public List<VideoServer> videoServers;

    public String thunderBusinessServerIP;
    public String transferServerIP;
    public String cloudDownloadServerIP;
    public String internetServerIP;

    /**
     * These two reuse the QueryServer type, so they carry the same four fields and JSON keys as
     * the list entries.
     */
    public QueryServer thunderService;
    public QueryServer cloudKTVSong;

    public List<QueryServer> getQueryServers() {
        return queryServers;
    }

    public void setQueryServers(List<QueryServer> queryServers) {
        this.queryServers = queryServers;
    }

    public List<VideoServer> getVideoServers() {
        return videoServers;
    }

    /**
     * Unlike the getter, the setter accepts only an ArrayList, so a caller holding another List
     * type must copy it into one first.
     */
    public void setVideoServers(ArrayList<VideoServer> videoServers) {
        this.videoServers = videoServers;
    }

    public String getThunderBusinessServerIP() {
        return thunderBusinessServerIP;
    }

    public void setThunderBusinessServerIP(String thunderBusinessServerIP) {
        this.thunderBusinessServerIP = thunderBusinessServerIP;
    }

    public String getTransferServerIP() {
        return transferServerIP;
    }

    public void setTransferServerIP(String transferServerIP) {
        this.transferServerIP = transferServerIP;
    }

    public String getCloudDownloadServerIP() {
        return cloudDownloadServerIP;
    }

    public void setCloudDownloadServerIP(String cloudDownloadServerIP) {
        this.cloudDownloadServerIP = cloudDownloadServerIP;
    }

    public String getInternetServerIP() {
        return internetServerIP;
    }

    public void setInternetServerIP(String internetServerIP) {
        this.internetServerIP = internetServerIP;
    }

    public QueryServer getThunderService() {
        return thunderService;
    }

    public void setThunderService(QueryServer thunderService) {
        this.thunderService = thunderService;
    }

    public QueryServer getCloudKTVSong() {
        return cloudKTVSong;
    }

    public void setCloudKTVSong(QueryServer cloudKTVSong) {
        this.cloudKTVSong = cloudKTVSong;
    }
}
