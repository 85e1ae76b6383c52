/*
 * Renders decoded video from one GL external texture onto any number of output Surfaces. start5
 * launches an update thread that builds a GL environment, offers its EGL context through
 * eglContextQueue, creates the SurfaceTexture and hands its Surface to frameListener, then loops.
 * Each time a frame-available callback queues an entry, it latches the image and notifies
 * renderLock. addSurface gives each Surface a render thread that borrows the shared context and
 * redraws the texture whenever renderLock is notified. textureLock serialises GL work on the
 * shared texture across threads, and the loops end when stop sets glState to 2.
 */
package app.player4;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.jni.tools.NativeWindowHelper;

import app.player4.overlay.chart.core.ChartFilter;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLContext;

/**
 * 把外部纹理上的解码画面渲染到一个或多个 Surface 上
 * <p>
 * 帧更新线程持有外部纹理，每个 Surface 有一个自己的渲染线程
 */
public class VideoGlRenderer {
    /**
     * Read through isPBufferSupported; while false, the update thread builds no program of its own
     * and only latches frames.
     */
    public static boolean pbufferSupported;// 是否支持 PBuffer
    /**
     * Accessed only while synchronized on the map itself, so add and remove for the same Surface
     * never overlap.
     */
    public final HashMap<Surface, SurfaceHolder2> surfaceHolders = new HashMap<Surface, SurfaceHolder2>();// surface --> SurfaceHolder
    /**
     * Replaced by setSurfaceTexture and nulled by releaseSurfaceTexture; each time, the previous
     * Surface is released.
     */
    public Surface surface = null;// externalSurfaceTexture
    public SurfaceTexture surfaceTexture;// externalSurfaceTexture
    /**
     * Holds the update thread's EGL context. Each render thread polls it, builds its own
     * environment sharing it, then puts it back so later render threads can take it too.
     */
    public LinkedBlockingQueue<EGLContext> eglContextQueue = new LinkedBlockingQueue<>();
    /**
     * Each entry wakes the update thread for one updateFrame, and the value taken is discarded.
     * The queue is unbounded, so frames arriving faster than they are latched pile up and are
     * handled one at a time.
     */
    public LinkedBlockingQueue<Long> timestampQueue = new LinkedBlockingQueue<>();
    /**
     * Goes from 0 to 1 only through compareAndSet in start5; stop sets 2, and the update thread
     * writes 0 back when it exits.
     */
    public AtomicInteger glState = new AtomicInteger(0);// 0 空闲, 1 运行, 2 停止
    /**
     * Only when this and updateRequested are both true does draw skip the texture and leave just
     * the cleared colour.
     */
    public AtomicBoolean renderEnabled = new AtomicBoolean(true);
    public AtomicBoolean updateRequested = new AtomicBoolean(false);
    /**
     * While true, RenderHandler posts itself again every 20 ms; it is changed only through
     * requestRender.
     */
    public AtomicBoolean renderRequested = new AtomicBoolean(false);// 请求播放器渲染线程渲染
    /**
     * Set when a frame has been latched and cleared when the update thread exits; a render thread
     * draws right after setup only while it is true.
     */
    public boolean frameUpdated = false;// 是否已有更新的帧
    /**
     * The update thread, which stop interrupts; each Surface's render thread is kept in
     * SurfaceHolder2.renderThread instead.
     */
    public Thread renderThread = null;// 运行中的线程
    /**
     * Render threads wait on this; the update thread after each frame, RenderHandler every 20 ms,
     * setUpdating and stop notify it.
     */
    public final Object renderLock = new Object();
    /**
     * Created on the update thread and passed to the program in every draw, in each environment
     * that shares that context.
     */
    public int textureId;
    public long frameCount = 0;
    /**
     * Guards GL setup, drawing and release on the shared texture, and is also the monitor
     * startUpdateThread waits on until the texture exists.
     */
    public final Object textureLock = new Object();
    /**
     * Filled by getTransformMatrix for each latched frame and passed with textureId to every draw.
     */
    public float[] transformMatrix = new float[16];
    /**
     * Applied again to the SurfaceTexture on every updateFrameLocked unless either dimension is 0.
     */
    public int bufferWidth = 1280;// 初始 view 外部存储宽
    public int bufferHeight = 720;// 初始 view 外部存储高
    /**
     * Applied to a holder's program once, when its render thread finishes setup; later changes
     * reach only threads started afterwards.
     */
    public float scaleX = 1;
    public float scaleY = 1;
    public SurfaceCallback frameListener;
    /**
     * Receives frame-available callbacks from API 21 up and runs the 20 ms render-request chain;
     * stop quits its looper and nulls it.
     */
    public RenderHandler renderHandler;

