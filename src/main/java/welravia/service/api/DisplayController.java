/*
 * Reads and changes one display's output mode and bounds and reads its orientation; setters return
 * an int status.
 */
package welravia.service.api;

import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayOrientation;
import welravia.service.display.DisplayRect;

public interface DisplayController {

    DisplayMode getDisplayMode();

    int setDisplayMode(DisplayMode displayMode);

    DisplayOrientation getOrientation();

    DisplayRect getDisplayBounds();

    int setDisplayBounds(DisplayRect displayBounds);

}
