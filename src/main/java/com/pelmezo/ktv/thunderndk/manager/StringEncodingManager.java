/*
 * Turns on UTF-8 string handling in TDDatabase, TDDataHelper and TDNativeMessage together, so one
 * call switches all three.
 */
package com.pelmezo.ktv.thunderndk.manager;

import com.pelmezo.ktv.thunderndk.helper.TDDataHelper;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase;
import com.pelmezo.ktv.thunderndk.thunderapi.TDNativeMessage;

public class StringEncodingManager {
    public static final void useUTF8Encode(){
        TDDatabase.setUseUTF8(true);
        TDDataHelper.setUseUTF8();
        TDNativeMessage.setUseUTF8();
    }
}
