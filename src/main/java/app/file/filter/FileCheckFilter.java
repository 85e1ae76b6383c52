/*
 * Callback that decides whether a named entry in a directory is accepted.
 */
package app.file.filter;

import java.io.File;

public interface FileCheckFilter {
    boolean accept(File dir, String name);
}
