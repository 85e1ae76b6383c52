/*
 * Runnable with an empty run body; executing it does nothing.
 */
package app.home.popup.svga;

public class RecycleRunnable implements  Runnable{

    @Override
    public void run() {
    }
}
