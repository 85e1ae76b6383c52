/*
 * Keeps one shared feedback state: an enabled flag, a note, and a lazily built list of help items.
 * setState and reset change the flag and note; getHelpItems builds its list once and returns that
 * same list on later calls.
 */
package app.feedback.help;

import app.call.manager.CallManager;

import java.util.ArrayList;
import java.util.List;

public class FeedbackState {
    public String note;
    public boolean enabled;

    public ArrayList<String> helpItems;

    public static FeedbackState getInstance() {
        return Instance.getInstance();
    }

    public void reset(){
        enabled = false;
        note = "";
    }

    public ArrayList<String> getHelpItems() {
        // Built once: the fixed entries first, then any server names from the call manager; names
        // that change later are not picked up.
        if (helpItems == null) {
            helpItems = new ArrayList<>();
            helpItems.add("呼叫服务生");
            helpItems.add("需要餐具");
            helpItems.add("设备问题");
            List<String> serverNames = CallManager.getInstance().getServerNames();
            if (serverNames != null) {
                helpItems.addAll(serverNames);
            }
        }
        return helpItems;
    }

    public String getNote() {
        return note;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setState(boolean enabled, String note){
        this.enabled = enabled;
        this.note = note;
    }

    public static class Instance {
        public static final FeedbackState instance = new FeedbackState();

        public static FeedbackState getInstance() {
            return instance;
        }
    }
}
