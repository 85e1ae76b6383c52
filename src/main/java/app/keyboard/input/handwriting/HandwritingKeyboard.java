/*
 * Turns strokes drawn on a handwriting pad into candidate characters. attachView casts the view to
 * the drawing pad and installs stroke callbacks. When a stroke's points arrive, they are packed
 * into a char array, recognized by TDHandInput on the IO executor, and the result is posted back
 * to the main executor into onRecognized. There a result is dropped if the pad's session changed
 * in the meantime; otherwise each character becomes a candidate, the first is sent as composing
 * text, and the pending text and mode of InputBuffer.getInstance() are adjusted. attachView must
 * run first, because handPad stays null until then.
 */
package app.keyboard.input.handwriting;

import android.text.TextUtils;
import android.view.View;

import com.pelmezo.ktv.thunderndk.thunderapi.TDHandInput;
import com.pelmezo.lib_base.base.view.keyboard.ui.view.HandInputDrawingPad;

import app.keyboard.InputBuffer;
import task.executor.TaskHub;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手写键盘处理器
 */
public class HandwritingKeyboard extends BaseKeyboardHandler {

    /**
     * Pad notifications: onPadCleared fires when a stroke starts, and onPadTouched fires after
     * each recognition result that is accepted.
     */
    public Callback2 callback2;

    public interface Callback2 {
        void onPadTouched();

        void onPadCleared();
    }

    public HandInputDrawingPad handPad;
    /**
     * Holds every accepted result after conversion; only its last entry is ever read.
     */
    public List<String> recognizedChars = new ArrayList<>();
    public StringBuilder recognizedText = new StringBuilder();

