/*
 * Holds a public list of AdItemInfo entries, which getListeners returns as is.
 */
package app.listener;

import java.util.List;

public class ScoreListenerList {

    public List<AdItemInfo> listeners;

    public List<AdItemInfo> getListeners() {
        return listeners;
    }
}
