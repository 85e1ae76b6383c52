/*
 * Plain holder for two download path strings, with no behaviour.
 */
package app.download.storage;

public class DownloadPaths {

    public String primaryPath;
    public String secondaryPath;


}
