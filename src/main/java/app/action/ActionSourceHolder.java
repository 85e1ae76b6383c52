/*
 * Keeps the process-wide choice of where room actions come from and hands out the matching
 * ActionOperate: a PhoneOperateAction while the source is PHONE, otherwise a VodOperateAction.
 * Each implementation is created on first request and then reused.
 */
package app.action;

import com.pelmezo.lib_common.enums.ActionSourceEnum;

import app.util2.Logger2;

public class ActionSourceHolder {
    /**
     * volatile, so a source set on one thread is seen by the next getActionOperate call on
     * another; it starts as VOD.
     */
    public volatile ActionSourceEnum actionSource = ActionSourceEnum.VOD;
    public ActionOperate phoneAction;
    public ActionOperate vodAction;

    public static ActionSourceHolder getInstance() {
        return ActionSourceHolder.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final ActionSourceHolder INSTANCE = new ActionSourceHolder();

        public static ActionSourceHolder getInstance() {
            return INSTANCE;
        }
    }

    public ActionOperate getActionOperate() {
        Logger2.info("ActionSourceHolder", " actionSourceEnum " + actionSource);
        // Any source other than PHONE falls through to the VOD implementation.
        if (actionSource == ActionSourceEnum.PHONE) {
            if (phoneAction == null) {
                phoneAction = new PhoneOperateAction();
            }
            return phoneAction;
        } else {
            if (vodAction == null) {
                vodAction = new VodOperateAction();
            }
            return vodAction;
        }
    }

    public ActionOperate getVodAction() {
        if (vodAction == null) {
            vodAction = new VodOperateAction();
        }
        return vodAction;
    }

    public void setActionSource(ActionSourceEnum actionSource) {
        // Null is rejected, so actionSource keeps its last value.
        if (actionSource == null) {
            Logger2.error("ActionSourceHolder", "setActionSource actionSource is null ");
            return;
        }
        this.actionSource = actionSource;
    }
}
