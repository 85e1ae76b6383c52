package app.util2;

/** The file helpers under the name {@code DirSizeCalculator}; all work is in {@link FileUtils}. */
public class DirSizeCalculator extends FileUtils {
}
