/*
 * Turns raw control bytes into UI events and device calls. doCommandByCode takes a type-1 frame
 * and offers it whole to AirConditionerManager. If that manager does not take the frame, each byte
 * goes to handleCode, which tries three handlers in turn: the air-conditioner byte checker, the
 * brand-one light controller, and then resolveCode (light separators through dealLight, or
 * configured serial codes). A resolved code is looked up in codeMap, and the value found picks
 * which UiEventBus value is posted. Type-2 bytes are card digits: addToCache queues them until 11
 * digits or a carriage return arrive, then flushCache hands them to processCardBytes, which looks
 * the card up off the calling thread. The static queue, thread and handler are shared by all
 * instances, and a delayed message drops a partial card number after two seconds.
 */
package app.control;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import app.aile.AileConstants;
import app.aile.AileController;
import app.aircontrol.AirConditionerManager;
import app.call.manager.CallManager;
import app.codemap.CodeMap;
import app.codemap.CodeTableA;
import app.codemap.CodeTableB;
import app.codemap.CodeTableD;
import app.codemap.CodeTableE;
import app.codemap.CodeTableF;
import app.util2.Logger2;
import app.multicast.ControllerFactory;
import com.pelmezo.lib_common.livedatabus.UiEventBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.serial.code.ThirdSerialCode;
import app.serial.code.UserSerialCodeInfo;
import app.util2.LogUtils;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Instances hold per-link state (the byte window, timestamp and serial-code config), while the
 * card queue and its handler are static and shared.
 */
public class CodeEventHelper {
    /**
     * Bytes collected by resolveCode toward a multi-byte configured code; cleared when the time
     * window expires or a configured code matches.
     */
    public List<Byte> list = new ArrayList<>();
    //定义一个缓存队列
    public static BlockingQueue<Integer> codeQueue = new LinkedBlockingQueue<>();
    /**
     * Built from the type-1 table (CodeTableA); handleCode looks up resolved codes here and
     * switches on the stored value.
     */
    public Map<Integer, Integer> codeMap = createCodeMap(1);
    /**
     * Start time in milliseconds of the current byte window in resolveCode; it is 0 at first, so
     * the first configured byte always opens a new window.
     */
    public long time;
    /**
     * Created once by ensureHandler and shared by every instance.
     */
    public static HandlerThread handlerThread;
    /**
     * Null until ensureHandler runs; flushCache calls it without a null check, so the
     * constructor's init must have run first.
     */
    public static Handler handler;
    /**
     * Set through setSerialCodeInfo; while it is null or its centerType is 0, resolveCode matches
     * single bytes against separators only.
     */
    public UserSerialCodeInfo mUserSerialCodeInfo;

