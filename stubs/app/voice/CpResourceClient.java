// Stands in for the voice cloud's content-provider resource service (stream addresses of a station by provider and
// id), which can't be reached here: it finds no resource, so the station is skipped.
package app.voice;

public class CpResourceClient {
    private static final CpResourceClient INSTANCE = new CpResourceClient();

    public static CpResourceClient getInstance() {
        return INSTANCE;
    }

    /**
     * The resource's JSON, or null when there is none.
     */
    public String fetchCpResource(String cp, String id, String type) {
        return null;
    }
}
