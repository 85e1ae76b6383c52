/*
 * Idle state of the assistant: a wake-up (code 2) passes the wake type to XiaoAiManager's progress
 * callback, code 4 sets wake mode 3, and any other code is ignored.
 */
package app.voice.state;

import android.os.Message;

import voice.assistant.XiaoAiManager;
import app.util2.AppLog;
import app.core.common.State;

public class SleepingState extends State {

    public SleepingState() {
    }

    @Override
    public void enter() {
        super.enter();
    }

    @Override
    public boolean processMessage(Message msg) {
        switch (msg.what) {
            case 2: // 唤醒
                AppLog.info("SleepingState", " SleepingState  wake up " + msg.what);
                XiaoAiManager.getInstance().onLegacyStop().onProgress(msg.arg1);
                break;
            case 4:
                XiaoAiManager.getInstance().setWakeMode(3);
                break;
            default:
                break;
        }
        // Every code returns true, including ones that are ignored.
        return true;
    }

    @Override
    public String getName() {
        return "SleepingState";
    }


    @Override
    public void exit() {
        super.exit();
    }
}
