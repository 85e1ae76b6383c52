/*
 * Singleton front for on-screen sections. showSection hands a JSON description and hideSection
 * hands a section name to one OsdPicHandler, whose background thread does the parsing and drawing,
 * so both calls return at once.
 */
package app.osd;

@SuppressWarnings("unused")
public class OsdManager {
    public final String TAG = OsdManager.class.getSimpleName();
    /**
     * Lazy holder: INSTANCE, and with it the handler thread, is created when getInstance first
     * touches this class.
     */
    public static class OsdManagerHolder {
        public static final OsdManager INSTANCE = new OsdManager();

        public static OsdManager getInstance() {
            return INSTANCE;
        }
    }

    public final OsdPicHandler picHandler;
    public OsdManager() {
        picHandler = new OsdPicHandler();
    }

    public static OsdManager getInstance() {
        return OsdManagerHolder.getInstance();
    }

    public void hideSection(String s) {
        picHandler.hideSectionDelayed(s, 0);
    }

    public void showSection(String s) {
        picHandler.showContent(s);
    }
}
