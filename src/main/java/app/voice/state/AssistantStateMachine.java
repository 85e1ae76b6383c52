/*
 * Singleton state machine that switches the voice assistant between a sleeping and a working
 * state. Its public methods post numbered messages (2 for wake-up, 3 for an NLP result, 5 for a
 * manual action) and request transitions, and each state's processMessage acts on those codes.
 * getInstance creates and starts the machine on first use, without locking.
 */
package app.voice.state;

import android.os.Bundle;
import android.os.Message;

import app.util2.AppLog;
import app.core.common.StateMachine;

public class AssistantStateMachine extends StateMachine {
    public static AssistantStateMachine instance = null;

    public SleepingState sleepingState = new SleepingState();
    public WorkingState workingState = new WorkingState();


    public static AssistantStateMachine getInstance() {
        if (instance == null) {
            instance = new AssistantStateMachine("xiaoai_state_machine");
        }
        return instance;
    }

    public AssistantStateMachine(String name) {
        super(name);
        addState(sleepingState);
        addState(workingState);
        setInitialState(sleepingState);
        start();
    }

    /**
     * Posts message 5 carrying the action key, which WorkingState handles, and then asks to return
     * to sleeping.
     */
    public void manualSkill(String actionKey) {
        AppLog.info("XiaoAiStateMachine", " manualSkill actionKey = " + actionKey);
        this.transitionTo(workingState);
        Message message = Message.obtain();
        message.what = 5;
        message.obj = actionKey;
        this.sendMessage(message);
        this.transitionTo(sleepingState);
    }

    public void dealNlp(String media) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = media;
        sendMessage(message);
        transitionTo(sleepingState);
    }

    public void wakeUp(int wakeType) {
        AppLog.info("XiaoAiStateMachine", " wakeUp wakeType " + wakeType);
        // Wake type 3 keeps the working state's current domain and last media result; every other
        // type resets them to the defaults.
        if (wakeType != 3) { // 唤醒类型 3 之外的唤醒都会重置 skillDomain
            workingState.reset();
        }
        Message message = Message.obtain();
        message.what = 2;
        message.arg1 = wakeType;
        message.setData(new Bundle());
        sendMessage(message);
        transitionTo(workingState);
    }
}
