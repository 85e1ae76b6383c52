package com.pelmezo.lib_common.pad.upgrade.entity;

import com.pelmezo.lib_common.INonObscured;

/**
 * The company and product names that pick the upgrade directory of this box.
 */
public class UpgradeDir implements INonObscured {

    public String companyName;
    public String productName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
