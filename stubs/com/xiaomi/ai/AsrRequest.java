// Stands in for the voice SDK's speech-recognition request (com.xiaomi.ai, not served by Maven): its settings.
package com.xiaomi.ai;

public class AsrRequest {
    public VadMode vadMode;
    public boolean useVad;
    public DataInputMode dataInputMode;

    public enum VadMode {
        VAD_MODE_CLOUD
    }

    public enum DataInputMode {
        DATA_INPUT_MODE_BUFFER
    }

    public void setVadMode(VadMode vadMode) {
        this.vadMode = vadMode;
    }

    public void setUseVad(boolean useVad) {
        this.useVad = useVad;
    }

    public void setDataInputMode(DataInputMode dataInputMode) {
        this.dataInputMode = dataInputMode;
    }
}
