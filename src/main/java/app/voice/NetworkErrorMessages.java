package app.voice;

/**
 * What the assistant tells the user for a speech engine error code.
 */
public class NetworkErrorMessages {

    public static String getMessage(int errorCode) {
        switch (errorCode) {
            case -22:
            case -23:
                return "小爱的授权过期了，请稍后再试";
            default:
                return "网络开小差了，请稍后再试";
        }
    }
}
