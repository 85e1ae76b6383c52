/*
 * Callback that receives each committed volume value together with a silence flag.
 */
package app.volume.control;

/**
 * 音量设置
 */
public interface VolumeSetter {
    public void setVolume(int vol,boolean silence);
}
