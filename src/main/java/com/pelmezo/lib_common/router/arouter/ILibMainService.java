/*
 * ARouter provider with start and stop pairs for lock screen and screen saver, plus emoji sending
 * and status-SVG handling.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;

public interface ILibMainService extends IProvider {
    void dealStatusSvg();

    void  stopLockScreen();

    void  startShowLockScreen();

    void  stopSaverScreen();

    void  startSaverScreen();

    void  sendEmoji(EmojiInfo emojiBean);
}
