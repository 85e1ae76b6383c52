/*
 * Collects query parameters and body fields for a request through a fluent Builder. The Builder
 * seeds the parameters with a room code and drops entries whose key or value is blank or null.
 * build() then wraps the builder's two maps in an ActionCommand.
 */
package com.pelmezo.lib_common.feature.increment;

import com.pelmezo.lib_common.INonObscured;

import app.score.config.AddressManager;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ActionCommand implements INonObscured {
    public Map<String, String> requestParams;
    public Map<String, Object> requestBody;

    public ActionCommand(Map<String, String> requestParams, Map<String, Object> requestBody) {
        this.requestParams = requestParams;
        this.requestBody = requestBody;
    }

    public static class Builder implements INonObscured {
        public Map<String, String> requestParams;
        public Map<String, Object> requestBody;

        public Builder() {
            requestParams = new HashMap<>();
            requestBody = new HashMap<>();
            // Every builder starts with this entry, so a later appendParams with key "roomcode"
            // and a non-blank value replaces it.
            requestParams.put("roomcode", AddressManager.getInstance().getWechatInfoId());
        }

        public Builder appendBody(String key, Object value) {
            // Body values may be any non-null object, including an empty string, unlike
            // parameters, which must be non-blank.
            if (StringUtils.isNotBlank(key) && value != null) {
                requestBody.put(key, value);
            }
            return this;
        }

        public Builder appendParams(String key, String value) {
            if (StringUtils.isNotBlank(key) && StringUtils.isNotBlank(value)) {
                requestParams.put(key, value);
            }
            return this;
        }

        /**
         * The command receives the builder's own map instances, so appending through this builder
         * after build() also changes the built command.
         */
        public ActionCommand build() {
            return new ActionCommand(requestParams, requestBody);
        }
    }

}
