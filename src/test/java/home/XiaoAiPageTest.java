package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.HomeFragment;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.XiaoAiPageView;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;
import com.xiaomi.ai.SpeechEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.net.LoopbackNet;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.webp.view.WebPHelper;
import voice.assistant.XiaoAiManager;

/**
 * Job 26: the home pager's voice page shows the skills the cloud gives as shortcuts and runs a picked one; its
 * animation follows the voice states the engine's turns bring.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class XiaoAiPageTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void theVoicePageShowsTheCloudsSkillsRunsOneAndAnimatesTheVoiceStates() throws Exception {
        // the cloud on the loopback LAN, the box behind the licence check: start-up's voice step, whose licence request
        // the dongle server refuses (the song server stays valid), and the preload of the voice skills
        LoopbackNet.start();
        host = HomeHost.start();
        assertTrue(AddressManager.getInstance().getServerInfoList().stream().anyMatch(s -> s.getQueryServerIP().equals("127.0.0.1")));
        SpeechEngine engine = XiaoAiManager.getInstance().brainManager.controller.speechEngine;

        CommonActivity activity = host.openMainFrame();
        XiaoAiPageView page = HomeHost.page(HomeFragment.class).xiaoAiPage;
        List<String> skills = new ArrayList<>();
        for (XiaoAiInstantItem item : page.skillAdapter.getData()) {
            skills.add(item.getAction());
        }
        assertEquals(2, skills.size());
        assertEquals("Score_Open", skills.get(0));
        // the window manager's show of the main frame's window, which the test runner leaves hidden from its views
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        HomeHost.idle();
        WebPHelper animation = (WebPHelper) page.binding.wakeView.controller;
        assertEquals(R.drawable.xiao_ai_silent, animation.lastStatus);

        // a wake-up; the recogniser hears speech begin (state 98): the listening animation
        XiaoAiManager.getInstance().manualWakeUp();
        HomeHost.idle();
        engine.asrListener.onBeginningOfSpeech();
        HomeHost.waitFor(() -> animation.lastStatus == R.drawable.xiao_ai_radio);
        assertEquals(R.drawable.xiao_ai_radio, animation.lastStatus);
        // its result ends the listening (state 99): the loading animation plays once, then the silent one is back
        engine.deliverRecognised("open the score");
        HomeHost.waitFor(() -> animation.lastStatus == R.drawable.xiao_ai_silent);
        assertEquals(R.drawable.xiao_ai_silent, animation.lastStatus);

        // a shortcut wakes the assistant and runs its skill on the page's own thread
        assertFalse(ServiceLocator.getScoreService().isScoreOpen());
        HomeHost.later();
        HomeHost.row(page.binding.skillRecyclerView, 0).itemView.performClick();
        // the skill waits 0.8 s for the wake-up to settle
        HomeHost.later();
        HomeHost.waitFor(() -> ServiceLocator.getScoreService().isScoreOpen());
        assertTrue(ServiceLocator.getScoreService().isScoreOpen());

        LoopbackNet.stop();
    }
}
