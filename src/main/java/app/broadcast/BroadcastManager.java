/*
 * Downloads a broadcast text file from the main server's address, decodes it as GBK and keeps it
 * in the key-value store under "Broad_Cast", where getCachedBroadcast reads it back.
 * fetchBroadcast clears the stored text and the loaded flag before its asynchronous request, so
 * until a successful, non-empty response arrives, readers get an empty string and isLoaded()
 * returns false. The dirty flag is only set and read by callers.
 */
package app.broadcast;

import android.text.TextUtils;

import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.util2.Logger2;

import kv.store.KvManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BroadcastManager {
    private boolean dirty;
    private boolean loaded;

    public BroadcastManager() {
    }

    private static class Holder {
        private static final BroadcastManager INSTANCE = new BroadcastManager();
        public static BroadcastManager getInstance() {
            return INSTANCE;
        }
    }

    public static BroadcastManager getInstance() {
        return Holder.getInstance();
    }

    public void fetchBroadcast() {
        String remoteUrl = "http://" + AddressManager.getInstance().getMainServerIp() + "/Broadcast.ini";
        // Cleared before the request, so a failed fetch never leaves the previous broadcast
        // behind.
        KvManager.removeKey("Broad_Cast");
        loaded = false;
        ServerConfigCenter.getInstance().fetchFileAsync(remoteUrl, new Callback<ResponseBody>() {
            // On failure nothing is stored, so the cleared state stays: empty text and loaded
            // false.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String resultStr = "";
                if (response != null && response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            byte[] bt = response.body().bytes();
                            // An IOException here leaves resultStr empty, so the store gets an
                            // empty string and loaded stays false.
                            resultStr = new String(bt, "GBK");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // True only for non-empty text, so a successful response with an empty body
                    // counts as not loaded.
                    loaded = !TextUtils.isEmpty(resultStr);
                    KvManager.putString2("Broad_Cast", resultStr);
                }
                Logger2.info("BroadCastManager", "resultStr is " + resultStr);
            }
        });
    }

    public String getCachedBroadcast() {
        return KvManager.getPrefs().getString("Broad_Cast", "");
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }


}
