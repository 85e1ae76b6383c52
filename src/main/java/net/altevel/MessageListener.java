/*
 * Callback that receives a decoded text message together with its sender's address.
 */
package net.altevel;

public interface MessageListener {

    void onMessage(String ip, String msg);
}
