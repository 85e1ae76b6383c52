/*
 * Handles general draw commands by finding the presenter for the named layer and adding or
 * removing each draw section on it. Layer views come from listener.createView and are created on
 * the main thread. When a command arrives on another thread, the nested cache posts the creation
 * to the main looper and blocks until the layer's entry appears or the creation is recorded as
 * missing. Every created layer registers the manager's single DrawListManager, wired to that
 * layer's PromptView.
 */
package app.player4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Title: GeneralLayersManager<br>
 * Description: handles {@link GeneralDrawCommand} by showing or hiding draw sections on general layers.<br>
 */
public class GeneralLayersManager extends CommandHandler {

    // listener handed to the presenter of each requested layer
    public LayerListener listener2;

    /**
     * Per-layer entries, created on demand by getPresenter.
     */
    public final LayerCache cache;

    /**
     * One presenter for all layers; each created layer hands its view to it through setValue.
     */
    public final DrawListManager presenter;


    public GeneralLayersManager(Context context) {
        listener2 = null;
        cache = new LayerCache();
        presenter = new DrawListManager(context);
    }

    @Override
    public void handleCommand(BaseCommandInfo commandInfo) {
        if (!(commandInfo instanceof GeneralDrawCommand)) {
            Logger.error("GeneralLayersManager", "commandInfo is not instance of GeneralDrawCommand");
            return;
        }

        // Requests missing a layer, an option or sections are logged and dropped before any layer
        // is built.
        GeneralDrawCommand.GeneralDrawRequest r = ((GeneralDrawCommand) commandInfo).request;
        if (r == null) {
            Logger.error("GeneralLayersManager", "display request is null");
            return;
        }
        if (r.layer == null) {
            Logger.error("GeneralLayersManager", "layer is not assigned");
            return;
        }
        if (r.opt == null) {
            Logger.error("GeneralLayersManager", "opt is not assigned");
            return;
        }
        if (r.sections == null || r.sections.size() == 0) {
            Logger.error("GeneralLayersManager", "sections is empty");
            return;
        }

        // May block a non-main thread until the main thread has created the layer view.
        DrawListManager presenter = cache.getPresenter(r.layer);
        // Re-registered on every command, so a listener set after the layer was built still
        // reaches the presenter.
        if (this.listener2 != null && presenter != null)
            presenter.onDrawChanged(this.listener2);

        if (presenter == null) {
            Logger.error("GeneralLayersManager", "layer not supported: " + r.layer);
            return;
        }
        // Only "show" and "hide" are recognised; show adds each section under the request id and
        // layer, while hide removes sections by name alone.
        switch (r.opt) {
            case "show" :
                for (DrawListInfo si : r.sections) {
                    presenter.addDraw(r.id, r.layer, si);
                }
                break;
            case "hide" :
                for (DrawListInfo si : r.sections) {
                    presenter.removeDraw(si.name);
                }
                break;
            default:
                Logger.error("GeneralLayersManager", "option not supported");
                break;
        }
    }

    /**
     * Maps layer names to entries and coordinates view creation on the main thread with worker
     * threads that wait on this object's monitor.
     */
    public class LayerCache {

        public final Map<String, LayerEntry> entries = new HashMap<>();

        // layers whose creation produced no view, guarded by this object's monitor
        private final Set<String> missing = new HashSet<>();

        /**
         * Bound to the main looper; the message object is the LayerCache to call back, and what 0
         * means create the layer named in the data bundle.
         */
        public Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ((LayerCache) msg.obj).onMessage(msg);
            }
        };

        public void onMessage(Message msg) {
            if (msg.what == 0) {
                createLayer(msg.getData().getString("layer"));
            }
        }

        /**
         * On the main thread the layer is created directly, because blocking there would stop the
         * posted creation message from ever running.
         */
        public final void buildLayer(String layer) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                createLayer(layer);
                return;
            }
            // if not in UI thread, post this to UI.
            synchronized (this) {
                // Clears any stale missing mark before posting, so waitForLayer cannot return
                // early on a failure left by an earlier attempt.
                missing.remove(layer);
            }
            final Message msg = handler.obtainMessage(0, this);
            Bundle data = new Bundle();
            data.putString("layer", layer);
            msg.setData(data);
            handler.sendMessage(msg);

            // block and wait for layer creation finished
            waitForLayer(layer);
        }

        /**
         * Adds no entry if the layer already exists or the view is null; a null view also wakes
         * waiting threads. A view that is not a PromptView throws instead.
         */
        @UiThread
        public final void createLayer(String layer) {
            // Repeated creation messages for the same layer do nothing once the first has added
            // its entry.
            LayerEntry entry = entries.get(layer);
            if (entry != null) {
                return;
            }

            View view = listener.createView(layer);
            if (view == null) {
                synchronized (this) {
                    // Recording the miss lets the waiting thread stop; it consumes the mark, so a
                    // later request tries again.
                    missing.add(layer);
                    notifyAll();
                }
                return;
            }
            if (!(view instanceof PromptView)) {
                // views defined in layout resources for general layers must be PromptView
                throw new IllegalArgumentException(
                        "view defined in layout resource for general layer must be PromptView");
            }
            // all general layers share the manager's presenter
            DrawListManager presenter = GeneralLayersManager.this.presenter;
            PromptView cv = (PromptView) view;
            // Wraps the PromptView in a callback and gives it to the shared presenter before the
            // entry is published.
            presenter.setValue(new PromptViewCallback(cv));
            synchronized (this) {
                // The put and notifyAll happen under the monitor that waitForLayer holds, so a
                // waiter cannot miss the wakeup between its check and its wait.
                entries.put(layer, new LayerEntry(presenter));
                // wake up waiting thread to get layer
                notifyAll();
            }
        }

        /**
         * Returns null when no view was produced for the layer or the wait was interrupted.
         */
        public DrawListManager getPresenter(@NonNull String layer) {
            LayerEntry entry = entries.get(layer);
            if (entry != null)
                return entry.presenter;

            buildLayer(layer);

            LayerEntry built = entries.get(layer);
            return built == null ? null : built.presenter;
        }

        @WorkerThread
        public final void waitForLayer(String layer) {
            synchronized (this) {
                // Loops until an entry exists or a missing mark can be consumed; wait releases the
                // monitor so createLayer can publish from the main thread.
                while (entries.get(layer) == null && !missing.remove(layer)) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // Returns early; getPresenter then reads entries and may get null.
                        Logger.error("GeneralLayersManager", "thread interrupted, view building may not have finished");
                        return;
                    }
                }
            }
        }

        /**
         * Holds the presenter assigned to one layer.
         */
        public class LayerEntry {

            public final DrawListManager presenter;

            public LayerEntry(DrawListManager presenter) {
                this.presenter = presenter;
            }
        }
    }
}
