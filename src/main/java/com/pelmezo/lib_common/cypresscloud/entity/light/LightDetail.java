/*
 * Light content payload: a list of tune strings, one LightTest of test commands and the list of
 * LightItem entries; unknown JSON properties are ignored.
 */
package com.pelmezo.lib_common.cypresscloud.entity.light;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯光内容
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LightDetail implements INonObscured {
    public ArrayList<String> tune;

    public LightTest test;

    public List<LightItem> light;
}
