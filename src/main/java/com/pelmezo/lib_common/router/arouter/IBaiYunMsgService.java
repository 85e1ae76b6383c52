/*
 * ARouter provider that hands callers a Handler to post messages through.
 */
package com.pelmezo.lib_common.router.arouter;

import android.os.Handler;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBaiYunMsgService extends IProvider {

    Handler getBaiYunHandler();
}
