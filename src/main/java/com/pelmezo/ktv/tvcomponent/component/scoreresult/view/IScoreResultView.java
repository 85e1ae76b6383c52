/*
 * Contract for showing a score result described by a command, and for hiding it again.
 */
package com.pelmezo.ktv.tvcomponent.component.scoreresult.view;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreResultCommand;

public interface IScoreResultView extends IMVPView {

    void showScoreResultView(ScoreResultCommand command);

    void hideScoreResultView();
}
