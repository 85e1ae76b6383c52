/*
 * Active state that routes messages to skill domains and tracks which domain should handle the
 * next NLP result. Messages 1 and 5 cancel the wake-up, and 5 also runs its action through the
 * manual domain before falling back to the default one. Message 3 passes the NLP string to the
 * current domain and uses the key it returns to choose the next domain, so a HummingSong result
 * makes the song-selection domain handle the following input. reset restores the default domain
 * and clears the last result.
 */
package app.voice.state;

import android.os.Message;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

import voice.assistant.XiaoAiManager;
import app.util2.AppLog;
import app.core.common.CallWaiterSkillDomain;
import app.core.common.DefaultSkillDomain;
import app.core.common.ManualSkillDomain;
import app.core.common.SelectSongDomain;
import app.core.common.SkillDomain;
import app.core.common.State;
import app.util2.StringUtils;

public class WorkingState extends State {
    public DefaultSkillDomain defaultDomain;
    public SelectSongDomain selectSongDomain;
    public SkillDomain currentDomain;
    public MiBrainMediaJsonType mediaJson;
    public ManualSkillDomain manualDomain;

    public WorkingState() {
        initDomains();
        currentDomain = defaultDomain;//默认的 Skill 是 DefaultSkillDomain

    }

    /**
     * The default domain must exist before the constructor assigns it to currentDomain.
     */
    public final void initDomains() {
        selectSongDomain = new SelectSongDomain();
        defaultDomain = new DefaultSkillDomain();
        manualDomain = new ManualSkillDomain();
        new CallWaiterSkillDomain();
    }

    @Override
    public boolean processMessage(Message msg) {
        // Creates an empty media result before the first message is handled; case 3 replaces it
        // with the domain's result.
        if (mediaJson == null) {
            mediaJson = new MiBrainMediaJsonType();
        }
        switch (msg.what) {
            case 1: // 取消识别
                XiaoAiManager.getInstance().cancelWakeUp();
                break;
            case 2: // 唤醒
                AppLog.info("WorkingState", " WorkingState  wake up " + msg.what);
                XiaoAiManager.getInstance().onLegacyStop().onProgress(msg.arg1);
                break;
            case 5: // 手动动作，取消识别，开始进行动作处理
                XiaoAiManager.getInstance().cancelWakeUp();
                // The manual domain is current only for this one call, and switching back keeps
                // later NLP results on the default domain; its return value is discarded.
                currentDomain = manualDomain;
                currentDomain.handle((String) msg.obj);
                currentDomain = defaultDomain;
                break;
            case 3: //处理Nlp Json 信息
                 // A null payload is logged and reported as handled, and the current domain stays
                 // unchanged.
                 if (msg.obj == null) {
                        AppLog.warn("WorkingState", " WorkingState CMD_DEAL_NLP  miBrainMediaJsonType   arg == null");
                        return true;
                    }
                    if (currentDomain instanceof SelectSongDomain) {
                        AppLog.info("WorkingState", " WorkingState current Skill Domain is SelectSongDomain ");
                    } else if (currentDomain instanceof ManualSkillDomain) {
                        AppLog.info("WorkingState", " WorkingState current Skill Domain is ManualSkillDomain ");
                    } else if (currentDomain instanceof CallWaiterSkillDomain) {
                        AppLog.info("WorkingState", " WorkingState current Skill Domain is CallWaiterSkillDomain ");
                    } else {
                        AppLog.info("WorkingState", " WorkingState current Skill Domain is DefaultSkillDomain ");
                    }
                    mediaJson = currentDomain.handle((String)msg.obj);
                    AppLog.info("WorkingState", " miBrainMediaJsonType  = " + mediaJson);
                    if (mediaJson != null) {
                        // An empty key resets to the default domain and returns false, the only
                        // path that reports a message as unhandled.
                        if (StringUtils.isEmpty(mediaJson.key)) {
                            currentDomain = defaultDomain;
                            return false;
                        }
                        // Chooses the domain for the next result: LIST_REFRESH and callwaiter keep
                        // the current one, HummingSong switches to song selection, and LIST_SELECT
                        // or any other key returns to the default.
                        switch (mediaJson.key) {
                            case "LIST_REFRESH": // 保持当前的 Skill Domain
                                break;
                            case "LIST_SELECT":
                                currentDomain = defaultDomain;
                                break;
                            case "HummingSong":
                                currentDomain = selectSongDomain;
                                break;
                            case "callwaiter":
                                AppLog.info("WorkingState", " CALLWAITER generalSpeakShow ");
                                break;
                            default:
                                currentDomain = defaultDomain;
                                break;
                        }
                    } else {
                        // A null result from the domain also falls back to the default domain.
                        currentDomain = defaultDomain;
                    }
                break;
            case 4:
                XiaoAiManager.getInstance().setWakeMode(3);
                break;
        }
        return true;
    }

    @Override
    public String getName() {
        return "WorkingState";
    }

    @Override
    public void enter() {
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
    }

    /**
     * AssistantStateMachine.wakeUp calls this for every wake type except 3.
     */
    public void reset() {
        AppLog.info("WorkingState", " working state reset ");
        currentDomain = defaultDomain;
        mediaJson = null;
    }
}
