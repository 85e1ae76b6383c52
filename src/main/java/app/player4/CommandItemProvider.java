package app.player4;

import java.util.ArrayList;

/**
 * The views of the TV display's layers. The TV display builds none in advance: its layers come
 * from the draw commands it is sent.
 */
public class CommandItemProvider implements ItemProvider {

    @Override
    public ArrayList<LogTag> getItems() {
        return new ArrayList<>();
    }
}