    public CodeEventHelper() {
        // The returned table is not stored, so codeMap keeps the table built from type 1 at field
        // initialization.
        createCodeMap(3);
        // Creates the shared handler so that later calls to addToCache and flushCache find it in
        // place.
        init();
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Raw-typed access to the shared card queue, used by the handler's clear message.
     */
    public static BlockingQueue getCodeQueue() {
        return codeQueue;
    }

    /**
     * Builds a text command holding the card id and ending in two CRLF pairs, sends it through
     * TDDatabaseEx and returns its int result; refreshControl treats only 1 as success.
     */
    public static int getUserCard(String cardId) {
        String str = "Get_CardType Card_ID:" + cardId + "\r\n\r\n";
        TDDatabaseEx tdd = new TDDatabaseEx();
        return tdd.sendCommandToThunderBuissServer(str);
    }

    //添加到缓存队列中
    public final void addToCache(int code) {
        // The clear task is scheduled only when the first digit enters an empty queue, so the two
        // seconds run from that digit and are not restarted by later ones; after two seconds a
        // partial number is discarded.
        if (codeQueue.size() == 0) {
            //队列为空时，先发一个延时清空队列的任务
            ensureHandler().sendEmptyMessageDelayed(1, 2000);
            Log.d("CodeEventHelper", "addToCacheQueen 给一个清除的任务");

        }
        Log.d("CodeEventHelper", "addToCacheQueen add " + code);
        //回车不入队，回车表示本次输入结束
        if (code != 13) {
            codeQueue.add(code);
        }
        Log.d("CodeEventHelper", "addToCacheQueen size1 " + codeQueue.size());
        // Example: eleven digits flush as the eleventh is queued; five digits followed by 13 flush
        // those five. A 13 on an empty queue schedules the clear task, and flushCache then cancels
        // it with nothing to send.
        if (codeQueue.size() == 11 || code == 13) {
            flushCache(code);
        }
    }

    /**
     * Only type 1 is handled here. The serial-code map is passed to loadCodes only when a config
     * with a nonzero centerType exists, otherwise null.
     */
    public void doCommandByCode(byte[] data, int type) {
        LogUtils.debug("CodeEventHelper", "获取到指令值 doCommandByCodeAir " + data + "....type = " + type);
        if (type == 1) {
//            解析中控
            Map<String, ThirdSerialCode> upSerialCode = null;

            if (mUserSerialCodeInfo != null && mUserSerialCodeInfo.centerType != 0) {
                upSerialCode = mUserSerialCodeInfo.upSerialCode;

                if (upSerialCode == null || upSerialCode.isEmpty()) {
                    Logger2.error(" upSerialCode " + upSerialCode);
                }
            }


            boolean handled = AirConditionerManager.getInstance().loadCodes(upSerialCode);
            // When loadCodes returns false, feedFrame is skipped by short-circuit evaluation and
            // every byte is handled singly.
            if (!handled || !AirConditionerManager.getInstance().feedFrame(data)) {
                // 未加载或该帧未被处理时，逐字节处理
                for (byte curCode : data) {
                    // The byte is widened to a signed int, so bytes 0x80 and above reach
                    // handleCode as negative numbers, for example 0xBD as -67.
                    handleCode((byte) (curCode & 0xFF), type);
                }
            }
        }
    }

    /**
     * Only a result of 1 posts a UI value (18); any other result posts nothing.
     */
    public final void refreshControl(String str, int res) {

        if (1 == res) {
            UiEventBus.getInstance()
                    .with("control_code_refresh_control_ui", Integer.class)
                    .postValue(18);
        }
    }

    /**
     * Static bridge used by the runnable in processCardBytes to call back into this instance.
     */
    public static void dispatchResult(CodeEventHelper codeEventHelper, String str, int res) {
        codeEventHelper.refreshControl(str, res);
    }

    /**
     * Each byte minus '0' is appended as a number, so the bytes '1','2','3' give the card id
     * "123". The string is built on the calling thread, and only the lookup runs on the IO
     * executor.
     */
    public void processCardBytes(byte[] value) {
        //把数字字符转换成卡号
        final StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < value.length; i++) {
            stringBuilder.append((byte) (value[i] - '0'));
        }
        LogUtils.info("CodeEventHelper", "stringBuilder" + stringBuilder.toString());

        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {

                final String cardId = stringBuilder.toString();
                // When the ERP server name matches this value, the server query is skipped and the
                // card is treated as accepted with a result of 1.
                if ("搜娱ERP".equals(CallManager.getInstance().getErpServerName())) {
                    dispatchResult(CodeEventHelper.this, cardId, 1);
                } else {
                    final int res = getUserCard(cardId);
                    dispatchResult(CodeEventHelper.this, cardId, res);
                }
            }
        });
    }

    public void init() {
        ensureHandler();
    }

    /**
     * Any path that is not type 1 leaves integer at -1, whose low byte is 255; no case matches it,
     * so type-2 digits only feed the card cache and post nothing here.
     */
    public void handleCode(int curCode, int type) {
        Log.d("CodeEventHelper", "获取到指令值" + curCode);
        Integer integer = -1;
        if (type == 1) {
            // A byte the air-conditioner checker accepts is consumed and goes no further.
            if (AirConditionerManager.getInstance().hasChecker()) {
                if (AirConditionerManager.getInstance().feedByte(curCode)) {
                    return;
                }
            }
            boolean aileLightMode = AddressManager.getInstance().getSettingsReader().isBrandOne();
            Logger2.infoCompat("CodeEventHelper", "aileLightMode " + aileLightMode);

            // In brand-one mode, the header byte starts a pending sequence, and while a sequence
            // is pending every byte goes to AileController. A non-header byte with nothing pending
            // falls through to the general path.
            if (aileLightMode) {
                AileController aileController = AileController.getInstance();
                boolean pendingEmpty = aileController.isPendingEmpty();
                boolean isHeadCode = curCode == AileConstants.headerType;
                if (pendingEmpty && isHeadCode) {
                    aileController.setPendingCode(curCode);
                    aileController.onCode(curCode);
                    Logger2.infoCompat("CodeEventHelper", "if isHeadCode " + isHeadCode + " code " + curCode);
                    return;
                } else if (!pendingEmpty) {
                    aileController.onCode(curCode);
                    return;
                } else {
                    Logger2.infoCompat("CodeEventHelper", "else isHeadCode " + isHeadCode + " code " + curCode);
                }
            }


//            通控
            int findCode = resolveCode(curCode);
            // Zero means the byte was used as a light separator or has not yet completed a
            // configured code, so nothing more is done.
            if (findCode == 0) {
                Logger2.errorCompat("CodeEventHelper", " findCode " + findCode + " code " + curCode);

                return;
            } else {
                // A code missing from codeMap yields null, which is logged as unknown just below.
                integer = codeMap.get(findCode);

                Logger2.infoCompat("CodeEventHelper", " findCode " + findCode + " code " + curCode + " integer " + integer);
            }

        } else if (type == 2) {
            addToCache(curCode);
        }
        if (integer == null) {
            Log.d("CodeEventHelper", "curr code is unknow");
            return;
        }

        // Only the low 8 bits select the case. Values go to three buses: control_ui, other_ui and
        // space_ui; the space cases 108–111 also switch the center-control tune.
        switch (integer & 0xff) {
            case 8:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(19);
                break;
            case 32:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(20);
                break;
            case 46:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(30);
                break;
            case 96:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(18);
                break;
            case 189:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(23);
                break;
            case 220:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(21);
                break;
            case 222:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(22);
                break;
            case 250:
                UiEventBus.getInstance().with("control_code_refresh_other_ui", Integer.class).postValue(31);
                break;
            case 53:
                UiEventBus.getInstance().with("control_code_refresh_other_ui", Integer.class).postValue(40);
                break;
            case 54:
                UiEventBus.getInstance().with("control_code_refresh_other_ui", Integer.class).postValue(41);
                break;
            case 186:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(24);
                break;
            case 187:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(25);
                break;
            case 37:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(28);
                break;
            case 38:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(26);
                break;
            case 39:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(29);
                break;
            case 40:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(27);
                break;
            case 69:
                UiEventBus.getInstance().with("control_code_refresh_other_ui", Integer.class).postValue(13);
                break;
            case 70:
                UiEventBus.getInstance().with("control_code_refresh_other_ui", Integer.class).postValue(14);
                break;
            case 71:
                UiEventBus.getInstance().with("control_code_refresh_other_ui", Integer.class).postValue(15);
                break;
            case 72:
                UiEventBus.getInstance().with("control_code_refresh_other_ui", Integer.class).postValue(16);
                break;
            case 108:
                UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class)
                        .postValue(9);
                ServiceLocator.getCenterControlService().setSoftTune();
                break;
            case 109:
                UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class)
                        .postValue(10);
                ServiceLocator.getCenterControlService().setRockTune();
                break;
            case 110:
                UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class)
                        .postValue(11);
                ServiceLocator.getCenterControlService().setLyricTune();
                break;
            case 111:
                UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class)
                        .postValue(12);
                ServiceLocator.getCenterControlService().setPopularTune();
                break;
            case 112:
                UiEventBus.getInstance().with("control_code_refresh_control_ui", Integer.class).postValue(17);
                break;

        }

    }

    /**
     * Synchronized so that two flushes do not interleave. It cancels the pending clear task,
     * copies the queue into bytes in arrival order, hands them to processCardBytes and then
     * empties the queue.
     */
    public final synchronized void flushCache(int curCode) {
        getHandler().removeMessages(1);
        int len = codeQueue.size();
        if (len > 0) {
            byte[] data = new byte[len];
            Iterator iterator = codeQueue.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                data[i] = (byte) ((Integer) iterator.next()).intValue();
                i++;
            }
            this.processCardBytes(data);
            codeQueue.clear();
        }
    }

    /**
     * Walks CodeTableB.SEPARATORS in order, and the first separator equal to the whole list wins.
     * Its first byte, 32 to 39, posts space value 1 to 8. It also switches the light when the
     * model allows: 32–35 on four-, six- or eight-light models, 36–37 on six or eight, and 38–39
     * on eight only. Returns true on a match, otherwise false.
     */
    public final boolean dealLight(List<Byte> light) {
        boolean change = false;
        logBytes(light);

        // Fetched once for the null and model checks; each setter below fetches the service again.
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        int i = 0;
        while (true) {
            if (i < CodeTableB.SEPARATORS.length) {
                byte[] sb = CodeTableB.SEPARATORS[i];
                if (matchesBytes(sb, light)) {
                    switch (sb[0]) {
                        case 32:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(1);
                            if (centerControlService != null) {
                                if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setSoftLight();
                                }
                            }
                            break;
                        case 33:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(2);
                            if (centerControlService != null) {
                                if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setLyricLight();
                                }
                            }
                            break;
                        case 34:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(3);
                            if (centerControlService != null) {
                                if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setDynamicLight();
                                }
                            }
                            break;
                        case 35:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(4);
                            if (centerControlService != null) {
                                if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setBrightLight();
                                }
                            }
                            break;
                        case 36:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(5);
                            if (centerControlService != null) {
                                if (centerControlService.isSixLightModel() || centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setSadLight();
                                }
                            }
                            break;
                        case 37:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(6);
                            if (centerControlService != null) {
                                if (centerControlService.isSixLightModel() || centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setArtisticLight();
                                }
                            }
                            break;
                        case 38:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(7);
                            if (centerControlService != null) {
                                if (centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setHazyLight();
                                }
                            }
                            break;
                        case 39:
                            UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(8);
                            if (centerControlService != null) {
                                if (centerControlService.isEightLightModel()) {
                                    ServiceLocator.getCenterControlService().setSlowRockLight();
                                }
                            }
                            break;
                    }

                    // The position is the separator's first byte minus 32, so 34 gives 2, or 3
                    // with the light offset setting on. the light is sent for every matched
                    // separator, even one whose first byte has no case above.
                    int pos = sb[0] - 32;
                    if (AddressManager.getInstance().getSettingsReader().isLightOffsetEnabled()) {
                        pos += 1;
                    }
                    Logger2.infoCompat("CodeEventHelper", "dealLight bytes " + sb[0] + " position " + pos);
                    ControllerFactory.getController().setVoiceEffect(pos);
                    change = true;
                    break;
                } else {
                    i++;
                }
            } else {
                break;
            }
        }

        return change;
    }

    /**
     * Joins the bytes as "a,b," for the log; a null list logs an empty string.
     */
    public final void logBytes(List<Byte> light) {
        String append = "";
        if (light != null) {
            for (int i = 0; i < light.size(); i++) {
                Byte aByte = light.get(i);
                append += aByte + ",";

            }
        }
        Logger2.infoCompat("CodeEventHelper", " light " + append);
    }

    /**
     * True only when both are non-null, their lengths are equal and every byte is equal; an empty
     * array matches an empty list.
     */
    public boolean matchesBytes(byte[] sb, List<Byte> light) {
        if (sb == null || light == null) {
            return false;
        }
        boolean change = true;
        int length = sb.length;
        if (length != light.size()) {
            return false;
        }
        for (int j = 0; j < length; j++) {
            Byte aByte = light.get(j);
            if (sb[j] != aByte) {
                change = false;
                break;
            }
        }
        return change;
    }

    /**
     * Returns the value to look up in codeMap, or 0 for nothing to do. Without a config, one byte
     * is tested against the separators and returned unchanged if none matches. With a config but
     * no codes, the byte is returned unchanged. Otherwise bytes accumulate and are compared with
     * each configured code.
     */
    public final int resolveCode(int curCode) {
        int result = 0;
        // Example: byte 34 equal to a one-byte separator gives 0 after dealLight has acted; any
        // other byte is returned as itself.
        if (mUserSerialCodeInfo == null || mUserSerialCodeInfo.centerType == 0) {
            Logger2.error("Thunder Control mUserSerialCodeInfo " + mUserSerialCodeInfo);
            List<Byte> list = new ArrayList<>();
            list.add((byte) curCode);
            boolean change = dealLight(list);
            if (change) {
                Logger2.infoCompat("CodeEventHelper", "Thunder Control dealLight  code " + curCode);
                result = 0;
            } else {
                result = curCode;
            }
            return result;
        }
        Map<String, ThirdSerialCode> upSerialCode = mUserSerialCodeInfo.upSerialCode;
        if (upSerialCode == null || upSerialCode.isEmpty()) {
            Logger2.error(" upSerialCode " + upSerialCode);
            return curCode;
        }


        long thisTime = System.currentTimeMillis();
        // The window is measured from its first byte, because time is updated only here. With an
        // interval of 300, bytes at 0, 100 and 250 ms build one list, and a byte at 400 ms starts
        // a new list.
        if (thisTime - time > mUserSerialCodeInfo.interval) {
            this.time = thisTime;
            list.clear();
        }
        list.add((byte) curCode);
        boolean change = dealLight(list);
        // A separator match returns 0 and leaves the list in place until the window expires.
        if (change) {
            Logger2.infoCompat("CodeEventHelper", " dealLight  list " + list.size());
            result = 0;
        } else {
            Collection<ThirdSerialCode> values = upSerialCode.values();
            for (ThirdSerialCode thirdSerialCode : values) {
                byte[] code = thirdSerialCode.code;
                // A configured code matches only when the whole window equals it. The list is then
                // cleared and the code's valueOffset, set by applyThirdSerialCodes, is returned.
                // With no match the result is 0 and the bytes stay for the next call.
                if (matchesBytes(code, list)) {
                    list.clear();
                    result = thirdSerialCode.valueOffset;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Types 1, 2, 3 and 4 select tables A, D, E and F; any other value returns an empty map, so
     * every lookup misses.
     */
    public final Map<Integer, Integer> createCodeMap(int centerType) {
        Map<Integer, Integer> result = new HashMap<>();
        CodeMap codeMap2 = null;
        if (centerType == 1) {
            codeMap2 = new CodeTableA();
        } else if (centerType == 2) {
            codeMap2 = new CodeTableD();
        } else if (centerType == 3) {
            codeMap2 = new CodeTableE();
        } else if (centerType == 4) {
            codeMap2 = new CodeTableF();
        }
        if (codeMap2 != null) {
            result = codeMap2.getTable();
        }
        return result;
    }

    /**
     * Creates the shared thread and handler lazily, checking each before and inside the lock so
     * that only one of each is made. The handler's message 1 empties the card queue.
     */
    public final Handler ensureHandler() {
        if (handlerThread == null) {
            synchronized (ControlHelper.class) {
                if (handlerThread == null) {
                    handlerThread = new HandlerThread("CodeEventHelper");
                    handlerThread.start();
                }
            }
        }
        if (CodeEventHelper.getHandler() != null) {
            return CodeEventHelper.getHandler();
        }
        synchronized (ControlHelper.class) {
            if (CodeEventHelper.getHandler() == null) {
                handler = new Handler(handlerThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 1) {
                            // Drops any other clear message still queued, so one timeout clears
                            // the queue once.
                            getHandler().removeMessages(1);
                            Log.d("CodeEventHelper", "addToCacheQueen size " + getCodeQueue().size());
                            if (getCodeQueue().size() != 0) {
                                getCodeQueue().clear();
                            }
                        }
                    }
                };
            }
        }
        return handler;
    }

    /**
     * Pairs COMMAND_NAMES[i] with COMMAND_CODES[i] by index and writes the code into the matching
     * entry's valueOffset. A name with no entry is logged, and keys outside the name list keep
     * their current offset.
     */
    public void applyThirdSerialCodes(Map<String, ThirdSerialCode> thirdSerialCodes) {
        if (thirdSerialCodes == null || thirdSerialCodes.isEmpty()) {
            return;
        }

        for (int i = 0; i < COMMAND_NAMES.length; i++) {
            ThirdSerialCode thirdSerialCode = thirdSerialCodes.get(COMMAND_NAMES[i]);
            if (thirdSerialCode == null) {
                Logger2.error(" thirdSerialCode is null ");
            } else {
                thirdSerialCode.valueOffset = COMMAND_CODES[i];
            }

        }


    }

    /**
     * The given map's entries are changed in place. Passing null returns resolveCode to
     * single-byte separator matching.
     */
    public void setSerialCodeInfo(UserSerialCodeInfo userSerialCodeInfo) {
        this.mUserSerialCodeInfo = userSerialCodeInfo;
        if (mUserSerialCodeInfo != null) {
            applyThirdSerialCodes(mUserSerialCodeInfo.upSerialCode);
        }
    }

    /**
     * Keys looked up in the configured serial-code map; index i must stay aligned with
     * COMMAND_CODES[i], and both arrays hold 28 entries.
     */
    public String[] COMMAND_NAMES = {
            "呼叫", "切歌", "播放/暂停", "音乐+", "音乐-", "麦克+", "麦克-",
            "音调+", "标准调", "音调-", "重唱", "原伴唱", "静放音", "音效1",
            "音效2", "音效3", "音效4", "气氛1", "气氛2", "气氛3", "灯光1",
            "灯光2", "灯光3", "灯光4", "灯光5", "取消呼叫", "智能灯光开", "智能灯光关"
    };
    /**
     * Values written to valueOffset, which resolveCode returns for a matched code; for example, a
     * matched "灯光3" yields 34, which handleCode then looks up in codeMap.
     */
    public int[] COMMAND_CODES = {
            1,   // 呼叫
            2,   // 切歌
            3,   // 播放/暂停
            4,   // 音乐+
            5,   // 音乐-
            6,   // 麦克+
            7,   // 麦克-
            8,   // 音调+
            9,   // 标准调
            10,  // 音调-
            11,  // 重唱
            12,  // 原伴唱
            13,  // 静放音
            14,  // 音效1
            15,  // 音效2
            16,  // 音效3
            17,  // 音效4
            18,  // 气氛1
            19,  // 气氛2
            20,  // 气氛3
            32,  // 灯光1
            33,  // 灯光2
            34,  // 灯光3
            35,  // 灯光4
            36,  // 灯光5
            40,  // 取消呼叫
            71,  // 智能灯光开
            72   // 智能灯光关
    };

}
