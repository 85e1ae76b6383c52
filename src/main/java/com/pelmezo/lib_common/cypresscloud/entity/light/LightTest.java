/*
 * Holds the light test strings clean, test1, test_no and test2, each null until set.
 */
package com.pelmezo.lib_common.cypresscloud.entity.light;

import androidx.annotation.Keep;

/**
 * 灯光测试
 * item for lightDetail
 */
@Keep
public class LightTest {
    
    //清空灯光
    public String clean;
    public String test1;
    public String test_no;
    public String test2;
}
