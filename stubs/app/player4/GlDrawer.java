// Stands in for the quad drawer of the video GL renderer. No GL on the host: it draws nothing.
package app.player4;

public class GlDrawer {

    public void setAttributes(GlProgramUtil.ShaderAttribute[] attributes) {
    }

    public void prepare() {
    }

    public void draw() {
    }
}
