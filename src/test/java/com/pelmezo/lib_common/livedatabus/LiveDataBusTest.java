/*
 * Checks that the app's event bus entry points share their channels. A BusMessage posted through
 * MessageBus under a key reaches an observer that was registered through LiveEventBus under the
 * same key. In the second test, boolean.class and Boolean.class, asked for through different entry
 * points, give one and the same channel object.
 */
package com.pelmezo.lib_common.livedatabus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmezo.lib_common.livedatabus.message.BusMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveDataBusTest {

    @Test
    public void messagePostedUnderOneNameReachesObserverOfAnother() {
        List<String> topics = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the observer stays active for the whole
        // test.
        LiveEventBus.get().withMessage("zallario_optic_message_key").observeForever(m -> topics.add(m.topic));

        BusMessage message = new BusMessage();
        message.topic = "zallario_optic_tune";
        MessageBus.getInstance().with("zallario_optic_message_key").postValue(message);
        // postValue hands delivery to the paused main looper, so idle is needed before the
        // observer sees the message.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, topics.size());
        assertEquals("zallario_optic_tune", topics.get(0));
    }

    @Test
    public void primitiveAndBoxedClassGiveOneChannelUnderEveryName() {
        // assertSame checks identity, so both calls must return the very same channel instance,
        // not just equal ones.
        assertSame(AppEventBus.getInstance().with("play_control_enable", boolean.class),
                LiveDataHub.getInstance().observe("play_control_enable", Boolean.class));
        assertSame(h.j.w.r.b_2.a().c("play_control_enable", Boolean.class),
                UiEventBus.get().getTypedChannel("play_control_enable", Boolean.class));
    }
}
