package com.pelmezo.lib_common.extranet.other_app.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

/**
 * One entry of the "classifylist" array in an app's remark JSON. No code reads its keys, so all of
 * them are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifyInfo implements INonObscured {
}
