// Stands in for Huawei Scan Kit's com.huawei.hms.hmsscankit.OnResultCallback (not served): gets the codes found.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
