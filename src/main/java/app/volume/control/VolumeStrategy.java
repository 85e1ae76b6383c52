package app.volume.control;

/***音量控制策略***/
public interface VolumeStrategy {
    /** 要控制的音频流 **/
    public int getStreamType();

    /** 映射音量设置动作，返回可能有改变的目标音量值 **/
    public int mapVolume(int vol, int key, boolean slience);

}