    public void setKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
    }

    public InputBuffer getInputState() {
        return InputBuffer.getInstance();
    }

    @Override
    public void onInputChanged(CharSequence text) {
        // Clears the strokes and the result history, then rebuilds candidates from the last
        // recognized text rather than from the argument, one per character with blanks kept.
        handPad.reset();
        recognizedChars.clear();
        if (callback != null) {
            candidates.clear();
            for (int i = 0; i < recognizedText.length(); i++) {
                String p = "" + recognizedText.charAt(i);
                candidates.add(p);
            }
            if (candidates.size() > 0) {
                callback.onCandidatesUpdated(candidates);
            } else {
                callback.onDismiss();
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void resetCandidates(int index, int total) {
        // Both arguments are ignored; any reset empties the candidates and dismisses them.
        candidates.clear();
        callback.onDismiss();
    }


    @Override
    public void attachView(View inputView) {
        super.attachView(inputView);
        // The bound view must be a HandInputDrawingPad, or this cast throws.
        handPad = (HandInputDrawingPad) inputView;
        handPad.setCallbacks(new HandInputDrawingPad.StrokeCallbacks() {
            @Override
            public void onPointsReady(HandInputDrawingPad pad, List<Integer> points) {
                char[] data = new char[5120 * 2];
                int length = points.size() / 2;
                int maxAllowedUniquePoints = 5120;
                // Only whole pairs are taken, capped at 5120: 7 list values give 3 points, and
                // 12000 values give 5120.
                int maxUniquePoints = Math.min(maxAllowedUniquePoints, points.size() / 2);
                for (int i = 0; i < maxUniquePoints; i++) {
                    data[i * 2] = (char) points.get(i * 2).intValue();
                    data[i * 2 + 1] = (char) points.get(i * 2 + 1).intValue();
                }
                // 点数超限时在末尾写入截断标记
                if (length > maxUniquePoints) {
                    // Overwrites the last two pair slots, array indices 10236 to 10239, so a
                    // truncated stroke ends in these fixed values instead of its own final two
                    // points.
                    data[(maxAllowedUniquePoints - 2) * 2] = (char) 65535;
                    data[(maxAllowedUniquePoints - 2) * 2 + 1] = (char) 0;
                    data[(maxAllowedUniquePoints - 2) * 2 + 2] = (char) 65535;
                    data[(maxAllowedUniquePoints - 2) * 2 + 3] = (char) 65535;
                }
                // The pad's session is captured now, so onRecognized can drop a result that
                // arrives after the pad's session has changed.
                TaskHub.getIoExecutor().execute(new RecognitionTask(pad, data, maxUniquePoints, handPad.getSession()));
            }

            @Override
            public void onStrokeStarted() {
                if (callback2 != null) {
                    callback2.onPadCleared();
                }
            }
        });
    }

    public class RecognitionTask implements Runnable {

        public final long session;
        public HandInputDrawingPad pad;
        public TDHandInput engine;
        public char[] chars;
        public int count;

        public RecognitionTask(HandInputDrawingPad pad, char[] data, int maxUniquePoints, long session) {
            this.pad = pad;
            this.chars = data;
            this.count = maxUniquePoints;
            this.session = session;
        }

        @Override
        public void run() {
            // A task is built without an engine, so run creates a TDHandInput on the worker thread
            // before recognizing.
            if (this.engine == null) {
                this.engine = new TDHandInput();
            }
            byte[] res = this.engine.getHandInputCandidates(this.chars, this.count);
            // The result is posted to the main executor because onRecognized touches views and
            // shared state.
            String r = new String(res);
            TaskHub.getMainExecutor().execute(() -> {
                dispatchResult(HandwritingKeyboard.this, pad, r, session);
            });
        }
    }

    public static void dispatchResult(HandwritingKeyboard handwritingKeyboard, HandInputDrawingPad pad, String s, long session) {
        handwritingKeyboard.onRecognized(pad, s, session);
    }

    public final void onRecognized(HandInputDrawingPad pad, String rawResult, long session) {
        // Stale result: the pad started a new session after these points were captured.
        if (session != handPad.getSession()) {
            return;
        }
        // The pad is reset before the visibility check, so a hidden keyboard still loses its
        // strokes but gets no candidates or notifications.
        pad.reset();
        if (keyboardView.getVisibility() == View.GONE) {
            return;
        }
        recognizedChars.add(toHalfWidth(rawResult));
        String resultStr = recognizedChars.get(recognizedChars.size() - 1);
        recognizedText.setLength(0);

        if (!StringUtils.isEmpty(resultStr)) {
            // Keeps at most 20 characters, so a 25-character result is cut to its first 20.
            int length = resultStr.length() < 20 ? resultStr.length() : 20;
            recognizedText.append(resultStr.substring(0, length));
        }
        if (callback != null) {
            candidates.clear();
            for (int i = 0; i < recognizedText.length(); i++) {
                String p = "" + recognizedText.charAt(i);
                // Stops at the first blank or whitespace character, so "AB C" yields only the
                // candidates A and B.
                if (TextUtils.isEmpty(p) || TextUtils.isEmpty(p.trim())) {
                    break;
                }
                candidates.add(p);
            }
            if (candidates.size() > 0) {
                // Existing pending text is settled before the switch to mode 1: in mode one it is
                // appended to the composing text, otherwise one pending character is deleted.
                if (getInputState().hasPending()) {
                    if (getInputState().isModeOne()) {
                        String text = getInputState().getPending().toString();
                        getInputState().appendComposing(text);
                    } else {
                        getInputState().deletePendingChar();
                    }
                }
                getInputState().setMode(1);
                callback.onComposingUpdated(candidates.get(0));
                callback.onCandidatesUpdated(candidates);
            } else {
                callback.onDismiss();
            }
        }
        if (callback2 != null) {
            callback2.onPadTouched();
        }
        Logger2.debug("HandKeyBoard", "onRecognizeComplete: " + recognizedText);

    }

    public void setHandCallback(Callback2 callback) {
        this.callback2 = callback;
    }

    /**
     * Maps 12288 to a plain space and shifts every char strictly between 65280 and 65375 down by
     * 65248, so 65313 becomes 65 ('A'). The original string is returned when nothing changed.
     */
    public static String toHalfWidth(String str) {
        boolean hasConverted = false;
        char[] charArr = str.toCharArray();
        for (int i = 0; i < charArr.length; i++) {
            if (charArr[i] == 12288) {
                charArr[i] = ' ';
                hasConverted = true;
            } else if (charArr[i] > 65280 && charArr[i] < 65375) {
                charArr[i] = (char) (charArr[i] - 65248);
                hasConverted = true;
            }
        }
        return hasConverted ? new String(charArr) : str;
    }


    @Override
    public void onBackgroundChanged(int resId) {

    }

    @Override
    public void onTextCommitted(String text) {

    }

    @Override
    public void onKeyboardShown() {

    }

    public void clearAndLock() {
        handPad.reset();
        recognizedChars.clear();
        // A touch listener that returns true consumes every event, so the pad stops receiving
        // strokes; no method here re-enables it.
        handPad.setOnTouchListener((v, event) -> {
            return true;
        });
    }

    @Override
    public void onDestroy() {
        clearAndLock();
    }
}
