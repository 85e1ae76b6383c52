/*
 * Builds a catalogue of error dialogs keyed by numeric error id, then derives three lookup tables
 * that turn an (errorType, detail) pair into one of those catalogue entries. The constructor fills
 * errorInfoById first because the three map initialisers read from it, and the maps hold the same
 * ErrorInfo objects as the catalogue. Callers normally go through the lazily created shared
 * instance. getErrorId and getErrorMessage consult only the soft-dog table, falling back to the
 * raw type or to the caller's text. Every display string is read from Android string resources
 * when the catalogue is built.
 */
package com.pelmezo.biz_launcher.manager;

import android.util.ArrayMap;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.lib_common.INonObscured;

import app.util2.AppInstance;
import app.util2.Logger2;

import java.util.HashMap;

public class ErrorInfoManager {
    /**
     * This is the primary store from id to ErrorInfo. It is filled by initErrorInfos and read by
     * every map initialiser and by getErrorInfo, which returns null for an id not listed.
     */
    public ArrayMap<Integer, ErrorInfo> errorInfoById = null;
    /**
     * These tables are keyed by ErrorKey. A key built with one argument has detail 0, so
     * ErrorKey(2) and ErrorKey(2,1) are different entries.
     */
    public HashMap<ErrorKey, ErrorInfo> serverErrorMap = null;
    public HashMap<ErrorKey, ErrorInfo> dogErrorMap = null;
    public HashMap<ErrorKey, ErrorInfo> softDogErrorMap = null;


    /**
     * Shared instance, null until getInstance first runs.
     */
    public static ErrorInfoManager instance = null;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards. The
     * constructor is public, so an instance built with new has its own maps, yet its getErrorId
     * and getErrorMessage still read the shared instance's soft-dog table.
     */
    public static ErrorInfoManager getInstance() {
        if (instance == null) {
            instance = new ErrorInfoManager();
        }
        return instance;
    }

    public ErrorInfoManager() {

        ErrorInfo defaultErrorInfo = new ErrorInfo(0 ,getString(R.string.default_error_msg), getString(R.string.common_error_title),
                getString(R.string.restart_positiveButtonContent), 1, true);
        // Order matters here. initErrorInfos must come first, because the other three initialisers
        // call get on errorInfoById and would throw NullPointerException while it is still null.
        initErrorInfos();
        initDogErrors();
        initServerErrors();
        initSoftDogErrors();

    }

    // keys are (errorType, detail), values are looked up by error id
    public final void initSoftDogErrors() {
        // Only errorType -1000 appears, with details 1 to 3 mapped to ids 21000001 to 21000003;
        // for example (-1000, 2) resolves to 21000002. Any other pair, including (-1000, 0),
        // yields null, and calling this again replaces the table instead of merging.
        softDogErrorMap =  new HashMap<>();
        softDogErrorMap.put(new ErrorKey(-1000, 1),
                errorInfoById.get(21000001));
        softDogErrorMap.put(new ErrorKey(-1000, 2),
                errorInfoById.get(21000002));
        softDogErrorMap.put(new ErrorKey(-1000, 3),
                errorInfoById.get(21000003));
    }

