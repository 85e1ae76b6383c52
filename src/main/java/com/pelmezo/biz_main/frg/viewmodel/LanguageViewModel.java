/*
 * Builds the fixed list of selectable languages on the IO executor and publishes it through
 * languageList for observers on the main thread.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.language.LanguageData;
import com.pelmezo.lib_common.language.LanguageType;

import app.language.LanguageManager;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;

public class LanguageViewModel extends BaseViewModel {
    public MutableLiveData<List<LanguageData>> languageList = new MutableLiveData<>();

    public LanguageViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadLanguages() {
        // The work runs off the main thread, so the result is published with postValue rather than
        // setValue.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<LanguageData> languageList = new ArrayList<>();
                LanguageType languageType = LanguageManager.getInstance().getLanguage();
                // The last argument runs from 0 to 4 in list order, and both Chinese entries share
                // one icon.
                languageList.add(new LanguageData(R.drawable.china_icon, LanguageType.ZH, "简体中文", 0));
                languageList.add(new LanguageData(R.drawable.china_icon, LanguageType.ZH_RTW, "繁體中文", 1));
                languageList.add(new LanguageData(R.drawable.english_icon, LanguageType.EN, "English", 2));
                languageList.add(new LanguageData(R.drawable.cambodia_icon, LanguageType.KM, "Kampuchea", 3));
                languageList.add(new LanguageData(R.drawable.lao_icon, LanguageType.LO, "Lao", 4));
                // The local list shadows the field, so the field needs the qualified name.
                LanguageViewModel.this.languageList.postValue(languageList);
            }
        });
    }
}
