package com.pelmezo.biz_baiyunmsg.handler;

import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.biz_baiyunmsg.entity.CaptionEntity;
import com.pelmezo.biz_baiyunmsg.entity.FireAlarmEntity;
import com.pelmezo.biz_baiyunmsg.entity.IncrementOrRedBookEntity;
import com.pelmezo.biz_baiyunmsg.entity.TimingEntity;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_common.router.arouter.IPartyService;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import com.alibaba.fastjson.TypeReference;
import h.j.message.handler.MessageHandler;
import app.util2.Logger2;
import app.util2.StringUtils;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import task.executor.TaskHub;
import h.j.r.tvprovider.TVOSDHelper;
import h.j.w.association.AssociationProvider;
import device.display.ScreenUtil;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.core.runtime.WelcomeState;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.playback.model.LabelEntry;
import app.playback.model.Response;
import app.multicast.ControllerFactory;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class IncrementOrRedBookMessageHandler extends MessageHandler {

    private static final String TAG = "IncrementOrRedBookMessageHandler";


    /**
     * Set when a timing message with a nonzero cleansong schedules a clear, and reset only by a
     * timing message with cleansong 0, so a run of nonzero messages clears the queue just once.
     */
    public static boolean cleanSongRunning;
    /**
     * True while the timing mute is in force; it keeps the mute from being applied again and is
     * reset in restoreAudioState.
     */
    public static boolean muteApplied;

    @Override
    public void handle(@NonNull @NotNull Message msg) {

        // Checked even though the parameter is annotated non-null, since callers are not forced to
        // honour the annotation.
        if (msg == null) {
            Logger2.error(TAG, " msg is null ");
            return;
        }
        // The code only picks the charset; both codes take the same dispatch path, and any other
        // code is ignored.
        switch (msg.what) {
            case 143:
                dispatchCommand(EnCodCodeType.UTF_8, msg);
                break;
            case 142:
                dispatchCommand(EnCodCodeType.GBK, msg);
                break;
            default:
                break;
        }
    }

    /**
     * Undoes the timing mute by clearing the offline flag, unmuting, showing the logo and
     * resetting muteApplied; handleTiming calls it whenever it does not mute, so it also runs when
     * nothing was muted.
     */
    public final void restoreAudioState() {
        IPlayService mediaService = ServiceLocator.getPlayService();
        AddressManager.getInstance().setOffline(false);
        mediaService.setMute(false);
        TVOSDHelper.getInstance().showLogoNow();
        muteApplied = false;
    }

    public void showCaption(String command) {
        try {
            if (StringUtils.isBlank(command)) {
                Logger2.error(TAG, "data is null ");
                return;
            }
            CaptionEntity captionEntity = null;
            JsonParser instance = ConverterProvider.getInstance().getConverter();
            if (instance != null) {
                captionEntity = instance.parseObject2(command, CaptionEntity.class);
            }
            if (captionEntity == null) {
                Logger2.error(TAG, "captionEntity is null ");
                return;
            }
            CaptionEntity.CaptionParam captionParam = captionEntity.getParam();
            if (captionParam == null) {
                Logger2.error(TAG, "param is null ");
                return;
            }
            List<String> ipList = captionEntity.getIplist();

            // The second argument to showWords is 0 by default and 1 only when the message's
            // iplist contains this device's local IP; a missing iplist keeps 0.
            int index = 0;
            if (ipList != null && ipList.contains(AddressManager.getInstance().getLocalIp())) {
                index = 1;
            }
            String showWord = captionParam.getShowword();
            if (StringUtils.isBlank(showWord)) {
                Logger2.error(TAG, " showWord is null ");
                return;
            }
            Logger2.info(TAG, "dealMarque showWord " + showWord);
            // The service may be null here, in which case the caption is silently dropped.
            ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
            if (tvControllerService != null) {
                tvControllerService.showWords(showWord, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleTiming(String incrementOrRedBookCommand) {
        if (StringUtils.isBlank(incrementOrRedBookCommand)) {
            Logger2.error(TAG, " dealTiming is null ");
            return;
        }
        try {
            TimingEntity timingEntity = ConverterProvider.getInstance().getConverter().parseObject2(incrementOrRedBookCommand, TimingEntity.class);
            if (timingEntity == null) {
                Logger2.error(TAG, " timingEntity is null");
                return;
            }
            TimingEntity.ParamBean timingEntityParam = timingEntity.getParam();
            if (timingEntityParam == null) {
                Logger2.error(TAG, " param is null ");
                return;
            }
            Logger2.info(TAG, "  param " + timingEntityParam);

            // These int fields are flags where 0 means off and any other value means on.
            int setMute = timingEntityParam.getSetmute();
            int noAddSong = timingEntityParam.getNoaddsong();
            int showCaption = timingEntityParam.getShowcaption();
            String caption = timingEntityParam.getCaption();
            int cleanSong = timingEntityParam.getCleansong();

            IPlayService mediaService = ServiceLocator.getPlayService();

            // A ready welcome state overrides setmute. Example: setmute 1, not ready and
            // muteApplied false sets offline, mutes and sets the flag; a second identical message
            // changes nothing; a later message with setmute 0 restores audio.
            if (WelcomeState.getInstance().isReady() || setMute == 0) {
                restoreAudioState();
            } else {
                if (!muteApplied) {
                    muteApplied = true;
                    AddressManager.getInstance().setOffline(true);
                    mediaService.setMute(true);
                }
            }

            // Any nonzero noaddsong locks; 0 unlocks, so each timing message sets the lock state
            // afresh.
            if (noAddSong == 0) {
                AddressManager.getInstance().setLocked(false);
            } else {
                AddressManager.getInstance().setLocked(true);
            }
            //清歌
            if (cleanSong != 0) {
                // Without this guard each repeated timing message would clear the queue and skip
                // the song again.
                if (!cleanSongRunning) {
                    cleanSongRunning = true;
                    // The clear runs later on the main executor, so cleanSongRunning is already
                    // true before the work happens.
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            IPartyService iPartyService = ServiceLocator.getPartyService();
                            // In party mode the list is cleared only in electronic music mode and
                            // nothing happens otherwise; outside party mode the order list is
                            // cleared with argument 0 and playback moves to the next song.
                            if (iPartyService.isPartyModel()) {
                                if (iPartyService.isElectronicMusicModel()) {
                                    iPartyService.clearAll();
                                }
                            } else {
                                mediaService.clearOrderSong(0);
                                mediaService.nextSong();
                            }
                        }
                    });
                }
            } else {
                cleanSongRunning = false;
            }

            //显示文字
            if (showCaption != 0) {
                // The caption string comes from the same timing message and is shown with index 0,
                // with no iplist check.
                ServiceLocator.getTvControllerService().showWords(caption, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //处理关联消息
    public final void handleAssociation(String data) {
        // Parses the data as a flat string-to-string map; only the key cmd_cancel is read, and
        // only the value "1" triggers any action.
        try {
            Logger2.info(TAG, "handleAssociation  data " + data);
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            if (converter != null) {
                Map<String, String> callserver = converter.parseTypeReference(data, new TypeReference<Map<String, String>>() {
                });
                if (callserver != null) {
                    String cmdCancel = callserver.get("cmd_cancel");

                    //开房模式点歌或者 //非开房模式并且是点歌
                    boolean isOpenRoom = AddressManager.getInstance().isOpenRoomKey();
                    boolean isNotOpenRoomOderSongModel = AddressManager.getInstance().isModel101();

                    Logger2.info(TAG, " isOpenRoom " + isOpenRoom + " cmd_cancel " + cmdCancel + " isNotOpenRoomOderSongModel " + isNotOpenRoomOderSongModel);
                    //取消关联
                    if ("1".equals(cmdCancel)) {
                        // Cancelling happens only in open-room mode or when isModel101 is true;
                        // the association query stops before the remote controller is unbound.
                        if (isOpenRoom || isNotOpenRoomOderSongModel) {
                            AssociationProvider.getAssociation().stopQuery();
                            ControllerFactory.getRemoteController().unbind();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void dispatchCommand(EnCodCodeType codeType, Message msg) {
        IncrementOrRedBookEntity incrementOrRedBookEntity = parseMessage(codeType, msg);
        if (incrementOrRedBookEntity == null) {
            Logger2.error(TAG, " incrementOrRedBookEntity is null ");
            return;
        }
        String command = incrementOrRedBookEntity.getCommand();
        String data = incrementOrRedBookEntity.getData();
        // This check also protects the string switch below, which would throw NullPointerException
        // on a null command.
        if (StringUtils.isBlank(command)) {
            Logger2.error(TAG, " command is null");
            return;
        }
        // Unknown commands match no case and are dropped without a log.
        switch (command) {
            case "ba_screen":
                break;
            case "ba_screen_v2":
                break;
            case "screen_saver":
                break;
            case "play_user_mv":
                break;
            case "showVideo":
                break;
            case "showPic":
                break;
            case "user_type_change":
                break;
            case "systemMsg1":
                break;
            case "systemMsg2":
                break;
            case "userAction":
                break;
            case "userSocial":
                break;
            case "timing":
                handleTiming(data);
                break;
            case "caption":
                showCaption(data);
                break;
            case "firealarm":
                handleFireAlarm(data);
                break;
            case "copyright":
                handleAssociation(data);
                break;
            case "90HouServer":
                break;
            case "tiger_pay":
                break;

        }
    }


    public final void handleFireAlarm(String commandStr) {
        try {
            // Any third-party app is stopped before the alarm view and playback start.
            if (ServiceLocator.getGameService().isUseThirdApp()) {
                ServiceLocator.getGameService().stopThirdApp();
            }

            JsonParser instance = ConverterProvider.getInstance().getConverter();
            FireAlarmEntity.FireAlarmParam fireAlarmParam = null;
            if (instance != null) {
                FireAlarmEntity fireAlarmEntity = instance.parseObject2(commandStr, FireAlarmEntity.class);
                fireAlarmParam = fireAlarmEntity.getParam();
            }
            if (fireAlarmParam == null) {
                Logger2.error(TAG, " param is null ");
                return;
            }
            String videoUrl = fireAlarmParam.getVideourl();
            // A blank video URL falls back to a fixed local path, which is later stored as the
            // welcome title.
            if (StringUtils.isBlank(videoUrl)) {
                videoUrl = "/thunderVideo/fire.mpg";
            }

            AddressManager addressManager = AddressManager.getInstance();
            String mainIp = addressManager.getMainServerIp();
            // The variable holds the local IP from getLocalIp, which names the per-device GIF on
            // the main server.
            String macAddress = addressManager.getLocalIp();

            // The landscape image is the default and is replaced only in portrait mode.
            String fireClassicBoxMvUrl = "http://" + mainIp + "///huojingzzb.gif";
            //根据横竖屏获取不同的火警图片
            if (ScreenUtil.isPortraitMode()) {
                fireClassicBoxMvUrl = "http://" + mainIp + "///huojing1.gif";
            }

            // The per-device image URL is built from the main server IP and this device's local
            // IP.
            String fireSubViewUrl = "http://" + mainIp + "////" + macAddress + ".gif";
            final LabelEntry labelEntry = new LabelEntry(fireClassicBoxMvUrl, fireSubViewUrl, true);

            Response.Builder builder = new Response.Builder();
            builder.setPayload(labelEntry);
            Response createKTVRoomData = builder.build();
            // The full-screen fire view is not shown here; the Response is posted to the
            // show_full_screen_fire_view channel for whatever observes it.
            LiveEventBus.getInstance().getChannel("show_full_screen_fire_view", Response.class).postValue(createKTVRoomData);

            WelcomeState.getInstance().setTitle(videoUrl);
            AssociationProvider.getAssociation().stopQuery();
            // Lifts a timing mute before fire playback starts, so the alarm plays with sound.
            if (muteApplied) {
                restoreAudioState();
            }
            // Hiding the MV controller is posted to the main executor, so it can finish after
            // startPlayFire below has been called.
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    MvManager.obtainMvController().hide();
                }
            });
            AssociationProvider.getAssociation().stopQuery();
            IPlayService iPlayService = ServiceLocator.getPlayService();
            if (iPlayService != null) {
                iPlayService.startPlayFire();
            }
            // Marks the welcome state ready; while it stays ready, any later timing message
            // restores audio instead of muting.
            WelcomeState.getInstance().setReady(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns null for a missing payload, an empty decode, no parser, a failed parse, a blank
     * command or any exception, so dispatchCommand only has to test for null.
     */
    public final IncrementOrRedBookEntity parseMessage(EnCodCodeType codeType, Message msg) {
        try {
            byte[] byteInfo = (byte[]) msg.obj;
            if (byteInfo == null) {
                Logger2.error(TAG, "  byteInfo is null ");
                return null;
            }
            String msgInfo = null;
            switch (codeType) {
                case UTF_8:
                    // The platform default charset is used here, which on Android is UTF-8.
                    msgInfo = new String(byteInfo);
                    break;
                case GBK:
                    // An unsupported charset would throw UnsupportedEncodingException, which the
                    // catch turns into a null result.
                    msgInfo = new String(byteInfo, "GBK");
                    break;
                default:
                    break;
            }
            if (StringUtils.isEmpty(msgInfo)) {
                Logger2.error(TAG, "msgInfo is null");
                return null;
            }
            // Drops everything up to and including the first colon. Example: if the check passes
            // for 7:{"command":"timing"}, the JSON parsed is {"command":"timing"}.
            if (StringUtils.hasNumericPrefixColon(msgInfo)) {
                msgInfo = msgInfo.substring(msgInfo.indexOf(":") + 1);
            }
            Logger2.info(TAG, "  msgInfo " + msgInfo);

            IncrementOrRedBookEntity incrementOrRedBookEntity = null;
            JsonParser instance = ConverterProvider.getInstance().getConverter();
            if (instance != null) {
                incrementOrRedBookEntity = instance.parseObject2(msgInfo, IncrementOrRedBookEntity.class);
            }
            if (incrementOrRedBookEntity == null) {
                Logger2.error(TAG, "incrementOrRedBookEntity is null");
                return null;
            }
            Logger2.info(TAG, " incrementOrRedBookEntity " + incrementOrRedBookEntity);
            String command = incrementOrRedBookEntity.getCommand();

            // A blank command returns null, so the blank check in dispatchCommand only repeats
            // this one.
            if (StringUtils.isBlank(command)) {
                Logger2.error(TAG, "command  is null  " + command);
                return null;
            }
            Logger2.info(TAG, " command " + command);
            return incrementOrRedBookEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Selects the charset used by parseMessage to decode the message bytes.
     */
    public enum EnCodCodeType {
        UTF_8,
        GBK
    }

}
