/*
 * Chooses once, on first use, which renderer draws the home app card, and forwards every render
 * call to it.
 */
package app.home.card;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_common.main.Card;

import device.display.DeviceType;

public class CardRenderer {
    public Renderer renderer;

    /**
     * Holder idiom: INSTANCE is created when this class first loads, on the first getInstance
     * call, under the JVM's class-initialization guarantee.
     */
    public static final class RendererHolder {
        public static final CardRenderer INSTANCE = new CardRenderer();

        public static CardRenderer getInstance() {
            return INSTANCE;
        }
    }

    public static CardRenderer getInstance() {
        return RendererHolder.getInstance();
    }

    public interface Renderer {
        void render(Context context, RecyclerView recyclerView, TextView btnAllApplication, Card card);
    }

    public CardRenderer() {
        // The device type is read only here, so the choice holds for the life of the singleton.
        if (DeviceType.isA40()) {
            this.renderer = new HomeAppCardProvider();
        } else {
            this.renderer = new AppCardRenderer();
        }
    }


    public void render(Context context, RecyclerView recyclerView, TextView btnAllApplication, Card card) {
        renderer.render(context, recyclerView, btnAllApplication, card);
    }

}
