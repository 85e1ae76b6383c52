/*
 * Sends the clicked service to the handler of CallServiceActivity.instance as message code 2. Taps
 * that AppUtils.isDoubleClick reports as repeats post nothing, so the handler is not sent the same
 * request twice for them.
 */
package app.pelvivex.food.adapter;

import android.os.Handler;
import android.view.View;

import app.pelvivex.dialog.CallServiceActivity;
import app.pelvivex.http.entity.ServiceItem;
import app.ui.theme.AppUtils;

public class ServiceCallClickListener implements View.OnClickListener {
    public final ServiceItem item;

    public ServiceCallClickListener(ServiceAdapter adapter, ServiceItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }
        Handler handler = CallServiceActivity.instance.handler;
        handler.sendMessage(handler.obtainMessage(2, item));
    }
}