    public final void initErrorInfos() {
        // Recreating the map discards earlier entries. Rerunning this after the other initialisers
        // leaves their tables pointing at the old ErrorInfo objects.
        errorInfoById = new ArrayMap<>();
        // Five-argument entries get tvErrorCode -1. Six-argument entries carry an explicit code,
        // which can be 0, as for 13000061 and the server timeout and socket entries.
        addErrorInfo(new ErrorInfo(11000010,
                            getString(R.string.dhcp_error_msg), getString(R.string.dhcp_error_title),
                            getString(R.string.dhcp_error_positiveButtonContent), false));
        addErrorInfo(new ErrorInfo(100002,
                            getString(R.string.bind_system_service_error_msg), getString(R.string.bind_system_error_title),
                            getString(R.string.bind_systemerror_positiveButtonContent), false));
        addErrorInfo(new ErrorInfo(
                100001,
                getString(R.string.bind_thunder_system_service_error_msg), getString(R.string.bind_thunder_system_error_title),
                getString(R.string.bind_thunder_system_error_positiveButtonContent), false));
        addErrorInfo(new ErrorInfo(
                10000061,
                getString(R.string.general_setting_error_msg), getString(R.string.common_error_title),
                getString(R.string.restart_positiveButtonContent), false));
        addErrorInfo(new ErrorInfo(13000011,
                            getString(R.string.get_dog_info_error_msg), getString(R.string.get_dog_info_error_title),
                            getString(R.string.get_dog_info_error_positiveButtonContent),15,true));
        addErrorInfo(new ErrorInfo(13000021,
                            getString(R.string.get_stbinfolist_info_error_msg), getString(R.string.get_stbinfolist_info_error_title),
                            getString(R.string.get_stbinfolist_info_error_positiveButtonContent),15,true));
        addErrorInfo(new ErrorInfo(13000031,
                            getString(R.string.get_over_concurrentuser_info_error_msg), getString(R.string.get_over_concurrentuser_info_error_title),
                            getString(R.string.get_stbinfolist_info_error_positiveButtonContent),16,true));
        addErrorInfo(new ErrorInfo(13000041,
                            getString(R.string.get_license_info_error_msg), getString(R.string.get_license_info_error_title),
                            getString(R.string.get_license_info_error_positiveButtonContent),15,true));
        addErrorInfo(new ErrorInfo(13000051,
                getString(R.string.get_license_invalid_info_error_msg), getString(R.string.get_license_invalid_info_error_title),
                getString(R.string.get_license_invalid_info_error_positiveButtonContent),3,true));
        addErrorInfo(new ErrorInfo(13000061,
                getString(R.string.get_alloc_mem_info_error_msg), getString(R.string.get_alloc_mem_info_error_title),
                getString(R.string.get_alloc_mem_info_error_positiveButtonContent),0,true));
        addErrorInfo(new ErrorInfo(13000071,
                getString(R.string.get_put_stbinfolist_info_error_msg), getString(R.string.get_put_stbinfolist_info_error_title),
                getString(R.string.get_put_stbinfolist_info_error_positiveButtonContent),17,true));
        addErrorInfo(new ErrorInfo(13000081,
                getString(R.string.stb_is_not_exist_info_error_msg), getString(R.string.stb_is_not_exist_info_error_title),
                getString(R.string.stb_is_not_exist_info_error_positiveButtonContent),16,true));
        addErrorInfo(new ErrorInfo(13000091,
                getString(R.string.doginfo_invalid_info_error_msg), getString(R.string.doginfo_invalid_info_error_title),
                getString(R.string.doginfo_invalid_info_error_positiveButtonContent),18,true));
        addErrorInfo(new ErrorInfo(13000101,
                getString(R.string.dog_is_not_exist_info_error_msg), getString(R.string.dog_is_not_exist_info_error_title),
                getString(R.string.dog_is_not_exist_info_error_positiveButtonContent),19,true));
        addErrorInfo(new ErrorInfo(13000111,
                getString(R.string.time_invalid_info_error_msg), getString(R.string.time_invalid_info_error_title),
                getString(R.string.time_invalid_info_error_positiveButtonContent),20,true));
        addErrorInfo(new ErrorInfo(13000121,
                getString(R.string.time_changed_info_error_msg), getString(R.string.time_changed_info_error_title),
                getString(R.string.time_changed_info_error_positiveButtonContent),21,true));
        addErrorInfo(new ErrorInfo(13000131,
                getString(R.string.days_invalid_info_error_msg), getString(R.string.days_invalid_info_error_title),
                getString(R.string.days_invalid_info_error_positiveButtonContent),20,true));
        addErrorInfo(new ErrorInfo(13000141,
                getString(R.string.over_time_info_error_msg), getString(R.string.over_time_info_error_title),
                getString(R.string.over_time_info_error_positiveButtonContent),22,true));
        addErrorInfo(new ErrorInfo(13000151,
                getString(R.string.error_username_info_error_msg), getString(R.string.error_username_info_error_title),
                getString(R.string.error_username_info_error_positiveButtonContent),4,true));
        addErrorInfo(new ErrorInfo(13000161,
                getString(R.string.password_invalid_info_error_msg), getString(R.string.password_invalid_info_error_title),
                getString(R.string.password_invalid_info_error_positiveButtonContent),23,true));
        addErrorInfo(new ErrorInfo(10000030,
                getString(R.string.serverinfo_timeout_nodbass_info_error_msg), getString(R.string.serverinfo_timeout_nodbass_info_error_title),
                getString(R.string.serverinfo_timeout_nodbass_info_error_positiveButtonContent),0,false));
        addErrorInfo(new ErrorInfo(14000010,
                getString(R.string.serverinfo_timeout_nolicense_info_error_msg), getString(R.string.serverinfo_timeout_nolicense_info_error_title),
                getString(R.string.serverinfo_timeout_nolicense_info_error_positiveButtonContent),0,false));
        addErrorInfo(new ErrorInfo(10140010,
                getString(R.string.serverinfo_timeout_neither_dbass_or_license_info_error_msg), getString(R.string.serverinfo_timeout_neither_dbass_or_license_info_error_title),
                getString(R.string.serverinfo_timeout_neither_dbass_or_license_info_error_positiveButtonContent),0,false));
        addErrorInfo(new ErrorInfo(10000040,
                getString(R.string.serverinfo_socketerror_nodbass_info_error_msg), getString(R.string.serverinfo_socketerror_nodbass_info_error_title),
                getString(R.string.serverinfo_socketerror_nodbass_info_error_positiveButtonContent),0,false));
        addErrorInfo(new ErrorInfo(14000020,
                getString(R.string.serverinfo_socketerror_nolicense_info_error_msg), getString(R.string.serverinfo_socketerror_nolicense_info_error_title),
                getString(R.string.serverinfo_socketerror_nolicense_info_error_positiveButtonContent),0,false));
        addErrorInfo(new ErrorInfo(10140020,
                getString(R.string.serverinfo_socketerror_neither_dbass_or_license_info_error_msg), getString(R.string.serverinfo_socketerror_neither_dbass_or_license_info_error_title),
                getString(R.string.serverinfo_socketerror_neither_dbass_or_license_info_error_positiveButtonContent),0,false));

        addErrorInfo(new ErrorInfo(14000031,
                getString(R.string.mainbox_not_open_info_error_msg), getString(R.string.mainbox_not_open_info_error_title),
                getString(R.string.mainbox_not_open_error_positiveButtonContent),14,true));
        addErrorInfo(new ErrorInfo(15000011,
                getString(R.string.heartbeat_socket_openfailed_info_error_msg), getString(R.string.heartbeat_socket_openfailed_info_error_title),
                getString(R.string.heartbeat_socket_openfailed_error_positiveButtonContent),15,true));
        addErrorInfo(new ErrorInfo(14000041,
                getString(R.string.dog_network_info_error_msg), getString(R.string.dog_network_info_error_title),
                getString(R.string.dog_network_error_positiveButtonContent),1,true));


        addErrorInfo(new ErrorInfo(11000021,
                getString(R.string.no_stb_config_file_error_msg), getString(R.string.no_stb_config_file_error_title),
                getString(R.string.no_stb_config_file_positiveButtonContent),1,true));
        addErrorInfo(new ErrorInfo(11000031,
                getString(R.string.no_dhcp_serverip_error_msg), getString(R.string.no_dhcp_serverip_error_title),
                getString(R.string.no_dhcp_serverip_positiveButtonContent),1,true));
        addErrorInfo(new ErrorInfo(10000051,
                getString(R.string.lookup_ktvmapping_error_msg), getString(R.string.lookup_ktvmapping_error_title),
                getString(R.string.lookup_ktvmapping_positiveButtonContent),1,true));


        // These three ids are the only targets of softDogErrorMap, so their messages are what
        // getErrorMessage returns for a soft-dog match.
        addErrorInfo(new ErrorInfo(21000001,
                getString(R.string.softdog_connect_error_msg), getString(R.string.common_error_title),
                getString(R.string.restart_positiveButtonContent),1,true));
        addErrorInfo(new ErrorInfo(21000002,
                getString(R.string.softdog_gettime_error_msg), getString(R.string.common_error_title),
                getString(R.string.restart_positiveButtonContent),1,true));
        addErrorInfo(new ErrorInfo(21000003,
                getString(R.string.softdog_heartbeat_error_msg), getString(R.string.common_error_title),
                getString(R.string.restart_positiveButtonContent),1,true));

    }

