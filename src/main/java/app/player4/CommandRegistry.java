package app.player4;

import java.util.HashMap;

/**
 * Which handler carries out a TV-layer command on which display. Each display's handlers draw
 * into the layers of the layer manager registered for that display.
 */
public class CommandRegistry {

    /**
     * Command name to the class of handler that carries it out.
     */
    public static final HashMap<String, Class<?>> commands = new HashMap<>();
    /**
     * Handler class and display ("TV", "VGA") to the handler.
     */
    public static final HashMap<String, CommandHandler> handlers = new HashMap<>();

    static {
        commands.put("GENERAL", GeneralLayersManager.class);
    }

    private static String key(Class<?> handlerClass, String display) {
        return handlerClass.getName() + "@" + display;
    }

    public static synchronized void registerDisplay(Class<?> handlerClass, String display, CommandHandler handler) {
        handlers.put(key(handlerClass, display), handler);
    }

    public static synchronized void registerTvPlayer(AudioPlayer manager) {
        attach("TV", manager);
    }

    public static synchronized void registerSoltaTia(AudioPlayer manager) {
        attach("VGA", manager);
    }

    private static void attach(String display, AudioPlayer manager) {
        for (String name : handlers.keySet()) {
            if (name.endsWith("@" + display)) {
                handlers.get(name).setListener(manager);
            }
        }
    }

    public static synchronized CommandManager getCommandManager(String command, String display) {
        Class<?> handlerClass = commands.get(command);
        return handlerClass == null ? null : handlers.get(key(handlerClass, display));
    }
}
