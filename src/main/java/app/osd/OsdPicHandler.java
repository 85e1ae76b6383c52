/*
 * Turns section show and hide requests into drawing commands on a dedicated HandlerThread.
 * showContent queues message 3 with a JSON string, which handleMessage parses into OsdContent and
 * draws as one show command, sent right after a hide of the same section. hideSectionDelayed
 * queues message 4 carrying the section name, optionally delayed. Showing new content for a
 * section cancels any hide still pending for it, so an auto-hide timer restarts with each show.
 */
package app.osd;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import app.overlay.draw.TvControlFacade;
import app.osd.model.OsdContent;
import app.osd.model.PictureItem;
import app.osd.model.TextItem;
import app.util2.Logger2;
import h.j.json.JsonUtil;

@SuppressWarnings("unused")
public class OsdPicHandler implements Handler.Callback {
    public final Handler handler;
    public final HandlerThread handlerThread = new HandlerThread("osd-pic");

    public OsdPicHandler() {
        // getLooper returns null for a thread that was never started, so start must come before
        // the Handler is built.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
    }

    /**
     * delayed is in milliseconds; 0 hides on the next pass of the queue, after messages already
     * due.
     */
    public void hideSectionDelayed(String section, long delayed) {
        Message msg = handler.obtainMessage(4);
        // Interned so that a later show of the same section can find and remove this hide.
        msg.obj = section != null ? section.intern() : null;
        handler.sendMessageDelayed(msg, delayed);
    }

    public void showContent(String str) {
        Message message = handler.obtainMessage(3, str);
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 3: {
                try {
                    OsdContent content = JsonUtil.parseObject((String) msg.obj, OsdContent.class);
                    if (content != null) {
                        // All pictures and texts go into one show command for the section. A null
                        // pictures or texts list throws inside its loop and ends in the catch
                        // below, with nothing sent.
                        GeneralDrawCommand.Builder builder =
                                GeneralDrawCommand.builder("ADOPTION").newSection(content.getSection()).show();
                        for (PictureItem o : content.getPictures()) {
                            builder.addPicture(o.getX(), o.getY(), o.getWidth(), o.getHeight(), o.getPath(), null, 1,
                                    false, false, 0, null);
                        }
                        for (TextItem t : content.getTexts()) {
                            builder.newText(t.getText()).textSize(t.getSize()).textColor(t.getColor()).textBound(0,
                                    0, t.getWidth(), t.getHeight()).textCenter(true, true).textBgColor(t.getBgColor());
                        }

                        // 先隐藏
                        GeneralDrawCommand hide =
                                GeneralDrawCommand.builder("ADOPTION").newSection(content.getSection()).hide().build();
                        if (content.getSection() != null) {
                            // removeMessages matches obj by identity, hence the interned key. A
                            // hide queued earlier for this section is dropped so it cannot blank
                            // the content about to be drawn. A null section skips this step, since
                            // a null obj would remove every pending hide.
                            handler.removeMessages(4, content.getSection().intern());
                        }
                        // The hide goes first so whatever the section held is cleared, then the
                        // new content is drawn.
                        TvControlFacade.getInstance().sendCommands(hide, builder.build());
                        // Delay 0 leaves the section up until hideSection is called. With delay
                        // 5000 it hides 5 s later, unless another show for the same section
                        // arrives first and cancels that hide.
                        if (content.getDelay() != 0) {
                            hideSectionDelayed(content.getSection(), content.getDelay());
                        }
                    }
                } catch (Exception e) {
                    Logger2.error("TVImageTextImpl", "Exception:" + e.getMessage());
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                // 隐藏
                GeneralDrawCommand hide =
                        GeneralDrawCommand.builder("ADOPTION").newSection(msg.obj.toString()).hide().build();
                TvControlFacade.getInstance().sendCommands(hide);
                break;
            }
            default: {
                Logger2.logAppError("" + msg.what);
                break;
            }
        }
        // Returning true marks every message as consumed, unknown codes included.
        return true;
    }
}
