package com.pelmezo.biz_nano.httpd.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderInfo implements INonObscured {
    /**
     * 排序类型 Name/Time
     */
    public String orderBy;
    /**
     * 升序/降序  true 升序 false 降序
     */
    public boolean isAsc;
}
