/*
 * Maps an error type and code to an int id, or to message text.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBizLauncher extends IProvider {

    int getErrorId(int type, int errorCode);

    String getErrorMsg(int type, int errorCode, Object obj);
}
