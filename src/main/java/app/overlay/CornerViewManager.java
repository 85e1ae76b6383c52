/*
 * A thin singleton front for a corner indicator drawn by a PlayControlPrompter, which is held in a
 * final field and created together with the manager. Every method forwards to a single CornerView
 * call, some filling in fixed defaults, so the actual behavior lives in the view implementation.
 */
package app.overlay;

import app.osd.prompt.PlayControlPrompter;

public class CornerViewManager {
    public static volatile CornerViewManager instance;
    public final CornerView view = new PlayControlPrompter();

    /**
     * Double-checked locking, guarded by the volatile instance field.
     */
    public static CornerViewManager getInstance() {
        if (instance == null) {
            synchronized (CornerViewManager.class) {
                if (instance == null) {
                    instance = new CornerViewManager();
                }
            }
        }
        return instance;
    }

    public void setVisible(boolean visibility) {
        view.setCornerVisible(visibility);
    }

    /**
     * The animation argument lands in the parameter that the interface names progress.
     */
    public void showCorner(int index, boolean animation) {
        view.showCornerAt(index, animation);
    }

    public void setPaused(boolean paused) {
        view.setCornerPaused(paused);
    }

    /**
     * hide forwards to stopCorner, while stop forwards to clearCorner; choose by the view method,
     * not by the wrapper's name.
     */
    public void hide() {
        view.stopCorner();
    }

    public void setLoading(boolean loading) {
        view.setCornerLoading(loading);
    }

    public void stop() {
        view.clearCorner();
    }

    public void setProgress(int progress) {
        view.setCornerProgress(progress);
    }

    public void setCornerText(int index, String text) {
        view.setCornerLabel(index, text);
    }

    /**
     * Passes false as the second flag of setCornerIndex. The interface names that flag paused,
     * although showCornerWith calls it loading.
     */
    public void showCornerIndex(int index) {
        showCornerWith(index, false);
    }

    public void showCornerWith(int index, boolean loading) {
        view.setCornerIndex(index, loading);
    }

    public void hidePauseCorner2() {
        view.hidePauseCorner();
    }

    public void reset() {
        view.resetCorner();
    }

    public void showText(String text) {
        view.setCornerMessage(text);
    }

    public void displayLogo() {
        if (view != null) {
            view.showLogo();
        }
    }

    /**
     * Fills the progress flag with false; use showFullWith to set it.
     */
    public void showFull(int type, boolean paused, boolean loading) {
        showFullWith(type, paused, loading, false);
    }

    public void showFullWith(int type, boolean paused, boolean loading, boolean progress) {
        view.showCornerFull(type, paused, loading, progress);
    }

    /**
     * PlayControlPrompter is assigned to this type, so any method added here must also be
     * implemented there.
     */
    public interface CornerView {
        void showLogo();

        void setCornerVisible(boolean visibility);

        void setCornerIndex(int index, boolean paused);

        void setCornerProgress(int progress);

        void setCornerMessage(String message);

        void setCornerPaused(boolean paused);

        void setCornerLoading(boolean loading);

        void setCornerLabel(int index, String text);

        void showCornerAt(int index, boolean progress);

        void hidePauseCorner();

        void showCornerFull(int type, boolean paused, boolean loading, boolean progress);

        void resetCorner();

        void stopCorner();

        void clearCorner();
    }
}
