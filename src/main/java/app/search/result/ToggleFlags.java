/*
 * Holds five independent boolean flags, each a public field with a setter that writes that same
 * field. ResultItem inherits them, reading enabled in hasMore and setting hidden through
 * setClickResult.
 */
package app.search.result;

public class ToggleFlags {
    public boolean loading;
    public boolean selected;
    public boolean expanded;
    public boolean hidden;
    public boolean enabled;

    public boolean getLoading(){
        return selected;
    }
    public boolean getSelected(){return expanded;}
    public boolean getExpanded(){
        return hidden;
    }
    public boolean getHidden(){
        return enabled;
    }
    public boolean getEnabled(){return loading;}

    public void setSelected(boolean b) {
        selected=b;
    }

    public void setExpanded(boolean b) {
        expanded=b;
    }

    public void setHidden(boolean b) {
        hidden=b;
    }

    public void setEnabled(boolean b) {
        enabled=b;
    }

    public void setLoading(boolean b) {
        loading=b;
    }
}
