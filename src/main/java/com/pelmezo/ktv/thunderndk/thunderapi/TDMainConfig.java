/*
 * Starts the native KTV engine and wraps its room, tune and configuration calls. Building the
 * singleton loads the native libraries and runs each listed native_init in a fixed order, ending
 * with this class's own native_init, setTimeFunc and environment registration. Destroy calls
 * UpdataServerClose and drops the instance, so the next getInstance repeats all of that setup.
 * loadThunderConfigFile fetches the network file over TFTP with busybox, running external
 * processes through executeCommand; initNativeEnv then passes that same path to ThunderInit.
 * nativeInitSerial starts a background thread that keeps setting permissions on two USB serial
 * device nodes, and the static setTimeCallback lets native code set the system time through
 * setTimeJava.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.pelmezo.ktv.model.TDServerInfo;
import com.pelmezo.ktv.thunderndk.manager.LibsManager;
import com.pelmezo.ktv.thunderndk.media.KtvPlayer;
import com.pelmezo.ktv.thunderndk.nativecallback.TDImageCallback;
import com.pelmezo.ktv.thunderndk.nativecallback.TDOsdNCallback;
import com.pelmezo.ktv.thunderndk.nativecallback.TDUpdateServerInfoCallback;

import app.player4.control.SystemControlClient;
import app.util2.Logger2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class TDMainConfig {

    public static final String TAG = TDMainConfig.class.getCanonicalName();
    public static TDMainConfig instance;
    /**
     * nativeInitSerial loads the cdc-acm module only for board value 1, which equals BOARD_7000.
     */
    public static final int BOARD_7000 = 1;
    public static final int BOARD_8000 = 2;

    /**
     * Tune ids that GetTuneInfo matches after masking its id to the low four bits.
     */
    public static final int TUNE_ROCK = 0;     /** 摇滚 */
    public static final int TUNE_CHANGJIANG = 1;   /** 长江 */
    public static final int TUNE_POP = 2;      /** 流行 */
    public static final int TUNE_LYRIC = 3;    /** 抒情 */

    /**
     * 三方ERP 103
     */
    public static final int THIRD_ERP = 103;

    public static int ROOMSTATES_OPEN = 0x00;
    public static int ROOMSTATES_CLOSE = 0x01;
    public static int ROOMSTATES_CLEAN = 0x02;
    public native static final void native_init();

    private native boolean LoadingConfig(int iFlag,String path);

    private native boolean RegisterNativeEnv();

    public native void setTimeFunc();

    public native void fbHide();

    public native void fbShow();

    private native boolean ThunderInit(String strDealIP, String strNetParmFilePath,String strSMB);


    public static native void SetVideoServer(String strDealIP);
    public static native void InitVideoServer();

    /*
	*roomState : 1 关门 0开门
	*/
    public static native void SetRoomState(int roomState);

    public static native void  UpdataServerClose();
    /*
	*alwaysopen 1 直接开 不自动关门 0自动关门
	*/
    public static native void SetRoomAlwaysOpen(boolean alwaysopen);

    public static native void SetRoomCode(String roomCode);

    public static native int[]  GetLightControlCodeArray();


    public static native String GetSceneString(int id);
    public static native String GetTuneString(int id);

    public static native String GetFireAlarmVideoPath();

    public static native boolean IsEmergencyMode();

    public static void setRoomCode(String roomCode) {
        SetRoomCode(roomCode != null ? roomCode : "");
    }

    public static boolean isFireAlarmMode() {
        return IsEmergencyMode();
    }

    public static String getFireAlarmVideoPath() {
        return GetFireAlarmVideoPath();
    }

    public static void setRoomState(int roomState) {
        SetRoomState(roomState);
    }

    public static void setRoomAlwaysOpen(boolean alwaysopen) {
        SetRoomAlwaysOpen(alwaysopen);
    }

    /**
     * 调音信息
     */
    public static class TuneInfo {
        /**
         * 调音值
         */
        public int nID;
        /**
         * 调音名称（摇滚，流行..）
         */
        public String strTune;

        /**
         * Chosen in GetTuneInfo from the masked tune id and the original-tune flag.
         */
        public int nCommand;

        /**
         * Set by GetTuneInfo to the masked tune id plus one, so TUNE_ROCK gives 1 and TUNE_LYRIC
         * gives 4.
         */
        public int nOsdTuneType;

        public TuneInfo(int id, String strtune, int cmd, int osdtune) {
            nID = id;
            strTune = strtune;
            nCommand = cmd;
            nOsdTuneType = osdtune;
        }

        public int getID() {
            return nID;
        }

        /**
         * 调音名称
         *
         * @return
         */
        public String getStrTune() {
            return strTune;
        }

        /**
         * 发给驱动的调音命令
         *
         * @return
         */
        public int getnCommand() {
            return nCommand;
        }

        public int getOsdTuneType() {
            return nOsdTuneType;
        }

        public String toString() {
            return String.format("nID %d,strTune %s,nCommand %d,nOsdTuneType %d", nID, strTune, nCommand, nOsdTuneType);
        }
    }

    public static TuneInfo GetTuneInfo(int id) {
        return GetTuneInfo(id, false);
    }

    /**
     * Masks id to its low four bits to pick the tune, asks native code for its name and returns
     * null if there is none; nID keeps the full id. For example, id 0x12 masks to 2 (TUNE_POP),
     * which gives command 0x10 and OSD type 3. Rock and changjiang swap commands 0x0e and 0x0f
     * when isOriginalTune is true; any other masked value that has a name gets command 0.
     */
    public static TuneInfo GetTuneInfo(int id, boolean isOriginalTune) {
        int i = id & 0x0f;
        String str = GetTuneString(i);
        if (str == null) {
            return null;
        }
        int nCmd = 0;
        switch (i) {
            case TUNE_ROCK:
                nCmd = isOriginalTune ? 0x0f : 0x0e;
                break;
            case TUNE_POP:
                nCmd = 0x10;
                break;
            case TUNE_CHANGJIANG:
                nCmd = isOriginalTune ? 0x0e : 0x0f;
                break;
            case TUNE_LYRIC:
                nCmd = 0x11;
                break;
        }
        TuneInfo tuneInfo = new TuneInfo(id, str, nCmd, i + 1);
        Logger2.infoCompat(TAG, "TuneInfo = " + tuneInfo);
        return tuneInfo;
    }

    /**
     * Registers the native environment first, then creates the TDNativeMessage singleton.
     */
    public void registerNativeEnvironment() {
        RegisterNativeEnv();
        TDNativeMessage.getInstance();
    }

    /**
     * The class lock guards creation, so concurrent first calls build a single instance; the
     * constructor runs the whole native setup.
     */
    public static TDMainConfig getInstance() {
        synchronized (TDMainConfig.class) {
            if (instance == null) {
                instance = new TDMainConfig();
            }
        }
        return instance;
    }

    /**
     * A ThunderException from library loading or native setup is only logged, so the instance is
     * still returned even when setup did not finish.
     */
    public TDMainConfig() {
        try{
            LibsManager.loadNativeLibrarys();
            initNative();
        }catch (ThunderException e){
            Logger2.errorCompat("TDMainConfig",e.getMessage().toString());
        }
    }

    /**
     * After this call, getInstance builds a new instance, which reloads the libraries and reruns
     * each native_init.
     */
    public static void Destroy(){
        UpdataServerClose();
        instance=null;
    }
    /**
     * Each helper class's native_init runs first; this class's native_init, setTimeFunc and
     * registerNativeEnvironment come last, in that order.
     */
    private void initNative(){
        KtvPlayer.native_init();
        TDDatabase.native_init();
        TDHotspot.native_init();
        TDParseDrinkModels.init();
        // 添加消息处理
        TDNativeMessage.native_init();
        //注册C回调java方法
        TDOsdNCallback.native_init();
        TDImageCallback.native_init();
        TDNativeCommonListener.native_init();
        TDServerInfo.native_init();
        TDDogInfo.native_init();
        TDUpdateServerInfoCallback.native_init();
        native_init();
        setTimeFunc();
        registerNativeEnvironment();
    }

    /**
     * c调用设置系统时间
     */
    public static SetTimeCallback setTimeCallback;
    /**
     * Applies a time string that arrives from native code.
     */
    public interface SetTimeCallback {
        /**
         * 设置系统时间
         * @param time
         */
        public void setTime(String time);
    }
    /**
     * Writes the static field, so the callback is shared by every instance and survives Destroy.
     */
    public void setSetTimeCallback(SetTimeCallback setTimeCallback) {
        this.setTimeCallback = setTimeCallback;
    }
    /**
     * c调用java设置系统时间方法接口
     * @param time
     */
    public static void setTimeJava(String time) {
        // With no registered callback, the time sent from native code is dropped.
        if (setTimeCallback != null) {
            setTimeCallback.setTime(time);
        }
    }

    /**
     * 执行外部程序
     *
     * @param strs
     */
    public ArrayList<String> executeCommand(String[] strs) {
        // Returns null if starting the process or waiting for it throws; otherwise it waits for
        // the process to exit before reading any output.
        ArrayList<String> response = new ArrayList<String>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(strs);
            process.waitFor();
        } catch (Exception e) {
            return null;
        }
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line = null;
            // Collects every stdout line in order; a read failure keeps the lines read so far.
            while ((line = in.readLine()) != null) {
                response.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Standard error is read only when stdout gave no lines, so error text appears in the
        // result only in that case.
        if (response.size() == 0) {
            in = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            try {
                String line = null;
                while ((line = in.readLine()) != null) {
                    response.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            out.close();
            process.getErrorStream().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The process is destroyed after its streams are closed; the returned list can be empty if
        // the command printed nothing.
        process.destroy();
        Logger2.debugCompat(TAG, "–> Full response was: " + response);
        return response;
    }

    /**
     * 获取Network文件路径
     * @return Network文件路径
     */
    public String getNetworkFilePath(){
        // Built from the external storage root; loadThunderConfigFile and initNativeEnv use this
        // same path.
        String env = Environment.getExternalStorageDirectory() + "/network";
        return env;
    }

    /**
     * The network file path goes to ThunderInit whether or not the file exists; its existence is
     * only logged.
     */
    public boolean initNativeEnv(String strSmb, String strServerIp){

        String env = Environment.getExternalStorageDirectory() + "/network";
        File localNetworkFile = new File(env);
        if(localNetworkFile.exists()){
            Log.e("initNativeEnv", "redbook file local file exists");
        }

        return ThunderInit(strSmb, env, strServerIp);
    }

    /**
     * 从音控获取网络配置文件
     * @param strServerIp
     * @return
     */
    public boolean loadThunderConfigFile(String strServerIp){
        // Fails with message (3, 6, 0) when no server IP is given and with (3, 5, 0) when no
        // download succeeds; both cases delete the network file.
        Logger2.debug("start native init!!!!!!");
        String env = getNetworkFilePath();
        String env_tmp =env + "_tmp";
        File deviceNetworkFile = new File(env);
        File tmp_file = new File(env_tmp);
        if(!TextUtils.isEmpty(strServerIp)){
            //启动拷贝文件
            String binPath = "/system/bin/busybox";
            // Looks for a busybox binary under /system/bin and uses the first match; if
            // executeCommand returns null, res.toString() throws inside this try and the default
            // path is kept.
            String[] cmd1 ={"find", "/system/bin", "-name", "busybox*"};
            try {
                ArrayList<String> res = executeCommand(cmd1);
                Logger2.debug(res.toString());
                if (res.size() > 0) {
                    binPath = res.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            int getCount = 5;
            // Makes up to five TFTP attempts on port 69. Each attempt deletes the temp file first,
            // so a file left by an earlier attempt cannot count as success. Success means a
            // non-empty temp file.
            for (int i = 0; i < getCount; i++) {
                if(tmp_file.exists()){
                    tmp_file.delete();
                }

                // 格式：busybox tftp -l 本地获取的文件名 -r 服务器上的文件名 -g 对方IP地址 端口
                String[] cmd = {binPath, "tftp", "-l", env_tmp, "-r", "network", "-g",
                        strServerIp, "69"};
                try {
                    executeCommand(cmd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(tmp_file.exists() && tmp_file.length() > 0){
                    Logger2.debugCompat(TAG, "get network file success");
                    break;
                }else{
                    Logger2.errorCompat(TAG, "cannot get network file, time " + i);
                }

                // Reached only after a failed attempt, because success breaks out first; five
                // failures add about half a second of sleeps plus command time.
                try {
                    //延时
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // The real network file is replaced by a rename only after a non-empty download;
            // otherwise it is deleted, so no older copy remains.
            if(tmp_file.exists() && tmp_file.length() > 0){
                tmp_file.renameTo(deviceNetworkFile);
            }else{
                deviceNetworkFile.delete();
                Logger2.errorCompat(TAG, "Error! cannot get network file!!");
                TDNativeCommonListener.getInstance().sendMessage(3, 5, 0);
                return false;
            }
        } else {
            deviceNetworkFile.delete();
            Logger2.errorCompat(TAG, "Error! dhcp server ip is null!!");
            TDNativeCommonListener.getInstance().sendMessage(3, 6, 0);
            return false;
        }

        return true;
    }

    /**
     * Board value 1 also loads the cdc-acm kernel module from /sdcard, and only when a system
     * control client is available.
     */
    public void nativeInitSerial(int iBoard){

        if(iBoard == 1 && TDPermissionHelper.getSystemControlClient() != null) {
            TDPermissionHelper.getSystemControlClient().insmod("/sdcard/cdc-acm.ko");
        }
        // The polling thread has no stop condition and keeps running for the life of the process.
        new Thread(new Runnable() {

            @Override
            public void run() {
                int count = 0;
                File f_tty00 = new File("/dev/ttyACM0");
                File f_tty01 = new File("/dev/ttyACM1");
                // Each pass adds one to count for each device node present, with 50 ms sleeps.
                // Once count passes three, the thread waits ten seconds and starts over with count
                // reset. For example, with both nodes present, two passes reach count 4. With no
                // devices present, it keeps polling every 50 ms.
                while (true) {
                    count = 0;
                    // 累计检测到设备超过3次后进入长间隔等待
                    do {
                        if (f_tty00.exists()) {

                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            Logger2.debugCompat(TAG, "/dev/ttyACM0 exists");
                            SystemControlClient systemControlClient = TDPermissionHelper.getSystemControlClient();
                            if(systemControlClient != null) {
                                // Permissions are set again on every detection, so a node that
                                // reappears is made world-accessible within the next pass.
                                systemControlClient.chmod("/dev/ttyACM0", "777");
                            }
                            count ++;
                        }
                        if (f_tty01.exists()) {

                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            Logger2.debugCompat(TAG, "/dev/ttyACM1 exists");
                            SystemControlClient systemControlClient = TDPermissionHelper.getSystemControlClient();
                            if(systemControlClient != null) {
                                systemControlClient.chmod("/dev/ttyACM1", "777");
                            }
                            count ++;
                        }
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } while (count <= 3);
                    try {
                        Thread.sleep(10 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }//延时10000ms
                }
            }
        }).start();
    }

    /**
     * boardType is passed unchanged as the native flag, together with the given path.
     */
    public boolean nativeLoadingConfig(int boardType, String lightPath){
        return LoadingConfig(boardType, lightPath);
    }
}
