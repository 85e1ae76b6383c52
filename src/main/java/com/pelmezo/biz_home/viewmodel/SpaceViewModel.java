/*
 * Builds the list of selectable spaces shown in a popup and publishes it through spaces.
 * loadSpaces does all its work on the IO executor. It puts a built-in full-screen MV entry at
 * position 0, then one enabled entry per bean from PelsaNixManager at positions 1 onward. It marks
 * the active entry as locked and writes that entry's position to IntHolder.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.biz_home.R;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.pelsanix.bean.PelsaNixBean;

import app.util2.AppInstance;
import app.util2.StringUtils;
import task.executor.TaskHub;
import popup.PopupParams;
import device.display.ScreenUtil;
import app.pelsanix.PelsaNixManager;
import app.core.runtime.IntHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpaceViewModel extends BaseViewModel {
    public MutableLiveData<List<PopupParams>> spaces = new MutableLiveData<>();

    public SpaceViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadSpaces() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<PelsaNixBean> list = PelsaNixManager.getInstance().queryList();
                List<PopupParams> mList = new ArrayList<>();
                PopupParams fullScreenParams = new PopupParams(AppInstance.getApplication()
                        .getString(R.string.home_full_screen_mv), R.drawable.space_mv_one);
                // The full-screen entry is preselected only in portrait mode; no other entry is
                // marked selected here.
                if (ScreenUtil.isPortraitMode()) {
                    fullScreenParams.setSelected(true);
                }
                fullScreenParams.setPosition(0);
                mList.add(fullScreenParams);

                if (list != null) {
                    boolean activeFound = false;
                    for (int i = 0; i < list.size(); i++) {
                        PelsaNixBean bean = list.get(i);
                        int active = bean.getActive();
                        PopupParams params =
                                new PopupParams(true, bean.getTitle(), bean.getUrl(), StringUtils.parseIntOrDefault(bean.getCmd(), 0));
                        params.setPosition(i + 1);
                        // Example: with three beans where index 1 has active 1, positions run 0 to
                        // 3 and IntHolder receives 2. If several beans are active, each is locked
                        // and IntHolder keeps the last one's position.
                        if (active == 1) {
                            params.setLocked(true);
                            IntHolder.setValue(params.getPosition());
                            activeFound = true;
                        }
                        params.setEnabled(true);
                        mList.add(params);
                    }
                    // An empty but non-null list also lands here and locks the full-screen entry
                    // at position 0. A null list skips locking and leaves IntHolder untouched.
                    if (!activeFound) {
                        fullScreenParams.setLocked(true);
                        IntHolder.setValue(fullScreenParams.getPosition());
                    }
                }
                // postValue is required because this runs off the main thread.
                spaces.postValue(mList);
            }
        });
    }

}
