/*
 * Singleton that keeps one volume level per audio stream and routes volume commands to the level
 * chosen by the current strategy's stream type. Each level's setter forwards to the strategy's
 * mapVolume, so committed values reach the system only through whatever strategy is installed.
 * Step and set operations also report the resulting volume to the voice assistant service. TTS
 * volume comes from settings or follows the current level.
 */
package app.volume.control;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import voice.assistant.XiaoAiManager;

public class VolumeControl {

    private static class InstanceHolder {

        /**
         * Holder idiom: the instance is built on the first getInstance call, and class
         * initialisation makes that creation happen once.
         */
        private static final VolumeControl INSTANCE = new VolumeControl();

        public static VolumeControl getInstance() {
            return INSTANCE;
        }
    }

    public static VolumeControl getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Default strategy: it targets the system stream and its mapVolume just returns the value, so
     * levels have no effect outside this class until setStrategy installs another strategy.
     */
    private VolumeStrategy strategy = new VolumeStrategy() {
        @Override
        public int getStreamType() {
            return AudioManager.STREAM_SYSTEM;
        }

        @Override
        public int mapVolume(int vol, int stream, boolean silence) {
            return vol;
        }
    };


    private VolumeLevel mainVolume, musicVolume, ringVolume, notificationVolume, auxVolume, alarmVolume ;
    private static int defaultMainMax = 100; // 最大音量值
    private static int defaultOtherMax = 100; // 最大音量值

    /**
     * Notification, ring and aux levels are applied at construction, which calls the default
     * strategy's mapVolume with their start values.
     */
    private VolumeControl() {
        initMainVolume();
        initNotificationVolume();
        initRingVolume();
        initAuxVolume();
        initAlarmVolume();
        initMusicVolume();
    }

    // 音乐音量初始化
    private void initMusicVolume() {
        if (musicVolume == null) {
            musicVolume = new VolumeLevel(new VolumeSetter() {
                @Override
                public void setVolume(int vol, boolean silence) {
                    strategy.mapVolume(vol, AudioManager.STREAM_MUSIC, silence);
                }
            });
            // Music has no max set, so it keeps the level's default 0 to 100 range.
            musicVolume.setAcceleration(15, 3);
        }
    }

    // 音量初始化
    private void initMainVolume() {
        if (mainVolume == null) {
            mainVolume = new VolumeLevel(new VolumeSetter() {
                @Override
                public void setVolume(int vol, boolean silence) {
                    strategy.mapVolume(vol, AudioManager.STREAM_SYSTEM, silence);
                }
            });
            mainVolume.setMax(defaultMainMax);
            mainVolume.setMin(0);
            mainVolume.setAcceleration(15, 3);
        }
    }

    // 提示音流初始化
    private void initNotificationVolume() {
        if (notificationVolume == null) {
            notificationVolume = new VolumeLevel(new VolumeSetter() {
                @Override
                public void setVolume(int vol, boolean silence) {
                    strategy.mapVolume(vol, AudioManager.STREAM_NOTIFICATION, silence);
                }
            });
            notificationVolume.setMax(100);
            notificationVolume.setMin(0);
            notificationVolume.setCurrent(45);
            // setCurrent stores 45 without notifying; applyLevel then commits it through the
            // setter.
            notificationVolume.applyLevel(45);
        }
    }

    // 报警铃流初始化
    private void initAlarmVolume() {
        if (alarmVolume == null) {
            alarmVolume = new VolumeLevel(new VolumeSetter() {
                @Override
                public void setVolume(int vol, boolean silence) {
                    strategy.mapVolume(vol, AudioManager.STREAM_ALARM, silence);
                }
            });
            alarmVolume.setMin(0);
            alarmVolume.setAcceleration(15, 3);
        }
    }

    // 铃声音流初始化
    private void initRingVolume() {

        if (ringVolume == null) {
            ringVolume = new VolumeLevel(new VolumeSetter() {
                @Override
                public void setVolume(int vol, boolean silence) {
                    strategy.mapVolume(vol, AudioManager.STREAM_RING, silence);
                }
            });
            ringVolume.setMax(defaultOtherMax);
            ringVolume.setMin(0);
            ringVolume.setCurrent(20);
            ringVolume.applyLevel(20);
        }
    }

    // 辅助音流初始化
    private void initAuxVolume() {
        if (auxVolume == null) {
            auxVolume = new VolumeLevel(new VolumeSetter() {
                @Override
                public void setVolume(int vol, boolean silence) {
                    strategy.mapVolume(vol, 6, silence);
                }
            });
            auxVolume.setMax(5);
            // Range is -5 to 5, but setCurrent clamps negatives to 0, so only commit can store a
            // negative level here.
            auxVolume.setMin(-5);
            auxVolume.setCurrent(0);
            auxVolume.applyLevel(0);
        }
    }

    // 初始化配置参数
    public void loadConfig(Bundle config) {
        // Reads "Main" keys into the main level and "Random" keys into the alarm level.
        configureVolume(config, "Main", mainVolume);
        configureVolume(config, "Random", alarmVolume);
    }

    // 音量设置
    static final String TAG = "VolumeControlHelper";

