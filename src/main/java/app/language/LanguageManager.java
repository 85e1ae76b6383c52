/*
 * Keeps the app's display language: a table from each LanguageType's language code to a Locale,
 * the current choice cached in memory and persisted under "language_key", and a list of listeners.
 * Setting a language rewrites the application resources' locale, then caches and saves the choice,
 * then posts the listener callbacks to the main executor. The callbacks therefore run after the
 * current task, when getLanguage already returns the new value. Reads prefer the cached value and
 * fall back to the stored name, defaulting to ZH.
 */
package app.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.MainThread;

import com.pelmezo.lib_common.language.LanguageType;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import kv.store.KvManager;
import task.executor.TaskHub;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LanguageManager{
    /**
     * notifyListeners iterates a snapshot of this copy-on-write list, so a listener may add or
     * remove listeners from its callback without breaking the loop; such changes apply from the
     * next notification.
     */
    public CopyOnWriteArrayList<LanguageChangeListener> listeners = new CopyOnWriteArrayList<>();
    public Map<String, Locale> localesByLanguage = new HashMap<>();
    /**
     * Null until saveLanguage runs; while it is null, the stored name is read on every query.
     */
    public LanguageType currentLanguage;

    public static final class LanguageManagerHolder {
        public static final LanguageManager instance = new LanguageManager();
        public static LanguageManager getInstance() {
            return instance;
        }
    }

    public LanguageManager() {
        initLocales();
    }


    public static LanguageManager getInstance() {
        return LanguageManagerHolder.getInstance();
    }
    /**
     * 判断当前语言是否是支持的语言
     */
    public boolean isSupportedLanguage() {
        // Each check calls getLanguage again, so the stored value may be read up to three times.
        return isEnglish() || isTraditionalChinese()|| isChinese();
    }

    /**
     * 判断当前语言是否是英语
     */
    public boolean isEnglish() {
        return getLanguage() == LanguageType.EN;
    }

    /**
     * 判断当前语言是否是中文
     */
    public boolean isChinese() {
        return getLanguage() == LanguageType.ZH;
    }

    /**
     * 判断当前语言是否是繁体中文
     */
    public boolean isTraditionalChinese() {
        return getLanguage() == LanguageType.ZH_RTW;
    }

    /**
     * 初始化所有语言配置到Map中
     */
    public final void initLocales() {
        localesByLanguage.put(LanguageType.ZH.language, Locale.CHINESE);
        localesByLanguage.put(LanguageType.ZH_RTW.language, Locale.TRADITIONAL_CHINESE);
        localesByLanguage.put(LanguageType.EN.language, Locale.ENGLISH);
        localesByLanguage.put(LanguageType.JA.language, Locale.JAPAN);//日本
        localesByLanguage.put(LanguageType.MY.language, new Locale("my","MM"));

        localesByLanguage.put(LanguageType.LO.language, new Locale("lo", ""));
        localesByLanguage.put(LanguageType.KM.language, new Locale("km"));
        localesByLanguage.put(LanguageType.LO.language, new Locale("lo"));

        localesByLanguage.put(LanguageType.KO.language, new Locale("ko"));
        localesByLanguage.put(LanguageType.MS.language, new Locale("ms"));
        localesByLanguage.put(LanguageType.ID.language, new Locale("id"));
        localesByLanguage.put(LanguageType.VI.language, new Locale("vi"));
        localesByLanguage.put(LanguageType.TH.language, new Locale("th"));
    }




    /**
     * 设置当前语言, 并保存到本地
     */
    @MainThread
    public void setLanguage(LanguageType languageType) {
        // A null type is logged and ignored before the main-thread assertion, so this path returns
        // quietly on any thread.
        if(languageType== null){
            Logger2.error("LanguageManager"," languageType is null  ");
            return;
        }
        ThreadUtils.assertMainThread();

        updateResourcesLocale(getLocale(languageType));
        saveLanguage(languageType);

        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                notifyListeners(languageType);
            }
        });

    }

    /**
     * 获取新的配置上下文(NewApi)
     */
    public Context createLocalizedContext(Context context) {
        Configuration configuration=AppInstance.getApplication().getResources().getConfiguration();

        // N_MR1 is API 25. From API 26 a new context is built from the application's current
        // configuration; on older versions the given context is returned unchanged.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return context.createConfigurationContext(configuration);
        }
        return context;
    }
    /**
     * 获取Locale的配置信息
     */
    public final Locale getLocale(LanguageType languageType) {
        // Returns null if the type's language code has no entry in the table.
        return localesByLanguage.get(languageType.language);
    }

    public final void updateResourcesLocale(Locale locale) {
        Resources resources = AppInstance.getApplication().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Writes the application resources' configuration in place, so later lookups through these
        // shared resources use the new locale.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * Unlike updateResourcesLocale, this changes only the given context's resources and neither
     * saves the choice nor notifies listeners.
     */
    public void applyLocale(Context context, LanguageType languageType) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.setLocale(getLocale(languageType));
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * 保存语言到持久上
     */
    public final void saveLanguage(LanguageType languageType) {
        currentLanguage = languageType;
        KvManager.putString2("language_key", languageType.name());
    }



    /**
     * 获取当前语言类型
     */
    public  LanguageType getLanguage() {
        // valueOf throws IllegalArgumentException if the stored name is not a LanguageType
        // constant.
        return LanguageType.valueOf(loadLanguageName());
    }
    public final String loadLanguageName() {
        if (currentLanguage != null) {
            return currentLanguage.name();
        }
        return KvManager.getPrefs().getString("language_key", LanguageType.ZH.name());
    }



    public void clearSavedLanguage() {
        KvManager.putString2("language_key", null);
    }

    @MainThread
    public void addListener(LanguageChangeListener listener) {
        ThreadUtils.assertMainThread();
        if (listener == null) {
            return;
        }
        // Duplicates are ignored, so a listener is called once per change however often it is
        // added.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @MainThread
    public void removeListener(LanguageChangeListener listener) {
        ThreadUtils.assertMainThread();
        if (listener == null) {
            return;
        }
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @MainThread
    public final void notifyListeners(LanguageType type) {
        if (listeners != null) {
            for (LanguageChangeListener listener : listeners) {
                listener.onLanguageChangeListener(type);
            }
        }
    }

    /**
     * 当需要刷新语言的时候调用，重新应用当前保存的语言。
     */
    public void reloadLanguage() {
        LanguageType languageType = LanguageType.valueOf(loadLanguageName());

        // Must run on the main thread, since setLanguage asserts it; listeners are notified again
        // even when the language is unchanged.
        setLanguage(languageType);
    }



}
