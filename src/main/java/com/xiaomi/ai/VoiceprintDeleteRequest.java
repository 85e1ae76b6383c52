/*
 * Names the voiceprint user IDs to delete, kept in a JSON array, plus family and vendor strings.
 */
package com.xiaomi.ai;

import org.json.JSONArray;

public class VoiceprintDeleteRequest {
    public String family;
    public JSONArray ids = new JSONArray();
    public String vendorStr;


    public void addUserId(String userId) {
        ids.put(userId);
    }

    public void setFamily(String type) {
        family = type;
    }

}
