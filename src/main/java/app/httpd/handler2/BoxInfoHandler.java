/*
 * Serves two read-only sub-requests under the "box" handler. "allinfo" gathers the current state
 * of playback, call, air conditioner, light, sound effect, party and settings into one
 * ResponseBoxInfoEntity, wraps it in an OK ResponseBean and serializes it to JSON. "feature"
 * serializes a small feature-flag object on its own. Each fill method creates its own sub-entity,
 * attaches it to the shared result and fills it from a service fetched through ServiceLocator. If
 * any step throws, the builder records an internal-error code in parameters and handle returns
 * null.
 */
package app.httpd.handler2;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.ResponseBean;
import com.pelmezo.biz_nano.httpd.entity.phone.box.AirConditionerEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.box.CallEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.box.LightEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.box.PartyEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.box.PlayControlEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.box.ResponseBoxInfoEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.box.ResponseBoxSupportFeature;
import com.pelmezo.biz_nano.httpd.entity.phone.box.SetEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.box.SoundEffectEntity;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.air.AirControlService;
import app.air.AirStatus;
import app.media.CallState;
import app.media.MediaState;
import app.httpd.handler.BaseHandler;

import java.util.List;
import java.util.Map;

@HttpdHandler(name = "box")
public class BoxInfoHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String parent, String name, org.nanohttpd.protocols.http.IHTTPSession session, String message, Map<String, Object> parameters) {
        Logger2.info("BoxInfoHandler", "name = " + parent + " subName= " + name + " body " + message);
        org.nanohttpd.protocols.http.response.Response result =null;
        // Only "allinfo" and "feature" produce a response; an unknown sub-name leaves result null
        // and puts ERR_UNSUPPORTED into parameters. A null or empty JSON string from a builder
        // also leaves result null.
        switch (name) {
            case "allinfo":
                String dataContent = buildBoxInfo(parameters);
                if (StringUtils.isNotEmpty(dataContent)) {
                    result =  org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "application/json", dataContent);
                }

