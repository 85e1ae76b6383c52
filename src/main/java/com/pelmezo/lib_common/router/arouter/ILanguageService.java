/*
 * ARouter provider with a single no-argument hook for language-change listening.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILanguageService extends IProvider {

    void addLanguageChangedListener();
}
