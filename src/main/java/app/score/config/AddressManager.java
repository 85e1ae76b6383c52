/*
 * Holds one process-wide set of box configuration and runtime state. Most getters read a key from
 * the KvManager preferences and fall back to an empty string, zero, false or a fixed number. The
 * class also keeps in-memory state: server lists taken from TDNetworkManager, user lookups built
 * by saveUserInfoList, a shared SongCache, and offline, locked and open-room-time fields. The
 * nested SettingsReader resolves each setting from its overrides map first and its defaults map
 * second. Its accessors turn those strings into flags (true only for "1"), clamped integers,
 * hexadecimal light codes or scaled gains, so the maps must be filled before any accessor returns
 * more than its fallback.
 */
package app.score.config;

import android.text.TextUtils;

import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.global.config.Config;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;

import device.display.ScreenUtil;
import device.chip.ChipClient;
import h.j.json.ConverterProvider;
import kv.store.KvManager;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.StringUtils;
import h.j.json.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 地址保存配置 AddressManager
 * </p>
 */
public class AddressManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    public static volatile AddressManager instance;

    public Config config;

    /**
     * Rebuilt in place by getServerIpList on every call, so a caller holding an earlier result
     * sees its contents replaced.
     */
    public final List<String> serverIps = new ArrayList<>();

    /**
     * Refilled in place by getServerInfoList on a known chip, swapped out whole by setServerList,
     * and its entries flagged by markServerValid.
     */
    public List<QueryServer> serverList = new ArrayList<>();

    /**
     * Maps a user id to that user's picture path; filled by saveUserInfoList and putUserPic.
     */
    public Map<String, String> userPicMap = new HashMap<>();

    /**
     * Maps a user id to its UserInfo; rebuilt only by saveUserInfoList, where a repeated id keeps
     * the last entry.
     */
    public Map<String, UserInfo> userInfoMap = new HashMap<>();

    /**
     * Every entry of the last non-empty list given to saveUserInfoList, in order, repeated ids
     * included.
     */
    public List<UserInfo> userInfos = new ArrayList<>();

    public SongCache songCache;

    /**
     * In memory only: nothing here writes this flag to the preferences, so it starts false in each
     * new process.
     */
    public boolean offline;

    /**
     * While true, isOpenRoom returns false whatever the preferences say.
     */
    public boolean locked;

    public SettingsReader settingsReader;

    /**
     * Cache for getOpenRoomTime, where -2 marks "no stored time"; it starts at 0 and so forces a
     * read on the first call.
     */
    public long openRoomTime;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from creating two objects.
     */
    public static AddressManager getInstance() {
        if (instance == null) {
            synchronized (AddressManager.class) {
                if (instance == null) {
                    return instance = new AddressManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取开包厢模式
     */
    public int getOpenRoomModel() {
        // 101 here selects the no-room direct ordering mode tested by isModel101; a missing key
        // gives 0.
        return KvManager.getPrefs().getInt("open_room_model", 0);
    }

    public long getOpenRoomTime() {
        // Rereads the preference on every call until a read yields -2. Example: with no key
        // stored, the first call reads -2, caches it and returns -2, and later calls skip the read
        // until setOpenRoomTime stores another value.
        if (openRoomTime != -2) {
            openRoomTime = KvManager.getPrefs().getLong("open_room_time_key", -2);
        }
        return openRoomTime;
    }

    public String getActorPicUrl(String actorno) {
        if (TextUtils.isEmpty(actorno)) {
            return "";
        }
        return "http://" + getInstance().getMainServerIp() + "/actorpic/" + actorno + ".jpg";
    }
    public String getSongPicUrl(String songno) {
        if (TextUtils.isEmpty(songno)) {
            return "";
        }
        // Same layout as getActorPicUrl under the "songpic" folder; an empty number gives "".
        return "http://" + getInstance().getMainServerIp() + "/songpic/" + songno + ".jpg";
    }

    /**
     * Returns the QRCodeInfo stored as JSON under "qr_" plus the key, or null when nothing is
     * stored or the JSON cannot be parsed.
     */
    public QRCodeInfo getQrCodeInfo(String key) {
        String qrJson = KvManager.getPrefs().getString("qr_" + key, "");
        Logger2.info("AddressManager", "  qrJson " + qrJson);
        QRCodeInfo qrCodeInfo = null;
        boolean blank = TextUtils.isEmpty(qrJson);
        if (!blank) {
            try {
                qrCodeInfo = JsonUtil.parseObject(qrJson, QRCodeInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return qrCodeInfo;
    }

    /**
     * Created on first use; the SettingsReader accessors reach their settings through
     * getInstance().getSettingsReader(), so this one reader is where the setting maps must be
     * loaded.
     */
    public SettingsReader getSettingsReader() {
        if (settingsReader == null) {
            settingsReader = new SettingsReader();
        }
        return settingsReader;
    }

    public String getOpenRoomName() {
        return KvManager.getPrefs().getString("open_room_name", "");
    }

    public int getDeviceType() {
        // 1 for portrait mode and 0 otherwise.
        return ScreenUtil.isPortraitMode() ? 1 : 0;
    }

    /**
     * Only on a known chip is the list replaced with TDNetworkManager's available servers; on an
     * unknown chip the current contents, such as a list given to setServerList, come back
     * untouched.
     */
    public List<QueryServer> getServerInfoList() {
        if (!ChipClient.getChipInfo().isUnknownChip()) {
            // Clears the held list object in place, so a list passed to setServerList is emptied
            // and refilled here too.
            serverList.clear();
            ArrayList<QueryServer> availableQueryServers = TDNetworkManager.getAvailableQueryServers();
            Logger2.info("AddressManager", "getServerInfoList " + availableQueryServers.size());
            serverList.addAll(availableQueryServers);
        }
        return serverList;
    }

    public List<String> getServerIpList() {
        // Each call starts from empty and takes the current query servers again, skipping servers
        // with an empty IP; repeated IPs are kept.
        serverIps.clear();
        for (QueryServer server : TDNetworkManager.getQueryServer()) {
            if (!TextUtils.isEmpty(server.mQueryServerIP)) {
                addServerIp(server.mQueryServerIP);
            }
        }
        Logger2.info("AddressManager", "getServerIpList " + serverIps.size());
        return serverIps;
    }


    public int getServerType() {
        // 2 is the server type when nothing is stored.
        return KvManager.getPrefs().getInt("SERVER_TYPE", 2);
    }

    public String getSoftDogDetail() {
        return KvManager.getPrefs().getString("SOFT_DOG_DETAIL", "");
    }

    public String getSoftDogIp() {
        return KvManager.getPrefs().getString("soft_dog_ip", "");
    }

    public String getSoftDogKtvName() {
        return KvManager.getPrefs().getString("SOFT_DOG_KTV_NAME", "");
    }

    public String getSoftDogWelcome() {
        return KvManager.getPrefs().getString("SOFT_DOG_WELCOME", "");
    }

    public String getTransferServerIp() {
        return KvManager.getPrefs().getString("TRANSFER_SERVER_IP", "");
    }

    public String getUserPicPath(String userid) {
        // Null when the user id has no picture path.
        return userPicMap.get(userid);
    }

    public UserInfo getUserInfo(String userid) {
        return userInfoMap.get(userid);
    }

    public List<UserInfo> getUserInfoList() {
        return userInfos;
    }

    public String getWechatInfoId() {
        return KvManager.getPrefs().getString("WECHAT_INFO_ID", "");
    }

    public String getWifiName() {
        return KvManager.getPrefs().getString("wifi_name", "");
    }

    public String getWifiPassword() {
        return KvManager.getPrefs().getString("wifi_pwd", "");
    }

    public boolean isOpenRoom() {
        // A locked box reports no open room first, without reading the preferences.
        if (locked) {
            return false;
        }
        boolean openRoom = KvManager.getPrefs().getBoolean("open_room_key", false);
        boolean notOpenRoomOderSongModel = isModel101();
        Logger2.info("AddressManager", " notOpenRoomOderSongModel " + notOpenRoomOderSongModel + " openRoom " + openRoom);
        // Either an explicitly opened room or the direct ordering mode counts as open. Example:
        // locked false, open_room_key false, open_room_model 101 gives true.
        return openRoom || notOpenRoomOderSongModel;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * 点歌模式等于101
     *
     * @return true 为 无包厢 直接点歌模式
     */
    public boolean isModel101() {
        return KvManager.getPrefs().getInt("open_room_model", 0) == 101;
    }

    public final void addServerIp(String ip) {
        // Null and empty IPs are dropped; duplicates are not filtered.
        if (!TextUtils.isEmpty(ip)) {
            serverIps.add(ip);
        }
    }

    public boolean isOpenRoomKey() {
        return KvManager.getPrefs().getBoolean("open_room_key", false);
    }

    public void saveUserInfoJson(String json) {
        KvManager.putString2("USER_INFO_LIST", json);
    }

    /**
     * A one-shot check for the birthday or wish party call, consumed when it returns true. An
     * opened room takes precedence over the direct ordering mode; with neither, the result is
     * false.
     */
    public boolean checkPartyCall(boolean birthday) {
        boolean isOpenRoom = isOpenRoomKey();
        boolean isPartyCall = false;
        if (isOpenRoom) {
            // 开包厢下的 生日 心愿
            int mark = (birthday ? 0x01 : 0x02);
            int anInt = KvManager.getPrefs().getInt("party_call_refresh", 0);
            if ((anInt & mark) == (mark)) {
                isPartyCall = true;
                // Clears only this bit so the next call for the same kind returns false. Example:
                // stored 3 with birthday true, 3 & 1 is 1, so it returns true and stores 2.
                KvManager.putInt2("party_call_refresh", anInt & (~mark));
            }
            Logger2.info("isPartyCall", " anInt  " + anInt + " isPartyCall" + isPartyCall);
        } else if(AddressManager.getInstance().isModel101()){
            // 点歌模式 生日 心愿
            String key = (birthday ? "birthday_party_call_date" : "proposal_party_call_date");
            String memoryDate = KvManager.getPrefs().getString(key, "");
            // Today's date as formatted by StringUtils; the first call on a new date returns true
            // and saves the date, and later calls that day return false.
            String en2 = StringUtils.formatDate(new Date());
            if (!en2.equals(memoryDate)) {
                isPartyCall = true;
                KvManager.putString2(key, en2);
            }
        }
        Logger2.info("isPartyCall", " isBirthday  " + birthday + " isPartyCall " + isPartyCall);
        return isPartyCall;
    }

    public void clearUserInfoList() {
        // Stores null under the key; the in-memory maps and list keep their contents.
        KvManager.putString2("USER_INFO_LIST", null);
    }

    public boolean isScreenLandscape() {
        return KvManager.getPrefs().getBoolean("screen_direction", false);
    }

    public boolean isService90Expired() {
        return KvManager.getPrefs().getBoolean("service_90_expired_key", false);
    }

    public String getApkMd5() {
        return KvManager.getPrefs().getString("apk_md5", "");
    }

    /**
     * Synchronized so two saves cannot interleave their clears and puts on the shared maps and
     * list.
     */
    public synchronized void saveUserInfoList(List<UserInfo> userInfoList) {
        if (userInfoList == null || userInfoList.size() == 0) {
            // A null or empty list is only logged, as -1 for null or the size, and every stored
            // value stays as it was.
            Logger2.error("AddressManager", "  userInfoList  " + (userInfoList == null ? -1 : userInfoList.size() + ""));
        } else {
            String userInfoJson = ConverterProvider.getInstance().getConverter().toJson(userInfoList);
            // A blank serialization stops here, before the preferences or any in-memory state
            // change.
            if (StringUtils.isBlank(userInfoJson)) {
                Logger2.error("AddressManager", "  userInfoJson is null ");
                return;
            }
            // Persists the JSON before rebuilding the in-memory lookups from the same list.
            saveUserInfoJson(userInfoJson);
            userPicMap.clear();
            userInfoMap.clear();
            // A repeated user id overwrites the earlier entry in both maps, so the maps can hold
            // fewer entries than the list.
            for (UserInfo userInfo : userInfoList) {
                String userid = userInfo.getUserid();
                String picpath = userInfo.getPicpath();
                userPicMap.put(userid, picpath);
                userInfoMap.put(userid, userInfo);
            }
            // Copies the entries into the existing list object rather than keeping the caller's
            // list.
            userInfos.clear();
            userInfos.addAll(userInfoList);
        }
    }

    /**
     * Created once, under a lock on this manager, the first time any caller asks.
     */
    public SongCache getSongCache() {
        if (songCache == null) {
            synchronized (this) {
                if (songCache == null) {
                    songCache = new SongCache();
                }
            }
        }
        return songCache;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getCloudDlServerIp() {
        return KvManager.getPrefs().getString("CLOUD_DL_SERVER_IP", "");
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Updates the cache and the stored value together so that getOpenRoomTime returns this value,
     * including -2, without a fresh read.
     */
    public void setOpenRoomTime(long open_room_time) {
        this.openRoomTime = open_room_time;
        KvManager.putLong2("open_room_time_key", open_room_time);
    }

    public String getDatabaseIp() {
        return KvManager.getPrefs().getString("DATABASE_IP", "");
    }

    public void setScreenPortrait() {
        KvManager.putBoolean2("screen_direction", false);
    }

    public String getErpIp() {
        return KvManager.getPrefs().getString("ERP_IP", "");
    }

    public void setScreenLandscape() {
        KvManager.putBoolean2("screen_direction", true);
    }

    public int getErpType() {
        return KvManager.getPrefs().getInt("ERP_TYPE", -1);
    }

    public void setServerList(List<QueryServer> serverList) {
        // Keeps the caller's list itself, so later in-place refills and validity flags show up in
        // it.
        this.serverList = serverList;
    }

    public String getEventAppName() {
        return KvManager.getPrefs().getString("event_app_name", "");
    }

    /**
     * Flags the first entry whose query server IP equals the given ip as valid and stops; null
     * entries are logged and skipped, and an ip with no match changes nothing.
     */
    public void markServerValid(long response, String ip) {
        for (QueryServer queryServer : serverList) {
            if (queryServer == null) {
                Logger2.error("AddressManager", " queryServer is null  ");
            } else {
                if (queryServer.getQueryServerIP().equals(ip)) {
                    queryServer.setQueryIsValid(true);
                    break;
                }
            }
        }
    }

    public String getMainServerUrl() {
        // An empty main server IP yields "" rather than a URL without a host.
        if (TextUtils.isEmpty(getMainServerIp())) {
            return "";
        }
        // Reads the preference a second time; the result has port 9000, unlike the picture URLs
        // built above.
        return "http://" + getMainServerIp() + ":9000";
    }

    public void putUserPic(String mUserID, String picPath) {
        // Both the user id and the path must be non-blank; an existing path for the same id is
        // replaced.
        if (StringUtils.isNotBlank(mUserID) && StringUtils.isNotBlank(picPath)) {
            userPicMap.put(mUserID, picPath);
        }
    }

    public String buildServerUrl(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return "";
        }
        return "http://" + ip + ":9000";
    }

    public String getKtvCity() {
        return KvManager.getPrefs().getString("KTV_CITY", "");
    }

    public String getKtvCountry() {
        return KvManager.getPrefs().getString("KTV_COUNTRY", "");
    }

    public String getKtvId() {
        return KvManager.getPrefs().getString("KTV_ID", "");
    }

    public String getKtvName() {
        return KvManager.getPrefs().getString("KTV_NAME", "");
    }

    public String getKtvProvince() {
        return KvManager.getPrefs().getString("KTV_PROVINCE", "");
    }

    public String getLightParam() {
        return KvManager.getPrefs().getString("light_param", "");
    }

    public String getLocalIp() {
        return KvManager.getPrefs().getString("local_ip", "");
    }

    public String getMainBoxMac() {
        return KvManager.getPrefs().getString("MAIN_BOX_ROOM_MAC", "");
    }

    public String getMainBoxIp() {
        return KvManager.getPrefs().getString("MAIN_BOX_ROOM_IP", "");
    }

    public String getMainRoomTypeName() {
        return KvManager.getPrefs().getString("MAIN_ROOM_TYPE_NAME", "");
    }

    public String getMainBoxRoomNumber() {
        return KvManager.getPrefs().getString("MAIN_BOX_ROOM_NUMBER", "");
    }

    public String getMainServerIp() {
        return KvManager.getPrefs().getString("main_server_ip", "");
    }

    /**
     * Guards a song list with the cache's own lock.
     */
    public static class SongCache {

        public List<Song> songs = new ArrayList<>();

        /**
         * Returns the live list, not a copy, so a caller sees later changes made by setSongs.
         */
        public synchronized List<Song> getSongs() {
            return songs;
        }

        /**
         * Replaces the contents in place instead of swapping the reference, which keeps lists
         * already handed out in step; the argument must not be null or addAll throws.
         */
        public synchronized void setSongs(List<Song> songs) {
            this.songs.clear();
            this.songs.addAll(songs);
        }
    }

    /**
     * Resolves box settings from two string maps, overrides first and defaults second, and turns
     * the values into typed results with fallbacks and clamps.
     */
    public static class SettingsReader {

        public final Map<String, String> overrides = new HashMap<>();

        public final Map<String, String> defaults = new HashMap<>();

        /**
         * Upper bound for the four Cvbs zoom sizes; the plain zoom sizes use a fixed 200 instead.
         */
        public int maxZoom = 296;

        /**
         * Parsed as a decimal with fallback 0 and capped at 90, with no lower bound. Example:
         * "120" gives 90 and "50" gives 50.
         */
        public int getStaticVolume() {
            String staticvol = getInstance().getSettingsReader().getSetting("staticvol");

            int anInt = StringUtils.parseIntOrDefault(staticvol, 0);

            if (anInt > 90) {
                anInt = 90;
            }
            return anInt;
        }

        /**
         * 闭麦灯光
         */
        public int getMuteLight(){

            String muteLight = getInstance().getSettingsReader().getSetting("MuteLight");

            int anInt = -1;
            try {

                if(StringUtils.isBlank(muteLight)){
                    anInt = 0x10;
                }else {
                    anInt = Integer.parseInt(muteLight.trim(),16);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return anInt;
        }
        /**
         * 暂停灯光
         */
        public int getPauseLight(){

            String pauseLight = getInstance().getSettingsReader().getSetting("PauseLight");

            int anInt = -1;
            try {

                if(StringUtils.isBlank(pauseLight)){
                    anInt = -1;
                }else {
                    anInt = Integer.parseInt(pauseLight.trim(),16);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return anInt;
        }

        public int getCloseRoomSongCount() {
            String length = getInstance().getSettingsReader().getSetting("CloseRoomSongCount");
            // 1 is the fallback count passed to the parser.
            int completionSongCount = StringUtils.parseIntOrDefault(length, 1);
            return completionSongCount;
        }

        public int getScoreEnergyThreshold() {
            String energyThreshold = getInstance().getSettingsReader().getSetting("ScoreEnergyThreshold");
            Logger2.info("AddressManager", " energyThreshold " + energyThreshold);
            // A blank value is replaced by "60" before parsing, and 60 is also the parser
            // fallback, so an unusable value ends at 60.
            if (StringUtils.isBlank(energyThreshold)) {
                energyThreshold = "60";
            }
            return StringUtils.parseIntOrDefault(energyThreshold.trim(), 60);
        }

        public String getScorePatch() {
            return getInstance().getSettingsReader().getSetting("ScorePatch");
        }

        /**
         * 通用广告图片轮播时间
         */
        public int getShowTime() {
            // 15 stays unless the setting parses as a decimal of 0 or more; negative or unparsable
            // values keep 15.
            int mShowTime = 15;
            String setting = getInstance().getSettingsReader().getSetting("showtime");
            if (!TextUtils.isEmpty(setting)) {
                try {
                    int showtime = Integer.parseInt(setting.trim());
                    if (showtime >= 0) {
                        mShowTime = showtime;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return mShowTime;
        }

        public boolean isStopSoftCallWaiter() {
            String stopUsesoftcallwaiter = getInstance().getSettingsReader().getSetting("StopUsesoftcallwaiter");
            // True only for exactly "1"; the value is not trimmed, so " 1" gives false.
            if (StringUtils.isNotBlank(stopUsesoftcallwaiter) && stopUsesoftcallwaiter.equalsIgnoreCase("1"))
                return true;
            return false;
        }

        public String getHdmiModel2() {
            return getInstance().getSettingsReader().getSetting("HdmiModel2");
        }

        /**
         * Unlike the mute and pause lights, this one is decimal; blank or unparsable gives -1.
         */
        public int getUnselectedLight() {
            String unselectedLight = getInstance().getSettingsReader().getSetting("UnselectedLight");
            Logger2.info("AddressManager", "getUnselectedLight:" + unselectedLight);
            int anInt = -1;
            try {

                if(StringUtils.isBlank(unselectedLight)){
                    return -1;
                }

                anInt = Integer.parseInt(unselectedLight.trim());

            } catch (Exception e) {
                Logger2.info("AddressManager", "getUnselectedLight Exception:" + e.toString());
            }
            return anInt;
        }

        /**
         * Compares the light mode to one fixed name; getAutoLightMode's default is a different
         * name, so an unset mode gives false.
         */
        public boolean isBrandOne() {
            String autoLightMode = getAutoLightMode();
            return "爱乐".equals(autoLightMode);
        }

        public boolean isAirSwitch() {
            String airSwitch = getInstance().getSettingsReader().getSetting("AirSwitch");
            if (StringUtils.isNotBlank(airSwitch) && airSwitch.equalsIgnoreCase("1"))
                return true;
            return false;
        }

        public boolean isSelfOrder() {
            String selfOder = getInstance().getSettingsReader().getSetting("SelfOrder");
            if (StringUtils.isNotBlank(selfOder) && selfOder.equalsIgnoreCase("1"))
                return true;
            return false;
        }

        public boolean isOpenScore() {
            String openScore = getInstance().getSettingsReader().getSetting("OpenScore");

            if (StringUtils.isNotBlank(openScore) && openScore.equalsIgnoreCase("1"))
                return true;
            return false;
        }

        public boolean isAesCenterControl() {
            String closeDatabaseVolume = getInstance().getSettingsReader().getSetting("aescentercontrol");
            return (StringUtils.isNotBlank(closeDatabaseVolume) && closeDatabaseVolume.equalsIgnoreCase("1"));
        }

        public boolean isInternational() {
            String international = getInstance().getSettingsReader().getSetting("international");
            return (StringUtils.isNotBlank(international) && international.equalsIgnoreCase("1"));
        }

        public boolean isCloseDatabaseVolume() {
            String closeDatabaseVolume = getInstance().getSettingsReader().getSetting("closeDatabaseVolume");
            // Checks for non-empty rather than non-blank, which gives the same result here since
            // the value must equal "1".
            return (StringUtils.isNotEmpty(closeDatabaseVolume) && closeDatabaseVolume.equalsIgnoreCase("1"));
        }

        public boolean isNoMainBox() {
            // True when MAINBOX is unset or blank, as getMainBox passes blank values through.
            return StringUtils.isBlank(getMainBox());
        }

        public boolean isNoMic() {
            // Counts as no mic when micusenum parses to 0, which is also the fallback value passed
            // to the parser.
            String micusenum = getInstance().getSettingsReader().getSetting("micusenum");

            int anInt = StringUtils.parseIntOrDefault(micusenum, 0);
            return anInt == 0;
        }

        public boolean hasGszJuMuDestIp() {
            String gszJuMuDestIp = getGszJuMuDestIp();
            return !TextUtils.isEmpty(gszJuMuDestIp);
        }

        public boolean isPartyCall() {
            String isPartyCall = getInstance().getSettingsReader().getSetting("PartyCall");
            return StringUtils.isNotBlank(isPartyCall) && isPartyCall.equalsIgnoreCase("1");
        }

        public boolean isScreenRotate() {
            String isScreenRotate = getInstance().getSettingsReader().getSetting("ScreenRotate");
            return StringUtils.isNotBlank(isScreenRotate) && isScreenRotate.equalsIgnoreCase("1");
        }

        public boolean hasStaticVolume() {
            String staticvol = getInstance().getSettingsReader().getSetting("staticvol");
            // True for any non-empty value, numeric or not.
            return StringUtils.isNotEmpty(staticvol);
        }

        public boolean hasThirdErpServerIp() {
            String thirdERPServerIP = getInstance().getSettingsReader().getSetting("ThirdERPServerIP");
            return StringUtils.isNotBlank(thirdERPServerIP);
        }

        public boolean isShowPicture() {
            String showpicture = getInstance().getSettingsReader().getSetting("showpicture");
            return StringUtils.isNotBlank(showpicture) && showpicture.equalsIgnoreCase("1");
        }

        public boolean isPosterMode() {
            // 竖屏看海报轮播开关，否则看图片展示开关
            if (ScreenUtil.isPortraitMode()) {
                return isPosterPlayTurn();
            }
            return isShowPicture();
        }

        /**
         * Uses containsKey, so an override present with a null or empty value hides the default
         * for that key. A key in neither map gives null, which is why callers check for blank
         * before parsing.
         */
        public String getSetting(String key) {
            if (overrides.containsKey(key)) {
                return overrides.get(key);
            }
            return defaults.get(key);
        }

        /**
         * The language button on the top bar; "1" shows it.
         */
        public boolean isLanguageEnabled() {
            return "1".equals(getSetting("Language"));
        }

        /**
         * The service icon for the self-service order button; "1" shows it.
         */
        public boolean isServerIconEnabled() {
            return "1".equals(getSetting("ServerIcon"));
        }

        /**
         * The MV small window; "1" uses it.
         */
        public boolean isMvEnabled() {
            return "1".equals(getSetting("Mv"));
        }

        /**
         * Call-service codes go through the host box; "1" sends them there.
         */
        public boolean isRemoteControlEnabled() {
            return "1".equals(getSetting("RemoteControl"));
        }

        /**
         * The box is run from the host box; "1" means so.
         */
        public boolean isRemoteMode() {
            return "1".equals(getSetting("RemoteMode"));
        }

        /**
         * The order entry on the call panel; "1" shows it.
         */
        public boolean isOrderEntryEnabled() {
            return "1".equals(getSetting("OrderEntry"));
        }

        public boolean isPosterPlayTurn() {
            String posterPlayTurn = getInstance().getSettingsReader().getSetting("PosterPlayTurn");
            return StringUtils.isNotBlank(posterPlayTurn) && posterPlayTurn.equalsIgnoreCase("1");
        }

        /**
         * The TV display service setting; "1" routes the TV controller to "/TvService/service".
         */
        public boolean isTvServiceEnabled() {
            String tvService = getInstance().getSettingsReader().getSetting("TVService");
            return StringUtils.isNotBlank(tvService) && tvService.equalsIgnoreCase("1");
        }

        /**
         * 70 unless the trimmed value parses to 1..100; 0, negative or larger values keep 70, and
         * a parse exception is caught and also gives 70.
         */
        public int getMiAiAudioVol() {
            String miAiAudioVol = getInstance().getSettingsReader().getSetting("MiAiAudioVol");
            int ret = 70;
            try {

                if (StringUtils.isBlank(miAiAudioVol)) {
                    return 70;
                }

                int vol = StringUtils.parseInt(miAiAudioVol.trim());
                if (vol > 0 && vol <= 100) {
                    ret = vol;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

        public boolean isNotCheckPanel(){
            String notcheckpanel = getInstance().getSettingsReader().getSetting("notcheckpanel");
            // Exact "1" only; the value is not trimmed.
            if(!TextUtils.isEmpty(notcheckpanel) && notcheckpanel.equals("1")){
                return true;
            }
            return false;
        }

        /**
         * Maps a setting in (0, 100] to a gain by dividing by 20; blank, out of range or
         * unparsable gives 1. Example: "40" gives 2.0 and "10" gives 0.5.
         */
        public float getMiAiRecordGain() {
            String gain = getInstance().getSettingsReader().getSetting("MiAiRecordGain");
            if (StringUtils.isBlank(gain)) {
                return 1f;
            }
            float miAiRecordGain;
            try {
                miAiRecordGain = Float.valueOf(gain);
                if (miAiRecordGain <= 0 || miAiRecordGain > 100) {
                    miAiRecordGain = 1;
                } else {
                    miAiRecordGain = miAiRecordGain / 20;
                }

            } catch (Exception e) {
                miAiRecordGain = 1;
                e.printStackTrace();
            }

            return miAiRecordGain;
        }

        public boolean hasTvUseAv() {
            String mTvUseAV = getInstance().getSettingsReader().getSetting("tvUseAV");
            return StringUtils.isNotEmpty(mTvUseAV);
        }

        /**
         * 小艾默认输出音量
         */
        public int getXiaoaiDefaultVol() {
            // Same rules as getMiAiAudioVol with 60 as the fallback.
            String xiaoaiDefaultVol = getInstance().getSettingsReader().getSetting("xiaoaiDefaultVol");
            int ret = 60;
            try {

                if (StringUtils.isBlank(xiaoaiDefaultVol)) {
                    return 60;
                }

                int vol = StringUtils.parseInt(xiaoaiDefaultVol.trim());
                if (vol > 0 && vol <= 100) {
                    ret = vol;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

        public boolean isTouchCardReverse() {
            String mTouchCardReverse = getInstance().getSettingsReader().getSetting("TouchCardReverse");
            return (StringUtils.isNotBlank(mTouchCardReverse) && mTouchCardReverse.equalsIgnoreCase("1"));
        }

        /**
         * 是否刷新DJ自动灯光
         *
         * @return true 不刷新 默认为DJ自动灯
         */
        public boolean isNotPaiTwoDjAutoLight() {
            String mPaiTwoDjAutoLight = getInstance().getSettingsReader().getSetting("PaiTwo_DjAutoLight");
            // Inverted flag: true for every value except "1", so an unset setting returns true.
            return !(StringUtils.isNotBlank(mPaiTwoDjAutoLight) && mPaiTwoDjAutoLight.equalsIgnoreCase("1"));
        }

        /**
         * 是否使用了其他屏
         *
         * @return true 使用外部屏，默认关闭
         */
        public boolean isUserOtherScreen() {
            String mUserOtherScreen = getInstance().getSettingsReader().getSetting("userOtherScreen");
            return (StringUtils.isNotBlank(mUserOtherScreen) && mUserOtherScreen.equalsIgnoreCase("1"));
        }

        /**
         * Trimmed decimal count; blank or unparsable gives -1, which isSmartLightEnabled treats as
         * off.
         */
        public int getAutoLightNum() {
            String delayPauseTime = getInstance().getSettingsReader().getSetting("AutoLightNum");
            if (StringUtils.isNotBlank(delayPauseTime)) {
                try {
                    return Integer.parseInt(delayPauseTime.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return -1;
        }


        public boolean isDanRuAudio() {
            String mPanRuAudio = getInstance().getSettingsReader().getSetting("DanRuAudio");
            return (StringUtils.isNotBlank(mPanRuAudio) && mPanRuAudio.equalsIgnoreCase("1"));
        }

        /**
         * Smart (automatic) light control is on when the box config names a number of auto
         * lights.
         */
        public boolean isSmartLightEnabled() {
            return getAutoLightNum() > 0;
        }

        public String getAutoLightMode() {
            // Returns the trimmed mode, or a fixed default name when the setting is blank.
            String autoLight = getInstance().getSettingsReader().getSetting("AutoLightMode");
            if (StringUtils.isNotBlank(autoLight)) {
                return autoLight.trim();
            }
            return "雷石";
        }

        public boolean isZhiYuErp() {
            String erpServerName = getErpServerName();
            // Exact, untrimmed match against one fixed ERP server name; a null name gives false.
            return "智娱ERP".equals(erpServerName);
        }

        /**
         * Clamped to 0..maxZoom. Example: "300" gives 296 and "-5" gives 0.
         */
        public int getCvbsBottomZoomSize() {
            String bottomZoomSize = getInstance().getSettingsReader().getSetting("CvbsBottomZoomSize");
            int zoomSize = StringUtils.parseIntOrDefault(bottomZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > maxZoom) {
                        zoomSize = maxZoom;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        /**
         * Writes to defaults, so an override with the same key still wins in getSetting.
         */
        public void putDefault(String key, String value) {
            defaults.put(key, value);
        }


        public int getCvbsLeftZoomSize() {
            String cvbsLeftZoomSize = getInstance().getSettingsReader().getSetting("CvbsLeftZoomSize");

            int zoomSize = StringUtils.parseIntOrDefault(cvbsLeftZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > maxZoom) {
                        zoomSize = maxZoom;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        /**
         * Merges: keys in the map replace earlier defaults, and other keys keep their values.
         */
        public void putAllDefaults(Map<String, String> defaultSettings) {
            this.defaults.putAll(defaultSettings);
        }

        public int getCvbsRightZoomSize() {
            String cvbsRightZoomSize = getInstance().getSettingsReader().getSetting("CvbsRightZoomSize");
            int zoomSize = StringUtils.parseIntOrDefault(cvbsRightZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > maxZoom) {
                        zoomSize = maxZoom;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        /**
         * Merges in the same way as putAllDefaults but into overrides, which getSetting checks
         * first.
         */
        public void putAllOverrides(Map<String, String> ktvSettings) {
            this.overrides.putAll(ktvSettings);
        }

        /** The [STB] section of the box config: values that win over the defaults. */
        public void applyStbSettings(Map<String, String> stbSettings) {
            // Keys missing from this section keep any earlier overrides.
            putAllOverrides(stbSettings);
        }

        /** The [PROSET] section of the box config: defaults. */
        public void applyProsetSettings(Map<String, String> prosetSettings) {
            // Values here lose to any override of the same key.
            putAllDefaults(prosetSettings);
        }

        /**
         * Same clamp to 0..maxZoom as the other Cvbs sizes.
         */
        public int getCvbsTopZoomSize() {
            String cvbsTopZoomSize = getInstance().getSettingsReader().getSetting("CvbsTopZoomSize");
            int zoomSize = StringUtils.parseIntOrDefault(cvbsTopZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > maxZoom) {
                        zoomSize = maxZoom;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        public void saveMainBox(String mainBox) {
            // Goes into defaults, so a MAINBOX override from the STB section still takes
            // precedence over the value saved here.
            getInstance().getSettingsReader().putDefault("MAINBOX", mainBox);
        }

        public String getErpServerName() {
            return getInstance().getSettingsReader().getSetting("ERPServerName");
        }

        public boolean isSwapFirstTwoEffects() {
            String swapFirstTwoEffects = getInstance().getSettingsReader().getSetting("SwapFirstTwoEffects");
            return StringUtils.isNotBlank(swapFirstTwoEffects) && swapFirstTwoEffects.equalsIgnoreCase("1");
        }

        /**
         * Clamped to 0..200. Example: "250" gives 200.
         */
        public int getBottomZoomSize() {
            String bottomZoomSize = getInstance().getSettingsReader().getSetting("BottomZoomSize");
            int zoomSize = StringUtils.parseIntOrDefault(bottomZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > 200) {
                        zoomSize = 200;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        /**
         * Clamped to 0..200, as for the other plain zoom sizes.
         */
        public int getLeftZoomSize() {
            String leftZoomSize = getInstance().getSettingsReader().getSetting("LeftZoomSize");
            int zoomSize = StringUtils.parseIntOrDefault(leftZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > 200) {
                        zoomSize = 200;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        public String getHdmiModel() {
            return getInstance().getSettingsReader().getSetting("HdmiModel");
        }


        /**
         * Clamped to 0..200.
         */
        public int getRightZoomSize() {
            String rightZoomSize = getInstance().getSettingsReader().getSetting("RightZoomSize");
            int zoomSize = StringUtils.parseIntOrDefault(rightZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > 200) {
                        zoomSize = 200;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        /**
         * Clamped to 0..200.
         */
        public int getTopZoomSize() {
            String topZoomSize = getInstance().getSettingsReader().getSetting("TopZoomSize");
            int zoomSize = StringUtils.parseIntOrDefault(topZoomSize, 0);
            try {

                if (zoomSize < 0) {
                    zoomSize = 0;
                } else {
                    if (zoomSize > 200) {
                        zoomSize = 200;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return zoomSize;
        }

        /**
         * Fallback 90, then clamped to 0..100. Example: "150" gives 100.
         */
        public int getUnselectedVolume() {
            String unselectedVolume = getInstance().getSettingsReader().getSetting("UnselectedVolume");
            int anInt = StringUtils.parseIntOrDefault(unselectedVolume, 90);

            if (anInt < 0) {
                anInt = 0;
            }
            if (anInt > 100) {
                anInt = 100;
            }
            return anInt;
        }

        public String getGszJuMuDestIp() {
            return getInstance().getSettingsReader().getSetting("gszJuMuDestIp");
        }

        /**
         * 锁屏广告时间
         */
        public int getLockPicShowTime() {
            // Same rules as getShowTime: 15 unless the setting is a decimal of 0 or more.
            int lockPicShowTime = 15;
            String setting = getInstance().getSettingsReader().getSetting("LockPicShowTime");
            try {
                if (!TextUtils.isEmpty(setting)) {
                    int showtime = Integer.parseInt(setting.trim());
                    if (showtime >= 0) {
                        lockPicShowTime = showtime;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return lockPicShowTime;
        }

        /**
         * Trims the value only when the trimmed text is an IPv4 address; other values, null
         * included, come back as stored.
         */
        public String getMainBox() {
            String mainBox = getInstance().getSettingsReader().getSetting("MAINBOX");
            if (!StringUtils.isBlank(mainBox) && !TextUtils.isEmpty(mainBox.trim()) && NetworkUtils.isIpv4Address(mainBox.trim())) {
                mainBox = mainBox.trim();
            }
            return mainBox;
        }

        public String getMainBoxIp() {
            // Reads the stored main box room IP from the preferences, not the MAINBOX setting.
            return getInstance().getMainBoxIp();
        }

        /** This box is the main box when the config names its own address as MAINBOX. */
        public boolean isMainBox() {
            String mainBox = getMainBox();
            // Trims again and compares to the stored local_ip; an unset local_ip is "" and never
            // matches a non-blank MAINBOX.
            return StringUtils.isNotBlank(mainBox) && mainBox.trim().equals(getInstance().getLocalIp());
        }

        public String getMainScreenModel() {
            return getInstance().getSettingsReader().getSetting("MainScreenModel");
        }

        /**
         * Fallback 45, then clamped to 0..100.
         */
        public int getInitMic() {
            String initmic = getInstance().getSettingsReader().getSetting("InitMic");
            int anInt = StringUtils.parseIntOrDefault(initmic, 45);

            if (anInt < 0) {
                anInt = 0;
            }
            if (anInt > 100) {
                anInt = 100;
            }
            return anInt;
        }

        /**
         * Fallback 100, then clamped to 0..100.
         */
        public int getMaxMic() {
            String initvol = getInstance().getSettingsReader().getSetting("MaxMic");
            int anInt = StringUtils.parseIntOrDefault(initvol, 100);
            if (anInt < 0) {
                anInt = 0;
            }
            if (anInt > 100) {
                anInt = 100;
            }
            return anInt;
        }

        /**
         * Fallback 90 with no clamp, unlike maxvol.
         */
        public int getInitVol() {
            String initvol = getInstance().getSettingsReader().getSetting("initvol");
            return StringUtils.parseIntOrDefault(initvol, 90);
        }

        /**
         * Fallback 100, then clamped to 0..100.
         */
        public int getMaxVol() {
            String maxvol = getInstance().getSettingsReader().getSetting("maxvol");
            int anInt = StringUtils.parseIntOrDefault(maxvol, 100);
            if (anInt < 0) {
                anInt = 0;
            }
            if (anInt > 100) {
                anInt = 100;
            }
            return anInt;
        }

        public int getOrderSongClearType() {
            // 0 when the setting is unset or does not parse, through the fallback passed to the
            // parser.
            return StringUtils.parseIntOrDefault(getSetting("OrderSongClearType"), 0);
        }

        public boolean isQrCodeUpdateEnabled() {
            // Like the flags that follow, exact "1" only, untrimmed; a null or any other value
            // gives false.
            return "1".equals(getSetting("QrCodeUpdate"));
        }

        public boolean isOperationEnabled() {
            return "1".equals(getSetting("Operation"));
        }

        public boolean usePlayingState() {
            return "1".equals(getSetting("PlayingState"));
        }

        public boolean isSongListSyncEnabled() {
            return "1".equals(getSetting("SongListSync"));
        }

        public boolean isFollowDevice() {
            return "1".equals(getSetting("FollowDevice"));
        }

        public boolean isErpSelfHosted() {
            return "1".equals(getSetting("ErpSelfHosted"));
        }

        public String getIp() {
            return getSetting("IP");
        }

        public boolean isUseLocalIp() {
            return "1".equals(getSetting("UseLocalIp"));
        }

        public String getRoomIp() {
            return getSetting("RoomIp");
        }

        public boolean isLightOffsetEnabled() {
            return "1".equals(getSetting("LightOffset"));
        }

        public boolean isTouchPanel() {
            return "1".equals(getSetting("TouchPanel"));
        }

        public boolean shouldSkipAirStatusRefresh() {
            return "1".equals(getSetting("SkipAirStatusRefresh"));
        }

        public boolean isVideoEnabled() {
            return "1".equals(getSetting("Video"));
        }

        public boolean isShowThemeEnabled() {
            return "1".equals(getSetting("ShowTheme"));
        }

        public boolean isPartyModeOn() {
            return "1".equals(getSetting("PartyMode"));
        }

        /**
         * Party features run on the main box or a box with no main box; a follower box has none.
         */
        public boolean isPartySupported() {
            // False only for a follower box: MAINBOX is set but does not name this box's local_ip.
            return isNoMainBox() || isMainBox();
        }

        /**
         * The speech volume of the voice assistant, 1..100; blank or 0 follows the media volume.
         */
        public int getTtsVolume() {
            // Parsed with StringUtils.parseInt; this method does not clamp the result.
            return StringUtils.parseInt(getSetting("ttsvol"));
        }

        /**
         * "1" sets the stream volume as it is, without scaling it by the volume percent.
         */
        public boolean isVolumePercentIgnored() {
            return "1".equals(getSetting("ignorevolpercent"));
        }

        /**
         * "1" shows the lyrics on the screen.
         */
        public boolean isLyricOn() {
            return "1".equals(getSetting("lyricon"));
        }

        /**
         * The light code sent while an idle MV or ad plays, hexadecimal like the other light
         * settings; blank or not hex gives -1, and nothing is sent.
         */
        public int getLightCode() {
            try {
                // A missing key gives null, whose trim throws; that exception is caught like a
                // parse failure and gives -1.
                return Integer.parseInt(getSetting("LightCode").trim(), 16);
            } catch (Exception e) {
                return -1;
            }
        }

        /**
         * "1" lets the playback service follow the ordered song list and keep the song server's
         * queue in step with it.
         */
        public boolean isServiceModeEnabled() {
            return "1".equals(getSetting("ServiceMode"));
        }

        /**
         * The scoring difficulty name, a key of the grader's difficulty table; blank uses the default.
         */
        public String getModelName() {
            return getSetting("ModelName");
        }

        /**
         * The accompaniment note at or below which a scored line ends; blank or non-numeric gives 0.
         */
        public int getScoreLevel() {
            // The parser fallback 0 covers both an unset and a non-numeric value.
            return StringUtils.parseIntOrDefault(getSetting("ScoreLevel"), 0);
        }

        /**
         * The third-party apps on the home page; "1" lists them.
         */
        public boolean isOtherAppEnabled() {
            return "1".equals(getSetting("OtherApp"));
        }

        /**
         * The video manager app first among the apps of an A40; "1" puts it there.
         */
        public boolean isVideoManagerEnabled() {
            return "1".equals(getSetting("VideoManager"));
        }
    }

}
