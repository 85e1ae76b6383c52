/*
 * Mutable static server addresses: serverUrl has a default, and the other three start as null.
 */
package app.storage;

public class ServerConfig {
    public static String serverUrl = "http://k.songbox.example";
    public static String secondaryUrl;
    public static String fallbackUrl;
    public static String tertiaryUrl;
}
