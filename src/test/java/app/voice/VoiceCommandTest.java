package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmezo.biz_launcher.core.chain.chaintask.XiaoAiInitTask;
import com.xiaomi.ai.SpeechEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import app.lib.route.core.launcher.RouteLauncher;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;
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

    @Before
    public void startVoiceStep() {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        new XiaoAiInitTask(null).handlerTask();
        engine = XiaoAiManager.getInstance().brainManager.controller.speechEngine;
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
}
