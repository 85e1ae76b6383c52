/*
 * Draws general layers on request. doCommand validates a GeneralDrawCommand, gets the presenter
 * for the named layer through ViewMap (building it if needed) and applies the requested operation.
 * A layer's view comes from the display manager's buildView, run on the UI thread. A
 * CommonListView is paired with a CommonListPresenter and a PromptView with a PromptPresenter, and
 * the presenter is cached in ViewMap under the layer name for later commands. The optional draw
 * callback is handed to the presenter on each command, and onUnbind forwards the unbind to every
 * cached presenter.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListView;
import com.pelmezo.ktv.tvcomponent.component.prompt.presenter.PromptPresenter;
import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import javax.inject.Provider;

public class GeneralLayersManager extends BaseManager {
    public static final String TAG = "GeneralLayersManager";

    /**
     * These are Providers rather than presenters, because ViewMap calls get() once for each layer
     * it builds.
     */
    @Inject
    public Provider<PromptPresenter> promptPresenterProvider;
    @Inject
    public Provider<CommonListPresenter> listPresenterProvider;

    /**
     * Stays null until setCommonDrawCallback is called. While it is null, presenters keep whatever
     * callback they already had.
     */
    public ICommonDrawCallback commonDrawCallback = null;

    @Inject
    public GeneralLayersManager(TVDisplayManagerFactory tvDisplayManager) {
        super(tvDisplayManager);
    }

    @Override
    public void init() {

    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // instanceof also rejects null. Checks run in the order command type, request, layer, opt,
        // and the first failure is logged and ends the command.
        if (!(commandInfo instanceof GeneralDrawCommand)) {
            BaseLogger.error(TAG, "commandInfo is not instance of GeneralDrawCommand");
            return;
        }
        GeneralDrawCommand.GeneralDrawRequest generalDrawRequest = ((GeneralDrawCommand) commandInfo).request;
        if (generalDrawRequest == null) {
            BaseLogger.error(TAG, "display request is null");
            return;
        }
        if (generalDrawRequest.layer == null) {
            BaseLogger.error(TAG, "layer is not assigned");
            return;
        }
        if (generalDrawRequest.opt == null) {
            BaseLogger.error(TAG, "opt is not assigned");
            return;
        }
        BaseLogger.debug(generalDrawRequest.toString());

        // isList picks the presenter type. On this branch the layer's view must be a
        // CommonListView, since the presenter found for it is cast to CommonListPresenter.
        if (generalDrawRequest.isList) {
            CommonListPresenter presenter = (CommonListPresenter) viewMap.getPresenter(generalDrawRequest.layer);
            if (presenter == null) {
                BaseLogger.error(TAG, "layer not supported: " + generalDrawRequest.layer);
                return;
            }
            // The callback is set again on every command, so a callback set later still reaches
            // presenters built earlier.
            if (commonDrawCallback != null) {
                presenter.setDrawCallback(commonDrawCallback);
            }

            switch (generalDrawRequest.opt) {
                case "show":
                    presenter.show(generalDrawRequest.id, generalDrawRequest.layer, generalDrawRequest.listView);
                    break;
                case "list_add":
                    presenter.addList(generalDrawRequest.listView);
                    break;
                case "list_remove":
                    presenter.remove(generalDrawRequest.listView);
                    break;
                case "hide":
                    presenter.hideAll();
                    break;
                default:
                    BaseLogger.error(TAG, "option not supported");
                    break;
            }
        } else {
            // Only the prompt branch needs sections; the list branch works from listView instead.
            if (generalDrawRequest.sections == null || generalDrawRequest.sections.size() == 0) {
                BaseLogger.error(TAG, "sections is empty");
                return;
            }

            // Here the layer must map to a PromptView, matching the cast to PromptPresenter.
            PromptPresenter presenter = (PromptPresenter) viewMap.getPresenter(generalDrawRequest.layer);
            if (presenter == null) {
                BaseLogger.error(TAG, "layer not supported: " + generalDrawRequest.layer);
                return;
            }
            if (commonDrawCallback != null) {
                presenter.setDrawCallback(commonDrawCallback);
            }

            switch (generalDrawRequest.opt) {
                case "show":
                    // Every section is drawn with the same id and layer; for example, three
                    // sections give three show calls.
                    for (DrawListInfo section : generalDrawRequest.sections) {
                        presenter.show(generalDrawRequest.id, generalDrawRequest.layer, section);
                    }
                    break;
                case "hide":
                    for (DrawListInfo section : generalDrawRequest.sections) {
                        // Hiding is done per section name; the request id is not used here.
                        presenter.hidePromptPicture(section.name);
                    }
                    break;
                default:
                    BaseLogger.error(TAG, "option not supported");
                    break;
            }
        }
    }

    @Override
    public void onUnbind() {
        viewMap.broadcastUnBind();
    }

    /**
     * The layer cache lives as long as the manager. Entries are added only by doViewBuilding, so a
     * layer that has been built keeps its presenter.
     */
    public final ViewMap viewMap = new ViewMap();

    public class ViewMap {
        public final Map<String, ViewHolder> map = new HashMap<>();

        private ViewMap() {}

        /**
         * On a cache hit the stored presenter is returned at once. On a miss the view is built
         * synchronously on the UI thread and the map is read again. The result is null if
         * buildView produced no view.
         */
        public BaseIdPresenter getPresenter(@NonNull final String layer) {
            ViewHolder holder = map.get(layer);
            if (holder != null) {
                return holder.presenter;
            }
            buildView(layer);
            ViewHolder builtHolder = map.get(layer);
            return builtHolder != null ? builtHolder.presenter : null;
        }

        // builds the layer's view on the UI thread and waits until it is done
        private void buildView(final String layer) {
            ThreadUtil.runOnUIThreadSync(new Runnable() {
                @Override
                public void run() {
                    doViewBuilding(layer);
                }
            });
        }

        /**
         * Synchronized on the ViewMap. Holders whose presenter is null are skipped.
         */
        private synchronized void broadcastUnBind() {
            for (ViewHolder holder : map.values()) {
                BaseIdPresenter presenter = holder.presenter;
                if (presenter != null) {
                    presenter.onUnbind();
                }
            }
        }

        @UiThread
        private void doViewBuilding(String layer) {
            // This check runs again on the UI thread. If two callers miss the cache for the same
            // layer, the second build finds the entry and returns, keeping one view and presenter
            // per layer.
            if (map.get(layer) != null) {
                return;
            }
            View view = getDisplayManager().buildView(layer);
            // With no view nothing is stored, so getPresenter returns null and doCommand logs the
            // layer as unsupported. The next command for that layer tries the build again.
            if (view == null) {
                BaseLogger.d("GeneralLayersManager doViewBuilding view is null");
                return;
            }
            if (view instanceof PromptView) {
                PromptPresenter presenter = promptPresenterProvider.get();
                ((PromptView) view).setPresenter(presenter);
                map.put(layer, new ViewHolder(presenter));
            } else if (view instanceof CommonListView) {
                CommonListPresenter presenter = listPresenterProvider.get();
                ((CommonListView) view).setPresenter(presenter);
                map.put(layer, new ViewHolder(presenter));
            } else {
                // Any view type other than these two stops the build with an exception instead of
                // caching an unusable layer.
                throw new IllegalArgumentException("view defined in layout resource for general layer must be PromptView or CommonListView, view:" + view);
            }
        }

        public class ViewHolder {
            public final BaseIdPresenter presenter;

            private ViewHolder(BaseIdPresenter presenter) {
                this.presenter = presenter;
            }
        }
    }

    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        this.commonDrawCallback = commonDrawCallback;
    }
}
