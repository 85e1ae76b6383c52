/*
 * Maps each language to a small flag icon and returns the icon for the language LanguageManager
 * currently reports. An initializer block fills the map once per instance, keyed by LanguageType
 * names.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.language.LanguageType;

import app.language.LanguageManager;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TopFragmentViewModel extends BaseViewModel {

    public TopFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public Map<String, Integer> languageIconMap = new HashMap<>();

    {
        // This block must stay below the languageIconMap declaration, because initializers run in
        // text order and the map would otherwise still be null.
        initLanguageIcons();
    }

    public int getLanguageIcon() {
        LanguageManager languageManager = LanguageManager.getInstance();
        LanguageType languageType = languageManager.getLanguage();
        // The current language's enum name is the key; for example, ZH_RTW yields the same icon as
        // ZH.
        return languageIconMap.get(languageType.name());
    }

    public final void initLanguageIcons() {
        languageIconMap.put(LanguageType.ZH.name(), R.drawable.small_china_icon);
        languageIconMap.put(LanguageType.ZH_RTW.name(), R.drawable.small_china_icon);
        languageIconMap.put(LanguageType.EN.name(), R.drawable.small_english_icon);
        languageIconMap.put(LanguageType.KM.name(), R.drawable.small_cambodia_icon);
        languageIconMap.put(LanguageType.LO.name(), R.drawable.snall_lao_icon);
    }
}
