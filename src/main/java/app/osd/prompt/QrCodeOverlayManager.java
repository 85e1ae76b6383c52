/*
 * Drives three picture overlays from popup events: a level 0 QR code, a level 1 QR code and an ad
 * corner sign. Each overlay is an ImagePlayer paired with a QrCodeItem whose payload is drawn when
 * the player asks for draw info. For levels 0 and 1, show stops and forgets the held overlay, and
 * update replaces it with a fresh one carrying the event's first item. dismiss starts the ad
 * overlay only when none is held. Each player releases itself when its listener fires, and the ad
 * listener also clears its field.
 */
package app.osd.prompt;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import app.popup.model.LayerEvent;
import app.popup.model.PictureEvent;
import app.overlay.ImagePlayer;
import app.overlay.PopupDispatcher;

/**
 * 二维码浮层管理
 */
public class QrCodeOverlayManager implements PopupDispatcher.PopupListener {


    /**
     * Overlay and item are set together by createWxQrOverlay and cleared together by show.
     */
    public ImagePlayer wxQrOverlay;
    public QrCodeItem wxQrItem;

    public ImagePlayer ltQrOverlay;
    public QrCodeItem ltQrItem;

    public ImagePlayer adQrOverlay;
    public QrCodeItem adQrItem;

    @Override
    public void show(LayerEvent event, int level) {
        // Only levels 0 and 1 are handled; any other level changes nothing.
        if (level == 0) {
            if (wxQrOverlay != null) {
                wxQrOverlay.stop();
                wxQrOverlay = null;
                wxQrItem = null;
            }
        } else if (level == 1) {
            if (ltQrOverlay != null) {
                ltQrOverlay.stop();
                ltQrOverlay = null;
                ltQrItem = null;
            }
        }
    }

    @Override
    public void update(LayerEvent event, int level) {
        // A held overlay of this level is stopped first, so the new item replaces it.
        show(event, level);
        if (level == 0) {
            // create returns a new player only because show has just cleared the field. The event
            // must hold at least one item, and only the first is drawn.
            if ((wxQrOverlay = createWxQrOverlay()) != null && wxQrItem != null) {
                wxQrItem.setPayload(event.getItems().get(0));
                wxQrOverlay.start4();
            }
        } else if (level == 1) {
            if ((ltQrOverlay = createLtQrOverlay()) != null && ltQrItem != null) {
                ltQrItem.setPayload(event.getItems().get(0));
                ltQrOverlay.start4();
            }
        }
    }

    @Override
    public void dismiss(PictureEvent event) {
        // A second call while the ad overlay is held does nothing. The field is emptied only by
        // the ad player's listener; after that, the next call starts a new overlay with that
        // event's delay.
        if (adQrOverlay == null && (adQrOverlay = createAdOverlay(event.getDelay())) != null && adQrItem != null) {
            adQrItem.setPayload(event);
            adQrOverlay.start4();
        }
    }

    /**
     * Returns null if an overlay is already held. Otherwise it also replaces wxQrItem as a side
     * effect, before the caller stores the player.
     */
    public final ImagePlayer createWxQrOverlay() {
        if (wxQrOverlay == null) {
            ImagePlayer overlay = new ImagePlayer();
            wxQrItem = new QrCodeItem("WX_QRCODE", 0, "WX_QRCODE_SECTION");
            overlay.setDataSource(wxQrItem);
            overlay.setListener(new ImagePlayer.ImagePlayerListener() {
                @Override
                public void onEvent(ImagePlayer player) {
                    if (player != null) {
                        player.release();
                    }
                }
            });

            return overlay;
        }
        return null;
    }


    public final ImagePlayer createLtQrOverlay() {
        if (ltQrOverlay == null) {
            ImagePlayer overlay = new ImagePlayer();
            // Shares the WX_QRCODE layer with level 0 but draws into LT_QRCODE_SECTION.
            ltQrItem = new QrCodeItem("WX_QRCODE", 0, "LT_QRCODE_SECTION");
            overlay.setDataSource(ltQrItem);
            overlay.setListener(new ImagePlayer.ImagePlayerListener() {
                @Override
                public void onEvent(ImagePlayer player) {
                    if (player != null) {
                        player.release();
                    }
                }
            });
            return overlay;
        }
        return null;
    }

    public final ImagePlayer createAdOverlay(long period) {
        if (adQrOverlay == null) {
            ImagePlayer overlay = new ImagePlayer();
            // period becomes the draw request's delay, passed through from the event's getDelay.
            adQrItem = new QrCodeItem("AD_CORNER_SIGN", period, "AD_QRCODE_SECTION");
            overlay.setDataSource(adQrItem);
            overlay.setListener(new ImagePlayer.ImagePlayerListener() {
                @Override
                public void onEvent(ImagePlayer player) {
                    if (player != null) {
                        player.release();
                    }
                    // Only the ad listener clears its field, which is what lets dismiss start
                    // another ad later.
                    adQrOverlay = null;
                }
            });
            return overlay;
        }
        return null;
    }

    /**
     * Holds whatever payload the last setPayload call gave. addDrawInfo reads it at draw time, so
     * setPayload must come before start4.
     */
    public static class QrCodeItem extends ImagePlayer.DrawRequest {

        public Object payload;

        public QrCodeItem(String layer, long delayed, String section) {
            super(layer, section, delayed);
        }

        public void setPayload(Object payload) {
            this.payload = payload;
        }

        @Override
        public void addDrawInfo(GeneralDrawCommand.Builder builder) {
            if (payload != null) {
                // A LayerItem is drawn at its own pixel x and y; any other payload type adds
                // nothing.
                if (payload instanceof LayerEvent.LayerItem) {
                    LayerEvent.LayerItem item = (LayerEvent.LayerItem) payload;
                    builder.addPicture(item.getX(), item.getY(), 0, 0, item.getPath());
                } else if (payload instanceof PictureEvent) {
                    PictureEvent pic = (PictureEvent) payload;
                    // Percentages map onto a 1280 by 720 frame: xPercent 50 and yPercent 25 give
                    // 640 and 180.
                    builder.addPicture((pic.getXPercent() * 1280 / 100), (pic.getYPercent() * 720 / 100), 0, 0, pic.getPath());
                }
            }
        }
    }
}
