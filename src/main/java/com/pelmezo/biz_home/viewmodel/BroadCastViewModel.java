/*
 * Reads the cached broadcast text from BroadcastManager, parses it into BroadCastBean entries and
 * posts the list to broadCasts. parseBroadCasts never returns null: null or unusable input gives
 * an empty list, so loadBroadCasts always posts a list.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.biz_home.entity.BroadCastBean;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.util2.Logger2;
import app.broadcast.BroadcastManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BroadCastViewModel extends BaseViewModel {

    public MutableLiveData<ArrayList<BroadCastBean>> broadCasts = new MutableLiveData<>();

    public BroadCastViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public MutableLiveData<ArrayList<BroadCastBean>> getBroadCasts() {
        return broadCasts;
    }

    /**
     * 获取数据
     */
    public void loadBroadCasts() {
        String resultStr = BroadcastManager.getInstance().getCachedBroadcast();
        Logger2.info("BroadCastViewModel", "resultStr is " + resultStr);
        ArrayList<BroadCastBean> beans = parseBroadCasts(resultStr);
        broadCasts.postValue(beans);

    }

    public final ArrayList<BroadCastBean> parseBroadCasts(String resultStr) {
        ArrayList<BroadCastBean> broadCasts = new ArrayList<>();
        if (StringUtil.isNotNull(resultStr)) {
            // Records are separated by CRLF; text that uses bare LF stays one line and is parsed
            // as a single record.
            String[] lines = resultStr.split("\r\n");
            for (String line : lines) {
                if (StringUtil.isNotNull(line)) {
                    // A leading pipe is dropped so that field 0 is the type rather than an empty
                    // string.
                    if (line.startsWith("|")) {
                        line = line.substring(1);
                    }
                    // Needs at least four fields: type, name, host and port. E.g.
                    // |A|Room|h:box1|p:8000 gives type A, name Room, ip box1 and port 8000; any
                    // fields after the fourth are ignored.
                    String[] splits = line.split("\\|");
                    if (splits.length >= 4) {
                        BroadCastBean broadCastBean = new BroadCastBean();
                        broadCastBean.type = splits[0];
                        broadCastBean.infoName = splits[1];
                        String hostStr = splits[2];
                        // Only the text after the first colon is kept. A host or port field
                        // without a colon drops the whole record.
                        int hostIndex = hostStr.indexOf(":");
                        if (hostIndex >= 0 && hostIndex < hostStr.length()) {
                            broadCastBean.ip = hostStr.substring(hostIndex + 1);
                            String portStr = splits[3];
                            int portIndex = portStr.indexOf(":");
                            if (portIndex >= 0 && portIndex < portStr.length()) {
                                broadCastBean.port = portStr.substring(portIndex + 1);
                                broadCasts.add(broadCastBean);
                            }
                        }
                    }
                }
            }
        }
        return broadCasts;
    }
}
