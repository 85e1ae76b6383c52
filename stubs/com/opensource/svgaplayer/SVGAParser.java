// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (not served): a plain stand-in of the animation
// decoder; an entity carries the name it was asked for and no frames.
package com.opensource.svgaplayer;

import java.io.File;
import java.util.List;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final SVGAParser shared = new SVGAParser();

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (callback == null) {
            return;
        }
        if (name == null || name.isEmpty()) {
            callback.onError();
        } else {
            callback.onComplete(new SVGAVideoEntity(name));
        }
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return shared;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
