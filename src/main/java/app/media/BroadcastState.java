/*
 * Reports whether a broadcast is active and tries to exit it.
 */
package app.media;

public interface BroadcastState {
    boolean isBroadcast();
    boolean exitBroadcast();
}
