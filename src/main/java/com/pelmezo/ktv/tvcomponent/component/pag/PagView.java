/*
 * Plays PAG animations on an OpenGL surface for one command at a time, loops them a set number of
 * times and reports events through a shared draw callback. showPag loads and edits the files on
 * the GL thread through queueEvent, hands them to GLRender and sends a start message to
 * RenderHandler, which runs on its own HandlerThread. That handler waits for the first frame, then
 * requests a render on a fixed delay until wall-clock play time reaches the computed total. Pause,
 * resume and hide arrive as handler messages, and listener events are posted to the UI thread.
 */
package com.pelmezo.ktv.tvcomponent.component.pag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import com.fennovo.apng.apngdrawable.Md5;
import com.pelmezo.android.stb.tvutil.http.DownloadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.component.pag.openGL.GLRender;
import com.pelmezo.ktv.tvcomponent.component.pag.openGL.PagUtils;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.libpag.PAGFile;

public class PagView extends GLSurfaceView implements IPagParentView {
    /**
     * Base directory from external storage; ANNOUNCER_FILE_PATH beneath it is passed as the
     * download directory for network images.
     */
    public static final String SdcardPath = Environment
            .getExternalStorageDirectory()
            + "/";
    public static final String ANNOUNCER_FILE_PATH = SdcardPath + "announcer" + File.separator;
    /**
     * Used when the command gives no positive fps; RenderHandler uses the value as its delay in
     * milliseconds between render requests, so 40 gives about 25 requests a second.
     */
    public static final int DEFAULT_FPS = 40;
    public static final int DEF_TIME = 1;
    /**
     * Read only when a view builds its GLRender, so changing it later affects only views created
     * afterwards.
     */
    public static boolean isDebug = false;
    /**
     * Id of the command being played; pause, resume and hide with any other id are ignored, and
     * every callback reports this id.
     */
    public long mPagCommandId;
    public int audioSwitch;
    public ICommonDrawCallback callback;
    /**
     * The file flagged as the times tag; its content is never replaced in showPag, and its text
     * layer 0 is rewritten with the repeat count on each loop.
     */
    public PAGFile tagPagFile;
    /**
     * Timing reference whose duration sets the tag file's duration and the total play time; falls
     * back to the first loaded file.
     */
    public PAGFile mMainPagFile;
    /**
     * Number of plays requested; showPag only starts when it is above 0.
     */
    public int timeM;
    /**
     * Counts repeats reported by the renderer for the current command, starting from 0.
     */
    public int timeS = 0;
    /**
     * Running count of layer replacements, used only in log lines.
     */
    public long replaceTime;
    public GLRender glRender;
    public RenderHandler handler;
    /**
     * Gap between loops, always stored as zero or negative and in units of cut_time times 1000;
     * see showPag.
     */
    public long diffTimeMicrosecond;
    /**
     * fps from the command, or 0 so getFps falls back to DEFAULT_FPS.
     */
    public int pts;

    public PagView(Context context) {
        super(context);
        init();
    }

    public PagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void clearSurface() {
        if (glRender != null) {
            //清屏
            glRender.clearSurface();
        }
    }

