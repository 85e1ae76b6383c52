/*
 * Mutable rectangle with int edges that converts to and from DisplayBounds for the underlying
 * service; all edges start at zero.
 */
package welravia.service.display;

import com.pelmezo.ktv.tssystemservice_pangolin.DisplayBounds;

public class DisplayRect {

    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    /**
     * Reads the edges from DisplayBounds accessors as b to left, d to top, c to right and a to
     * bottom.
     */
    public DisplayRect(DisplayBounds displayBounds) {
        left = displayBounds.b();
        top = displayBounds.d();
        right = displayBounds.c();
        bottom = displayBounds.a();
    }



    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTop(int top) {
        this.top = top;
    }


    /**
     * Builds a new DisplayBounds on each call, passing the edges in left, top, right, bottom
     * order.
     */
    public DisplayBounds toDisplayBounds() {
        return new DisplayBounds(getLeft(), getTop(), getRight(), getBottom());
    }
    @Override
    public String toString() {
        // The text lists right before top, unlike the constructor order.
        return String.format("DisplayBounds left %d,right %d,top %d,bottom %d",left,right,top,bottom);
    }
}
