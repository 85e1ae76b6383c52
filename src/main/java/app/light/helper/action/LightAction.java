/*
 * State machine for choosing lights, switching between smart (automatic) mode and manual
 * selection. The smartOn, pending, resumeEnabled and resumeCountdown fields decide whether an
 * index is sent and when smart mode comes back. Sending turns a zero-based index into the code of
 * the type 0 serial entry whose index field is one higher. That code goes to both the action
 * operator and ControlHelper. Optional ControlCallback hooks receive UI updates.
 */
package app.light.helper.action;

import android.util.Log;

import com.pelmezo.lib_common.cypresscloud.entity.light.ThunderSerialCode;

import app.action.ActionSourceHolder;
import app.callback.ControlCallback;
import app.control.ControlHelper;
import app.light.helper.CodeParamHelper;

public class LightAction {
    public final String tag = "LightAction";
    public boolean resumeEnabled = false;
    public boolean smartOn = false;
    public boolean lastSmartOn = false;
    public boolean pending = false;

    /**
     * -1 means idle. It is loaded from savedIndex whenever smart mode is switched off.
     */
    public int resumeCountdown = -1;
    public int savedIndex = -1;
    public int currentIndex = -1;
    public boolean sendDisabled = false;
    /**
     * Holds the last two selected indexes, with the older one at position 0.
     */
    public int[] recentIndexes = new int[]{-1, -1};

    public ControlCallback lightView;


    /**
     * While pending is false, smart mode is off and resume is enabled, each poll counts down once.
     * Example: a countdown of 2 returns false, then false, and on the third poll turns smart on,
     * notifies the view and drops to -1, so it fires only once.
     */
    public boolean isResumeSmartLight() {
        Log.d(tag, "IsResumeSmartLight:");
        if (pending) {
            return false;
        }
        if (!smartOn && resumeEnabled) {
            if (resumeCountdown == 0) {
                smartOn = true;
                notifySmartButton(smartOn);
                resumeCountdown--;
            } else if (resumeCountdown > 0) {
                resumeCountdown--;
            }
        }
        return smartOn;
    }

    public void changeSmartButtonStatus(boolean status) {
        Log.d(tag, "doChangeSmartButtonStatus:" + status);
        // onSwing fires only when the status differs from the last one reported. Without a view,
        // lastSmartOn is not updated.
        if (lightView != null && lastSmartOn != status) {
            lightView.onSwing(status);
            lastSmartOn = status;
        }
        smartOn = status;

        // Turning smart mode on clears the current index, the recent history and the pending lock.
        // Turning it off arms the resume countdown.
        if (smartOn) {
            currentIndex = -1;
            resetRecentIndexes();
            if (pending) {
                pending = false;
            }
        } else {
            resumeCountdown = savedIndex;
        }
    }

    public void notifySmartButton(boolean status) {
        if (lightView != null)
            lightView.onPower(status);
    }

    public void doSmartSelect(int index) {
        if (smartOn) {
            currentIndex = index;
            doSendSerialCode(index);
        }
    }

    public void doLongSelect(int index) {
        // A repeated long press on the index that is already pending does nothing.
        if (resumeEnabled) {
            if (pending && currentIndex == index) {

            } else {
                smartOn = false;
                // Setting pending blocks isResumeSmartLight until smart mode is switched on again.
                pending = true;
                changeSmartButtonStatus(smartOn);
                doSendSerialCode(index);
                doChangeSmartStatus(index);
                currentIndex = index;
            }
        }
    }

    public void doSelectClick(int index, int code) {
        Log.d(tag, "doSelectClick:" + index);
        smartOn = true;
        smartOn = false;
        // Every short press leaves smart mode off and clears pending, so the resume countdown can
        // run again.
        changeSmartButtonStatus(smartOn);
        pending = false;
        if (code == 0) {
            doSendSerialCode(index);
        }
        doShowHighLight(index);
        currentIndex = index;
    }

    public void doSendSerialCode(int index) {
        if (!sendDisabled) {
            // Converts to the one-based index field; index 0 looks up the entry whose index field
            // is 1.
            int codeByIndex = getCodeByIndex(index + 1);
            Log.d(tag, "doSendSerialCode:" + index + "codeByIndex :" + codeByIndex);
            ActionSourceHolder.getInstance().getActionOperate().changeLight(codeByIndex);
            ControlHelper.getInstance().sendLightCode(codeByIndex);
        }
    }

    public void doShowHighLight(int index) {
        Log.d(tag, "doShowHightLight:" + index);
        if (lightView != null)
            lightView.onTimer(index);

    }

    public void doChangeSmartStatus(int index) {
        Log.d(tag, "doChangeSmartButtonStatus:" + index);
        if (lightView != null)
            lightView.onSpeed(index);
    }

    public int getCodeByIndex(int index) {
        // Light codes are always looked up under type 0. The method returns -1 when nothing
        // matches.
        ThunderSerialCode thunderCode = CodeParamHelper.getInstance().getCodeByIndex(0, index);
        if (thunderCode == null) {
            Log.d(tag, "getCodeByIndex:ThunderCode is null");
            return -1;
        } else {
            return thunderCode.getCode();
        }
    }

    public int getIndexByIndex(int index) {
        // Reverse lookup: finds the entry by its code and returns its index field, or -1.
        ThunderSerialCode thunderCode = CodeParamHelper.getInstance().getCodeByType(0, index);
        if (thunderCode == null) {
            Log.d(tag, "getCodeByIndex:ThunderCode is null");
            return -1;
        } else {
            return thunderCode.getIndex();
        }
    }


    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isResumeEnabled() {
        return resumeEnabled;
    }

    public final void resetRecentIndexes() {
        recentIndexes[0] = -1;
        recentIndexes[1] = -1;
    }

    public final void pushRecentIndex(int index) {
        // Shifts the newer slot into the older one before storing the new index.
        recentIndexes[0] = recentIndexes[1];
        recentIndexes[1] = index;
    }

    public void selectByCode(int code) {
        int index = getIndexByIndex(code);
        // Converts back to zero-based. Example: a code whose entry has index field 4 sets
        // currentIndex to 3, while an unknown code gives -2 and is ignored.
        index = index - 1;
        if (index >= 0) {
            currentIndex = index;
            pushRecentIndex(currentIndex);
        }
    }

    public void setResumeEnabled(boolean enabled) {
        resumeEnabled = enabled;
    }

}
