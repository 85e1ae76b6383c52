/*
 * Saves the company name and the product name in the key-value store, each under its own fixed
 * key.
 */
package app.branding;

import kv.store.KvManager;

public class BrandInfo {

    public static void setCompanyName(String companyName) {
        KvManager.putString2("company_name_key", companyName);
    }

    public static void setProductName(String productName) {
        KvManager.putString2("product_name_key", productName);
    }
}
