package app.party.manager;

/***
 * 历史记录监听器
 */
public interface HistoryListener {
    //移除一首歌曲
    void onHistoryRemoveSong(int index);
    //历史记录改变
    void onHistoryListChanged();
}
