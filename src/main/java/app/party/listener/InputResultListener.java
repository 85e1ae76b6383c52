package app.party.listener;

import com.pelmezo.lib_common.enums.PartyModelEnum;

/**
 *   键盘输入后的回调
 */
public interface InputResultListener {
    /**
     * 键盘返回结果回调
     */
    void onInputResultListener(PartyModelEnum key, String result);
}