                break;
            case "feature":
                 dataContent = buildFeatureJson(parameters);
                if (StringUtils.isNotEmpty(dataContent)) {
                    result =  org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "application/json", dataContent);
                }
                break;
            default:
                putResponse(parameters, HttpResponse.ERR_UNSUPPORTED);
        }
        return result;

    }


    /**
     * The fill calls all write into the same result, so one throwing skips the later ones and the
     * catch replaces the whole answer with an internal error.
     */
    public final String buildBoxInfo(Map<String, Object> parameters) {
        String dataContent = null;
        try {
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            ResponseBoxInfoEntity result = new ResponseBoxInfoEntity();

            fillPlayControl(result);
            fillCall(result);
            fillAirConditioner(result);
            fillLight(result);
            fillSoundEffect(result);
            fillParty(result);
            fillSet(result);

            ResponseBean<ResponseBoxInfoEntity> finalResult = new ResponseBean<>();
            finalResult.buildResultOk().setResult(result);
            // With no converter, dataContent stays null and no error code is put, so handle
            // returns null with parameters untouched.
            if (null != converter) {
                dataContent = converter.toJson(finalResult);
            }

        } catch (Exception e) {
            e.printStackTrace();
            putDefaultResult(parameters, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
        return dataContent;
    }

    public final String buildFeatureJson(Map<String, Object> parameters) {
        String result = null;
        try {
            ResponseBoxSupportFeature feature = new ResponseBoxSupportFeature();
            feature.setUserRecommend(true);

            JsonParser converter = ConverterProvider.getInstance().getConverter();

            // Unlike allinfo, the feature object is serialized bare, without a ResponseBean
            // wrapper.
            result = converter.toJsonString(feature);

        } catch (Exception e) {
            e.printStackTrace();

            putDefaultResult(parameters, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
        return result;
    }

    public final void fillPlayControl(ResponseBoxInfoEntity result) {
        PlayControlEntity playControlEntity = new PlayControlEntity();
        result.setPlayControl(playControlEntity);

        MediaState mediaState = ServiceLocator.getPlayService();
        //读取播放暂停状态
        int pausePlay;
        // The setting picks which flag decides the state, but both map to the same codes, 2 for
        // playing and 1 for paused; e.g. isPaused false gives 2 in the second branch.
        if (AddressManager.getInstance().getSettingsReader().usePlayingState()){
            pausePlay = mediaState.isPlaying() ? 2 : 1;
        }else {
            pausePlay = !mediaState.isPaused() ? 2 : 1;
        }
        playControlEntity.setPausePlay(pausePlay);
        // Original vocal is reported as 1 and accompaniment as 2.
        playControlEntity.setOriginalAccompany(mediaState.isOriginal() ? 1 : 2);
        int musicVol = mediaState.getVolume();
        int micVol = mediaState.getMicVol();
        int tuneVol = mediaState.getVolTune();

        playControlEntity.setMusicVol(musicVol);
        playControlEntity.setMicVol(micVol);
        playControlEntity.setTuneVol(tuneVol);
    }

    public final void fillCall(ResponseBoxInfoEntity result) {
        CallEntity callEntity = new CallEntity();
        result.setCall(callEntity);
        CallState service = ServiceLocator.getCenterControlService();
        boolean calling = service.isCalling();
        service.getCallAllType();
        String callingType = service.getCallingType();
        callEntity.setCalling(calling);
        callEntity.setCallType(callingType);
    }

    public final void fillAirConditioner(ResponseBoxInfoEntity result) {
        AirConditionerEntity airConditionerEntity = new AirConditionerEntity();
        result.setAirConditioner(airConditionerEntity);

        // The air control service is fetched with index 1.
        AirControlService ariControlService = ServiceLocator.getCenterControlService().getAriControlService(1);

        // Without an air conditioner the entity is still attached, left with its default field
        // values.
        if (ariControlService.hasAirConditioner()) {
            AirStatus result1 = ariControlService.getAirResultControl();
            // When the live status is missing, the temporary status is used instead.
            if (result1 == null) {
                Logger2.error("BoxInfoHandler", " airResultControl is null ");
                result1 = ariControlService.getTmpAirResultControl();
            }
            airConditionerEntity.setAirOpen(result1.isAirOpen());
            airConditionerEntity.setExhaustOpen(result1.isExhaustAir());
            int settingTemperature = result1.getSettingTemperature();
            // A setting temperature of 0 is treated as unset and reported as 18.
            if (settingTemperature == 0) {
                settingTemperature = 18;
            }
            airConditionerEntity.setTemperature(settingTemperature);
            airConditionerEntity.setGear(result1.getWindSpeedGear());
            airConditionerEntity.setModel(result1.getHotAndColdMode());
        }
    }

    public final void fillLight(ResponseBoxInfoEntity result) {

        ICenterControlService service = ServiceLocator.getCenterControlService();

        LightEntity light = new LightEntity();
        // While the AI light is on, no preset is current, so position -1 and code 0 are sent;
        // otherwise the current index and its light code are reported.
        if (!ServiceLocator.getCenterControlService().isAiLightOpen()) {
            int i = service.currentLightIndex();
            light.setPosition(i);

            int lightCodeByIndex = service.getLightCodeByIndex(i);
            light.setComCode(lightCodeByIndex);
        } else {
            light.setPosition(-1);
            light.setComCode(0);
        }
        result.setLight(light);
    }


    public final void fillSoundEffect(ResponseBoxInfoEntity entity) {
        ICenterControlService service = ServiceLocator.getCenterControlService();

        List<String> effectName = service.getEffectName();
        // With no effect names the method returns before attaching a SoundEffectEntity, so the
        // result carries no sound-effect section.
        if (effectName == null || effectName.size() == 0) {
            return;
        }

        SoundEffectEntity soundEffect1 = new SoundEffectEntity();
        entity.setSoundEffect(soundEffect1);

        for (int i = 0; i < effectName.size(); i++) {
            String s = effectName.get(i);
            SoundEffectEntity.Effect theme = new SoundEffectEntity.Effect();

            theme.setSoundEffectName(s);
            theme.setComCod(i + 9);
        }
        int currentTuneIndex = service.currentTuneIndex();

        // The name is filled only for an index inside the list, but position and code are written
        // for any index.
        if (currentTuneIndex < effectName.size() && currentTuneIndex >= 0) {
            soundEffect1.setSoundEffectName(effectName.get(currentTuneIndex));
        }

        soundEffect1.setPosition(currentTuneIndex); //位置
        // The code is the index shifted by 9, e.g. index 2 gives 11.
        soundEffect1.setComCode(currentTuneIndex + 9); //comcode 矫正下

    }

    public final void fillParty(ResponseBoxInfoEntity result) {
        PartyEntity partyEntity = new PartyEntity();
        result.setParty(partyEntity);

        PartyModelEnum partyModel = ServiceLocator.getPartyService().getPartyModel();
        // Party codes: electronic music 1, birthday 2, propose 3, quiet bar 4; a null or other
        // model stays 0.
        int partyType = 0;
        if (partyModel != null) {
            switch (partyModel) {
                case BIRTHDAY:
                    partyType = 2;
                    break;
                case QUIET_BAR:
                    partyType = 4;
                    break;
                case PROPOSE:
                    partyType = 3;
                    break;
                case ELECTRONIC_MUSIC:
                    partyType = 1;
                    break;
            }
        }

        PartyEntity.Theme theme = new PartyEntity.Theme();

        // A theme is attached only for birthday and propose (name plus input text) and for quiet
        // bar (selected theme name only); other models send none.
        if (partyModel == PartyModelEnum.BIRTHDAY || partyModel == PartyModelEnum.PROPOSE) {
            String themName = ServiceLocator.getPartyService().getPartyThemName();
            String content = ServiceLocator.getPartyService().getInputContent();

            theme.setThemeName(themName);
            theme.setInputContent(content);
            partyEntity.setTheme(theme);

        } else if (partyModel == PartyModelEnum.QUIET_BAR) {
            String themName = ServiceLocator.getPartyService().getSelectedQuietTheme();

            theme.setThemeName(themName);
            partyEntity.setTheme(theme);
        }
        partyEntity.setPartyType(partyType);

    }

    /**
     * Reports the score, broadcast and third-app flags from their services.
     */
    public final void fillSet(ResponseBoxInfoEntity result) {
        SetEntity setEntity = new SetEntity();
        result.setSet(setEntity);

        boolean scoreOpen = ServiceLocator.getScoreService().isScoreOpen();
        boolean broadcast = ServiceLocator.getBizHomeService().isBroadcast();
        setEntity.setScoreOpen(scoreOpen);
        setEntity.setBroadCast(broadcast);
        setEntity.setThirdApp(ServiceLocator.getGameService().isUseThirdApp());

    }
}
