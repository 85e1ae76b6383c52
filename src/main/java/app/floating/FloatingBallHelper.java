/*
 * Shows a draggable overlay ball above other apps for a target package and, on click, an overlay
 * menu. The menu's actions either change the music stream volume through AudioManager or forward
 * commands to a remote FloatingMenuCallback service. A single shared instance is configured
 * through chained setters for context, package, mode and volume. Context must be set before
 * setFloatBallVisible(true), which builds the ball on the main executor, fetches the audio service
 * and saves the settings through FloatingStatusHelper. The menu window is built once, hidden by
 * shrinking it to 1x1 and reshown by resizing it. clearWindow removes the ball, the menu and the
 * exit dialog, then clears the saved status.
 */
package app.floating;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelmezo.biz_game.R;
import com.pelmezo.biz_game.floating.FloatingMenuView;
import com.pelmezo.biz_game.floating.FloatingSimpleMenuView;
import com.pelmezo.system.SystemControlClientHelper;

import app.cmdline.CmdlineProxyClient;
import app.language.LanguageManager;
import app.service.callback.SystemApiHelper;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import device.display.DeviceType;
import device.display.ScreenUtil;
import app.core.game.thirdapp.FloatingMenuListener;
import game.remote.FloatingMenuCallback;
import task.executor.TaskHub;

public class FloatingBallHelper {

    /**
     * Created lazily by getInstance with double-checked locking; volatile ensures other threads
     * see a fully constructed object once the reference is non-null.
     */
    public static volatile FloatingBallHelper instance;

    /**
     * Mode "1" selects the simple menu with local volume control, and any other value selects the
     * full menu; setMode also derives menuEnabled from it.
     */
    public String mode = "1";

    /**
     * Passed to the full menu as its screen mode and sent to service.setVisible; setMode makes it
     * false only for mode "2", and onProjection toggles it.
     */
    public boolean menuEnabled = true;

    /**
     * Only stored by setMusicVolume and persisted by setFloatBallVisible; no code here applies it
     * to an audio stream.
     */
    public int musicVolume = 20;

    public ImageView floatBall;

    public WindowManager windowManager;
    /**
     * Mutated in place by the drag listener and applied again with updateViewLayout after every
     * move and release.
     */
    public WindowManager.LayoutParams ballParams;

    /**
     * Reused for every show and hide of the menu: the width and height switch between MATCH_PARENT
     * and 1 instead of the window being removed.
     */
    public WindowManager.LayoutParams menuParams;
    public ViewGroup menuView;

    /**
     * Remote callback for the full menu; every call made through it is guarded by a null check,
     * and a RemoteException is only printed.
     */
    public FloatingMenuCallback service;
    public String packageName;
    /**
     * Taken from whichever menu was built; its range is the music stream's maximum in simple mode
     * and 100 in full mode.
     */
    public SeekBar volumeSeekBar;
    /**
     * Set when the ball is shown, or fetched lazily by the volume step methods if it is still
     * null.
     */
    public android.media.AudioManager audioManager;
    public Context context;
    /**
     * Full-screen exit confirmation window that replaces the menu window in onExit.
     */
    public View confirmView;

    public static FloatingBallHelper getInstance() {
        if (instance == null) {
            synchronized (FloatingBallHelper.class) {
                if (instance == null) {
                    instance = new FloatingBallHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Posts clearWindow to the main executor so the views are removed on the thread that owns
     * them; synchronized only covers the posting, not the removal.
     */
    public synchronized void clearWindowInBackground() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                clearWindow();
            }
        });
    }

