package app.listener;

/**
 * One ad of the score-result ad list: a picture ("pic") or a text ("text") shown at x, y for
 * duration seconds.
 */
public class AdItemInfo {

    public String type;

    public int x;

    public int y;

    public int duration;

    public String image;

    public String text;

    public int textSize;

    public int textColor;

    public String getType() {
        return type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getDuration() {
        return duration;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
