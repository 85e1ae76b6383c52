package com.pelmezo.biz_home.entity;

/**
 * One broadcast (relay) source from the server's list: its kind, display name and stream address.
 */
public class BroadCastBean {
    public String type;
    public String infoName;
    public String ip;
    public String port;
}
