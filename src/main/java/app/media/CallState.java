/*
 * Reports whether a call is active, its type and all call types.
 */
package app.media;

import java.util.ArrayList;

public interface CallState {
    boolean isCalling();

    String getCallingType();

    ArrayList<String> getCallAllType();
}
