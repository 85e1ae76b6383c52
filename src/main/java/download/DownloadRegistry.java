/*
 * Holds the process-wide Downloader and NameResolver pair. getInstance creates the single registry
 * lazily without locking, and both getters return null until setup stores the pair.
 */
package download;

import java.util.concurrent.atomic.AtomicReference;

public class DownloadRegistry {

    public static final AtomicReference<DownloadRegistry> instanceRef = new AtomicReference<>();
    public final String tag = DownloadRegistry.class.getSimpleName();
    public NameResolver nameResolver;
    public Downloader downloader;


    public DownloadRegistry() {
    }

    public static DownloadRegistry getInstance() {
        DownloadRegistry ref = instanceRef.get();
        if (ref != null) {
            return ref;
        } else {
            DownloadRegistry newVal = new DownloadRegistry();
            // When two threads race, only the compare-and-set winner is stored. The loser drops
            // its own object and returns the stored one.
            return instanceRef.compareAndSet(null, newVal) ? newVal : instanceRef.get();
        }
    }

    public NameResolver getNameResolver() {
        return nameResolver;
    }


    public Downloader getDownloader() {
        return downloader;
    }

    public void setup(Downloader downloader, NameResolver nameResolver) {
        this.downloader = downloader;
        this.nameResolver = nameResolver;
    }
}
