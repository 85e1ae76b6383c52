// Stands in for the voice SDK's language-understanding request (com.xiaomi.ai, not served by Maven): its settings.
package com.xiaomi.ai;

public class NlpRequest {
    public String nlpVersion;

    public void setNlpVersion(String nlpVersion) {
        this.nlpVersion = nlpVersion;
    }
}
