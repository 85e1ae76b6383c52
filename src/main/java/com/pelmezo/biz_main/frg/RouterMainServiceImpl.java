/*
 * Registers an ARouter service at /lib_main/service that implements ILibMainService by passing
 * each call to a singleton manager for the screen saver, lock screen, emoji playback or SVGA
 * status. init does nothing, so no setup is needed before the other calls.
 */
package com.pelmezo.biz_main.frg;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.router.arouter.ILibMainService;

import app.emoji.EmojiManager;
import app.screensaver.LockScreenManager;
import app.screensaver.ScreenSaverManager;
import app.home.popup.svga.SvgaRecyclerHelper;

/**
 * description: 服务的具体实现类.
 **/
@Route(path = "/lib_main/service")
public class RouterMainServiceImpl implements ILibMainService {


    @Override
    public void init(Context context) {
    }


    @Override
    public void startSaverScreen() {
        ScreenSaverManager.getInstance().scheduleShow();
    }

    @Override
    public void stopSaverScreen() {
        // Stopping the saver means switching it to its empty display.
        ScreenSaverManager.getInstance().showEmpty();
    }

    @Override
    public void startShowLockScreen() {
        LockScreenManager.getInstance().restart();
    }

    @Override
    public void stopLockScreen() {
        LockScreenManager.getInstance().stop();
    }

    @Override
    public void sendEmoji(EmojiInfo emojiInfo) {
        EmojiManager.getInstance().playEmoji(emojiInfo);
    }

    @Override
    public void dealStatusSvg() {
        SvgaRecyclerHelper.getInstance().dealStatusSvg();
    }
}
