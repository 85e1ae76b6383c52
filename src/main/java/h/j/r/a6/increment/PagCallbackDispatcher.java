/*
 * Routes PAG animation events from the TV draw layer to listeners registered by animation id. The
 * constructor subscribes to callbacks of type "INCREMENT_ANIMATION_PAG_LISTENER" with tag
 * "onPagListener". Each callback's numeric id becomes a string key, and its action selects which
 * PagListener method runs. dispatchCommand forwards commands to the TV, and a null command is
 * reported as an error to the listener held under id 0, if there is one.
 */
package h.j.r.a6.increment;

import android.util.Log;

import app.overlay.draw.CommonDrawDispatcher;
import app.overlay.draw.TvControlFacade;

import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import java.util.HashMap;
import java.util.Map;

public class PagCallbackDispatcher implements ICommonDrawCallback {
    /**
     * Keys are the decimal string of the id, so register's int and the callback's long land on the
     * same key; for example, 12 and 12L both become "12".
     */
    public Map<String, PagListener> listeners;

    public PagCallbackDispatcher() {
        this.listeners = new HashMap();
        CommonDrawDispatcher.getInstance().registerCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", this);
    }

    public static PagCallbackDispatcher getInstance() {
        return PagDispatcherHolder.getInstance();
    }

    public void register(PagListener listener, int id) {
        String idStr = String.valueOf(id);
        Map<String, PagListener> map = this.listeners;
        if (map != null) {
            if (!map.containsKey(idStr)) {
                this.listeners.remove(idStr);
            }
            // put replaces any listener already held for that id, so each id keeps one listener.
            this.listeners.put(idStr, listener);
        }
    }

    public void dispatchCommand(PagCommand pagCommand) {
        if (pagCommand == null) {
            // A null command sends nothing to the TV. It only triggers onPagError(0) on the id-0
            // listener, if one exists.
            if (this.listeners.get(String.valueOf(0)) != null) {
                this.listeners.get(String.valueOf(0)).onPagError(0);
            }
        } else {
            TvControlFacade.getInstance().sendCommand(pagCommand);
        }
    }

    @Override
    public void onCommonDrawCallback(String type, String tag, long id, String action, String data) {
        Log.e("PAG", "onCommonDrawCallback: " + id + "....action " + action);
        String idStr = String.valueOf(id);
        // Callbacks with another tag, actions other than the four below, and ids with no listener
        // are all ignored.
        if (tag.equals("onPagListener")) {
            if (action.equals("onPagFinish")) {
                if (this.listeners.get(idStr) != null) {
                    this.listeners.get(idStr).onPagFinish(id);
                }
            } else if (action.equals("onFirstFrame")) {
                if (this.listeners.get(idStr) != null) {
                    this.listeners.get(idStr).onFirstFrame(id);
                }
            } else if (action.equals("onPagOnError")) {
                if (this.listeners.get(idStr) != null) {
                    this.listeners.get(idStr).onPagError(id);
                }
            } else if (action.equals("onBGMSave") && this.listeners.get(idStr) != null) {
                this.listeners.get(idStr).onBgmSave(id);
            }
        }
    }

    public interface PagListener {
        void onBgmSave(long id);

        void onFirstFrame(long id);

        void onPagError(long id);

        void onPagFinish(long id);
    }

    public static class PagDispatcherHolder {
        public static final PagCallbackDispatcher INSTANCE = new PagCallbackDispatcher();

        public static PagCallbackDispatcher getInstance() {
            return INSTANCE;
        }
    }
}
