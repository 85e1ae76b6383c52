/*
 * Runs the app's side of an upgrade handshake over broadcasts. It sends commands on the
 * upgrade.upgrade action and listens on the box.upgrade action for either a check request or a
 * result. On a check request it decides from the room state and queue size whether an upgrade may
 * proceed and replies. On a result it forwards the flag to LiveDataBus observers.
 */
package com.pelmezo.lib_common.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

public class BoxBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = BoxBroadcastReceiver.class.getName();
    /**
     * 发送检测升级广播
     *
     * @param mContext
     */
    public static void sendCheckUpgrade(Context mContext) {

        // Both senders use the same action string and differ only in the cmd extra, and replies
        // come back on the box.upgrade action that onReceive checks.
        Intent intent = new Intent("android.intent.action.upgrade.upgrade");
        intent.putExtra("cmd", "checkUpgrade");
        Logger2.info(TAG, " sendCheckUpgradeStatus checkUpgrade");
        mContext.sendBroadcast(intent);
    }

    /**
     * 发送升级请求
     *
     * @param mContext
     */
    public static void sendUserActiveUpdate(Context mContext) {

        Intent intent = new Intent("android.intent.action.upgrade.upgrade");
        intent.putExtra("cmd", "userActiveUpdate");
        Logger2.info(TAG, " sendImeUpgrade  userActiveUpdate");
        mContext.sendBroadcast(intent);
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (action.equals("android.intent.action.box.upgrade")) {
            String cmd = intent.getStringExtra("cmd");
            Logger2.info(TAG, " cmd " + cmd);
            // The isEmpty test runs before equals, so a missing cmd extra matches neither branch
            // and nothing is sent.
            if (!TextUtils.isEmpty(cmd) && cmd.equals("checkUpgrade")) {

                boolean openRoom = AddressManager.getInstance().isOpenRoomKey();
                boolean is101_open = AddressManager.getInstance().isModel101();
                int sangSize = ServiceLocator.getPlayService().getOrderedSongCount();
                // An upgrade is refused while the room is open, or on the 101 model while songs
                // are queued. For example, openRoom false, is101_open true and sangSize 3 give
                // isNotUpgrade true, so isUpgrade false is sent. With sangSize 0 the result would
                // be true.
                boolean isNotUpgrade = openRoom || (is101_open && sangSize > 0);

                Logger2.info(TAG, " isNotUpgrade " + isNotUpgrade + "..." + openRoom + "..." + is101_open + "..." + sangSize);
                Intent intent1 = new Intent("android.intent.action.upgrade.upgrade");
                intent1.putExtra("cmd", "responseUpgrade");
                intent1.putExtra("isUpgrade", !isNotUpgrade);
                context.sendBroadcast(intent1);
            } else if (!TextUtils.isEmpty(cmd) && cmd.equals("upgradeStatus")) {  //返回升级结果
                // Defaults to false when the extra is absent, so observers of check_upgrade_status
                // then receive false.
                boolean isUpgrade = intent.getBooleanExtra("isUpgrade", false);
                LiveDataBus.getInstance().getChannel("check_upgrade_status", Boolean.class).postValue(isUpgrade);
            }
        }
    }
}
