package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.enums.RecordStateEnum;

/**
 * @Description 只是一个接口，具体操作在实现类中操作
 */
public interface IRecordService extends IProvider {

    //启动录音
    void startRecord(String outPutPath);

    //结束录音
    void stopRecord();

    //暂停录音
    void pauseRecord();

    //恢复录音
    void resumeRecord();

    //获取状态枚举
    RecordStateEnum getRecordStateEnum();

}
