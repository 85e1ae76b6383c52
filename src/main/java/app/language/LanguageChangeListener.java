/*
 * Callback invoked with the newly selected language after it has been applied.
 */
package app.language;

import com.pelmezo.lib_common.language.LanguageType;

public interface LanguageChangeListener {
    /*当语言改变的时候回调*/
    void onLanguageChangeListener(LanguageType languageType);
}
