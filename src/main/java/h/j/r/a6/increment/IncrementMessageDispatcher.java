/*
 * Turns a raw increment command and its JSON body into a prioritized IncrementMessageJsonInfo and
 * hands it to IncrementPreprocessor, whose prepared result reaches IncrementManager.add. Only
 * photopag, giftpag and blesspag are processed; emoji and unknown commands are ignored.
 */
package h.j.r.a6.increment;

import com.pelmezo.ktv.entity.BaseMessageJsonInfo;
import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;

import app.util2.Logger2;
import app.util2.StringUtils;

public class IncrementMessageDispatcher {
    public final static String TAG = "e";

    /**
     * Returns false for every command, including those it processed; a blank command returns
     * before the switch.
     */
    public static boolean dispatch(String command, String bodyJson) {
        Logger2.info(TAG, "command " + command + " bodyJson " + bodyJson);
        if (StringUtils.isBlank(command)) {
            return false;
        }
        switch (command) {
            case "emoji":
                break;
            case "photopag":

                // The command and priority come from here, not from the body: each of the three
                // commands takes its PriorityConfig value, which is 3 for all of them.
                IncrementMessageJsonInfo incrementMessageJsonInfoPhoto = IncrementMessageParser.parse(bodyJson);
                incrementMessageJsonInfoPhoto.setCommand(command);
                incrementMessageJsonInfoPhoto.setPriorityLevel(IncrementMessageParser.photoConfig.getPriority());
                preprocessAndSend(incrementMessageJsonInfoPhoto);
                break;
            case "giftpag":

                IncrementMessageJsonInfo incrementMessageJsonInfoGift = IncrementMessageParser.parse(bodyJson);
                incrementMessageJsonInfoGift.setCommand(command);
                incrementMessageJsonInfoGift.setPriorityLevel(IncrementMessageParser.giftConfig.getPriority());
                preprocessAndSend(incrementMessageJsonInfoGift);
                break;
            case "blesspag":
                IncrementMessageJsonInfo incrementMessageJsonInfoBless = IncrementMessageParser.parse(bodyJson);
                incrementMessageJsonInfoBless.setCommand(command);
                incrementMessageJsonInfoBless.setPriorityLevel(IncrementMessageParser.blessConfig.getPriority());
                preprocessAndSend(incrementMessageJsonInfoBless);
                break;
        }
        return false;
    }

    /**
     * Starts preprocessing on the IO executor and returns true at once, before any download
     * finishes; failures are only logged, so a failed message is never shown.
     */
    public static <T extends BaseMessageJsonInfo> boolean preprocessAndSend(IncrementMessageJsonInfo incrementMessageJsonInfo) {

        IncrementPreprocessor incrementPreprocessor = IncrementPreprocessor.create(incrementMessageJsonInfo, new IncrementPreprocessor.PreprocessCallback() {
            @Override
            public void onPrepared(String localMsg) {
                Logger2.error(TAG, " onPrepared "+localMsg );
                IncrementManager.getInstance().add(localMsg);
            }

            @Override
            public void onFailed(String errMsg) {
                Logger2.error(TAG, " onFailed " + errMsg);
            }
        });
        incrementPreprocessor.start();
        return true;
    }

}
