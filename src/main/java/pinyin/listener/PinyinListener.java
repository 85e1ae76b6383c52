package pinyin.listener;

/**
 * <br> ClassName:   PinyinListener
 * <br> Description: 拼音结果回调
 */
public interface PinyinListener {
    /**
     * 返回拼音输入的字符和对应的选择.
     *
     * @param pinyin 拼音输入
     * @param matched 匹配的字符
     */
    void onInputChanged(String pinyin, int matched);

    /**
     * 返回用户选择的字符
     *
     * @param selectIndex
     */
    void onSelected(int selectIndex);

    /**
     * 返回当前的候选字数据和选择后停留的光标.
     * @param str 字符串
     * @param cursorPosition 停留的光标
     */
    void onComposing(String str, int cursorPosition);

    /**
     * Nothing here fixes the order or the thread in which these callbacks run.
     */
    void onCommitted(String str, int position);


}
