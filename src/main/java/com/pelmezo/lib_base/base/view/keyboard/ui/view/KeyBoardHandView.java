/*
 * Hosts the handwriting pad and turns each batch it submits into recognized text. onPointsReady
 * packs the integer points into a char buffer, and HandInputTask runs TDHandInput recognition on
 * the IO executor. The result returns on the main executor, where it is checked against the pad's
 * session, converted to half-width, recorded in candidates and passed to onCommit before the pad
 * is reset. getHandWrittenCache pops the newest result and reports the one before it through
 * onUndo, and release detaches the listener and blocks further touch input.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.ktv.thunderndk.thunderapi.TDHandInput;
import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.databinding.LayoutKeyboardHandBinding;

import java.util.ArrayList;
import java.util.List;

import task.executor.TaskHub;

public class KeyBoardHandView extends FrameLayout {

    public LayoutKeyboardHandBinding binding;
    public HandInputListener listener;
    /**
     * Created lazily on the IO thread by the first task.
     */
    public TDHandInput handInput;
    /**
     * Results committed to the listener, newest last.
     */
    public List<String> candidates = new ArrayList<>();

    public KeyBoardHandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public interface HandInputListener {
        void onCommit(String drh);

        void onUndo(String drh);
    }

    public void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_keyboard_hand, this, true);

        binding.handInputPad.setCallbacks(new HandInputDrawingPad.StrokeCallbacks() {
            @Override
            public void onPointsReady(HandInputDrawingPad pad, List<Integer> pointsBuffer) {
                // 10240 chars hold 5120 x,y pairs.
                char[] charsBuffer = new char[10240];

                // Despite its name, stroke holds the number of x,y pairs; e.g. 300 integers give
                // 150.
                int stroke = pointsBuffer.size() / 2;
                int limit = Math.min(5120, pointsBuffer.size() / 2);
                for (int i = 0; i < limit; i++) {
                    charsBuffer[i * 2] = (char) (pointsBuffer.get(i * 2) & 0xffff);
                    charsBuffer[i * 2 + 1] = (char) (pointsBuffer.get(i * 2 + 1) & 0xffff);
                }

                // The last two copied pairs are overwritten with the (-1,0) separator and the
                // (-1,-1) terminator, so a truncated buffer still ends properly.
                if (stroke > limit) {// 超出容量时只保留前一部分，并在末尾写入结束标记
                    charsBuffer[10236] = (char) (-1 & 0xffff);
                    charsBuffer[10237] = (char) (0 & 0xffff);
                    charsBuffer[10238] = (char) (-1 & 0xffff);
                    charsBuffer[10239] = (char) (-1 & 0xffff);
                }

                // 在后台线程调用NDK识别
                TaskHub.getIoExecutor().execute(new HandInputTask(pad, charsBuffer, limit, binding.handInputPad.getSession()));
            }

            @Override
            public void onStrokeStarted() {
            }
        });
    }

    /**
     * Carries one batch's buffer, pair count and session stamp from the UI thread to the worker.
     */
    public class HandInputTask implements Runnable {
        /**
         * The pad's session when this batch was submitted; a later reset makes the result stale.
         */
        public final long session;
        public HandInputDrawingPad pad;
        public char[] strokeData;
        public int pointCount;

        public HandInputTask(HandInputDrawingPad pad, char[] buffer, int points, long session) {
            this.pad = pad;
            this.strokeData = buffer;
            this.pointCount = points;
            this.session = session;
        }

        @Override
        public void run() {
            // 识别手写
            if (handInput == null) {
                handInput = new TDHandInput();
            }
            String drh = new String(handInput.getHandInputCandidates(strokeData, pointCount));

            // The result goes back to the main thread before touching the view or the listener.
            TaskHub.getMainExecutor().execute(() -> {
                onCandidatesReady(pad, drh, session);
            });
        }
    }

    public final void onCandidatesReady(HandInputDrawingPad pad, String drh, long session) {
        // A stale result is dropped without resetting the pad again.
        if (session != binding.handInputPad.getSession()) {
            return;
        }

        // Without a listener the result is not stored, but the pad is still reset.
        if (listener != null) {
            candidates.add(toHalfWidth(drh));
            listener.onCommit(candidates.get(candidates.size() - 1));
        }
        // Unlocks the pad for the next batch; without this call it would stay locked.
        pad.reset();
    }

    /**
     * U+3000 becomes a space, and U+FF01–U+FF5E shift down by 65248 to ASCII, e.g. 'Ａ' U+FF21
     * becomes 'A' U+0041; the original string is returned when nothing changed.
     */
    public static String toHalfWidth(String str) {
        char[] charArray = str.toCharArray();
        boolean needConvert = false;

        for (int i = 0; i < charArray.length; i++) {
            if (charArray[i] == '\u3000') {
                charArray[i] = ' ';
                needConvert = true;
            } else if (charArray[i] > '\uFF00' && charArray[i] < '\uFF5F') {
                charArray[i] = (char) (charArray[i] - 65248);
                needConvert = true;
            }
        }

        return needConvert ? new String(charArray) : str;
    }

    /**
     * With zero or one entry the list ends empty and onUndo gets ""; otherwise the newest entry is
     * removed and the new last one is reported, e.g. ["a","ab","abc"] reports "ab".
     */
    public void getHandWrittenCache() {
        if (listener != null) {
            if (candidates.size() == 0) {
                listener.onUndo("");
            } else if (candidates.size() == 1) {
                candidates = new ArrayList<>();
                listener.onUndo("");
            } else {
                candidates.remove(candidates.size() - 1);
                listener.onUndo(candidates.get(candidates.size() - 1));
            }
        }
    }

    /**
     * The listener is cleared first so a late result is not delivered, reset changes the session
     * so running tasks are dropped, and a touch listener that consumes every event stops
     * onTouchEvent from running.
     */
    public void release() {
        listener = null;
        binding.handInputPad.reset();
        binding.handInputPad.setOnTouchListener((v, event) -> true);
        binding.unbind();
    }

    public void setListener(HandInputListener listener) {
        this.listener = listener;
    }
}
