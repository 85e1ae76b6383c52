/*
 * Starts gifDrawable only when its frame loader reports it can start; the base task may hold a
 * different drawable.
 */
package app.gif.view;

public class StartTask extends BaseTask {

    public final GifDrawable2 gifDrawable;

    public StartTask(GifDrawable2 gifDrawable, GifDrawable2 gifHandle) {
        super(gifHandle);
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void runTask() {
        if (gifDrawable.frameLoader.canStart()) {
            gifDrawable.start();
        }
    }
}
