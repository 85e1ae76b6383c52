/*
 * Draws an association overlay on the TV. show parses the JSON into a QueryEntity and wraps it
 * with the type in a draw request for the ASSOCIATION layer. It then stops and releases any
 * current ImagePlayer and starts a new one. hide stops, releases and forgets the current player.
 * Both methods are synchronized, so show and hide calls do not interleave.
 */
package app.overlay;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.lib_common.biz.association.QueryEntity;

import app.util2.Logger2;
import app.util2.StringUtils;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

public class AssociationController {
    private static final String TV_ASSOCIATION = "TVAssociation";

    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        private static final AssociationController instance = new AssociationController();

        public static AssociationController getInstance() {
            return instance;
        }
    }

    private volatile ImagePlayer imagePlayer;

    public static AssociationController getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Blank JSON is logged and ignored, and a missing converter makes the call do nothing. Any
     * exception from parsing or playback is printed and swallowed.
     */
    public synchronized void show(int type, String json) {
        if (StringUtils.isBlank(json)) {
            Logger2.error(TV_ASSOCIATION, "json  " + json);
            return;
        }
        Logger2.info(TV_ASSOCIATION, " type " + type + " json  " + json);
        JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
        if (jsonParser != null) {
            try {
                QueryEntity queryEntity = jsonParser.parseObject2(json, QueryEntity.class);
                // A delay of -1 means ImagePlayer schedules no automatic hide, since it only does
                // so for positive delays. The overlay stays until hide or the next show.
                AssociationDrawRequest drawRequest = new AssociationDrawRequest("ASSOCIATION", -1, type, queryEntity);
                // The old player is stopped before release because release only accepts READY or
                // IDLE players, and stop puts a started one back to READY.
                if (imagePlayer != null) {
                    imagePlayer.stop();
                    imagePlayer.release();
                }
                imagePlayer = new ImagePlayer();
                imagePlayer.setDataSource(drawRequest);
                imagePlayer.start4();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public synchronized void hide() {
        if (imagePlayer == null) {
            Logger2.error(TV_ASSOCIATION, " mTvQrCodeImagePlayer is null ");
            return;
        }
        imagePlayer.stop();
        imagePlayer.release();
        imagePlayer = null;
        Logger2.info(TV_ASSOCIATION, " hideAssociationTv stop release ");
    }

    /**
     * Supplies the picture and QR code for the ASSOCIATION layer from a parsed QueryEntity and the
     * show type.
     */
    private static class AssociationDrawRequest extends ImagePlayer.DrawRequest {

        private final QueryEntity queryEntity;
        private final int type;

        public AssociationDrawRequest(String layer, long delayMs, int type, QueryEntity queryEntity) {
            super(layer, delayMs);
            this.queryEntity = queryEntity;
            this.type = type;
        }

        /**
         * A missing entity, result or h_scr, or a blank qr_url, is logged and leaves the builder
         * empty, so the show command draws nothing. Type 1 draws the h_scr picture at (0, 0) with
         * the QR code at the position h_scr gives. Type 2 draws the renew background. Other types
         * add nothing.
         */
        @Override
        protected void addDrawInfo(GeneralDrawCommand.Builder builder) {
            if (queryEntity == null) {
                Logger2.error(TV_ASSOCIATION, " queryEntity is null ");
                return;
            }
            QueryEntity.ResultBean resultBean = queryEntity.getResult();
            if (resultBean == null) {
                Logger2.error(TV_ASSOCIATION, " result is null ");
                return;
            }
            QueryEntity.ResultBean.HScrBean hScr = resultBean.getH_scr();
            if (hScr == null) {
                Logger2.error(TV_ASSOCIATION, " h_scr is null ");
                return;
            }
            if (StringUtils.isBlank(resultBean.getQr_url())) {
                Logger2.error(TV_ASSOCIATION, " h_scr is null ");
                return;
            }
            if (type == 1) {
                builder.addPicture(0, 0, 0, 0, hScr.getUrl());
                builder.addQrCode(hScr.getQr_x(), hScr.getQr_y(), hScr.getQr_w(), 5, resultBean.getQr_url());
            } else if (type == 2) {
                QueryEntity.ResultBean.RenewBean renew = resultBean.getRenew();
                if (renew == null) {
                    Logger2.error(TV_ASSOCIATION, " renew is null ");
                    return;
                }
                builder.addPicture(renew.getBg_x(), renew.getBg_y(), 0, 0, renew.getBg_img_url());
                // The QR position is relative to the renew background: with bg_x 100 and x 20, the
                // code lands at x 120.
                builder.addQrCode(renew.getBg_x() + renew.getX(), renew.getBg_y() + renew.getY(), renew.getWidth(), 0, resultBean.getQr_url());
            }
        }

    }
}
