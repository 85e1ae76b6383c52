/*
 * Value published for each upgrade stage. It carries the state plus either a progress number or an
 * error message, depending on the constructor used, and unset fields keep Java defaults.
 */
package app.upgrade;

import com.pelmezo.lib_common.pad.upgrade.CheckEnum;

public class UpgradeResult {
    public String message;
    public CheckEnum state;
    public double progress;

    public UpgradeResult(CheckEnum state) {
        this.state = state;
        this.progress = progress;
    }

    public UpgradeResult(CheckEnum state, double progress) {
        this.state = state;
        this.progress = progress;
    }

    public UpgradeResult(CheckEnum state, String message) {
        this.state = state;
        this.message = message;
    }
}