    public final void clearWindow() {
        Logger2.info("FloatingBallHelper", "clearWindow " + packageName + "...mFloatingView = " + floatBall);
        // Each view is removed in its own try block, so a failure on one still lets the rest be
        // removed. A view that is not attached keeps its reference. The saved status is cleared
        // even when windowManager was never created.
        if (windowManager != null) {
            try {
                if (floatBall != null && floatBall.isAttachedToWindow()) {
                    windowManager.removeView(floatBall);
                    floatBall = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (menuView != null && menuView.isAttachedToWindow()) {
                    windowManager.removeView(menuView);
                    menuView = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (confirmView != null && confirmView.isAttachedToWindow()) {
                    windowManager.removeView(confirmView);
                    confirmView = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FloatingStatusHelper.clearStatus();

    }

    /**
     * Returns the default display's width in pixels, which the drag release uses to pick an edge;
     * windowManager must already be set by createFloatBall.
     */
    public final int screenWidth() {
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Must run on the main thread with context set. It replaces windowManager and floatBall
     * without removing an earlier ball, so setFloatBallVisible removes any attached one first.
     */
    public final void createFloatBall() {
        applyLocale();

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatBall = new AppCompatImageView(context);
        floatBall.setBackgroundResource(R.drawable.game_icon_floatball1);
        ballParams = new WindowManager.LayoutParams();
        // From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY, and older releases use
        // TYPE_PHONE; the menu and the exit dialog make the same choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ballParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            ballParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // With START|BOTTOM gravity, x is the offset from the left edge and y the offset upward
        // from the bottom edge.
        ballParams.gravity = Gravity.START | Gravity.BOTTOM;

        Log.e("FloatingBallHelper", "mWindowManager.getDefaultDisplay().getWidth() " + windowManager.getDefaultDisplay().getWidth());

        // The view has not been laid out yet, so getWidth() returns 0 and x becomes the display
        // width minus 60dp. For example, 1920 - 90 = 1830 at density 1.5. y places the ball 360dp
        // above the bottom.
        ballParams.x = windowManager.getDefaultDisplay().getWidth() - floatBall.getWidth() - DensityUtils.dpToPx(context, 60);
        ballParams.y = DensityUtils.dpToPx(context, 360);
        ballParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside the ball through to it.
        ballParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        ballParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        ballParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The drag listener sees each event before the click listener does; after a real drag it
        // consumes the release, so the menu does not open.
        floatBall.setOnTouchListener(new FloatingBallHelper.DragTouchListener());

        floatBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ThreadUtils.isRapidClick(500) reports a repeated click, the click is
                // ignored and the menu is not opened again.
                if (ThreadUtils.isRapidClick(500)) {
                    return;
                }

                setMenuVisible(true);
            }
        });
        windowManager.addView(floatBall, ballParams);
    }

    /**
     * true shows the menu, building it when there is no attached menu window; false shrinks the
     * existing window.
     */
    public final void setMenuVisible(boolean isMenu) {
        if (isMenu) {
            if (menuView != null && menuView.isAttachedToWindow()) {

                menuParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                menuParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // The view is hidden while its window grows from 1x1 back to full screen, then
                // made visible again in a runnable posted after the layout update.
                menuView.setVisibility(View.GONE);
                windowManager.updateViewLayout(menuView, menuParams);
                menuView.post(new Runnable() {
                    @Override
                    public void run() {
                        menuView.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                // Any mode other than "1" builds the full menu and hands it the current
                // menuEnabled as its screen mode.
                if (!mode.equals("1")) {
                    menuView = new FloatingMenuView(context);
                    ((FloatingMenuView) menuView).setScreenMode(menuEnabled);
                } else {
                    menuView = new FloatingSimpleMenuView(context);
                }

                menuParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    menuParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    menuParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                menuParams.gravity = Gravity.CENTER;

                menuParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

                menuParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                menuParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                menuParams.format = PixelFormat.RGBA_8888;

                // A click that reaches the menu's root view hides the menu again through the false
                // branch.
                menuView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ThreadUtils.isRapidClick(500)) {
                            return;
                        }
                        setMenuVisible(false);
                    }
                });
                // Both menu kinds get a MenuItemListener and provide the seek bar. The simple menu
                // also refreshes its original state when isMusicApp matches the target package.
                if (menuView instanceof FloatingSimpleMenuView) {
                    ((FloatingSimpleMenuView) menuView).setOnMenuItemClickListener(new MenuItemListener());
                    volumeSeekBar = ((FloatingSimpleMenuView) menuView).getSeekBar();
                    if (isMusicApp()) {
                        ((FloatingSimpleMenuView) menuView).refreshOriginalState();
                    }
                } else {
                    ((FloatingMenuView) menuView).setOnMenuItemClickListener(new MenuItemListener());
                    volumeSeekBar = ((FloatingMenuView) menuView).getSeekBar();
                }
                volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        Log.e("vol", "onProgressChanged progress " + progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The value is applied only when the finger lifts. Simple mode sets
                        // STREAM_MUSIC directly to the progress, because the bar's max equals the
                        // stream's max. Full mode sends the progress to service.seekTo.
                        int progress = seekBar.getProgress();

                        if (isSimpleMenu()) {
                            if (audioManager != null) {
                                Logger2.info("onStopTrackingTouch", " targetProgress " + progress);
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
                            }
                        } else {
                            if (service != null) {
                                try {
                                    service.seekTo(seekBar.getProgress());
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

                // Sets the bar's starting value before the window is added: from the music stream
                // in simple mode, or from service.getProgress in full mode.
                if (isSimpleMenu()) {
                    initSeekBarFromAudio();
                } else {
                    initSeekBarFromService();
                }
                windowManager.addView(menuView, menuParams);
            }
        } else {
            // Does nothing if no menu was built. Because the window stays attached, the next show
            // takes the resize path instead of building a new menu.
            if (windowManager != null && menuView != null) {
                // Shrink the menu window to 1x1 instead of removing it
                menuParams.width = 1;
                menuParams.height = 1;
                windowManager.updateViewLayout(menuView, menuParams);
            }
        }
    }

    /**
     * Full mode fixes the range at 0..100 and reads the position from the service; it returns
     * early when the bar or the service is missing.
     */
    public final void initSeekBarFromService() {
        if (volumeSeekBar == null || service == null) {
            return;
        }
        volumeSeekBar.setMax(100);
        try {
            volumeSeekBar.setProgress(service.getProgress());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the bar directly onto stream volume indexes. For example, a max of 15 and a current
     * volume of 7 put the thumb at 7 of 15, so each bar step is one volume step.
     */
    public final void initSeekBarFromAudio() {
        if (volumeSeekBar == null || audioManager == null) {
            return;
        }
        int sysMusicMaxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curSysVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger2.info("FloatingBallHelper", "sysMusicMaxVol " + sysMusicMaxVol + " curSysVolume " + curSysVolume);
        volumeSeekBar.setMax(sysMusicMaxVol);
        volumeSeekBar.setProgress(curSysVolume);
    }

    public void setService(FloatingMenuCallback service) {
        this.service = service;
    }

    /**
     * True for only two fixed package names; the result decides whether a newly built simple menu
     * refreshes its original state.
     */
    public final boolean isMusicApp() {
        return "com.tencent.qqmusictv".equals(packageName) || "com.kugou.android.tv".equals(packageName);
    }

    /**
     * Makes the same "1" test that the menu listener repeats inline for the volume buttons.
     */
    public final boolean isSimpleMenu() {
        return mode.equals("1");
    }

    /**
     * Turns menu item callbacks into service calls or local volume changes. Service calls are
     * skipped when service is null, and a RemoteException is printed and otherwise ignored.
     */
    public class MenuItemListener implements FloatingMenuListener {

        @Override
        public void onOriginal() {
            if (service != null) {
                try {
                    service.hide();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void setOriginalSelected(boolean playing) {
            if (service != null) {
                try {
                    service.setMuted(playing);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Runs on the main executor because it swaps windows: it removes the menu window and adds
         * a full-screen confirm dialog. Tapping the dialog's background removes the dialog, and
         * the confirm button calls forceStopApp.
         */
        @Override
        public void onExit() {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    confirmView = LayoutInflater.from(context).inflate(R.layout.game_float_confirm_dialog, null);

                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        params.type = WindowManager.LayoutParams.TYPE_PHONE;
                    }
                    params.gravity = Gravity.CENTER;

                    params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;


                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.format = PixelFormat.RGBA_8888;

                    // menuView keeps its reference after removal, so a later setMenuVisible(true)
                    // finds it detached and builds a new menu.
                    windowManager.removeView(menuView);
                    windowManager.addView(confirmView, params);
                    confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            windowManager.removeView(v);

                        }
                    });
                    confirmView.findViewById(R.id.float_exit_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forceStopApp();
                        }
                    });
                }
            });

        }

        @Override
        public void onNext() {
            if (service != null) {
                try {
                    service.stop();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns service.isPlaying(), or false when there is no service or the remote call fails.
         */
        @Override
        public boolean isOriginalSelected() {
            if (service != null) {
                try {
                    return service.isPlaying();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        /**
         * Simple mode lowers the music stream by one step and moves the bar. Other modes call
         * service.next() and then set the bar again from service.getProgress().
         */
        @Override
        public void onVolumeDown() {
            if (mode.equals("1")) {
                decreaseVolume(context, true);
            } else {
                if (service != null) {
                    try {
                        service.next();
                        volumeSeekBar.setProgress(service.getProgress());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        /**
         * Flips menuEnabled first, then sends the new value to service.setVisible and to the full
         * menu's screen mode.
         */
        @Override
        public void onProjection() {
            if (service != null) {
                try {
                    menuEnabled = !menuEnabled;

                    service.setVisible(menuEnabled);
                    ((FloatingMenuView) menuView).setScreenMode(menuEnabled);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClose() {
            if (menuView != null) {
                setMenuVisible(false);
            }
        }

        @Override
        public void onVolumeUp() {
            // Simple mode raises the music stream by one step and moves the bar. Other modes call
            // service.pause() and then set the bar again from the service's progress.
            if (mode.equals("1")) {
                increaseVolume(context, true);
            } else {
                if (service != null) {
                    try {
                        service.pause();
                        volumeSeekBar.setProgress(service.getProgress());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Runs on the IO executor; repeats within the 1000ms rapid-click window are ignored before
         * the system back action is requested.
         */
        @Override
        public void onBack() {
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (ThreadUtils.isRapidClick(1000)) {
                        return;
                    }
                    SystemControlClientHelper.getInstance().performBack();
                }
            });
        }
    }

    /**
     * Moves the ball window with the finger and snaps it to the left or right edge on release. The
     * down fields keep the press point for the click-or-drag test, and the last fields keep the
     * point already applied to the window.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public float lastRawX;
        public float lastRawY;
        public float downRawX;
        public float downRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    // Returning false on down and move leaves these events to the view's own
                    // handling, so a short tap still becomes a click.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    int deltaX = (int) (event.getRawX() - lastRawX);
                    int deltaY = (int) (event.getRawY() - lastRawY);
                    // Only whole pixels are applied, and the last position advances by the applied
                    // amount, so fractions carry over to the next move. Raw Y grows downward while y
                    // under BOTTOM gravity grows upward: a 30px downward finger move lowers y by 30.
                    ballParams.x += deltaX;
                    ballParams.y -= deltaY; // 因为 Y 是反向的
                    windowManager.updateViewLayout(v, ballParams);
                    lastRawX += deltaX;
                    lastRawY += deltaY;
                    return false;
                case MotionEvent.ACTION_UP:

                    float endX = event.getRawX();
                    float endY = event.getRawY();
                    Log.d("TAG", "end x " + endX + " endY " + endY);

                    // Snap the ball to the nearest horizontal screen edge
                    float targetX = endX < (screenWidth() / 2) ? 0 : screenWidth() - v.getWidth();
                    // For example, on a 1920px wide screen a release at x=700 is left of 960, so x
                    // becomes 0; a release at 1200 puts x at 1920 minus the ball's width.
                    ballParams.x = (int) targetX;
                    windowManager.updateViewLayout(v, ballParams);

                    // Compares the release point with the down point. A move of more than 6px on
                    // either axis consumes the event, which suppresses the click. A smaller
                    // movement returns false, so the click listener can still run.
                    float deltaXFromTouch = Math.abs(endX - downRawX);
                    float deltaYFromTouch = Math.abs(endY - downRawY);

                    if (deltaXFromTouch > 6 || deltaYFromTouch > 6) {
                        return true;
                    } else {
                        return false;
                    }
            }
            return false;
        }

    }

    /**
     * Ignored when repeated within the rapid-click window. On the IO executor it first runs the
     * exit hook when ScreenUtil.isPortraitMode and DeviceType.isRk3568 both hold. Three fixed
     * packages are then disabled through setApplicationEnabledSetting, which counts as success
     * when it returns 0. Any other package is force-stopped through a root shell command, but only
     * if its name passes isValidPackageName.
     */
    public final void forceStopApp() {
        if (ThreadUtils.isRapidClick(1000)) {
            return;
        }

        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (ScreenUtil.isPortraitMode() && DeviceType.isRk3568()) {
                    try {
                        SystemApiHelper.getInstance().exitVerticalVideoApp();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                Logger2.info("FloatingBallHelper", " isSuccess start");
                boolean isSuccess = false;

                if ("com.qiyi.video.pad".equals(packageName) || "com.dianshijia.newlive".equals(packageName) || "com.tencent.qqmusictv".equals(packageName)) {
                    isSuccess = SystemApiHelper.getInstance().setApplicationEnabledSetting(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0) == 0;
                } else if (isValidPackageName(packageName)) {
                    isSuccess = CmdlineProxyClient.submitAsRoot("am force-stop " + packageName);

                }
                Logger2.info("FloatingBallHelper", " isSuccess " + isSuccess);
                // The simple menu is told its original state is off whether or not the stop
                // succeeded; the windows are cleared on the main executor only on success.
                if (menuView instanceof FloatingSimpleMenuView) {
                    ((FloatingSimpleMenuView) menuView).notifyOriginalChanged(false);
                }

                if (isSuccess) {
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            clearWindow();
                        }
                    });
                }
            }
        });
    }

    /**
     * Accepts dot-separated segments that each start with a letter followed by letters, digits or
     * underscores. For example, a.b_c.d1 passes, while 1a.b, a..b and names with spaces or shell
     * characters fail. Only matching names reach the force-stop command string.
     */
    private static boolean isValidPackageName(String name) {
        return name != null && name.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*");
    }

    public FloatingBallHelper setContext(Context context) {
        this.context = context;
        return this;
    }


    public FloatingBallHelper setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * Calls equals on the argument, so mode must not be null. Mode "2" turns menuEnabled off, and
     * every other mode turns it on.
     */
    public FloatingBallHelper setMode(String mode) {
        this.mode = mode;

        if (mode.equals("2")) {
            menuEnabled = false;
        } else {
            menuEnabled = true;
        }
        return this;
    }

    public FloatingBallHelper setMusicVolume(int musicSystemVol) {
        this.musicVolume = musicSystemVol;
        return this;
    }

    /**
     * Runs on the main executor. Showing removes any attached ball, builds a new one, fetches
     * AudioManager and saves the mode, volume, package and shown flag. Hiding removes the ball and
     * clears the saved status.
     */
    public synchronized void setFloatBallVisible(boolean show) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    if (windowManager != null && floatBall != null && floatBall.isAttachedToWindow()) {
                        windowManager.removeView(floatBall);
                        floatBall = null;
                    }

                    createFloatBall();

                    audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                    isSimpleMenu();

                    FloatingStatusHelper.saveStatus(mode, musicVolume, packageName, show);
                } else {
                    if (windowManager != null && floatBall != null) {
                        windowManager.removeView(floatBall);
                        floatBall = null;
                    }

                    FloatingStatusHelper.clearStatus();
                }
            }
        });
    }

    /**
     * Lowers STREAM_MUSIC by one step. For example, a current volume of 5 with a minimum of 0 sets
     * 4 and moves the bar to 4. When one step would go below the minimum, the volume is set to 0.
     * The system stream values are only logged. With isSeekChange true, volumeSeekBar must already
     * exist.
     */
    public final void decreaseVolume(Context context, boolean isSeekChange) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        int musicMinVol = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        int sysMinVol = audioManager.getStreamMinVolume(AudioManager.STREAM_SYSTEM);

        int curSysVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        int curMusVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.e("vol", " MusMinVol " + musicMinVol + " SysMinVol " + sysMinVol + " curSysVolume " + curSysVolume + " curMusVolume  " + curMusVolume);
        if ((curMusVolume - 1) >= musicMinVol) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curMusVolume - 1, 0);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
        Log.e("vol", "seek curSysVolume " + curSysVolume);
        if (isSeekChange) {
            volumeSeekBar.setProgress(curMusVolume - 1);
        }
    }

    /**
     * Raises STREAM_MUSIC by one step up to its maximum. For example, 14 with a maximum of 15 sets
     * 15, and 15 stays at 15. The bar is set to the current volume plus one, which a SeekBar
     * clamps to its max. The system stream values are only logged.
     */
    public final void increaseVolume(Context context, boolean isSeekChange) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        int musicMaxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int sysMaxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);

        int curSysVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        int curMusVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.e("vol", " MusMaxVol " + musicMaxVol + " SysMaxVol " + sysMaxVol + " curSysVolume " + curSysVolume + " curMusVolume  " + curMusVolume);
        if (curMusVolume < musicMaxVol) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curMusVolume + 1, 0);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicMaxVol, 0);
        }
        Log.e("vol", "seek curSysVolume " + curSysVolume);
        if (isSeekChange) {
            volumeSeekBar.setProgress(curMusVolume + 1);
        }

    }

    /**
     * Returns early when the resources' language already matches the language selected in
     * LanguageManager. Otherwise it applies that language directly on the main thread, or posts
     * the change to the main executor from any other thread.
     */
    public void applyLocale() {
        if (context.getResources().getConfiguration().locale.getLanguage().equals(LanguageManager.getInstance().getLanguage().language)) {
            return;
        }
        Runnable runnable = () -> LanguageManager.getInstance().applyLocale(context, LanguageManager.getInstance().getLanguage());
        if (ThreadUtils.isMainThread()) {
            runnable.run();
        } else {
            TaskHub.getMainExecutor().execute(runnable);
        }
    }
}
