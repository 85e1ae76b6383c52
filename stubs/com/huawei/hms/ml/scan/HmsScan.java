// Stands in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScan (not served): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
