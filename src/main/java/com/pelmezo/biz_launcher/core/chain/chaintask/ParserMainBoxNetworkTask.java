/*
 * Synchronises settings from the main set-top box, then room state from the server. The first
 * stage downloads the main box's network file over HTTP and parses it as INI into mSections. When
 * that yields sections, it writes the twelve keys in mMainParams from PROSET as defaults, mirrors
 * the third-party ERP IP into the key-value store and applies volume and microphone settings.
 * Room-state sync runs afterwards inside the same try block, so an exception in the first stage
 * skips it.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.os.Bundle;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.config.baiyun.ServerConfigCenter;
import app.player.PlayerStateManager;
import app.score.config.AddressManager;
import app.util2.IniParser;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.volume.control.VolumeControl;
import app.volume.control.VolumeLevel;
import kv.store.KvManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 同步主顶盒配置
 */
public class ParserMainBoxNetworkTask extends TaskChain {
    public static final String TAG = "ParserMainBoxNetworkTask";
    /**
     * Keys read from the PROSET section. On a non-empty parse each one is written as a default, as
     * an empty string when it is missing.
     */
    public final List<String> mMainParams = new ArrayList<>();

    public ParserMainBoxNetworkTask(TaskChain taskChain) {
        super(taskChain);
        mMainParams.add("initvol");
        mMainParams.add("staticvol");
        mMainParams.add("maxvol");
        mMainParams.add("InitMic");
        mMainParams.add("MaxMic");
        mMainParams.add("LockPicShowTime");
        mMainParams.add("ThirdERPServerIP");
        mMainParams.add("ERPServerName");
        mMainParams.add("SelfOrder");
        mMainParams.add("gszJuMuDestIp");
        mMainParams.add("AirSwitch");
        mMainParams.add("PaiTwo_DjAutoLight");
    }


    private void doSynchronization() {
        AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
        // A null settings reader or a null IP throws before any download; handlerTask catches it,
        // which also skips room-state sync.
        String ip = settingsReader.getMainBox();
        boolean isCheckIp = isCheckIp(ip);
        if (isCheckIp) {
            loadMainBox(ip);
        }
    }

