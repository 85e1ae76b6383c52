/*
 * Shows and hides a party prompt made of a "To:" label and the given content on the TV through
 * TvControlFacade, with all drawing done on a handler thread started in the constructor.
 * showBirthday posts a show at once and showPropose posts it 5000 ms later. Each show sends a draw
 * command and queues a hide, and cancel drops everything pending and hides immediately.
 */
package app.marquee;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import app.storage.AppPaths;
import app.overlay.draw.TvControlFacade;
import app.util2.Logger2;
import app.util2.StringUtils;

import org.jetbrains.annotations.NotNull;

public class PartyPromptManager implements Handler.Callback {
    /**
     * Font used by both text entries of the prompt, resolved once when the class loads.
     */
    public static final String FONT_PATH = AppPaths.BaseDirs.osdDir.getAbsolutePath() + "/osd_typeface_font.ttf";
    private Handler handler;
    private String title;


    /**
     * Returns a show builder for the "PROMPT" command with the fixed "To:" label and the content,
     * both single-line in the same colour and font; callers still call build.
     */
    public static GeneralDrawCommand.Builder buildPrompt(String content) {
        GeneralDrawCommand.Builder builder =  GeneralDrawCommand.builder("PROMPT").show();

        builder.addText(100, 446, 171, 84, 70, Color.parseColor("#FF005C"), 0, false, false, "To:")
                .textFontPath(FONT_PATH).textMaxLines(1);
        builder.addText(100, 530, 1180, 120, 100, Color.parseColor("#FF005C"), 0, false, false, content)
                .textFontPath(FONT_PATH).textMaxLines(1);
        Logger2.info("TvPartyManager"," content  " + content);
        return builder;

    }

    private PartyPromptManager() {
        HandlerThread handlerThread = new HandlerThread("osd-xiaoai");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
    }

    public static PartyPromptManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * Removes queued shows and hides, including a delayed showPropose, then hides at once.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(2);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showBirthday(String content) {
        if (StringUtils.isBlank(content)) {
            Logger2.error("TvPartyManager", " birthdayContent is null  ");
            return;
        }
        // The content travels as msg.obj and is read back in handleMessage case 1.
        Message message = handler.obtainMessage(1, content);
        handler.sendMessage(message);

    }

    public void showPropose(String content) {
        if (StringUtils.isBlank(content)) {
            Logger2.error("TvPartyManager", " proposeContent is null  ");
            return;
        }
        Message message = handler.obtainMessage(1, content);
        handler.sendMessageDelayed(message, 5 * 1000);

    }

    @Override
    public boolean handleMessage(@NonNull @NotNull Message msg) {
        switch (msg.what) {
            case 1: {
                // A non-String obj yields null content, which buildPrompt still receives.
                String content = (msg.obj instanceof String) ? (String) msg.obj : null;
                GeneralDrawCommand.Builder builder = buildPrompt(content);
                GeneralDrawCommand command = builder.build();
                TvControlFacade.getInstance().sendCommand(command);

                // Each show replaces any pending hide with one 5 s later.
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 5 * 1000);
                break;
            }

            case 2: {

                GeneralDrawCommand command = GeneralDrawCommand.builder("PROMPT").hide().build();
                TvControlFacade.getInstance().sendCommand(command);

                break;
            }
        }
        // Returning true marks every message as handled, including unknown codes.
        return true;
    }

    /**
     * Holder class defers creating the instance, and so starting its thread, until getInstance
     * first runs; class initialisation makes that happen once.
     */
    private static final class SingletonHolder {
        private static final PartyPromptManager INSTANCE = new PartyPromptManager();

        public static PartyPromptManager getInstance() {
            return INSTANCE;
        }
    }
}
