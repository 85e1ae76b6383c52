/*
 * Polls the player's position once per second on its own background thread and pushes it to
 * TVOSDHelper as the media timestamp. start and stop clear the handler's queue and then post
 * message 1 or 3. Message 1 sets needAcquire and posts message 2, which syncs and reposts itself
 * after 1000 ms. This repeats until message 3 clears the flag and removes pending polls.
 * needAcquire is read and written only on the handler's looper thread.
 */
package h.j.r.tvprovider;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import org.jetbrains.annotations.NotNull;

public class MediaPtsSyncThread {

  public Handler handler;
  public boolean needAcquire;


  public MediaPtsSyncThread() {
    HandlerThread thread = new HandlerThread(MediaPtsSyncThread.class.getSimpleName());
    thread.start();
    handler = new MediaPtsHandler(thread.getLooper());
  }

  public class MediaPtsHandler extends Handler {

    public MediaPtsHandler(Looper looper) {
      super(looper);
    }

    public final void syncMediaPts() {
      try {
        //检查IPlayService
        if (ServiceLocator.getPlayService() == null) {
          return;
        }
        long curPosition = ServiceLocator.getPlayService().getCurPosition();
        // Negative positions are not forwarded.
        if (curPosition >= 0) {
          TVOSDHelper.getInstance().setMediaPts(curPosition);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void handleMessage(@NonNull @NotNull Message msg) {
      switch (msg.what) {
        case 1:
          needAcquire = true;
          sendEmptyMessage(2);
          break;
        case 2:
          //检查是否需要获取进度
          if (!needAcquire) {
            Logger2.error("MediaPtsSyncThread", " isNeedAcquire is false  ");
            return;
          }
          syncMediaPts();
          sendEmptyMessageDelayed(2, 1000);
          break;
        case 3:
          needAcquire = false;
          removeMessages(2);
          break;
      }


    }
  }


  public void start() {
    // Clearing first drops any queued stop or poll, so repeated start calls leave a single polling
    // chain.
    handler.removeCallbacksAndMessages(null);
    handler.sendEmptyMessage(1);
  }

  public void stop() {
    handler.removeCallbacksAndMessages(null);
    handler.sendEmptyMessage(3);
  }


}
