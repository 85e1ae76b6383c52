// Stands in for PngReaderApng, the APNG reader of the PNGJ fork the APNG drawable was written for (the served
// pngj 2.1.0 lacks it): the served PngReader reads the file, this reads the frame count from its acTL chunk.
package ar.com.hjg.pngj;

import java.io.File;

import ar.com.hjg.pngj.chunks.PngChunk;
import ar.com.hjg.pngj.chunks.PngChunkUNKNOWN;

public class PngReaderApng extends PngReader {

    public PngReaderApng(File file) {
        super(file);
    }

    /** The num_frames field of the acTL chunk, 0 for a plain PNG. */
    public int getApngNumFrames() {
        PngChunk acTL = getChunksList().getById1("acTL");
        if (!(acTL instanceof PngChunkUNKNOWN)) {
            return 0;
        }
        byte[] data = ((PngChunkUNKNOWN) acTL).getData();
        if (data == null || data.length < 4) {
            return 0;
        }
        return ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
    }
}
