/*
 * Aggregates the section beans (playback, call, air conditioning, lighting, sound effect, party
 * and system settings) into the single box-info object that is read or written as a whole.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.pelmezo.lib_common.INonObscured;

public class ResponseBoxInfoEntity implements INonObscured{
    /**
     * Each section is an independent reference that stays null when its key is missing, so a
     * payload with only "call" leaves the other six null.
     */
    public PlayControlEntity playControl;//播放控制
    public CallEntity call;//呼叫仲裁
    public AirConditionerEntity airConditioner;//空调
    public LightEntity light;//灯光控制
    public SoundEffectEntity soundEffect;//音效
    public PartyEntity party;//聚会主题

    public SetEntity set;//系统设置
    public AirConditionerEntity getAirConditioner() {
        return airConditioner;
    }

    public CallEntity getCall() {
        return call;
    }

    public LightEntity getLight() {
        return light;
    }

    public PartyEntity getParty() {
        return party;
    }

    public PlayControlEntity getPlayControl() {
        return playControl;
    }

    public SetEntity getSet() {
        return set;
    }

    public SoundEffectEntity getSoundEffect() {
        return soundEffect;
    }

    public void setAirConditioner(AirConditionerEntity airConditioner) {
        this.airConditioner = airConditioner;
    }

    public void setCall(CallEntity call) {
        this.call = call;
    }

    public void setLight(LightEntity light) {
        this.light = light;
    }

    public void setParty(PartyEntity party) {
        this.party = party;
    }

    public void setPlayControl(PlayControlEntity playControl) {
        this.playControl = playControl;
    }

    public void setSet(SetEntity set) {
        this.set = set;
    }

    public void setSoundEffect(SoundEffectEntity soundEffect) {
        this.soundEffect = soundEffect;
    }

    /**
     * The party section is labelled "partyEntity" here, while its field and JSON key are "party".
     */
    @Override
    public String toString() {
        return "ResponseBoxInfoEntity{" +
                "playControl=" + playControl +
                ", call=" + call +
                ", airConditioner=" + airConditioner +
                ", light=" + light +
                ", soundEffect=" + soundEffect +
                ", partyEntity=" + party +
                ", set=" + set +
                '}';
    }
}