    public final void initDogErrors() {
        // For type 1, details 2 to 17 map to ids in steps of 10: detail d maps to 13000001 + 10 *
        // (d - 1). So (1, 7) gives 13000061 and (1, 17) gives 13000161.
        dogErrorMap =  new HashMap<>();
        dogErrorMap.put(new ErrorKey(1,2),
                errorInfoById.get(13000011));
        dogErrorMap.put(new ErrorKey(1,3),
                errorInfoById.get(13000021));
        dogErrorMap.put(new ErrorKey(1,4),
                errorInfoById.get(13000031));
        dogErrorMap.put(new ErrorKey(1,5),
                errorInfoById.get(13000041));
        dogErrorMap.put(new ErrorKey(1,6),
                errorInfoById.get(13000051));
        dogErrorMap.put(new ErrorKey(1,7),
                errorInfoById.get(13000061));
        dogErrorMap.put(new ErrorKey(1,8),
                errorInfoById.get(13000071));
        dogErrorMap.put(new ErrorKey(1,9),
                errorInfoById.get(13000081));
        dogErrorMap.put(new ErrorKey(1,10),
                errorInfoById.get(13000091));
        dogErrorMap.put(new ErrorKey(1,11),
                errorInfoById.get(13000101));
        dogErrorMap.put(new ErrorKey(1,12),
                errorInfoById.get(13000111));
        dogErrorMap.put(new ErrorKey(1,13),
                errorInfoById.get(13000121));
        dogErrorMap.put(new ErrorKey(1,14),
                errorInfoById.get(13000131));
        dogErrorMap.put(new ErrorKey(1,15),
                errorInfoById.get(13000141));
        dogErrorMap.put(new ErrorKey(1,16),
                errorInfoById.get(13000151));
        dogErrorMap.put(new ErrorKey(1,17),
                errorInfoById.get(13000161));
        // ErrorKey(1) is the key (1, 0), separate from the detail keys above. It stores the same
        // catalogue entry that serverErrorMap keeps under that key.
        dogErrorMap.put(new ErrorKey(1),
                errorInfoById.get(11000010));

        // Types 2 and 3 with details 1 to 3 repeat serverErrorMap's entries exactly, so both
        // tables return the same objects for those pairs.
        dogErrorMap.put(new ErrorKey(2,1),
                errorInfoById.get(10000030));
        dogErrorMap.put(new ErrorKey(2,2),
                errorInfoById.get(14000010));
        dogErrorMap.put(new ErrorKey(2,3),
                errorInfoById.get(10140010));
        dogErrorMap.put(new ErrorKey(3,1),
                errorInfoById.get(10000040));
        dogErrorMap.put(new ErrorKey(3,2),
                errorInfoById.get(14000020));
        dogErrorMap.put(new ErrorKey(3,3),
                errorInfoById.get(10140020));

        // Detail-0 keys for types 2 to 7 each point to a single entry; only types 2 and 3 also
        // have detail-specific keys.
        dogErrorMap.put(new ErrorKey(2),
                errorInfoById.get(14000031));

        dogErrorMap.put(new ErrorKey(3),
                errorInfoById.get(15000011));
        dogErrorMap.put(new ErrorKey(4),
                errorInfoById.get(14000041));
        dogErrorMap.put(new ErrorKey(5),
                errorInfoById.get(11000021));
        dogErrorMap.put(new ErrorKey(6),
                errorInfoById.get(11000031));
        dogErrorMap.put(new ErrorKey(7),
                errorInfoById.get(10000051));
    }

