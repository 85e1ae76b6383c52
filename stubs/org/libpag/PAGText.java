// Stands in for libpag's org.libpag.PAGText (the text data of a PAG text layer; its native part can't load under
// Robolectric): the fields the project sets.
package org.libpag;

public class PAGText {
    public String text;
    public float fontSize;
    public int fillColor;
    public boolean applyStroke;
    public int strokeColor;
    public float strokeWidth;
    public boolean fauxBold;
    public boolean fauxItalic;
}
