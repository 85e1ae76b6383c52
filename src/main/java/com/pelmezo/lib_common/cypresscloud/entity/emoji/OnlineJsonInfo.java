/*
 * JSON-mapped message holding a status code, a list of source strings, a command, a data string
 * and a string-to-string local map; unknown properties are skipped.
 */
package com.pelmezo.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

import java.util.ArrayList;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class OnlineJsonInfo implements INonObscured {
    public int status;

    public ArrayList<String> source;

    public String command;

    public String data;

    public HashMap<String, String> local;
}
