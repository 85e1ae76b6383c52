/*
 * Holds a room's configuration as read by Jackson. ignoreUnknown lets the server add keys without
 * breaking parsing. Nothing renames the fields, so the snake-case field and accessor names
 * themselves serve as the JSON keys. Type, state and flags are ints, while identifiers, profile,
 * skin, server and network entries stay as strings exactly as sent.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

/**
 * 房间信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomInfo implements INonObscured {

    /**
     * 房间类型
     */
    public int room_type;

    /**
     * 房间编号
     */
    public String room_no;

    /**
     * 房间名
     */
    public String room_name;

    /**
     * 电视系统类型
     */
    public int room_stbtype;

    /**
     * Kept as an int with no range check; an absent key leaves 0.
     */
    public int room_cansing_always;

    /**
     * 房间状态
     */
    public int room_state;

    /**
     * Free-form string with no parsing here; null when the key is absent.
     */
    public String room_profile;

    /**
     * room_theme and room_skin are ints while room_newskin is a string, so the skin fields cannot
     * be compared directly.
     */
    public int room_theme;
    public int room_skin;
    public String room_newskin;
    public String room_svr;
    public String room_languageini;

    /**
     * String kept as sent; no format check is done.
     */
    public String room_recordsvr;

    /**
     * These five strings are stored verbatim with no validation, so malformed values reach callers
     * unchanged.
     */
    public String room_gw;
    public String room_mask;
    public String room_dns;
    public String room_ip;
    public String room_mac;

    /**
     * Jackson derives the property name from each getter by dropping "get" and lowercasing the
     * leading letter. For example, getRoom_state maps to room_state, matching the field, while a
     * getter renamed to camel case would bind a different key.
     */
    public int getRoom_cansing_always() {
        return room_cansing_always;
    }

    public String getRoom_dns() {
        return room_dns;
    }

    public String getRoom_gw() {
        return room_gw;
    }

    public String getRoom_ip() {
        return room_ip;
    }

    public String getRoom_languageini() {
        return room_languageini;
    }

    public String getRoom_mac() {
        return room_mac;
    }

    public String getRoom_mask() {
        return room_mask;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_newskin() {
        return room_newskin;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getRoom_profile() {
        return room_profile;
    }

    public String getRoom_recordsvr() {
        return room_recordsvr;
    }

    public int getRoom_skin() {
        return room_skin;
    }

    public int getRoom_state() {
        return room_state;
    }

    public int getRoom_stbtype() {
        return room_stbtype;
    }

    public String getRoom_svr() {
        return room_svr;
    }

    public int getRoom_theme() {
        return room_theme;
    }

    public int getRoom_type() {
        return room_type;
    }

    /**
     * Setters follow the same naming rule as the getters, so setRoom_type binds the "room_type"
     * key during parsing.
     */
    public void setRoom_cansing_always(int room_cansing_always) {
        this.room_cansing_always = room_cansing_always;
    }

    public void setRoom_dns(String room_dns) {
        this.room_dns = room_dns;
    }

    public void setRoom_gw(String room_gw) {
        this.room_gw = room_gw;
    }

    public void setRoom_ip(String room_ip) {
        this.room_ip = room_ip;
    }

    public void setRoom_languageini(String room_languageini) {
        this.room_languageini = room_languageini;
    }

    public void setRoom_mac(String room_mac) {
        this.room_mac = room_mac;
    }

    public void setRoom_mask(String room_mask) {
        this.room_mask = room_mask;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_newskin(String room_newskin) {
        this.room_newskin = room_newskin;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setRoom_profile(String room_profile) {
        this.room_profile = room_profile;
    }

    public void setRoom_recordsvr(String room_recordsvr) {
        this.room_recordsvr = room_recordsvr;
    }

    public void setRoom_skin(int room_skin) {
        this.room_skin = room_skin;
    }

    public void setRoom_state(int room_state) {
        this.room_state = room_state;
    }

    public void setRoom_stbtype(int room_stbtype) {
        this.room_stbtype = room_stbtype;
    }

    public void setRoom_svr(String room_svr) {
        this.room_svr = room_svr;
    }

    public void setRoom_theme(int room_theme) {
        this.room_theme = room_theme;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }
}
