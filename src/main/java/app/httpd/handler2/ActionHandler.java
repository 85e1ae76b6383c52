/*
 * Serves the "action" HTTP handler, where the command picks one of six actions: toggle scoring,
 * switch the MV/lyric view, apply a light or sound-effect preset, or report the playing song.
 * handle first maps the command string to an integer code, then dispatches on that code to a
 * helper. Each helper reads the body or param, calls services obtained from ServiceLocator and
 * posts refresh values on LiveEventBus channels. Outcomes are written into the shared param map
 * through putDefaultResult or putResponse. Only the playing-song action can return a Response of
 * its own; every other path returns null.
 */
package app.httpd.handler2;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.ResponseBean;
import com.pelmezo.biz_nano.httpd.entity.phone.box.ResponsePlayingSong;
import com.pelmezo.biz_nano.httpd.entity.phone.cmd.LightCommand;
import com.pelmezo.biz_nano.httpd.entity.phone.cmd.SoundEffectCommand;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.router.arouter.IScoreService;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

import app.httpd.HttpdException;
import app.httpd.handler.BaseHandler;
import h.j.json.ConverterProvider;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;
import device.display.DeviceType;
import lib.json.model.JsonData;

import java.util.ArrayList;
import java.util.Map;

/**
 * 具体控制动作
 * 1 声音特效  soundeffect
 * 2 灯效     selectlight
 * 3 当前歌曲
 */
@HttpdHandler(name = "action")
public class ActionHandler extends BaseHandler {
    @Override
    public Response handle(String path, String command, IHTTPSession session, String body, Map<String, Object> param) throws HttpdException {
        Logger2.info("ActionHandler", "name = " + path + " subName= " + command + " body " + body);
        // -1 stays when the command matches none of the six strings, and the second switch sends
        // that value to its default branch, which reports ERR_UNSUPPORTED.
        int code = -1;
        switch ((command)) {
            // 0
            case "scoreopen":
                code = 0;
                break;
            // 1
            case "scoreclose":
                code = 1;
                break;
            // 2
            case "switchmv":
                code = 2;
                break;
            // 3
            case "selectlight":
                code = 3;
                break;
            // 4
            case "soundeffect":
                code = 4;
                break;
            // 5
            case "playingsong":
                code = 5;
                break;
        }
        // The default label sits between the cases, but in a Java switch it still only runs for
        // values without their own label, which here means -1.
        switch (code) {
            // Both scoreopen and scoreclose reach toggleScoreMode, which picks the direction from
            // the current score state, not from which command was sent.
            case 0:
            case 1:
                toggleScoreMode(param);
                break;
            case 2:
                setMvLyricSwitch(param, body);
                break;
            default:
                putResponse(param, HttpResponse.ERR_UNSUPPORTED);
                break;
            case 3:
                setLight(param, body);
                break;
            case 4:
                setSoundEffect(param, body);
                break;
            case 5:
                String songJson = getPlayingSongJson(param);
                Logger2.debug("song",songJson);
                // A null or empty JSON falls through to return null, leaving in param the FAIL or
                // ERR_INTERNAL result that getPlayingSongJson wrote there.
                if (StringUtils.isNotEmpty(songJson)) {
                    return Response.newFixedLengthResponse(Status.OK,"application/json",songJson);
                }
                break;
        }
        return null;
    }

    /**
     * Copies a catalogue Song into an OrderedSong field by field, then sets the support-score flag
     * through its setter. A null song yields null, which getPlayingSongJson treats as no song at
     * all.
     */
    public final OrderedSong toOrderedSong(Song selectedSong) {
        if (selectedSong != null) {
            OrderedSong os = new OrderedSong(
                    selectedSong.getSongId(),
                    selectedSong.getSongName(),
                    selectedSong.getArtistID(),
                    selectedSong.getArtistName(),
                    selectedSong.getSongPath(),
                    selectedSong.getSongVolume(),
                    selectedSong.getSongAcc(),
                    selectedSong.getSongOrg(),
                    selectedSong.getSongLanguageId(),
                    selectedSong.getLanguageIntl(),
                    selectedSong.getVideoType(),
                    selectedSong.isVip(),
                    selectedSong.isVipDownLoad(),
                    selectedSong.getCategory(),
                    ""
                    , selectedSong.getMedia_light(),
                    selectedSong.getMediaIsChuanShao(),
                    selectedSong.getMediaChuanShaoName()
            );
            os.setSupportScore(selectedSong.isSupportScore());
            return os;
        }
        return null;
    }

