// Stands in for the player library's start-up status report to the maker's server, which is not
// known here: the status is logged.
package app.player4;

import android.content.Context;

import com.pelmezo.android.stb.tvutil.log.Logger;

public class InitStatusReporter {
    private static final InitStatusReporter INSTANCE = new InitStatusReporter();

    private String info;

    public static InitStatusReporter getInstance() {
        return INSTANCE;
    }

    public void setInitInfo(Context context, String srcType, String ktvId, String sdkVersionName, int sdkVersionCode,
                            int playerType) {
        info = "src " + srcType + ", ktv " + ktvId + ", sdk " + sdkVersionName + "(" + sdkVersionCode + "), player "
                + playerType;
    }

    public void report(int status) {
        Logger.info("InitStatusReporter", "status " + status + ": " + info);
    }
}
