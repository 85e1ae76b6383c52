/*
 * View contract for PAG playback: a command is shown from its PagCommand, then paused, resumed or
 * hidden by id, and events go to a draw callback.
 */
package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

public interface IPagParentView extends IMVPView {
    void hidePag(long pagCommandId);

    void pausePag(long pagCommandId);

    void resumePag(long pagCommandId);

    void setCommonDrawCallback(ICommonDrawCallback pagCallback);

    void showPag(PagCommand pagCmd);

    void showPagError(String errorStr);
}
