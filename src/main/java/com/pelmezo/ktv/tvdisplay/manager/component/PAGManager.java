/*
 * Controls PAG animations through a PagPresenter. doCommand accepts only PagCommand objects and
 * pushes the stored draw callback into the presenter if one is set. It then picks an action from
 * the numeric opt field rather than from the command name, which only has to be non-empty. Invalid
 * opt values and empty names are both logged and reported back through showPagError.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.pag.IPagParentView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import javax.inject.Inject;

/**
 * 管理加载PAG动画
 **/
public class PAGManager extends SingleLayerManager<IPagParentView, PagPresenter> {

    /**
     * Per instance, unlike the static callbacks of the inform and marquee managers; it reaches the
     * presenter only on the next doCommand, not when setDrawCallback is called.
     */
    public ICommonDrawCallback pagCallback;

    @Inject
    public PAGManager(TVDisplayManagerFactory tvDisplayManager, PagPresenter presenter) {
        super(tvDisplayManager, presenter, "INCREMENT_ANIMATION_PAG");
    }

    /// region Override
    @Override
    public void init() {
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // A null command also fails instanceof, so it is logged here as a type error rather than
        // as a null.
        if (!(commandInfo instanceof PagCommand)) {
            BaseLogger.error("PAG", "BaseCommandInfo Type is Error");
            return;
        }
        PagPresenter pagPresenter = getPresenter();
        if (pagCallback != null) {
            pagPresenter.setCommonDrawCallback(pagCallback);

        }
        BaseLogger.error("PAGManager", "doCommand: " + commandInfo.command + "presenter = " + pagPresenter);
        PagCommand pagCommand = (PagCommand) commandInfo;
        if (!TextUtils.isEmpty(commandInfo.command)) {
            // opt is compared with each EnumOpt value in turn; for example, an opt equal to
            // PAUSE.value() calls pausePag, and a value matching none of SHOW, HIDE, PAUSE or
            // RESUME falls to the error branch.
            if (pagCommand.opt == PagCommand.EnumOpt.SHOW.value()) {
                showPag(pagCommand);
            } else if (pagCommand.opt == PagCommand.EnumOpt.HIDE.value()) {
                hidePag(pagCommand);
            } else if (pagCommand.opt == PagCommand.EnumOpt.PAUSE.value()) {
                pausePag(pagCommand);
            } else if (pagCommand.opt == PagCommand.EnumOpt.RESUME.value()) {
                resumePag(pagCommand);
            } else {
                String reason = "BaseCommandInfo opt is Error";
                BaseLogger.error("PAG", reason);
                pagPresenter.showPagError(reason);
            }
        } else {
            String reason = "commandInfo.command is empty";
            BaseLogger.error(reason);
            getPresenter().showPagError(reason);
        }
    }
    /// endregion

    private void showPag(PagCommand cmd) {
        getPresenter().showPag(cmd);
    }

    private void hidePag(PagCommand cmd) {
        getPresenter().hidePag(cmd);

    }

    public void pausePag(PagCommand cmd) {
        getPresenter().pausePag(cmd);
    }

    public void resumePag(PagCommand cmd) {
        getPresenter().resumePag(cmd);
    }

    /**
     * 设置绘制回调
     *
     * @param callback
     */
    public void setDrawCallback(ICommonDrawCallback callback) {
        pagCallback = callback;
    }
}
