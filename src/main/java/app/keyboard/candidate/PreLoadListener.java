/*
 * Callback the candidate adapter fires to ask for more candidates.
 */
package app.keyboard.candidate;

public interface PreLoadListener {

    void onPreLoad();
}
