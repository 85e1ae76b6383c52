package app.core.mv.view.control;

/**
 * Where the small MV window sits: its left and top corner and its size, in pixels.
 */
public class MvRect {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public MvRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
