// Stands in for the voice SDK's global settings (com.xiaomi.ai.mibrain, not served by Maven): the log level.
package com.xiaomi.ai.mibrain;

public class Mibrainsdk {
    public static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
