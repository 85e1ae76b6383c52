package app.party.listener;

import com.pelmezo.lib_common.enums.PartyModelEnum;

/**
 *  生日祝婚电子榜
 */
public interface BirthdayProposeListener {
    /**
     *  电子榜开始
     * @param type 派对模式
     */
    void onStartBirthdayPropose(PartyModelEnum type, String name);

    /**
     * 生日弹框关闭
     */
    void onStopBirthdayPropose(PartyModelEnum type);
}