    /**
     * 赋值给 外部纹理缓冲区 & 销毁上次外部纹理和外部 Surface
     * 更新旧的外部纹理 & Surface
     * 回调上层的 SurfaceCallback
     *
     * @param surfaceTexture
     */
    public final void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // The fields point at the new texture and Surface before the old pair is released, and the
        // listener gets the new Surface only after that release.
        SurfaceTexture oldTexture = this.surfaceTexture;
        Surface oldSurface = surface;
        this.surfaceTexture = surfaceTexture;//外部纹理
        surface = new Surface(surfaceTexture);//外部Surface
        releaseSurface(oldTexture, oldSurface);// 销毁上次外部纹理和外部 Surface
        if (frameListener != null) {
            frameListener.onSurfaceReady(surface);
        }
    }

    /**
     * 移除 Surface，并等待它的渲染线程退出
     *
     * @param surface
     */
    public void removeSurface(Surface surface) {
        // The map lock is held through the whole wait, so an addSurface for the same Surface
        // cannot register a new holder until the old thread has exited.
        synchronized (surfaceHolders) {
            SurfaceHolder2 holder = surfaceHolders.remove(surface);//从 播放器渲染线程集合 中移除一个holder
            if (holder != null) {
                if (holder.bitmapListener != null) {
                    ChartFilter.getInstance().removeListener(holder.bitmapListener);//移除字幕监听
                }
                // The interrupt breaks the render thread out of its context poll or renderLock
                // wait and into its finally block.
                holder.renderThread.interrupt();
                synchronized (holder.surface) {
                    Logger.debug("VideoGLView", "removesurface holder.isStart:" + holder.started);
                    // started is read under the same Surface monitor that the render thread's
                    // finally block takes before clearing it and calling notifyAll, so that signal
                    // cannot slip in between this check and the wait.
                    if (holder.started) {
                        try {
                            holder.surface.wait();// 等待至 holder.started = false，GL线程都已退出
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加 Surface
     * 新的 Surface 创建 holder 并加入集合，然后启动渲染线程
     *
     * @param surface
     */
    public void addSurface(Surface surface, boolean needSubtitle) {
        synchronized (surfaceHolders) {// 保证一个 Surface 有且只有一个 SurfaceHolder
            // Set in two cases: a brand-new holder, or a known holder whose previous thread has
            // already exited.
            boolean startNow = false;
            SurfaceHolder2 holder = surfaceHolders.get(surface);
            if (holder == null) {
                Logger.debug("VideoGLView", "add surface new :" + surface);
                holder = new SurfaceHolder2(surface);
                int w = holder.surfaceRect.width();
                int h = holder.surfaceRect.height();
                // A Surface reporting zero width or height is never stored, so no thread starts
                // and a later call begins from scratch.
                if (w == 0 || h == 0) {
                    Logger.error("VideoGLView", "Error! surface width:" + w + ", surface height:" + h);
                    return;
                }
                // The subtitle overlay is attached only when the caller asks and ChartFilter
                // reports support; the listener stays on the holder so removeSurface can
                // unregister it.
                if (needSubtitle && ChartFilter.supported) {
                    Logger.debug("VideoGLView", "run: setChartLetFilter");
                    ChartFilter.getInstance().setListener(holder.createBitmapListener());//设置监听绘制字幕的返回内容功能
                } else {
                    Logger.info("VideoGLView", "not support surface code");
                }
                // 加入渲染线程集合
                surfaceHolders.put(surface, holder);
                startNow = true;
            } else {
                Logger.debug("VideoGLView", "add surface old :" + surface + ", holder.isStart:" + holder.started);
                // A holder still marked started has a live thread, so adding the same Surface
                // again does nothing.
                if (!holder.started) {
                    holder.started = true;
                    startNow = true;
                }
            }
            if (startNow) {
                startRenderThread(holder);
            }
        }
    }

    /**
     * 设置外部 Surface 就绪的回调
     *
     * @param listener
     */
    public void setListener(SurfaceCallback listener) {
        this.frameListener = listener;
    }

    /**
     * Callers hold textureLock. The colour buffer is always cleared, and the texture is drawn with
     * the latest transformMatrix unless updateRequested and renderEnabled are both set.
     */
    public final void draw(ExternalTextureProgram glProgram) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);// Set the background clear color black
        if (updateRequested.get() && renderEnabled.get()) {
            return;
        }
        glProgram.draw(textureId, transformMatrix);
    }

    public final void startRenderThread(final SurfaceHolder2 holder) {
        holder.renderThread = new Thread() {
            @Override
            public void run() {
                super.run();
                GlEnvironment env = new GlEnvironment();
                Logger.debug("VideoGLView", "start render thread:" + this);
                EGLContext eglContext = null;
                try {
                    while (true) {
                        // 获取 GL CONTEXT
                        if (glState.get() == 2) {// illegal condition
                            Logger.error("VideoGLView", "Render is stop! return");
                            break;
                        }
                        // Returns null every 100 ms until start5 publishes a context, so the
                        // thread keeps polling; an interrupt here goes straight to the finally
                        // block.
                        eglContext = eglContextQueue.poll(100, TimeUnit.MILLISECONDS);
                        // 环境初始化
                        if (eglContext != null) {
                            synchronized (textureLock) {// 以共享的 GL CONTEXT 在 surface 上创建环境
                                env.init(holder.surface, eglContext);
                            }
                            // Put back right after setup so other render threads can share it;
                            // nulling the local keeps the finally block from returning it a second
                            // time.
                            eglContextQueue.put(eglContext);// 归还共享的 context
                            eglContext = null;
                            synchronized (textureLock) {
                                viewport(holder.getWidth(), holder.getHeight());
                                holder.glContext.init();
                                holder.glContext.setScale(scaleX, scaleY);
                                // 成功初始化
                                Logger.debug("VideoGLView", "render thread after initialize");
                                // A Surface added during playback shows the current frame at once
                                // instead of staying blank until the next decoded frame.
                                if (!frameUpdated ||
                                        getGlState().get() != 1 ||
                                        updateRequested.get()) {
                                    // 还没有可绘制的帧
                                } else {// 已有更新的帧，先绘制第一帧
                                    draw(holder.glContext);
                                    env.swapBuffers();
                                    GLES20.glFinish();
                                    Logger.debug("VideoGLView", "render thread after draw first frame");
                                }
                            }
                            // 等待解码数据
                            while (getGlState().get() == 1) {
                                // 等待信号
                                synchronized (renderLock) {
                                    // Woken by a new frame, the 20 ms request, setUpdating or
                                    // stop; after stop, the while condition fails and the loop
                                    // ends.
                                    renderLock.wait();
                                }
                                // 刷新分辨率
                                if (holder.checkSizeChanged()) {
                                    // The size is read again at most every 17 ms or so, and the
                                    // viewport changes only when the size did.
                                    synchronized (textureLock) {
                                        viewport(holder.getWidth(), holder.getHeight());
                                    }
                                }
                                // 渲染
                                synchronized (textureLock) {
                                    draw(holder.glContext);
                                    env.swapBuffers();
                                    GLES20.glFinish();
                                }
                            }
                            // Reached once glState leaves 1, so the thread exits instead of
                            // waiting for another context.
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    synchronized (textureLock) {
                        // Done under textureLock so the release never overlaps another thread's GL
                        // work on the shared texture.
                        env.release();
                    }
                    if (eglContext != null) {// 初始化失败时归还 context
                        try {
                            eglContextQueue.put(eglContext);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    synchronized (holder.surface) {
                        // Clearing started ends removeSurface's wait and lets addSurface restart a
                        // thread for this holder.
                        holder.started = false;
                        holder.surface.notifyAll();// 通知 surface 移除
                    }
                    Logger.debug("VideoGLView", "exit render thread:" + this);
                }
            }
        };
        holder.renderThread.start();
    }

    public void setRenderEnabled(boolean enable) {
        renderEnabled.set(enable);
    }

    /**
     * 创建 GL 外部纹理（Surface）
     */
    public final void createSurfaceTexture() {
        // Runs on the update thread with textureLock held, so the texture belongs to that thread's
        // context.
        textureId = GlProgramUtil.createExternalTexture();
        SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
        // From API 21 the callback is posted to renderHandler's looper; older versions use the
        // one-argument overload, where the platform picks the thread. Either way the callback only
        // queues an entry, and updateTexImage stays on the update thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    notifyFrame();// Notify the render thread that there is a frame updated
                }
            }, renderHandler);
        } else {
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    notifyFrame();// Notify the render thread that there is a frame updated
                }
            });
        }
        setSurfaceTexture(surfaceTexture);
    }

    /**
     * 设置外部纹理缓冲区宽高
     *
     * @param bufferWidth  宽
     * @param bufferHeight 高
     */
    public void setDefaultBufferSize(int bufferWidth, int bufferHeight) {
        // Takes effect on the next latched frame; a 0 in either value stops the size from being
        // applied.
        this.bufferWidth = bufferWidth;
        this.bufferHeight = bufferHeight;
        Logger.debug("VideoGLView", "setDefaultBufferSize w:" + bufferWidth + ", h:" + bufferHeight);
    }

    /**
     * Called when the update thread exits; both fields are nulled before the old pair is released.
     */
    public final void releaseSurfaceTexture() {
        SurfaceTexture oldTexture = this.surfaceTexture;
        Surface oldSurface = surface;
        this.surfaceTexture = null;
        surface = null;
        releaseSurface(oldTexture, oldSurface);
    }

    /**
     * 开启或关闭周期性的渲染请求（每 20 毫秒一次）
     *
     * @param flag
     */
    public void requestRender(boolean flag) {
        // compareAndSet(!flag, flag) passes only on a real change, so requestRender(true) while
        // already on starts no second 20 ms chain. Turning it off only clears the flag, and the
        // next pending message then stops posting itself.
        if (!renderRequested.compareAndSet(!flag, flag))
            return;

        if (flag) {
            if (renderHandler == null)
                return;
            renderHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 出现新解码数据
     */
    public void notifyFrame() {
        try {
            // Each callback queues exactly one entry; frameCount only provides a value, which the
            // update thread ignores.
            timestampQueue.put((frameCount++));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新视频帧
     */
    public final void updateFrameLocked() {
        // Runs on the update thread, whose context owns the texture: it latches the newest image,
        // applies the buffer size again and copies the transform that draw uses.
        synchronized (textureLock) {
            SurfaceTexture st = surfaceTexture;
            st.updateTexImage();
            if (bufferWidth != 0 && bufferHeight != 0) {
                st.setDefaultBufferSize(bufferWidth, bufferHeight);
            }
            st.getTransformMatrix(transformMatrix);
            // Lets a render thread that finishes setup later draw this frame right away.
            frameUpdated = true;
        }
    }

    /**
     * 设置更新标志；置位时停止周期性渲染请求并唤醒渲染线程
     *
     * @param flag
     */
    public void setUpdating(boolean flag) {
        // With flag true, the 20 ms chain stops and, if rendering is enabled, every render thread
        // wakes and calls draw, which then only clears because both flags are set. With flag false
        // nothing is woken, and the next frame draws normally again.
        updateRequested.set(flag);
        if (flag)
            requestRender(false);
        if (flag && renderEnabled.get()) {
            synchronized (renderLock) {
                renderLock.notifyAll();
            }
        }
    }

    public synchronized void start5() {
        // Starts only from idle. While running, or while stopping until the update thread writes 0
        // back, the call only logs. Since both this and stop are synchronized, they never
        // interleave.
        if (glState.compareAndSet(0, 1)) {// 修改状态
            startUpdateThread();
        } else {
            Logger.error("VideoGLView", "mGLVideoState is " + glState + ", cannot start");
        }
    }

    /**
     * 启动帧更新线程，并等待外部纹理创建完成
     */
    public final void startUpdateThread() {
        // The handler thread is created on the first start and again after stop has quit it.
        if (renderHandler == null) {
            HandlerThread thread = new HandlerThread(VideoGlRenderer.class.getSimpleName());
            thread.start();
            renderHandler = new RenderHandler(thread.getLooper());
        }
        // Set on the update thread once the texture exists and read by the caller under
        // textureLock, so a notify sent before the caller waits is not lost.
        final AtomicBoolean isStart = new AtomicBoolean(false);
        renderThread = new Thread() {
            @Override
            public void run() {
                super.run();
                GlEnvironment env = new GlEnvironment();
                Logger.debug("VideoGLView", "start update thread:" + this);
                // 帧更新线程的逻辑，控制一个 pbuffer opengl 环境
                ExternalTextureProgram glProgram = null;
                try {
                    // Null Surface and null shared context; this environment's context becomes the
                    // one every render thread shares.
                    env.init(null, null);
                    // Drops any context left from an earlier run, so only the current one is
                    // offered.
                    eglContextQueue.clear();
                    eglContextQueue.put(env.getContext());
                    // 初始化 pbuffer 上的 opengl 环境
                    synchronized (textureLock) {
                        initTexture();
                        isStart.set(true);
                        // Releases the caller of startUpdateThread, which can now rely on surface
                        // being set.
                        textureLock.notifyAll();
                        viewport(10, 10);
                        if (isPBufferSupported()) {
                            glProgram = new ExternalTextureProgram();
                            glProgram.init();// pbuffer 环境初始化（使用纹理程序）
                            Logger.debug("VideoGLView", "update thread after initialize PBuffer");
                        }
                    }
                    // 循环等待新帧并更新外部纹理
                    while (getGlState().get() == 1) {
                        // Blocks until a callback queues an entry; stop's interrupt throws here
                        // and ends the loop.
                        timestampQueue.take();// wait
                        updateFrame();
                        if (isPBufferSupported() && glProgram != null) {
                            synchronized (textureLock) {
                                draw(glProgram);
                                env.swapBuffers();
                                GLES20.glFinish();
                            }
                        }
                        // Wakes every render thread so each redraws the frame just latched.
                        synchronized (renderLock) {
                            renderLock.notifyAll();// Notify
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    synchronized (textureLock) {
                        textureLock.notifyAll();// 唤醒等待初始化的线程
                        // Taken out of the queue before release so no render thread picks up a
                        // context that is being destroyed.
                        eglContextQueue.remove(env.getContext());
                        env.release();
                    }
                    synchronized (renderLock) {
                        renderLock.notifyAll();// 唤醒渲染线程
                    }
                    frameUpdated = false;
                    releaseTexture();
                    Logger.debug("VideoGLView", "exit update thread:" + this);
                }
                // Written last, after cleanup, so start5 can succeed again only once this run has
                // finished releasing.
                glState.set(0);// 恢复默认状态
            }
        };
        renderThread.start();
        synchronized (textureLock) {// 同步状态，等待至 isStart 一旦变为真就继续执行
            if (!isStart.get()) {
                try {
                    textureLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public synchronized void stop() {
        // Setting 2 ends each running loop. The interrupt unblocks the update thread's take(), and
        // the notify frees render threads sleeping on renderLock so they see the new state and
        // exit.
        glState.set(2);
        if (renderThread != null)
            renderThread.interrupt();
        synchronized (renderLock) {// 如果渲染线程阻塞在这里的 wait 状态，中断后需要 notify 回来
            renderLock.notifyAll();
        }
        if (renderHandler != null) {
            // Quitting the looper ends the handler thread and any running 20 ms chain.
            renderHandler.getLooper().quit();
            renderHandler = null;
        }
    }

    /**
     * 修改窗口（宽、高）
     *
     * @param width  宽
     * @param height 高
     */
    public final void viewport(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    private AtomicInteger getGlState() {
        return glState;
    }

    private Object getRenderLock() {
        return renderLock;
    }

    public static void releaseSurface(SurfaceTexture oldTexture, Surface oldSurface) {
        // Either argument may be null; the first setSurfaceTexture call passes two nulls.
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }

    public class RenderHandler extends Handler {
        public RenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Dropping queued copies keeps a single chain running. While renderRequested
                    // stays true, all render threads are woken every 20 ms, about 50 redraws a
                    // second even without new frames.
                    removeMessages(1);
                    if (VideoGlRenderer.this.getRenderRequested().get()) {
                        synchronized (VideoGlRenderer.this.getRenderLock()) {// try request render
                            VideoGlRenderer.this.getRenderLock().notifyAll();
                        }
                        sendEmptyMessageDelayed(1, 20);
                    }
                    break;
            }
        }
    }

    private AtomicBoolean getRenderRequested() {
        return renderRequested;
    }

    public static boolean isPBufferSupported() {
        return pbufferSupported;
    }

    private void releaseTexture() {
        releaseSurfaceTexture();
    }

    private void initTexture() {
        createSurfaceTexture();
    }

    private void updateFrame() {
        updateFrameLocked();
    }

    /**
     * Per-Surface state shared by its render thread, addSurface and removeSurface; started is
     * handed over through the Surface's monitor.
     */
    public static final class SurfaceHolder2 {
        // 一个 SurfaceHolder 有一个唯一的 Surface
        public Surface surface;
        public Rect surfaceRect;
        public Thread renderThread;
        public boolean started;//正在渲染
        public ExternalTextureProgram glContext;// 渲染程序也就是处理画面的内容
        public SurfaceBitmapListener bitmapListener;
        public long lastFrameTime = 0;

        public SurfaceHolder2(Surface surface) {
            this.surface = surface;
            // True from the start because addSurface launches the thread right after creating the
            // holder.
            started = true;
            glContext = new ExternalTextureProgram();
            // Seeding with the creation time delays the first size check until more than 17 ms
            // have passed.
            lastFrameTime = SystemClock.uptimeMillis();
            surfaceRect = NativeWindowHelper.getSurfaceRect(surface);// 宽高
            Logger.debug("VideoGLView", "surface width: " + surfaceRect.width() + ", height: " + surfaceRect.height());
        }

        public int getWidth() {
            if (surfaceRect == null)
                return 0;
            return surfaceRect.width();
        }

        public int getHeight() {
            if (surfaceRect == null)
                return 0;
            return surfaceRect.height();
        }

        public SurfaceBitmapListener createBitmapListener() {
            // The filter becomes this holder's renderer, so subtitles are drawn with each video
            // frame; the listener is kept so removeSurface can unregister it.
            ChartLetFilter filter = new ChartLetFilter();// 纹理的绘制，覆盖字幕
            glContext.setRenderer(filter);
            bitmapListener = new SurfaceBitmapListener(this, filter);
            return bitmapListener;
        }

        //距上次检查超过 17 毫秒才重新检查 Surface 的宽高
        public boolean checkSizeChanged() {
            boolean sizeChanged = false;
            long now = SystemClock.uptimeMillis();
            long delta = now - lastFrameTime;
            // With the last check at 1000 ms, a call at 1010 returns false without querying, while
            // one at 1020 queries and returns true only if width or height differ.
            if (delta > 17) {
                lastFrameTime = now;
                Rect rect = NativeWindowHelper.getSurfaceRect(surface);
                if (rect.width() != surfaceRect.width() || rect.height() != surfaceRect.height()) {
                    surfaceRect = rect;
                    sizeChanged = true;
                }
            }
            return sizeChanged;
        }
    }

    /**
     * Passes subtitle bitmaps from ChartFilter to one holder's filter.
     */
    public static class SurfaceBitmapListener implements ChartFilter.ChartListener {

        public SurfaceHolder2 holder;
        public ChartLetFilter callback;

        public SurfaceBitmapListener(SurfaceHolder2 holder, ChartLetFilter callback) {
            this.holder = holder;
            this.callback = callback;
        }

        @Override
        public void onBitmapChanged(ChartFilter.ChartBitmap chartBitmap) {
            Logger.debug("VideoGLView", "onChangeBitmap: " + chartBitmap.bitmap + "...");
            // Pixel bounds become fractions of the Surface size: left 320 and right 960 on a
            // 1280-wide Surface give 0.25 and 0.75.
            RectF r = new RectF(chartBitmap.getBounds());//零点 以及宽高
            float width = holder.getWidth();
            float height = holder.getHeight();
            //换算为相对 Surface 宽高的比例
            r.top /= height;
            r.bottom /= height;
            r.left /= width;
            r.right /= width;
            callback.updateIcon(chartBitmap.bitmap, r);
        }
    }
}
