/*
 * Keeps the lyrics filter rule file current and passes its path to LyricsFilter.skipLine. A lazily
 * created singleton holds a LyricsHttpService built by HTTPDownloadHelper. loadLyricsNewRules asks
 * it for the current rule URL on an IO thread and reuses the stored file when its name matches the
 * URL's file name. Otherwise it downloads into the cache directory and records the chosen path in
 * the lyricRule preferences under NOSIEFILE. setLocalLyricsRulePath skips all of this and hands a
 * path straight to the filter.
 */
package com.pelmezo.ktv.player.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.http.URLConstant;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.android.stb.tvutil.string.StringUtil;

import app.player4.LyricsFilter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LyricsHelper {

    /**
     * Preferences key holding the absolute path of the rule file last put into use.
     */
    public static final String NOSIEFILE = "noiseFile";
    /**
     * ruleDir and sp are filled from the first context given to loadLyricsNewRules and reused
     * afterwards.
     */
    public String ruleDir = null;
    public SharedPreferences sp = null;

    public LyricsHttpService service;
    public HTTPDownloadHelper<LyricsHttpService> httpDownloadHelper;

    /**
     * Holder idiom: INSTANCE, and with it the HTTP helper, is created on the first getInstance
     * call, once and thread-safely through JVM class initialisation.
     */
    public static class LazyHolder {
        public static final LyricsHelper INSTANCE = new LyricsHelper();
    }

    public static LyricsHelper getInstance(){
        return LazyHolder.INSTANCE;
    }

    private LyricsHelper(){
        init();
    }

    private void init(){
        Map<String, String> uParams = new HashMap<>();
        uParams.put("op", "getallmusicfile");
        uParams.put("depot", "0");
        uParams.put("musictype", "24");
        uParams.put("linkzip", "0");
        httpDownloadHelper = new HTTPDownloadHelper<>(URLConstant.BASE_URL_LYRIC, LyricsHttpService.class, uParams);
        service = httpDownloadHelper.getService();
    }


    private boolean isFileExist(String path){
        return new File(path).exists();
    }

    /**
     * True only for a non-empty URL whose file name, as StringUtil.getUrlFileName extracts it,
     * equals the file's name exactly, case included.
     */
    private boolean isUrlAndFileSameName(String ruleUrl, File file){
        String urlName = StringUtil.getUrlFileName(ruleUrl);
        if(TextUtils.isEmpty(ruleUrl)){
            return false;
        }
        if(urlName.equals(file.getName())){
            return true;
        }
        return false;
    }

    public void loadLyricsNewRules(Context context){
        // Without a service or context nothing is loaded; the call logs and returns.
        if(service == null){
            Logger.error("load rules failed!! LyricsHttpService is null!");
            return;
        }
        if(context == null) {
            Logger.error("Error! context is null!!");
            return;
        }

        if (TextUtils.isEmpty(ruleDir)) {
            ruleDir = context.getCacheDir().getAbsolutePath() + "/lyrics/rule";
            context.getSharedPreferences("lyricRule", Context.MODE_PRIVATE);
        }

        if(sp == null){
            sp = context.getSharedPreferences("lyricRule", Context.MODE_PRIVATE);
        }

        service.loadRules()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<LyricRuleInfo, ObservableSource<KeyValuePair<String, String>>>() {
                    @Override
                    public ObservableSource<KeyValuePair<String, String>> apply(LyricRuleInfo lyricRuleInfo) throws Exception {
                        if (lyricRuleInfo == null) {
                            throw new Exception("load lyrics rule info failed! lyricRuleInfo is null");
                        }

                        // Any reply other than msg "OK" with a non-empty result throws, which ends
                        // the chain in onError; result carries the rule file URL.
                        if (!"OK".equals(lyricRuleInfo.msg) || TextUtils.isEmpty(lyricRuleInfo.result)) {
                            throw new Exception("lyrics rule info state error! " + lyricRuleInfo.toString());
                        }

                        // A matching name alone counts as up to date; size and content are not
                        // compared.
                        String ruleUrl = lyricRuleInfo.result;
                        String nosieString = sp.getString(NOSIEFILE, "");
                        File nosieFile = new File(nosieString);
                        // 本地已有同名规则文件时不再下载
                        if(nosieFile.exists() && isUrlAndFileSameName(ruleUrl, nosieFile)){
                            return Observable.just(new KeyValuePair<String, String>(ruleUrl, nosieFile.getAbsolutePath()));
                        }
                        return httpDownloadHelper.downloadFile(ruleDir, ruleUrl);
                    }
                }).subscribe(new Observer<KeyValuePair<String, String>>() {
            @Override
            public void onNext(KeyValuePair<String, String> keyValuePair) {
                // An empty path means the download failed, so the stored path stays and the filter
                // is not updated.
                if(TextUtils.isEmpty(keyValuePair.getValue())) {
                    Logger.error("Download url failed:" + keyValuePair.getKey());
                    return;
                }

                String lysieString = sp.getString(NOSIEFILE, "");
                File lysieFile = new File(lysieString);
                File nosieFile = new File(keyValuePair.getValue());

                // When the path changed, the old file is deleted and all preferences are wiped
                // before the new path is stored, leaving NOSIEFILE as the only key. No observeOn
                // is applied, so this runs on a background thread, where the synchronous commit is
                // acceptable.
                if(!lysieFile.getAbsolutePath().equals(nosieFile.getAbsolutePath())){
                    if (lysieFile.exists()) {
                        lysieFile.delete();
                    }
                    SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    editor.putString(NOSIEFILE, nosieFile.getAbsolutePath());
                    editor.commit();
                }
                // Runs for both reused and freshly downloaded files.
                LyricsFilter.skipLine(nosieFile.getAbsolutePath());

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed and there is no retry; rules refresh only when this
                // method is called again.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    public void setLocalLyricsRulePath(String path){
        LyricsFilter.skipLine(path);
    }
}
