/*
 * Handles the login reply by logging the decoded payload. When the config center's current login
 * user list has entries, it copies that list into AddressManager. The payload is only logged; the
 * saved data comes from ServerConfigCenter, so that list must already be filled when this message
 * arrives. Exceptions, such as obj not being a byte[], are printed and swallowed.
 */
package h.j.message.handler;

import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;

import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 用户登陆回复指令处理
 */
public class UserLoginHandler extends MessageHandler {

    @Override
    public void handle(@NonNull @NotNull Message message) {
        handleUserLogin(message);
    }

    public final void handleUserLogin(Message message) {
        try {
            byte[] msgData = (byte[]) message.obj;
            String dataStr = StringUtils.bytesToString(msgData);
            Logger2.info(UserLoginHandler.class.getSimpleName(), "handleUserLogin  dataStr " + dataStr);
            final ServerConfigCenter configCenter = ServerConfigCenter.getInstance();
            List<UserInfo> userInfoList = configCenter.getLoginUserList();

            // A null or empty list skips the save, leaving whatever AddressManager already holds.
            final boolean userInfoListNotNull = userInfoList != null && userInfoList.size() > 0;
            if (userInfoListNotNull) {
                final AddressManager addressManager = AddressManager.getInstance();
                addressManager.saveUserInfoList(userInfoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