    public final void initServerErrors() {
        // Holds seven keys, each also present in dogErrorMap with the same value. A pair absent
        // here, such as (4, 0), makes getServerErrorInfo return null even though dogErrorMap has
        // it.
        serverErrorMap =  new HashMap<>();
        serverErrorMap.put(new ErrorKey(1),
                errorInfoById.get(11000010));

        serverErrorMap.put(new ErrorKey(2,1),
                errorInfoById.get(10000030));
        serverErrorMap.put(new ErrorKey(2,2),
                errorInfoById.get(14000010));
        serverErrorMap.put(new ErrorKey(2,3),
                errorInfoById.get(10140010));
        serverErrorMap.put(new ErrorKey(3,1),
                errorInfoById.get(10000040));
        serverErrorMap.put(new ErrorKey(3,2),
                errorInfoById.get(14000020));
        serverErrorMap.put(new ErrorKey(3,3),
                errorInfoById.get(10140020));
    }

    /**
     * Returns the soft-dog catalogue id when (errorType, detail) matches, otherwise errorType
     * itself. So (-1000, 3) gives 21000003, while (3, 1) gives 3 even though dogErrorMap holds
     * that pair.
     */
    public int getErrorId(int errorType, int detail) {
        Logger2.info("ErrorInfoManager", "  errorType " + errorType + " detail " + detail);
        ErrorInfo errorInfo = ErrorInfoManager.getInstance().getSoftDogErrorInfo(errorType, detail);
        if (errorInfo != null) {
            return errorInfo.errorId;
        } else {
            return errorType;
        }
    }

    /**
     * Returns null for any id that initErrorInfos did not add.
     */
    public ErrorInfo getErrorInfo(int errorId) {
        return errorInfoById.get(errorId);
    }

    /**
     * Each lookup builds a fresh ErrorKey, which matches the stored key through the overridden
     * equals and hashCode. A null result means no entry exists for that pair.
     */
    public ErrorInfo getSoftDogErrorInfo(int errorType, int detail) {
        return softDogErrorMap.get(new ErrorKey(errorType,detail));
    }

