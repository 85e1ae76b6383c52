/*
 * Carries one startup notice (an action kind, code, message, pop-up type and forced flag) that a
 * startup item passes to its listener through notifyAction; the presenter reacts to REBOOT and
 * DIALOG actions.
 */
package app.startup;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.PopType;

/**
 * 用来表示初始化过程中可能产生一些弹窗提示、事件提示、重启提示等
 */
public class InitActionInfo {
    /**
     * Defaults to NONE, but every constructor assigns it, so passing null replaces that default
     * with null.
     */
    public InitAction initAction = InitAction.NONE;
    public String code;
    public String msg;
    public PopType popType = PopType.NONE;

    public boolean forced;

    public InitActionInfo(InitAction action) {
        this.initAction = action;
    }

    public InitActionInfo(InitAction action, String code) {
        this.initAction = action;
        this.code = code;
    }

    public InitActionInfo(InitAction action, String code, String msg) {
        this.initAction = action;
        this.code = code;
        this.msg = msg;
    }

    public InitActionInfo(InitAction action, String code, String msg, PopType popType) {
        this.initAction = action;
        this.code = code;
        this.msg = msg;
        this.popType = popType;
    }

    public InitActionInfo(InitAction action, String code, String msg, PopType popType, boolean forced) {
        this.initAction = action;
        this.code = code;
        this.msg = msg;
        this.popType = popType;
        this.forced = forced;
    }

    /**
     * Returns an empty string instead of null so callers can show or concatenate the message
     * without a check.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    @Override
    public String toString() {
        // popType and forced are left out of this text.
        return "InitActionInfo{" +
                "initAction=" + initAction +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }


}
