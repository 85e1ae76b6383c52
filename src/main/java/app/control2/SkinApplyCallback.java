/*
 * Receives the result of applying a skin chosen in AirViewPopup and closes the waiting dialog
 * shown while it loads. On success it also reports the change and marks the skin as selected in
 * the popup's adapter.
 */
package app.control2;

import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.report.EventBatcher;
import app.home.popup.svga.SvgaRecyclerHelper;
import skin.support.SkinCompatManager;

/**
 * Apply result for a skin chosen in AirViewPopup. item must be a SkinInfo, or the casts in onSuccess throw
 * ClassCastException.
 */
public class SkinApplyCallback implements SkinCompatManager.SkinLoaderListener {

    private final AirViewPopup owner;

    private final Object item;

    private final SkinPopView dialog;

    public SkinApplyCallback(AirViewPopup owner, Object item, SkinPopView dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        // Reports the skin change with its name, highlights the skin in the list and calls
        // SvgaRecyclerHelper.dealStatusSvg before closing the dialog.
        EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                .setStr12("主题换肤")
                .setStr22("播控")
                .setStr32(((SkinInfo) item).getName())
                .build());
        owner.emojiAdapter.getSkinProvider().setSelectedSkin(((SkinInfo) item));
        SvgaRecyclerHelper.getInstance().dealStatusSvg();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses the waiting dialog.
     */
    @Override
    public void onFailed(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
    }
}