    /**
     * Called by the renderer on each repeat; does nothing without a tag file. On the second repeat
     * with a nonzero gap, the main file's start time becomes the negative gap and the tag file's
     * start time returns to 0.
     */
    private void doTaskAdd() {

        if (tagPagFile != null) {
            timeS++;
            if (diffTimeMicrosecond != 0 && timeS == 2) { //之后才有用
                mMainPagFile.setStartTime(diffTimeMicrosecond);
                tagPagFile.setStartTime(0);
            }
            // The text change is posted to the render handler's thread rather than made inline;
            // each one also counts in replaceTime.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    replaceTime++;
                    String s = timeS + "";
                    PagUtils.replaceText(tagPagFile, 0, s);
                    Log.d("PAG", "doTaskAdd: " + timeS + "..replaceTime = " + replaceTime);
                }
            };
            handler.post(task);
        }

    }

    private long getDuration() {
        return glRender.getDuration();
    }

    /**
     * Example: a command with fps 30 gives 30; fps 0 or negative was stored as 0 and gives 40.
     */
    private int getFps() {
        return this.pts <= 0 ? DEFAULT_FPS : this.pts;
    }

    /**
     * Total play length, compared against elapsed milliseconds in RenderHandler: timeM full
     * durations plus timeM-1 gaps, the gap divided by 1000. Example: timeM 3, duration 2000 and
     * gap -200000 give 3*2000 + 2*(-200) = 5600, so each gap shortens the total.
     */
    private long getTotalTime() {
        return timeM * (getDuration()) + (timeM - 1) * (diffTimeMicrosecond / 1000);
    }

    /**
     * Surface setup must come first, because GLSurfaceView needs the EGL config and client version
     * set before setRenderer is called in initGlRender.
     */
    private void init() {
        BaseLogger.info("PAG", "init: ");
        initGlSurfaceView();
        initGlRender();
    }


    /**
     * The renderer gets a dedicated HandlerThread whose looper runs RenderHandler, so timing
     * messages stay off the UI thread. With RENDERMODE_WHEN_DIRTY a frame is drawn only when
     * RenderHandler calls requestRender.
     */
    private void initGlRender() {
        glRender = new GLRender();
        glRender.setDebug(isDebug);
        HandlerThread handlerThread = new HandlerThread("gl-pag");
        handlerThread.start();
        handler = new RenderHandler(handlerThread.getLooper(), PagView.this);
        // Size changes from the renderer are posted to the UI thread before the layout changes;
        // setLayout takes height first, which is why height is passed first here.
        glRender.setOnChangeSurfaceSize(new GLRender.OnChangeSurfaceSize() {
            @Override
            public void onChangeSize(final int width, final int height) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setLayout(height, width);
                    }
                });
            }
        });
        setRenderer(glRender);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * 8-bit RGBA with a 16-bit depth buffer and no stencil, GLES 2, and a translucent holder so
     * pixels the animation leaves transparent show what lies beneath the view.
     */
    private void initGlSurfaceView() {
        setZOrderOnTop(false);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setEGLContextClientVersion(2);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * Swaps placeholder images and texts in one file for the command's content. Network images
     * (isNetPic 1) are fetched synchronously into the announcer folder under the MD5 of their URL,
     * so a slow download holds the GL thread running showPag's queued event; local ones are
     * decoded from the path. When no bitmap results, that layer is left unchanged but still counts
     * in replaceTime.
     */
    private void replaceContent(PAGFile pagFile, PagCommand.PagFileBean pagFileBean) {
        List<PagCommand.ImageBean> images = pagFileBean.image;
        List<PagCommand.TextBean> texts = pagFileBean.text;
        if (images != null && images.size() > 0) {
            for (PagCommand.ImageBean m : images) {
                Bitmap bitmap = null;
                String pathOrUrl = m.content;
                if (m.isNetPic == 1) {
                    bitmap = TDBitmapHelper.readBitmap(DownloadUtil.downloadFileSync2(ANNOUNCER_FILE_PATH, pathOrUrl,
                            Md5.toMD5(pathOrUrl), 1000L, 1000L), true);
                } else {
                    if (!TextUtils.isEmpty(pathOrUrl)) {
                        bitmap = BitmapFactory.decodeFile(pathOrUrl);
                    }
                }
                replaceTime++;
                if (bitmap != null)
                    PagUtils.replaceImage(pagFile, m.id, bitmap);
                BaseLogger.debug("PAG", "replaceTime = " + replaceTime);
            }
        }

        if (texts != null && texts.size() > 0) {
            for (PagCommand.TextBean l : texts) {
                replaceTime++;
                PagUtils.replaceText(pagFile, l.id, l);
                BaseLogger.debug("PAG", "replaceTime = " + replaceTime);
            }
        }
    }

    /**
     * Clears the previous command's timing and file state; called before the new command's values
     * are read, and again if any file fails to load.
     */
    private void resetProp() {
        diffTimeMicrosecond = 0;
        pts = 0;
        timeM = 0;
        timeS = 0;
        mMainPagFile = null;
        tagPagFile = null;
    }

    /**
     * A positive pointX or pointY replaces the matrix with that translation, and a ratio above 0
     * other than 1 is pre-applied, so content is scaled before it is moved. Example: point (100,
     * 50) with ratio 0.5 draws at half size placed at (100, 50). The matrix is written back only
     * if one of these applied.
     */
    private void resetScaleSize(PAGFile tempPagFile, PagCommand.PagFileBean pagFileBean) {
        Matrix matrix = tempPagFile.getTotalMatrix();
        boolean flag = false;
        if (pagFileBean.pointX > 0 || pagFileBean.pointY > 0) {
            matrix.setTranslate(pagFileBean.pointX, pagFileBean.pointY);
            flag = true;
        }
        if (pagFileBean.scale_ratio > 0 && pagFileBean.scale_ratio != 1) {
            matrix.preScale(pagFileBean.scale_ratio, pagFileBean.scale_ratio);
            flag = true;
        }
        if (flag) {
            tempPagFile.setMatrix(matrix);
        }
    }

    private void setOnOnFirstFrameListener(GLRender.OnOnFirstFrameListener onFirstFrameListener) {
        if (glRender != null && onFirstFrameListener != null) {
            glRender.setOnFirstFrameListener(onFirstFrameListener);
        }
    }

    /**
     * The GL thread is resumed on attach and paused on detach, so it follows the window lifetime.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onResume();
        BaseLogger.info("PAG", "PagView2 onAttachedToWindow ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onPause();
        // Dropping the handler discards every queued render, timing and text message for this
        // view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        BaseLogger.info("PAG", "PagView2 onDetachedFromWindow ");
    }

    public void setLayout(int height, int width) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        lp.width = width;
        setLayoutParams(lp);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    /**
     * Refuses a new command while the handler reports a run in progress. A positive cut time is
     * negated and both cases are multiplied by 1000, so cut_time 200 gives -200000. Playback needs
     * timeM above 0 and at least one file; otherwise only an error event is sent.
     */
    @Override
    public void showPag(final PagCommand pagCmd) {
        if (handler != null && handler.isStart()) {
            BaseLogger.error("PAG", "PagView  PagView is Running");
            showPagError("PagView  PagView is Running");
            return;
        }
        mPagCommandId = pagCmd.id;
        this.audioSwitch = pagCmd.audioSwitch;
        // Reset must come before the fields below are set, since it clears pts, timeM and the gap.
        resetProp();
        final List<PagCommand.PagFileBean> pag_files = pagCmd.pag_files;
        this.pts = pagCmd.fps > 0 ? pagCmd.fps : 0;
        this.timeM = pagCmd.times >= 0 ? pagCmd.times : 0; // 大于0就可以播放
        long cut_time = pagCmd.cut_time;
        this.diffTimeMicrosecond = cut_time > 0 ? -cut_time : cut_time;//需要负数
        this.diffTimeMicrosecond *= 1000;
        if (timeM > 0 && pag_files != null && pag_files.size() > 0) {
            BaseLogger.info("PAG", "PagView2  showGift file: timeM  " + timeM + "..." + diffTimeMicrosecond);
            // Files are loaded and edited on the GL thread, where GLRender draws them.
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    int length = pag_files.size();
                    PAGFile[] pagFiles = new PAGFile[length];
                    mMainPagFile = null;
                    tagPagFile = null;

                    for (int i = 0; i < pag_files.size(); i++) {
                        PagCommand.PagFileBean m = pag_files.get(i);
                        PAGFile tempPagFile = PAGFile.Load(m.path);
                        // One bad file aborts the whole command with an error event, and nothing
                        // is handed to the renderer.
                        if (tempPagFile == null) {
                            resetProp();
                            BaseLogger.error("PAG", "PagView2   file: returns null if the file does not exist" +
                                    " or the data is not a pag file");
                            showPagError("the file does not exist or the data is not a pag file");
                            return;
                        }
                        // The copy, not the loaded file, is the one edited, positioned and passed
                        // to the renderer.
                        PAGFile original = pagFiles[i] = tempPagFile.copyOriginal();
                        //替换
                        if (!m.isTimesTag()) { //判断是否是有次数的
                            replaceContent(original, m);
                        } else {
                            tagPagFile = original;
                        }
                        resetScaleSize(original, m);
                        // If several files are marked main, the last one wins.
                        if (m.isMain()) {
                            mMainPagFile = original;
                        }
                    }
                    //防止空指针
                    if (mMainPagFile == null) {
                        // With no file marked main, the first file sets the timing.
                        mMainPagFile = pagFiles[0];
                    }

                    // audioSwitch 1 sends an onBGMSave event before rendering starts.
                    if (audioSwitch == 1) {
                        onStartBGMSave();
                    }
                    // 计算时间 (duration + 差时) -时间差
                    if (tagPagFile != null) {
                        // The tag file is shortened by the gap and starts that much later;
                        // example: main duration 2000000 and gap -200000 give a duration of
                        // 1800000 starting at 200000.
                        BaseLogger.debug("GLRender2", "run: tagPagFile duration  " + mMainPagFile.duration());
                        tagPagFile.setDuration(mMainPagFile.duration() + diffTimeMicrosecond);
                        tagPagFile.setStartTime(-diffTimeMicrosecond); //负数
                    }
                    glRender.setFile(mMainPagFile, pagFiles);
                    glRender.setDiffAndTime(diffTimeMicrosecond, timeM, DEF_TIME);
                    // Old messages are cleared before START so a leftover RUNNING or END message
                    // from a previous run cannot act on this one.
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessage(RenderHandler.START_RENDER_TYPE);
                }
            });
        } else {
            BaseLogger.error("PAG", "PagView2  showGift file: null");
            showPagError("PagView2  showGift file: null");
        }
    }

    /**
     * The four event methods share one channel and name and differ only in the event string; each
     * posts to the UI thread, reads mPagCommandId when it runs, and does nothing without a
     * callback.
     */
    public void onPagFinish() {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onPagFinish", "");
                }
            }
        });
    }

    public void onStartBGMSave() {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onBGMSave", "");
                }
            }
        });
    }

    public void onFirstFrame() {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onFirstFrame", "");
                }
            }
        });
    }

    @Override
    public void showPagError(final String onErrorStr) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onPagOnError", onErrorStr);
                }
            }
        });
    }

    public void start() {
    }

    public void stop() {
    }


    /**
     * Ignores other ids. Sends END to the handler and always reports onPagFinish, even when the
     * handler drops END because nothing is running yet.
     */
    @Override
    public void hidePag(long pagCommandId) {
        if (pagCommandId != mPagCommandId) {
            return;
        }
        handler.sendEmptyMessage(RenderHandler.END_RENDER_TYPE);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onPagFinish", "");
                }
            }
        });
    }

    /**
     * Pause and resume only take effect once a run has reached its first frame; see RenderHandler.
     */
    @Override
    public void pausePag(long pagCommandId) {
        if (pagCommandId != mPagCommandId) {
            return;
        }
        handler.sendEmptyMessage(RenderHandler.PAUSE_RENDER_TYPE);
    }

    @Override
    public void resumePag(long pagCommandId) {
        if (pagCommandId != mPagCommandId) {
            return;
        }
        handler.sendEmptyMessage(RenderHandler.RESUME_RENDER_TYPE);
    }

    @Override
    public void setCommonDrawCallback(ICommonDrawCallback callback) {
        this.callback = callback;
    }


    /**
     * Timing loop on the gl-pag thread. START arms the first-frame listener and requests one
     * render; the first frame sets isStart and begins RUNNING messages, each requesting a render
     * and rescheduling itself fps milliseconds later until playTime reaches totalTime, when the
     * run ends and onPagFinish is reported.
     */
    public static class RenderHandler extends Handler {
        public static final int START_RENDER_TYPE = 101;
        public static final int RUNNING_RENDER_TYPE = 102;
        public static final int END_RENDER_TYPE = 103;
        public static final int PAUSE_RENDER_TYPE = 104;
        public static final int RESUME_RENDER_TYPE = 105;
        /**
         * totalTime is the play length in milliseconds, grown by each pause; firstTime is the wall
         * clock at the first frame; playTime is the time since then.
         */
        public long totalTime;
        public long firstTime;
        public long playTime;
        /**
         * Strong reference taken from weakReference when START arrives; the listener and the loop
         * use it afterwards.
         */
        public PagView pagView;
        public int fps;
        public boolean isStart = false;
        public WeakReference<PagView> weakReference;
        public boolean isPause;
        public long pauseTime;
        /**
         * Registered with GLRender on each START; its first-frame callback is what starts the
         * timed loop.
         */
        public final GLRender.OnOnFirstFrameListener onOnFirstFrameListener;

        public RenderHandler(Looper looper, PagView pagView) {
            super(looper);
            weakReference = new WeakReference<>(pagView);
            onOnFirstFrameListener = new GLRender.OnOnFirstFrameListener() {
                @Override
                public void onFirstFrame(final long frameTime) {
                    isStart = true;
                    isPause = false;
                    firstTime = System.currentTimeMillis();
                    pagView.onFirstFrame();
                    sendEmptyMessage(RUNNING_RENDER_TYPE);
                }

                @Override
                public void onRepeat() {
                    pagView.doTaskAdd();
                }

                // preloadFinish only asks for another render; the loop itself starts at
                // onFirstFrame.
                @Override
                public void preloadFinish() {
                    requestStartRunning();
                }

            };
        }

        /**
         * Stops the loop and clears the flags so a new showPag is accepted, then clears and
         * redraws the surface on the GL thread.
         */
        private void requestEndRun() {
            removeCallbacksAndMessages(null);
            firstTime = 0;
            isStart = false;
            isPause = false;
            if (pagView != null) {
                pagView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        pagView.clearSurface();
                        pagView.requestRender();
                    }
                });
            }
        }

        /**
         * Removing the queued messages breaks the RUNNING chain; playTime stays at its last tick.
         */
        private void requestPauseRun() {
            if (!isStart) {
                return;
            }
            pauseTime = System.currentTimeMillis();
            isPause = true;
            removeCallbacksAndMessages(null);
        }

        /**
         * playTime is wall-clock time since firstTime, so the paused span is added to totalTime
         * instead. Example: a 500 ms pause with totalTime 5600 leaves 6100 to reach before the run
         * ends.
         */
        private void requestResumeRun() {
            if (!isStart) {
                return;
            }
            totalTime = totalTime + System.currentTimeMillis() - pauseTime;
            isPause = false;
            sendEmptyMessage(RUNNING_RENDER_TYPE);
        }

        /**
         * The render is requested first, then playTime is updated and the next tick is queued fps
         * milliseconds later.
         */
        private void requestRunning() {
            pagView.requestRender();
            playTime = System.currentTimeMillis() - firstTime;
            sendEmptyMessageDelayed(RUNNING_RENDER_TYPE, fps);
        }

        private void requestStartRunning() {
            pagView.requestRender();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A second start while a run is active is refused. If totalTime is 0 or less,
                // nothing renders and no finish is ever reported.
                case START_RENDER_TYPE: {
                    PagView tempPagView = weakReference.get();

                    pagView = tempPagView;

                    if (tempPagView == null) {
                        BaseLogger.error("PAG", "PAGView  is NULL");
                        return;
                    }
                    if (isStart) {
                        BaseLogger.error("PAG", "PAGView is Running");
                        pagView.showPagError("PAGView is Running ");
                        return;
                    }

                    playTime = 0L;
                    isStart = false;
                    isPause = false;
                    totalTime = tempPagView.getTotalTime();
                    fps = pagView.getFps();
                    if (totalTime > 0) {
                        BaseLogger.info("PAG", "START_RENDER_TYPE: " + totalTime + ".." + fps);
                        pagView.setOnOnFirstFrameListener(onOnFirstFrameListener);

                        requestStartRunning();
                    }
                }
                break;
                // A paused run stops its chain here; resume sends a new RUNNING message.
                case RUNNING_RENDER_TYPE:
                    if (isPause) {
                        return;
                    }
                    if (playTime < totalTime) {
                        //保证时序
                        requestRunning();
                    } else {
                        requestEndRun();
                        pagView.onPagFinish();
                    }
                    break;
                case PAUSE_RENDER_TYPE:
                    requestPauseRun();
                    break;
                case RESUME_RENDER_TYPE:
                    requestResumeRun();
                    break;
                // END before the first frame is ignored, and a first frame arriving later still
                // starts the loop.
                case END_RENDER_TYPE:
                    if (!isStart) {
                        return;
                    }
                    requestEndRun();
                    break;
            }
        }

        public boolean isStart() {
            return isStart;
        }
    }

}
