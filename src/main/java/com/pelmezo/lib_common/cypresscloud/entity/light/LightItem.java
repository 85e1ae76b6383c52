package com.pelmezo.lib_common.cypresscloud.entity.light;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * 灯光
 * item for lightDetail
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class LightItem {

    //灯id
    public int light_id;

    //灯名
    public String light_name;

    //灯光编码
    public String light_code;

    //灯光类型
    public ArrayList<String> light_types;

    //默认灯
    public int is_default;
}
