/*
 * Calls the lyric presenter makes on its view; each call carries the presenter's layer name.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcBean;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.List;

/** 歌词相关view接口 */
public interface ILyricView extends IMVPView {
    /**
     * 歌词内容设置
     *
     * @param lyricSentences 歌词列表
     */
    void startLyric(List<List<LrcBean>> lyricSentences, String songName, String singerName, String layerName);

    /**
     * 停止歌词卡拉OK效果
     */
    void stopLyric(String layerName);

    /**
     * The presenter calls this from setVisible and again from setView.
     */
    void setLyricVisible(boolean lyricVisible, String layerName);

}