    public ErrorInfo getDogErrorInfo(int errorType, int detail) {
        return dogErrorMap.get(new ErrorKey(errorType,detail));
    }

    public ErrorInfo getServerErrorInfo(int errorType, int detail) {
        return serverErrorMap.get(new ErrorKey(errorType,detail));
    }

    /**
     * Prefers the soft-dog catalogue message. Otherwise it returns obj cast to String, so a
     * non-String obj throws ClassCastException, and a null obj gives an empty string rather than
     * null.
     */
    public String getErrorMessage(int errorType, int detail, Object obj) {
        Logger2.info("ErrorInfoManager", "  errorType " + errorType + " detail " + detail + "  obj " + obj);
        ErrorInfo errorInfo = ErrorInfoManager.getInstance().getSoftDogErrorInfo(errorType, detail);
        if (errorInfo != null) {
            return errorInfo.message;
        } else {
            if (obj != null) {
                return (String) obj;
            } else {
                return "";
            }
        }
    }

    /**
     * Resolves resource ids through the application returned by AppInstance.getApplication(). The
     * text stored in each entry is therefore the text resolved when the catalogue was built.
     */
    public final String getString(int id) {
        return AppInstance.getApplication().getString(id);
    }

    /**
     * Keys by errorInfo.errorId, autoboxed to Integer. An entry whose id is already present
     * replaces the old one.
     */
    public final void addErrorInfo(ErrorInfo errorInfo)
    {
        errorInfoById.put(errorInfo.errorId,errorInfo);
    }

    /**
     * 错误信息
     */
    public static class ErrorInfo implements INonObscured {
        public int errorId;         // 错误ID
        public String message;      // 错误显示消息
        public String title;        // 错误显示标题
        public String positiveButtonContent;    // 错误消息框的确定按钮内容
        public int tvErrorCode;        // 待报告tv error code
        public boolean isNeedStopPlayer = false;       // 是否需要停止播放

        /**
         * In this six-argument form, errorCode is stored unchanged as tvErrorCode.
         */
        public ErrorInfo(int errorId, String errorMessage, String errorTitle, String positivBtnContent, int errorCode,boolean isNeedStop) {
            init(errorId, errorMessage, errorTitle, positivBtnContent, errorCode,isNeedStop);
        }

        /**
         * This five-argument form stores -1 as tvErrorCode.
         */
        public ErrorInfo(int errorId, String errorMessage, String errorTitle, String positivBtnContent,boolean isNeedStop) {
            init(errorId, errorMessage, errorTitle, positivBtnContent,-1,isNeedStop);
        }

        /**
         * Both constructors delegate here. As a public method it can also overwrite every field of
         * an existing entry, and because the maps share objects, the change shows through all of
         * them.
         */
        public void init(int errorId, String errorMessage, String errorTitle, String positivBtnContent, int errorCode,boolean isNeedStop) {
            this.errorId = errorId;
            this.message = errorMessage;
            this.title = errorTitle;
            this.positiveButtonContent = positivBtnContent;
            this.tvErrorCode = errorCode;
            this.isNeedStopPlayer = isNeedStop;
        }
    }

    /**
     * An inner, non-static class, so creating one needs an enclosing ErrorInfoManager, which the
     * manager's own methods supply implicitly. Equality and hashing use both fields, which lets
     * keys work in a HashMap.
     */
    public class ErrorKey implements Comparable<ErrorKey> {
        public int errorType;
        public int detail;

        public ErrorKey(int errorType, int subIndex){
            this.errorType = errorType;
            this.detail = subIndex;
        }

        public ErrorKey(int errorType){
            this(errorType, 0);
        }

        @Override
        public int compareTo(ErrorKey another) {
            // Orders by errorType, then by detail, using the sign of the difference; comparing (1,
            // 5) with (1, 9) gives -4.
            int i = this.errorType - another.errorType;
            if (i == 0) {
                i = this.detail - another.detail;
            }
            return i;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ErrorKey)) {
                return false;
            }
            ErrorKey rk = (ErrorKey) obj;
            return rk.errorType == this.errorType && rk.detail == this.detail;
        }

        @Override
        public int hashCode() {
            // Combines both fields with multiplier 37; ErrorKey(1, 2) gives (17*37 + 1)*37 + 2 =
            // 23312.
            int result = 17;
            result = 37 * result + this.errorType;
            result = 37 * result + this.detail;
            return result;
        }
    }

}
