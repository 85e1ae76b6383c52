/*
 * Declares every room action the app can trigger: song queue edits, playback and track switches,
 * volumes, sound and light codes, air-conditioner controls, and party, electronic-music and
 * quiet-bar modes and calls. ActionSourceHolder hands out one of two implementations of it, chosen
 * by the current action source.
 */
package app.action;

public interface ActionOperate {

    void changeScore(boolean isOpen);

    void switchTrack(boolean isOriginal);

    void cutSong();

    void switchPlay(boolean isPause);

    void deleteSelected(int songID);

    void switchMute(boolean isMute);

    /**
     * Both positions are passed through unchanged; VodOperateAction reports them as position and
     * targetPosition.
     */
    void dragSong(int fromPos, int toPos);

    void topSong();

    void addSong(int songID);

    void changeSoundEffect(int comCode);

    void changeLight(int comCode);

    void refreshAir();

    void openAir();

    void closeAir();

    void airCold();

    void airHot();

    void airWind();

    void setAirGear(int gear);

    void increaseAirTemperature();

    void decreaseAirTemperature();

    void openAirExhaust();

    void closeAirExhaust();

    void increaseVolTune();

    void decreaseVolTune();

    void startParty();

    void stopParty();

    void startElectronic();

    void endElectronic();

    void switchMv(int mvModel);

    void increaseMicVol();

    void decreaseMicVol();

    void increaseMusicVol();

    void decreaseMusicVol();

    void playRandom();

    void cancelCall();

    void call(String callType);

    void startQuietBar();

    void stopQuietBar();

    void playRandomQuietBar(String type);

    void changeQuietBarTheme(String type);
}
