/*
 * Turns JSON strings into popup event models with JSON.parseObject and forwards them to a
 * QrCodeOverlayManager held as the PopupListener. show and update parse a LayerEvent; dismiss
 * parses a PictureEvent.
 */
package app.overlay;

import app.osd.prompt.QrCodeOverlayManager;
import app.popup.model.LayerEvent;
import app.popup.model.PictureEvent;
import com.alibaba.fastjson.JSON;

public class PopupDispatcher {
    public static volatile PopupDispatcher instance;
    /**
     * Created together with the dispatcher and fixed for its lifetime.
     */
    public final PopupListener listener = new QrCodeOverlayManager();

    public static PopupDispatcher getInstance() {
        if (instance == null) {
            synchronized (PopupDispatcher.class) {
                if (instance == null) {
                    instance = new PopupDispatcher();
                }
            }
        }
        return instance;
    }

    public void showPopup(String info, int showType) {
        // Parse errors are not caught here, so they reach the caller and the listener is not
        // called.
        LayerEvent event = JSON.parseObject(info, LayerEvent.class);
        listener.show(event, showType);
    }

    public void updatePopup(String info, int showType) {
        LayerEvent event = JSON.parseObject(info, LayerEvent.class);
        listener.update(event, showType);
    }

    public void dismissPopup(String info) {
        PictureEvent event = JSON.parseObject(info, PictureEvent.class);
        listener.dismiss(event);
    }

    public interface PopupListener {
        void show(LayerEvent model, int showType);

        void update(LayerEvent model, int showType);

        void dismiss(PictureEvent model);
    }
}
