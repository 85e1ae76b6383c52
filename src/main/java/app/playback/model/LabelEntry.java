/*
 * Immutable Response payload carrying a label's title, content and availability flag.
 */
package app.playback.model;

public class LabelEntry extends Response.Payload {

    public final String title;
    public final String content;
    /**
     * 是否可用
     */
    public final boolean enabled;

    public LabelEntry(String title, String content, boolean enabled) {
        this.title = title;
        this.content = content;
        this.enabled = enabled;
    }
}
