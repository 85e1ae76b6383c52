/*
 * Decodes an animated PNG into per-frame bitmaps and composes each frame over the state left by
 * earlier frames, following each frame's blend and dispose ops. load reads the file once, counts
 * the frames and parses its chunks into frames and a loop count. parseFile also sizes the
 * FrameCache to the longest chain of dispose-to-previous frames. getFrame decodes one frame image,
 * gets its base from getPreviousFrame, merges the two in composeFrame and caches the result by
 * index. If the earlier composed frames are no longer cached, a frame is drawn without that base.
 * Redraw timing is passed on to the FrameTicker through pushTick.
 */
package app.player4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Pair;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.Player2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApngRenderer {
    /**
     * Frames in file order, appended by parseFile; a list index is the same frameIndex that
     * getFrame and getFrameDelay take.
     */
    public ArrayList<ApngFrame> frames;
    public File file;
    public boolean enabled;
    public boolean loaded;
    /**
     * Set from ApngFiles.countFrames in load, separately from the size of frames.
     */
    public int frameCount;
    public int loopCount;
    public ApngDrawable source;
    /**
     * Width and height of each decoded frame image, keyed by frame index; getPreviousFrame reads
     * them to clear a disposed frame's region. For frame 0 this is the size of the whole bitmap.
     */
    public Map<Integer, Pair<Integer, Integer>> frameSizes;

    public FrameCache cache;

    public FrameTicker ticker;

    public ApngRenderer(ApngDrawable apngDrawable) {
        loaded = false;
        enabled = true;
        frames = new ArrayList<ApngFrame>();
        frameSizes = new HashMap<>();
        source = apngDrawable;
        cache = new FrameCache();
        // The ticker subscribes to its tick stream as soon as it is built, so ticks can be pushed
        // right after construction.
        ticker = new FrameTicker(apngDrawable);
    }

    public Bitmap getFrame(int frameIndex) {
        if (frameIndex == 0) {
            // 此处取普通PNG路径
            String pngPath = source.getFilePath();
            // Frame 0 is taken from the cache while it is still held there. Otherwise it is
            // decoded from the source path into a pooled bitmap and cached at index 0. It is never
            // composed with another frame.
            Bitmap bitmap = cache.getBitmap(0);
            if (bitmap == null) {//Bitmap已经回收，需要重新加载
                bitmap = Player2.loadBitmap(Player2.Scheme.FILE.toUri(pngPath), cache.acquireBitmap(source.width, source.height));
                cache.put(0, bitmap);
            }
            if (bitmap != null) {
                frameSizes.put(frameIndex, new Pair<>(bitmap.getWidth(), bitmap.getHeight()));
            }
            return bitmap;
        }

        // Every later frame lives in its own file under the source's output directory, named by
        // ApngFiles from the file and the index.
        String frameFile = ApngFiles.frameFileName(this.file, frameIndex);

        String fullFilePath = new File(source.outputDir, frameFile).getPath();

        Bitmap frameBitmap = null;
        try {
            // The pooled bitmap is offered as the decode target. If the decoder hands back a
            // different bitmap, the pooled one goes back to the cache in the check below.
            Bitmap bitmap = cache.acquireBitmap(source.width, source.height);
            frameBitmap = Player2.loadBitmap(Player2.Scheme.FILE.toUri(fullFilePath), bitmap);

            if (frameBitmap == null) {//解码失败时
                // If decoding fails, a new bitmap of the full size is used in its place, so the
                // frame can still be composed.
                frameBitmap = cache.createBitmap(source.width, source.height);
            }
            if (bitmap != frameBitmap) {//解码未使用原有位图
                cache.release(bitmap);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (frameBitmap != null) {//及时添加一次，卸下poolBitmap依赖
            frameSizes.put(frameIndex, new Pair<>(frameBitmap.getWidth(), frameBitmap.getHeight()));
        }


        Bitmap preBmp = getPreviousFrame(frameIndex);
        ApngFrame apngFrame = this.frames.get(frameIndex);
        byte op = apngFrame.getBlendOp();
        int x = apngFrame.getOffsetX();
        int y = apngFrame.getOffsetY();

        if (frameBitmap == null) {
            Logger.error("error frameIndex " + frameIndex);
            return null;
        }

        // The result is cached under its own index so that getPreviousFrame can find it for the
        // next frames. The decoded image and the base are then handed back to the cache.
        Bitmap result = composeFrame(x, y, op, frameBitmap, preBmp);
        cache.put(frameIndex, result);
        cache.release(frameBitmap);
        cache.release(preBmp);

        return result;
    }

    /**
     * Draws frame image bmp1 at (ox, oy) over base bmp2. With bop 0, a 40x30 image at (10,20)
     * first clears (10,20)-(50,50) to transparent, so its pixels replace the base. Any other bop
     * draws with a null Paint, which blends the image over the base by alpha.
     */
    public final Bitmap composeFrame(int ox, int oy, byte bop, Bitmap bmp1, Bitmap bmp2) {

        Bitmap output = null;
        // The base is drawn on in place only when it has the full source size and the cache does
        // not report it in use. Otherwise a pooled bitmap is filled with a copy of it, so a bitmap
        // held by the cache is not drawn over.
        if (bmp2 != null && bmp2.getWidth() == source.width &&
                bmp2.getHeight() == source.height && !cache.isInUse(bmp2)) {//复用
            output = bmp2;
        } else {//分配新的Bitmap
            output = cache.acquireBitmap(source.width, source.height);
        }

        if (output != null) {

            Canvas canvas = new Canvas(output);

            if (bmp2 != null) {
                if (output != bmp2) {//分配新的Bitmap才需要拷贝
                    canvas.drawBitmap(bmp2, 0, 0, null);
                }

                if (bop == 0) { // blend op: source, clear the frame region first
                    canvas.clipRect(ox, oy, ox + bmp1.getWidth(), oy + bmp1.getHeight());
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvas.clipRect(0, 0, source.width, source.height);
                }
            }
            canvas.drawBitmap(bmp1, ox, oy, null);
        } else {
            // When no bitmap can be acquired, the base comes back unchanged, or null if there was
            // no base.
            output = bmp2;
        }

        return output;
    }

    public void clearCache() {
        cache.clear();
    }

    public void cacheFrame(int frameIndex, Bitmap bitmap) {
        cache.put(frameIndex, bitmap);
    }

    public void releaseBitmap(Bitmap bitmap) {
        cache.release(bitmap);
    }

    /**
     * Example of sizing the cache: dispose ops 0, 2, 2 for frames 0 to 2. At frame 2 the walk
     * steps back to frame 1 (op 2, count 2) and then to frame 0 (op 0, count 3), so the capacity
     * becomes 3. A file with no dispose-2 frames keeps a capacity of 1.
     */
    public final void parseFile(File file) {

        ApngParser parser = new ApngParser(file);

        parser.parse();

        ApngResult result = parser.getResult();

        List<ApngChunk> chunks = result.getChunks();

        int loop = 1;
        for (int i = 0; i < chunks.size(); i++) {
            ApngChunk chunk = chunks.get(i);

            if (chunk instanceof ApngHeader) {
                // The loop count is taken from the first header that has a positive value, or from
                // the last header if all of them give zero or less.
                if (loopCount <= 0) {
                    loopCount = ((ApngHeader) chunk).getLoopCount();
                }
            } else if (chunk instanceof ApngFrame) {
                frames.add((ApngFrame) chunk);

                int ldx = frames.size() - 1;
                int count = 1;
                ApngFrame frame = (ApngFrame) chunk;

                // count the frames that go back to an earlier frame on dispose
                while (frame.getDisposeOp() == 2 && ldx > 0) {
                    ldx--;
                    frame = frames.get(ldx);
                    count++;
                }

                loop = Math.max(loop, count);

            }
        }
        cache.setCapacity(loop);
    }

    public void pushTick(Long tick) {
        ticker.tick(tick);
    }

    public Bitmap getCachedFrame(int frameIndex) {
        return cache.getBitmap(frameIndex);
    }


     /**
      * Synchronized and guarded by loaded, so the file is parsed only once. A null path or a
      * missing file returns early with loaded still false, so a later call tries again.
      */
     public synchronized void load() {
         if (this.loaded) {
             return;
         }

         String path = source.getFilePath();

         if (path == null) {
             return;
         }
         file = new File(path);
         if (!file.exists()) {
             return;
         }

         frameCount = ApngFiles.countFrames(file);

         parseFile(file);
         loaded = true;

     }

    /**
     * Delay in milliseconds, rounded: 1/30 gives 33. A zero denominator is read as 100, as the
     * APNG format defines.
     */
    public int getFrameDelay(int frameIndex) {
        ApngFrame frame = frames.get(frameIndex);
        return Math.round(1000f * frame.getDelayNumerator()
                / (frame.getDelayDenominator() == 0 ? 100 : frame.getDelayDenominator()));
    }

    /**
     * Builds the base for frameIndex from the dispose op of the frame before it, using composed
     * bitmaps already in the cache. It returns null for frame 0 and whenever no usable earlier
     * bitmap is found.
     */
    public final Bitmap getPreviousFrame(int frameIndex) {
        ApngFrame lastApngFrame = null;
        if(frameIndex > 0){
            lastApngFrame = frames.get(frameIndex - 1);
        }
        if (lastApngFrame == null) {
                return null;
        }
        byte dop = lastApngFrame.getDisposeOp();
        int x = lastApngFrame.getOffsetX();
        int y = lastApngFrame.getOffsetY();
        Bitmap bmp = null;
        switch (dop) {
            case 0: // dispose op: none, keep the previous frame
                if(frameIndex > 0){
                    bmp = cache.getBitmap(frameIndex - 1);
                }
                break;
            case 1: // dispose op: background, clear the previous frame's region
                Bitmap prevBmp = null;
                if(frameIndex > 0){
                    prevBmp = cache.getBitmap(frameIndex - 1);
                }
                // The cleared copy needs both the previous composed bitmap and the recorded size
                // of that frame. If either is missing, the previous bitmap is used as it is.
                if(prevBmp != null && frameSizes.containsKey(frameIndex -1)){
                    bmp = cache.acquireBitmap(source.width, source.height);
                    if (bmp != null) {
                        Canvas canvas = new Canvas(bmp);
                        canvas.drawBitmap(prevBmp, 0, 0, null); // copy sourceFrame
                        canvas.clipRect(x, y, x + frameSizes.get(frameIndex - 1).first, y + frameSizes.get(frameIndex - 1).second);
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        canvas.clipRect(0, 0, source.width, source.height);
                        // This break leaves the switch with the cleared copy and skips the
                        // fallback below.
                        break;
                    }
                }
                bmp = prevBmp;
                break;
            case 2: // dispose op: previous, go back to the last frame that is not disposed this way
                if(frameIndex > 1){
                    // Walks back from two frames before, past every frame that also disposes to
                    // previous. Example: frameIndex 3, frames 2 and 1 with op 2, frame 0 with op 0
                    // gives the cached bitmap of frame 0. If every earlier frame has op 2, the
                    // result is null.
                    for	(int i = frameIndex -2; i >= 0; i--) {
                        ApngFrame frame = frames.get(i);
                        byte lastdop = frame.getDisposeOp();
                        int lastx = frame.getOffsetX();
                        int lasty = frame.getOffsetY();
                        if (lastdop == 2) {
                            continue;
                        } else if (lastdop == 0) {
                            bmp = cache.getBitmap(i);
                        } else if (lastdop == 1) {
                            Bitmap lastBmp = cache.getBitmap(i);
                            if (lastBmp != null && frameSizes.containsKey(i)) {
                                bmp = cache.acquireBitmap(source.width, source.height);
                                if (bmp != null) {
                                    Canvas canvas = new Canvas(bmp);
                                    canvas.drawBitmap(lastBmp, 0, 0, null); // copy sourceFrame
                                    canvas.clipRect(lastx, lasty, lastx + frameSizes.get(i).first, lasty + frameSizes.get(i).second);
                                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                    canvas.clipRect(0, 0, source.width, source.height);
                                    // This break exits the for loop, so the cleared copy is not
                                    // replaced by lastBmp.
                                    break;
                                }
                            }
                            bmp = lastBmp;
                        }
                        break;
                    }
                }else{
                    // Frame 1 has no frame before its predecessor, so it is drawn on no base.
                    bmp = null;
                }
                break;
        }
        return bmp;
    }

}
