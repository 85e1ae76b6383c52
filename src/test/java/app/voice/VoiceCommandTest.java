package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;
import com.pelmezo.lib_common.router.arouter.IXiaoAiService;
import com.xiaomi.ai.SpeechEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.voice.state.AssistantStateMachine;
import app.player.PlayerStateManager;
import app.volume.control.VolumeControl;
import home.HomeHost;
import app.util2.AppInstance;
import voice.assistant.XiaoAiManager;

/**
 * Voice commands from the engine's listeners through the project's state machine and dispatch to
 * their actions. The engine is started by the start-up chain's voice step (behind the dongle check,
 * where the chain puts it); the cloud's answers are handed to the engine's listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceCommandTest {

    private SpeechEngine engine;
    private HomeHost host;

    @Before
    public void startVoiceStep() {
        // the box behind the licence check: start-up's voice step and its preload of the voice page's skills
        host = HomeHost.start();
        engine = XiaoAiManager.getInstance().brainManager.controller.speechEngine;
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
        // the host ends a test's threads: the next test's state machine and speaker start anew
        AssistantStateMachine.instance = null;
        XiaoAiSpeechController.sharedHandler = null;
    }

    /** Runs the main looper and lets the state machine's and the speaker's threads work. */
    private void settle(long millis) {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private String spoken() {
        return engine.ttsRequest == null ? null : engine.ttsRequest.getTextToSpeak();
    }

    @Test
    public void unknownDomainIsAnsweredWithTheCloudText() {
        XiaoAiManager.getInstance().manualWakeUp();
        settle(300);
        engine.deliverUnderstood("recite a poem",
                "{\"domain\":\"poetry\",\"action\":\"recite\",\"text\":\"Quiet night thoughts\",\"content\":{}}");
        settle(1000);
        assertNotNull(spoken());
        assertEquals("Quiet night thoughts", spoken());
    }

    @Test
    public void askingToTurnTheMusicUpRaisesTheVolumeOneStep() {
        Bundle config = new Bundle();
        for (String stream : new String[]{"Main", "Random"}) {
            config.putInt(stream + "max_vol", 60);
            config.putInt(stream + "init_vol", 20);
        }
        VolumeControl.getInstance().loadConfig(config);
        PlayerStateManager.getInstance().initSyncHelpers(false);

        XiaoAiManager.getInstance().manualWakeUp();
        settle(300);
        engine.deliverUnderstood("louder",
                "{\"domain\":\"soundboxControl\",\"action\":\"up_volume\",\"text\":\"louder\",\"content\":{}}");
        settle(1000);
        assertEquals(23, VolumeControl.getInstance().getCurrentVolume());
    }

    @Test
    public void theVoicePagesSkillsComeFromTheCloudAndAPickedOneRunsWithoutAWakeUp() throws Exception {
        IXiaoAiService voice = ServiceLocator.getXiaoAiService();
        List<XiaoAiInstantItem> skills = voice.getXiaoAiInstantItemList();
        assertEquals("the spoken guides are not instant skills", 2, skills.size());
        assertEquals("Score_Open", skills.get(0).getAction());

        assertFalse(ServiceLocator.getScoreService().isScoreOpen());
        voice.dealXiaoAiManualSkill(skills.get(0).getAction());
        settle(1000);
        assertTrue(ServiceLocator.getScoreService().isScoreOpen());
    }

    @Test
    public void aSongBySingerIsSearchedOnTheSongServerAndOrdered() {
        XiaoAiManager.getInstance().manualWakeUp();
        settle(300);
        // the cloud's song id is not one of the venue's: the skill searches the song server by name
        engine.deliverUnderstood("play Hai Feng by Wang Yue", "{\"domain\":\"music\",\"action\":\"play\","
                + "\"text\":\"play Hai Feng\",\"content\":{\"musics\":[{\"sid\":777,"
                + "\"originSong\":\"\u6d77\u98ce\u7684\u79cb\u53f6-\u738b\u6708\",\"artist\":\"\u738b\u6708\"}]}}");
        HomeHost.waitFor(() -> ServiceLocator.getPlayService().isOrderedSong(10003));
        assertTrue(ServiceLocator.getPlayService().isOrderedSong(10003));
        // the take-down check of the cloud's number (777, not the venue's) left the song server valid
        assertTrue(AddressManager.getInstance().getServerInfoList().stream().anyMatch(s -> s.getQueryServerIP().equals("127.0.0.1")));
        assertTrue(ServerConfigCenter.getInstance().checkResponse("777"));
        assertFalse(ServerConfigCenter.getInstance().checkResponse("10003"));
    }

    @Test
    public void aSongTheDataLacksIsAnsweredThatItWasNotFound() {
        XiaoAiManager.getInstance().manualWakeUp();
        settle(300);
        engine.deliverUnderstood("play No Such Song", "{\"domain\":\"music\",\"action\":\"play\","
                + "\"text\":\"play No Such Song\",\"content\":{\"musics\":[{\"sid\":778,"
                + "\"originSong\":\"No Such Song-Nobody\",\"artist\":\"Nobody\"}]}}");
        String notFound = AppInstance.getApplication().getString(com.pelmezo.biz_xiaoai.R.string.xiaoai_seach_song_err);
        HomeHost.waitFor(() -> notFound.equals(spoken()));
        assertEquals(notFound, spoken());
    }
}