    /**
     * Reads optional prefix+"max_vol", prefix+"init_vol" and prefix+"static_vol" ints, where -1
     * means absent. The reset flag always comes from the fixed "Mainset_static_vol" key, whatever
     * the prefix.
     */
    public void configureVolume(Bundle config, String strPrefix, VolumeLevel volume) {
        int val = config.getInt(strPrefix + "max_vol", -1);
        if (val != -1) {
            volume.setMax(val);
            Logger2.debug(TAG, "configVolumeControl: " + strPrefix + "max_vol:" + val);
        }
        int static_vol = -1;
        boolean blReset = config.getBoolean("Mainset_static_vol", false);
        static_vol = config.getInt(strPrefix + "static_vol", -1);
        val = config.getInt(strPrefix + "init_vol", -1);
        if (val != -1) {
            // With reset on, the static value replaces the initial one; a missing static value
            // (-1) is clamped to 0 by setCurrent.
            if (blReset)
                volume.setCurrent(static_vol);
            else
                volume.setCurrent(val);
            Logger2.debug(TAG, "configVolumeControl: " + strPrefix + "init_vol:" + val);
        }
        if (static_vol != -1) {
            // A positive static value makes every later commit on this level use it instead of the
            // requested volume.
            volume.setStaticVol(static_vol);
            Logger2.debug(TAG, "configVolumeControl: " + strPrefix + "static_vol:" + static_vol);
        }

    }

    private VolumeLevel getStreamVolume(int stream) {
        VolumeLevel targetVolume;
        // Only ring, music and alarm have their own levels; any other stream, including system and
        // notification, falls back to the main level.
        switch (stream) {
            case AudioManager.STREAM_RING:
                targetVolume = ringVolume;
                break;
            case AudioManager.STREAM_MUSIC:
                targetVolume = musicVolume;
                break;
            case AudioManager.STREAM_ALARM:
                targetVolume = alarmVolume;
                break;
            default:
                targetVolume = mainVolume;

        }
        return targetVolume;
    }

    public VolumeLevel getNotificationVolume() {
        return notificationVolume;
    }

    public VolumeLevel getAuxVolume() {
        return auxVolume;
    }

    private static final String LOG_TAG = "VolumeControlHelper";

    public int getCurrentVolume() {
        VolumeLevel targetVolume = getStreamVolume(strategy.getStreamType());
        return targetVolume.getCurrent();
    }

    /**
     * Clamps percent to 1..10 and, unless settings say to ignore percent, scales the current level
     * by it in tenths. For example, percent 5 with level 40 gives 5 * 40 / 10 = 20, and percent 50
     * is clamped to 10, giving 40.
     */
    public int getVolumeForPercent(int percent) {
        int realPercent = percent;
        int volume = 10;
        int sys_percent = 10;
        if (realPercent < sys_percent / 10) {
            realPercent = sys_percent / 10;
        } else if (realPercent > sys_percent) {
            realPercent = sys_percent;
        }
        VolumeLevel targetVolume = getStreamVolume(strategy.getStreamType());
        volume = targetVolume.getCurrent();
        int realVolume;
        if (!AddressManager.getInstance().getSettingsReader().isVolumePercentIgnored()) {
            realVolume = realPercent * volume / 10;
        } else {
            realVolume = volume;
        }
        return realVolume;
    }

    /**
     * Steps the strategy's level and reports the new value to the voice assistant service.
     */
    public int stepDownVolume() {
        VolumeLevel targetVolume = getStreamVolume(strategy.getStreamType());
        int volume = targetVolume.stepDown();
        ServiceLocator.getXiaoAiService().notifyTTsVolffect(volume);
        return volume;
    }


    public int stepUpVolume() {
        VolumeLevel targetVolume = getStreamVolume(strategy.getStreamType());
        int volume = targetVolume.stepUp();
        ServiceLocator.getXiaoAiService().notifyTTsVolffect(volume);
        return volume;
    }

    /**
     * Writes 15 straight to the system music stream through AudioManager, bypassing the music
     * level and the strategy.
     */
    public void resetVolume() {
        final int max_VOLUME = 15;
        setMusicStreamVolume(max_VOLUME);
    }

    public void setMusicStreamVolume(int vol) {
        Logger2.info(TAG, "setStreamVolume vol " + vol);
        AudioManager m = (AudioManager) AppInstance.getApplication().getSystemService(Context.AUDIO_SERVICE);
        m.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_PLAY_SOUND);
    }

    public void setVolume(int vol, boolean silence) {
        VolumeLevel targetVolume = getStreamVolume(strategy.getStreamType());
        // commit applies the static override and min/max clamping before storing, so the reported
        // volume may differ from vol.
        int volume = targetVolume.commit(vol, silence);
        ServiceLocator.getXiaoAiService().notifyTTsVolffect(volume);
    }

    public void setStrategy(VolumeStrategy strategy) {
        this.strategy = strategy;
    }

    public float getTtsVolume() {
        int ttsVol = AddressManager.getInstance().getSettingsReader().getTtsVolume();
        float realVol = -1f;
        // Settings values 1..100 become a fraction, e.g. 60 gives 0.6; any other value falls back
        // to the current level converted to a percent.
        if (ttsVol > 0 && ttsVol <= 100) {
            Logger2.debug(LOG_TAG, "tts volume from red book, volume is = " + ttsVol);
            realVol = ttsVol / 100f;
        } else {
            int curMediaVol = this.getCurrentVolume();
            double relalVol = XiaoAiManager.onIdle().toPercent(curMediaVol) / 100.0D;
            Logger2.debug(LOG_TAG, "tts volume follow media volume, curMediaVol = " + curMediaVol + "; ttsVol = " + relalVol);
            realVol = (float) relalVol;
        }
        // The result is always clamped to the range 0..1.
        realVol = Math.max(0f, Math.min(1f, realVol));
        Logger2.debug(LOG_TAG, "tts volume getAiSpeakVol realVol: " + realVol);
        return realVol;
    }

}
