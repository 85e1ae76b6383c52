package app.util2;

/** The file helpers under the name {@code FileUtil2}; all work is in {@link FileUtils}. */
public class FileUtil2 extends FileUtils {
}
