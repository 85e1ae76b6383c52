/*
 * Supplies a list of LogTag items to whoever asks for them.
 */
package app.player4;

import java.util.ArrayList;

public interface ItemProvider {
    ArrayList<LogTag> getItems();
}
