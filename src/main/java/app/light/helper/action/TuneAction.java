/*
 * State machine for choosing a tune level. Short presses unlock the tune and select a level. Long
 * presses lock a level, but only when fixedEffect is set. The level index is used directly as the
 * index field of a type 0 serial entry… more precisely, of a type 1 serial entry, with no offset,
 * and the matching code goes to ControlHelper. Views are updated through an optional
 * LevelCallback.
 */
package app.light.helper.action;

import android.util.Log;

import com.pelmezo.lib_common.cypresscloud.entity.light.ThunderSerialCode;

import app.callback.LevelCallback;
import app.control.ControlHelper;
import app.light.helper.CodeParamHelper;

/**
 * 音效选择状态机
 */
public class TuneAction {
    public final String tag = "TuneAction";
    public boolean lockedTune = false;
    public int currentTune = -1;
    public boolean sendDisabled = false;
    /**
     * Starts false, so long presses only log until it is set.
     */
    public boolean fixedEffect = false;

    public LevelCallback tuneView;


    /**
     * 长按选择档位
     */
    public void doLongSelectClickByTune(int index) {
        Log.d(tag, "doLongSelectClickByTune:" + index);
        if (!fixedEffect) {
            Log.d(tag, "doLongSelectClickByTune:当前为非固定音效");
        } else if (lockedTune && index == currentTune) {
            Log.d(tag, "doLongSelectClickByTune:当前音效不需要更改");
        } else {
            lockedTune = true;
            doSendSerialCode(index);
            doShowLockHighTune(index);
            currentTune = index;
            lockedTune = true;
        }
    }

    /**
     * 短按选择档位
     */
    public void doSelectClick(int index, int code) {
        // A short press on the current level does nothing; in particular it does not clear a lock.
        if (currentTune == index) {

        } else {
            Log.d(tag, "doSelectClick:" + index);
            lockedTune = false;
            // Code 0 sends the level's serial code; any other value only updates the highlight and
            // state.
            if (code == 0) {
                doSendSerialCode(index);
            }
            doShowHighLight(index);
            currentTune = index;
        }
    }

    public void doSendSerialCode(int index) {
        if (!sendDisabled) {
            // The index is passed through unchanged, unlike LightAction, which adds one.
            int codeByIndex = getCodeByIndex(index);
            Log.d(tag, "doSendSerialCode:" + index);
            ControlHelper.getInstance().sendLightCode(codeByIndex);
        }
    }

    public void doShowHighLight(int index) {
        Log.d(tag, "doShowHightLight:" + index);
        if (tuneView != null) {
            tuneView.onLevel(index);
        }

    }

    public void doShowLockHighTune(int index) {
        if (tuneView != null) {
            Log.d(tag, "doShowLockHighTune:当前长按:" + index);
            tuneView.onStep(index);
        }
    }

    public int getCodeByIndex(int index) {
        // Tune codes are always looked up under type 1. The method returns -1 when nothing
        // matches.
        ThunderSerialCode thunderCode = CodeParamHelper.getInstance().getCodeByIndex(1, index);
        if (thunderCode == null) {
            Log.d(tag, "getCodeByIndex:ThunderCode is null");
            return -1;
        } else {
            return thunderCode.getCode();
        }
    }
}
