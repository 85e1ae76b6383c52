package app.voice;

/**
 * The voice cloud's client settings: the app id and key it was registered with, the redirect
 * address of its token requests and the SDK log level. No credentials ship with the program: they
 * are set before the assistant is started, and without them the cloud refuses the token requests.
 */
public class Config2 {
    public static long APP_ID = 0L;
    public static long appId = APP_ID;
    public static String API_KEY = "";
    public static String SERVER_URL = "";
    public static int debugLevel = 3;
}