    /**
     * Returns the serialized reply for the playing-song action. Otherwise it returns null after
     * writing FAIL (no song found) or ERR_INTERNAL with the exception message into param.
     */
    public final String getPlayingSongJson(Map<String, Object> param) {

        String songJson = null;
        try {
            OrderedSong selectedSong = null;
            int selectCount = 0;
            // In electronic-music mode, the song and the queue count both come from the party
            // service. There is no idle-video fallback there, so a missing playing song ends in
            // FAIL.
            if (ServiceLocator.getPartyService().isElectronicMusicModel()) { // 电音模式
                selectedSong = ServiceLocator.getPartyService().getPlayingSong();
                selectCount = ServiceLocator.getPartyService().getOrderedSongCount();
            } else {
                IPlayService ps = ServiceLocator.getPlayService();
                selectCount = ps.getOrderedSongCount();
                selectedSong = ps.getPlayingSong();
                Logger2.info("ActionHandler", "  selected song " + selectedSong);
                // With nothing ordered, the idle video is converted so the reply still names a
                // song. toOrderedSong returns null if there is no idle video either.
                if (selectedSong == null) {
                    // 无点歌，取待机视频
                    Song song = ps.getIdleVideoSong();
                    selectedSong = toOrderedSong(song);
                    Logger2.info("ActionHandler", "  idle song " + selectedSong);
                }
            }

            if (selectedSong == null) {
                putDefaultResult(param, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
            } else {
                ResponseBean<ResponsePlayingSong> responseBean = new ResponseBean<>();
                ResponsePlayingSong kklaVodPlaying = new ResponsePlayingSong();
                kklaVodPlaying.setSongName(selectedSong.getSongTitle());
                kklaVodPlaying.setSingerName(selectedSong.getArtistName());
                kklaVodPlaying.setSongId(selectedSong.getSongID());
                // The queue count is sent as a string, e.g. 3 ordered songs become "3".
                kklaVodPlaying.setSelectCount(String.valueOf(selectCount));
                responseBean.buildResultOk().setResult(kklaVodPlaying);
                // The whole ResponseBean wrapping the song is serialized with the shared
                // converter, not the song object alone.
                songJson = ConverterProvider.getInstance().getConverter().toJson(responseBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
            putDefaultResult(param, HttpResponse.ERR_INTERNAL.code, e.getMessage());
        }
        return songJson;
    }

    /**
     * Flips scoring to the opposite of its current state. With no score service it returns without
     * writing any result into param. Exceptions are only printed, so param is also left without a
     * result in that case.
     */
    public final void toggleScoreMode(Map<String, Object> param) {
        try {
            IScoreService scoreService = ServiceLocator.getScoreService();
            if (scoreService == null) return;
            // 下达指令到打分界面前，先更新打分组件状态
            if (scoreService.isScoreOpen()) {
                // 打分变更 关闭
                // 先发，再关
                LiveEventBus.get().with("score_mode_change", Boolean.class).postValue(false);
                scoreService.closeScore();
            } else {
                LiveEventBus.get().with("score_mode_change", Boolean.class).postValue(true);
                scoreService.openScore();
            }

            putDefaultResult(param, HttpResponse.OK.code, HttpResponse.OK.msg);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Parses a LightCommand from the body and maps its comCode to a UI refresh value and, where
     * the light model allows, a center-control light preset. A blank body gives ERR_PARAMETER and
     * a null parse gives ERR_INTERNAL. An unknown code gives FAIL, and any exception gives
     * ERR_INTERNAL with its message.
     */
    public final void setLight(Map<String, Object> param, String data) {
        try {
            if (StringUtils.isBlank(data)) {
                putDefaultResult(param, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }
            LightCommand lightCommand = ConverterProvider.getInstance().getConverter().fromJson(data, LightCommand.class);
            if (lightCommand == null) {
                putDefaultResult(param, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            ICenterControlService ccs = ServiceLocator.getCenterControlService();
            // For codes 32 to 39 the posted refresh value is comCode minus 31, e.g. 34 posts 3.
            // Code 0 posts 0 and sets no light.
            switch (lightCommand.getComCode()) {
                case 0:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(0);
                    break;
                case 32:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(1);
                    // The first four presets need a four-, six- or eight-light model, 36 and 37
                    // need six or eight, and 38 and 39 need eight. On a model that does not
                    // qualify, the UI value is still posted and OK is still reported.
                    if (ccs != null && (ccs.isFourLightModel() || ccs.isSixLightModel() || ccs.isEightLightModel())) {
                        ServiceLocator.getCenterControlService().setSoftLight();
                    }

                    break;
                case 33:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(2);
                    if (ccs != null && (ccs.isFourLightModel() || ccs.isSixLightModel() || ccs.isEightLightModel())) {
                        ServiceLocator.getCenterControlService().setLyricLight();
                    }
                    break;
                case 34:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(3);
                    if (ccs != null && (ccs.isFourLightModel() || ccs.isSixLightModel() || ccs.isEightLightModel())) {
                        ServiceLocator.getCenterControlService().setDynamicLight();
                    }
                    break;
                case 35:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(4);
                    if (ccs != null && (ccs.isFourLightModel() || ccs.isSixLightModel() || ccs.isEightLightModel())) {
                        ServiceLocator.getCenterControlService().setBrightLight();
                    }
                    break;
                case 36:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(5);
                    if (ccs != null && (ccs.isSixLightModel() || ccs.isEightLightModel())) {
                        ServiceLocator.getCenterControlService().setSadLight();
                    }

                    break;
                case 37:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(6);
                    if (ccs != null && (ccs.isSixLightModel() || ccs.isEightLightModel())) {
                        ServiceLocator.getCenterControlService().setArtisticLight();
                    }

                    break;
                case 38:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(7);
                    if (ccs != null && ccs.isEightLightModel()) {
                        ServiceLocator.getCenterControlService().setHazyLight();
                    }

                    break;
                case 39:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(8);
                    if (ccs != null && ccs.isEightLightModel()) {
                        ServiceLocator.getCenterControlService().setSlowRockLight();
                    }
                    break;
                default:
                    putDefaultResult(param, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
                    return;
            }
            putDefaultResult(param, HttpResponse.OK.code, HttpResponse.OK.msg);
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger2.info("ActionHandler", "Exception " + exception.getMessage());
            putDefaultResult(param, HttpResponse.ERR_INTERNAL.code, exception.getMessage());
        }

    }

    /**
     * Parses a SoundEffectCommand and accepts codes 9 to 12. Each of these posts its own code as
     * the UI refresh value and selects one center-control tune. Other codes report FAIL before any
     * tune is shown.
     */
    public final void setSoundEffect(Map<String, Object> param, String jsonData) {
        try {
            if (StringUtils.isBlank(jsonData)) {
                putDefaultResult(param, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }
            SoundEffectCommand soundEffectCommand = ConverterProvider.getInstance().getConverter().fromJson(jsonData, SoundEffectCommand.class);
            if (soundEffectCommand == null) {
                putDefaultResult(param, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            // 设置音效
            String effectName = null;
            int code = soundEffectCommand.getComCode();
            switch ((code)) {
                case 9:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(9);
                    ServiceLocator.getCenterControlService().setSoftTune();
                    break;
                case 10:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(10);
                    ServiceLocator.getCenterControlService().setRockTune();
                    break;
                case 11:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(11);
                    ServiceLocator.getCenterControlService().setLyricTune();
                    break;
                case 12:
                    LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(12);
                    ServiceLocator.getCenterControlService().setPopularTune();
                    break;
                default:
                    putDefaultResult(param, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
                    return;
            }
            // The tune index is code minus 9, e.g. code 11 reads entry 2. A name is taken only
            // when the list has at least four entries; otherwise showTune receives a null name.
            ArrayList<String> effectNameList = ServiceLocator.getCenterControlService().getEffectName();
            if (effectNameList != null && effectNameList.size() >= 4) {
                effectName = effectNameList.get(code - 9);
            }
            ServiceLocator.getTvControllerService().showTune(code - 9, effectName);
            putDefaultResult(param, HttpResponse.OK.code, HttpResponse.OK.msg);
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger2.info("ActionHandler", "Exception " + exception.getMessage());
            putDefaultResult(param, HttpResponse.ERR_INTERNAL.code, exception.getMessage());
        }

    }

    /**
     * Sets the MV/lyric display from the "model" value in the JSON body, posting 0 or 1 on
     * space_mv_lyric_switch. A40 and legacy devices are refused with ERR_UNSUPPORTED before the
     * body is checked. A model other than 0 or 1 is also ERR_UNSUPPORTED.
     */
    public final void setMvLyricSwitch(Map<String, Object> param, String jsonData) {
        try {
            if (DeviceType.isA40() || DeviceType.isLegacyType()) {
                putDefaultResult(param, HttpResponse.ERR_UNSUPPORTED.code, HttpResponse.ERR_UNSUPPORTED.msg);
                return;
            }
            if (StringUtils.isBlank(jsonData)) {
                putDefaultResult(param, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            JsonData requestBean = ConverterProvider.getInstance().getConverter().fromJson(jsonData, JsonData.class);
            Integer model = requestBean.getInteger("model");
            Logger2.info("ActionHandler", " model  " + model);
            // The switch unboxes the Integer. If getInteger returns null, a NullPointerException
            // is thrown here and the catch reports ERR_INTERNAL.
            switch ((model)) {
                case 0:
                    LiveEventBus.get().with("space_mv_lyric_switch", Integer.class).postValue(0);
                    break;
                case 1:
                    LiveEventBus.get().with("space_mv_lyric_switch", Integer.class).postValue(1);
                    break;
                default:
                    putDefaultResult(param, HttpResponse.ERR_UNSUPPORTED.code, HttpResponse.ERR_UNSUPPORTED.msg);
                    return;
            }
            putDefaultResult(param, HttpResponse.OK.code, HttpResponse.OK.msg);
        } catch (Exception exception) {
            exception.printStackTrace();
            putDefaultResult(param, HttpResponse.ERR_INTERNAL.code, exception.getMessage());
        }

    }
}
