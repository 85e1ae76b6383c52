/*
 * Jackson-mapped request body that carries a control unit id, client credentials, a redirect URI
 * and a device id. The @JsonProperty names fix the JSON keys, so renaming a field leaves the wire
 * format unchanged.
 */
package com.pelmezo.miaimedia.security;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * ignoreUnknown lets this class read JSON that has extra keys without failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class ParamBody {
    @JsonProperty("controlUnitId")
    public long controlUnitId;
    @JsonProperty("pt")
    public int pt;
    @JsonProperty("client_id")
    public long client_id;
    @JsonProperty("client_secret")
    public String client_secret;
    @JsonProperty("redirect_uri")
    public String redirect_uri;
    @JsonProperty("device_id")
    public String device_id;

    public ParamBody(long controlUnitId, long client_id, String client_secret, String redirect_uri, String device_id) {
        this.controlUnitId = controlUnitId;
        // pt is not a constructor argument, so every instance built here starts with pt = 1. The
        // field is public and can still be changed afterwards.
        pt = 1;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.redirect_uri = redirect_uri;
        this.device_id = device_id;
    }

    @Override
    public String toString() {
        return "ParamBody{" +
                "controlUnitId=" + controlUnitId +
                ", pt=" + pt +
                ", client_id=" + client_id +
                ", client_secret='" + client_secret + '\'' +
                ", redirect_uri='" + redirect_uri + '\'' +
                ", device_id='" + device_id + '\'' +
                '}';
    }
}
