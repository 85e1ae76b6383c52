/*
 * Scoring contract that moves a point by a percentage, takes LyricToneData through separate calls
 * for correct and error entries, and shows a final grade.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

public interface IScoreGameManager {

	/********************计分部分*************************/
	void notifyCirclePointPosition(float percent);


	void addCorrectLyricToneData(LyricToneData ltd);

	// 操作 ：匹配时间和音高的拖点部分数据
	void addErrorLyricToneData(LyricToneData ltd);

	void showScoreGrade(double score);

}
