/*
 * Supplies the ActionOperate variant used while the action source is PHONE; none of its methods
 * report anything or read the playback, air or party services. Most only write one info log line.
 * The queue, random-play, tune and quiet-bar methods have empty bodies, so those actions vanish
 * without trace in this mode.
 */
package app.action;

import app.util2.Logger2;

/**
 * Extends BaseOperateAction like VodOperateAction, but none of its methods use the executor or
 * reporter that VodOperateAction posts through.
 */
public class PhoneOperateAction extends BaseOperateAction {

    @Override
    public void switchTrack(boolean isOriginal) {
        // Logging runs on the caller's thread; nothing is queued or delayed.
        Logger2.info("PhoneOperateAction", " onSwitchTrack isOriginal " + isOriginal);
    }

    @Override
    public void cutSong() {
        Logger2.info("PhoneOperateAction", " onCutSong ");
    }

    @Override
    public void switchPlay(boolean isPause) {
        // The log line omits isPause, so a pause and a resume look the same in the log.
        Logger2.info("PhoneOperateAction", " onSwitchPlay ");
    }

    @Override
    public void switchMute(boolean isMute) {
        Logger2.info("PhoneOperateAction", " onSwitchMute isMute " + isMute);
    }


    @Override
    public void changeScore(boolean isOpen) {
        Logger2.info("PhoneOperateAction", " onScoreChange isOpen " + isOpen);
    }

    @Override
    public void changeSoundEffect(int comCode) {
        // comCode is logged as the raw number; no mapping to an effect happens here.
        Logger2.info("PhoneOperateAction", " onSoundEffectChange comCode " + comCode);
    }

    @Override
    public void changeLight(int comCode) {
        Logger2.info("PhoneOperateAction", " onLightChange comCode " + comCode);
    }

    @Override
    public void refreshAir() {
        Logger2.info("PhoneOperateAction", " onAirRefresh ");
    }

    @Override
    public void openAir() {
        Logger2.info("PhoneOperateAction", " onAirOpen ");
    }

    @Override
    public void closeAir() {
        Logger2.info("PhoneOperateAction", " onAirClose ");
    }

    @Override
    public void airCold() {
        Logger2.info("PhoneOperateAction", " onAirClod ");
    }

    @Override
    public void airHot() {
        Logger2.info("PhoneOperateAction", " onAirHot ");
    }

    @Override
    public void airWind() {
        Logger2.info("PhoneOperateAction", " onAirWind ");
    }

    @Override
    public void setAirGear(int gear) {
        // gear is logged as given; no range is checked.
        Logger2.info("PhoneOperateAction", " onAirGear type " + gear);
    }

    @Override
    public void increaseAirTemperature() {
        Logger2.info("PhoneOperateAction", " onAirTemperatureInc ");
    }

    @Override
    public void decreaseAirTemperature() {
        Logger2.info("PhoneOperateAction", " onAirTemperatureDec ");
    }

    @Override
    public void openAirExhaust() {
        Logger2.info("PhoneOperateAction", " onAirExhaustOpen ");
    }

    @Override
    public void closeAirExhaust() {
        Logger2.info("PhoneOperateAction", " onAirExhaustClose ");
    }

    @Override
    public void startParty() {
        Logger2.info("PhoneOperateAction", " onStartParty ");
    }

    @Override
    public void stopParty() {
        Logger2.info("PhoneOperateAction", " onStopParty ");
    }

    @Override
    public void startElectronic() {
        Logger2.info("PhoneOperateAction", " onStartElectronic ");
    }

    @Override
    public void endElectronic() {
        Logger2.info("PhoneOperateAction", " onEndElectronic ");
    }

    @Override
    public void switchMv(int mvModel) {
        // mvModel is logged as given and nothing else happens.
        Logger2.info("PhoneOperateAction", " onSwitchMv mvModel " + mvModel);
    }

    @Override
    public void increaseMicVol() {
        Logger2.info("PhoneOperateAction", " onMicVolAdd ");
    }

    @Override
    public void decreaseMicVol() {
        Logger2.info("PhoneOperateAction", " onMicVolSub ");
    }

    @Override
    public void increaseMusicVol() {
        Logger2.info("PhoneOperateAction", " onMusicVolAdd ");
    }

    @Override
    public void decreaseMusicVol() {
        Logger2.info("PhoneOperateAction", " onMusicVolSub ");
    }

    @Override
    public void call(String callType) {
        // callType is not logged, so different call kinds look identical in the log.
        Logger2.info("PhoneOperateAction", " onCall ");
    }

    @Override
    public void cancelCall() {
        Logger2.info("PhoneOperateAction", " onCancelCall ");
    }

    /**
     * Queue edits are ignored entirely in this mode, with no log line either; the same holds for
     * dragSong, topSong, addSong and playRandom below.
     */
    @Override
    public void deleteSelected(int songID) {
    }

    @Override
    public void dragSong(int fromPos, int toPos) {
    }

    @Override
    public void topSong() {
    }

    @Override
    public void addSong(int songID) {
    }

    @Override
    public void playRandom() {
    }


    /**
     * Tune changes likewise do nothing and log nothing, in either direction.
     */
    @Override
    public void increaseVolTune() {
    }


    @Override
    public void decreaseVolTune() {
    }

    /**
     * Quiet-bar start, stop, random play and theme change are all ignored without a log.
     */
    @Override
    public void startQuietBar() {
    }

    @Override
    public void stopQuietBar() {
    }

    @Override
    public void playRandomQuietBar(String type) {
    }

    @Override
    public void changeQuietBarTheme(String type) {
    }
}