    /**
     * Feeds VolumeControl a Bundle of main and random volume values. The random static and max
     * values copy the main ones, and only the random initial volume comes from its own setting
     * (getUnselectedVolume). Any exception is printed and ends the remaining steps.
     */
    private void initVolume() {
        try {
            AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
            if (settingsReader == null) {
                Logger2.error(TaskChain.TAG, " readBookConfig is null");
                return;
            }
            // Microphone input is enabled exactly when isNoMic is false.
            PlayerStateManager.getInstance().setInputEnabled(!settingsReader.isNoMic());
            Bundle bundle = new Bundle();
            int main_max_vol = settingsReader.getMaxVol();
            int main_init_vol = settingsReader.getInitVol();
            int main_static_vol = settingsReader.getStaticVolume();
            boolean main_vol_set_static_vol = settingsReader.hasStaticVolume();
            bundle.putInt("Mainmax_vol", main_max_vol);
            bundle.putInt("Maininit_vol", main_init_vol);
            bundle.putInt("Mainstatic_vol", main_static_vol);
            bundle.putBoolean("Mainset_static_vol", main_vol_set_static_vol);

            int random_init_vol = settingsReader.getUnselectedVolume();
            int random_static_vol = main_static_vol;
            int random_max_vol = main_max_vol;
            bundle.putInt("Randominit_vol", random_init_vol);
            bundle.putInt("Randomstatic_vol", random_static_vol);
            bundle.putInt("Randommax_vol", random_max_vol);
            int initMic = settingsReader.getInitMic();
            int maxMic = settingsReader.getMaxMic();

            VolumeLevel micVolCtr = VolumeControl.getInstance().getNotificationVolume();
            Logger2.info(TAG, " micVolCtr " + micVolCtr);
            // The mic values go to the notification volume level; when it is absent they are not
            // applied, but the Bundle is still loaded.
            if (micVolCtr != null) {
                micVolCtr.setCurrent(initMic);
                micVolCtr.setMax(maxMic);
            }
            VolumeControl.getInstance().loadConfig(bundle);
            PlayerStateManager.getInstance().initSyncHelpers(settingsReader.isDanRuAudio());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isCheckIp(String ip) {
        return Pattern.compile("[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}").matcher(ip).matches();
    }


    private void loadMainBox(String ip) {
        String url = "http://%s:2007/download?fileName=%s";
        url = String.format(url, ip, "/sdcard/network");
        String result = ServerConfigCenter.getInstance().downloadUtf8Text(url);
        if (StringUtils.isBlank(result)) {
            Logger2.info(TAG, " result is null ");
            return;
        }
        parseNetWork(result);
    }


    /**
     * 主顶盒network配置按ini分段解析的结果
     */
    public Map<String, IniParser.Section> mSections = new LinkedHashMap<String, IniParser.Section>();

    /*** 解析主顶盒network配置并写入设置 ***/
    private void parseNetWork(String fileText) {
        try {
            // Nothing here clears mSections, so sections accumulate across calls. A repeated
            // section name replaces the earlier section.
            toIniFile(fileText);
            if (mSections == null || mSections.isEmpty()) {
                return;
            }

            if (mMainParams.isEmpty()) {
                return;
            }
            for (String keyName : mMainParams) {
                // Blank or missing values become an empty string before putDefault.
                String value = (String) get("PROSET", keyName, "");
                Logger2.debug(TAG, "type:" + keyName + ",value:" + value);
                AddressManager.getInstance().getSettingsReader().putDefault(keyName, value);
            }
            // The ERP IP is read back through the settings reader after the defaults are written,
            // and that value is mirrored under third_erp_ip.
            String erpIp = AddressManager.getInstance().getSettingsReader().getSetting("ThirdERPServerIP");
            Logger2.info(TAG, "  erpIp " + erpIp);
            KvManager.putString2("third_erp_ip", erpIp);
            initVolume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void synchronizationRoomState() {
        fetchOpenRoomModel();
        fetchRoomState();
    }


    private void fetchOpenRoomModel() {
        try {
            // The open-room mode is only logged.
            int isOpenRoomModel = ServerConfigCenter.getInstance().fetchOpenRoomModel();
            Logger2.info(TAG, " openRoomModel " + isOpenRoomModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从服务器获取房间状态
     */
    private void fetchRoomState() {
        try {
            String url = AddressManager.getInstance().getTransferServerIp();
            ServerConfigCenter.getInstance().fetchRoomState(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object get(String section, String key, String defaultValue) {
        IniParser.Section section2 = (IniParser.Section) mSections.get(section);
        if (section2 != null) {
            Object value = section2.getValue(key);
            // Returns the default when the section is missing or the value is blank after
            // trimming; otherwise it returns the stored value untrimmed.
            if (value == null || value.toString().trim().equals("")) {
                return defaultValue;
            }
            return value;
        }
        return defaultValue;
    }


    private void toIniFile(String fileText) {
        String line = "";
        IniParser.Section section = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                new ByteArrayInputStream(fileText.getBytes(Charset.forName("utf8"))), Charset.forName("utf8")
        ));
        // The header pattern is tested on the untrimmed line, so a header with leading or trailing
        // spaces is handled as an ordinary line.
        Pattern sectionBegin = Pattern.compile("^\\[.*\\]$");
        try {
            while ((line = reader.readLine()) != null) {
                if (sectionBegin.matcher(line).matches()) {
                    String name = line.trim();
                    section = new IniParser.Section();
                    section.setName(name.substring(1, name.length() - 1));
                    mSections.put(section.getName(), section);
                    continue;
                }
                // Lines before the first header belong to no section and are dropped.
                if (section == null) {
                    continue;
                }
                // Only lines that split into exactly two parts are kept, with no trimming.
                // initvol=30 gives key initvol and value 30. a=b=c is skipped, and so is initvol=,
                // because split drops the trailing empty part.
                String[] keyValue = line.split("=");
                if (keyValue.length != 2) {
                    continue;
                }
                section.putValue(keyValue[0], keyValue[1]);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handlerTask() {
        try {
            doSynchronization();
            synchronizationRoomState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
