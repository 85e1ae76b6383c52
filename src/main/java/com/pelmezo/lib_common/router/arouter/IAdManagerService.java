/*
 * Declares an ARouter provider with no methods beyond IProvider's init(Context).
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAdManagerService extends IProvider {
}
