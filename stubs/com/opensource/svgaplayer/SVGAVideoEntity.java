// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (not served): a decoded animation, here only
// its name.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private String name;

    SVGAVideoEntity(String name) {
        this.name = name;
    }

    public void clear() {
        name = null;
    }
}
