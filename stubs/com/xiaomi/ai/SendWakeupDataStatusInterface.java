// Stands in for the voice SDK's wake-up audio upload callback (com.xiaomi.ai, not served by Maven).
package com.xiaomi.ai;

public interface SendWakeupDataStatusInterface {
    void onSendError(String error);

    void onSendEnd();

    void onSendResult(String result);

    void onSendStart();
}
