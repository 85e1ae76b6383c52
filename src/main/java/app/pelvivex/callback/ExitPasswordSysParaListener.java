/*
 * Callback for the system-parameter request. When result.data has at least one entry, the first
 * entry's SP_Value goes into AppGlobals.pendingMessage. An empty list leaves that global as it
 * was.
 */
package app.pelvivex.callback;

import app.pelvivex.dialog.ExitPasswordActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.GetSysParaResult;
import app.ui.theme.AppGlobals;

// 退出密码：获取系统参数中的退出密码
public class ExitPasswordSysParaListener implements Api.GetSysParaListener {

    public ExitPasswordSysParaListener(ExitPasswordActivity activity) {
        super();
    }

    @Override
    public void onResult(GetSysParaResult result) {
        // 保存获取到的退出密码
        if (result.data.size() > 0)
            AppGlobals.pendingMessage = result.data.get(0).SP_Value;
    }
}
