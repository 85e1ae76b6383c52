// Stands in for libpag's org.libpag.PAGFile (its native part can't load under Robolectric): a plain stand-in of an
// animation file; it holds the timing and matrix set on it, and no frames.
package org.libpag;

import android.graphics.Matrix;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {

    private final String path;
    private long startTime;
    private long duration;
    private final Matrix matrix = new Matrix();
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    /** Returns null when there is no file at path. */
    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    public PAGFile copyOriginal() {
        PAGFile copy = new PAGFile(path);
        copy.startTime = startTime;
        copy.duration = duration;
        copy.matrix.set(matrix);
        return copy;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public long duration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Matrix getTotalMatrix() {
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /** The text of the layer at index as last replaced (a fresh one when never replaced). */
    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text != null ? text : new PAGText();
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }
}
