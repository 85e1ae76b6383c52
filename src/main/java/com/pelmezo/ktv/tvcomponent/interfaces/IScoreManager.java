/*
 * A wider scoring contract than IScoreGameManager. It has the same point, tone-data and grade
 * calls, and adds resizing with a scale, changing the point background, perfect and line-end
 * animations, and registering an IScoreFinishCallback.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

public interface IScoreManager {

    void resetSize(int scalBetweenSizeh, int i_widthStartX, float mScale);

    void changePointBackGround(int circlePointBackGround);

    void showPerfectAnimation(int isPerfectLine);

    /********************计分部分*************************/
    void notifyCirclePointPosition(float percent);


    void addCorrectLyricToneData(LyricToneData ltd);

    // 操作 ：匹配时间和音高的拖点部分数据
    void addErrorLyricToneData(LyricToneData ltd);

    void showScoreGrade(double score);

    void setOnScoreFinishCallback(IScoreFinishCallback mCallback);

    void showLienEndScoreAnimation(double score);

}
