/*
 * Pairs a card background key with an album theme key for one custom-song slot.
 */
package app.home.skin;

public class CustomSongTemplate {
    public final String backgroundKey;
    public final String moduleKey;

    public CustomSongTemplate(final String backgroundKey, final String moduleKey) {
        this.backgroundKey = backgroundKey;
        this.moduleKey = moduleKey;
    }
}
