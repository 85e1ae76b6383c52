/*
 * Process-wide singleton for welcome-screen state: a path, which the countdown alarm sets before
 * starting its video, a title, and a ready flag. Only ready is volatile; path and title are plain
 * fields.
 */
package app.core.runtime;

public class WelcomeState {

    public String path;

    public String title;

    public volatile boolean ready;

    public WelcomeState() {
    }

    public static WelcomeState getInstance() {
        return WelcomeState.InstanceHolder.getInstance();
    }

    public String getPath() {
        return this.path;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A fixed path that does not depend on the path field.
     */
    public String getWelcomeVideoPath() {
        return "/openRoomVideo/welcome.mpg";
    }

    public static class InstanceHolder {
        public static final WelcomeState instance = new WelcomeState();

        public static WelcomeState getInstance() {
            return WelcomeState.InstanceHolder.instance;
        }
    }
}
