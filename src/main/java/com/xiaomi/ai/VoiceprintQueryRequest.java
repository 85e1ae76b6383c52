/*
 * Carries the family and vendor strings for a voiceprint user query.
 */
package com.xiaomi.ai;

public class VoiceprintQueryRequest {
    public String family;
    public String vendorStr;

    public void setFamily(String type) {
        family = type;
    }

}
