/*
 * One named serial code decoded from hex text, with an optional hex range that toSerialCodeMap
 * reads from a 范围 attribute.
 */
package app.serial.code;

import java.util.Arrays;

public class ThirdSerialCode {
    /**
     * Also the key under which toSerialCodeMap stores this code.
     */
    public String name;// 当前数据的描述

    // 数据的原始码值
    public byte[] code;
    // 当前数据码值是否需要再进行参数翻译
    public boolean needChangeParam = false;
    public int valueOffset;
    // 数据码值一类型的该参数的最大值-高进制数据，如范围为 "5A10-5A5B"，则最大值为 5A5B对应的10进制整数
    public int maxValue;
    // 数据码值一类型的该参数的最小值
    public int minValue;

    @Override
    public String toString() {
        return "ThirdSerialCode{" +
                "name='" + name + '\'' +
                ", code=" + Arrays.toString(code) +
                ", isNeedChangeParam=" + needChangeParam +
                ", valmax=" + maxValue +
                ", valmin=" + minValue +
                '}';
    }
}
