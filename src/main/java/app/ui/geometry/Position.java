/*
 * Holds a mutable integer x and y pair with plain getters and setters.
 */
package app.ui.geometry;

public class Position {

	public int x;
	public int y;

	public int getY() {
		return y;
	}

	public int getX() {
		return x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setFlag(boolean b) {
	}

}
