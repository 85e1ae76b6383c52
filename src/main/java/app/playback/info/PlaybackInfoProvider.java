/*
 * Declares two queries for playback state, the next playable song and the item now playing. Both
 * are answered with MediaInfo2, the mutable holder defined here, whose command, media name, actor
 * name and table number are public fields with plain accessors. MediaInfoMapper fills it from the
 * IPC entity.
 */
package app.playback.info;

/**
 * 播放信息提供接口。
 * <p>
 * 定义只与播放信息相关的基本能力：
 * - 查询将要播放的下一个节目
 * - 获取当前正在播放的节目信息
 */
public interface PlaybackInfoProvider {


    /**
     * 节目信息结构。
     */
    class MediaInfo2 {
        public String command;
        public String mediaName;
        public String actorName;
        public int tableNumber;

        public String getMediaName() {
            return mediaName;
        }

        public int getTableNumber() {
            return tableNumber;
        }

        public void setActorName(String actorName) {
            this.actorName = actorName;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public void setTableNumber(int tableNumber) {
            this.tableNumber = tableNumber;
        }
    }

    /**
     * 查询下面要播放的歌曲。
     *
     * @return 下面要播放的歌曲信息
     */
    MediaInfo2 getNextPlayableSong();

    /**
     * 获取当前正在播放的节目信息。
     */
    MediaInfo2 getPlayingMediaInfo();
}
