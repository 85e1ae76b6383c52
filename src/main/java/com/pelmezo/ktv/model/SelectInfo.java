/*
 * Holds one ordered drink, dish or room line, with its package or side items nested in taoCanList
 * as further SelectInfo objects. It is a plain object, not a struct-mapped record. It gives value
 * equality over its own fields, including the nested list, so items can be compared or used as
 * hash keys.
 */
package com.pelmezo.ktv.model;

import java.util.ArrayList;
import java.util.List;

public class SelectInfo extends StbBaseInfo {

    public int dwID; //餐谱或酒水编号
    public int dwMainID; //酒水大分类
    public String szName; //默认的名称
    public String szWaiterNum; //点餐单号
    public String szWaiterName; //服务员名字
    public String szRecipeUnit; //餐谱或酒水单位
    public int dwRecipeGroupID; //餐谱或酒水分类
    public int nIsStaffCard; //是否员工卡打折 0 否 1 是
    /**
     * Example: a displayed quantity of 2.5 is stored as 25.
     */
    public int nQuantity; //点的数量 *10 显示时/10
    public float fUnitPrice; //单价
    public float fMemUnitPrice; //会员单价
    public int nIsAutoPresent; //是否赠品 0 否 1 是
    public int dwTasetGroupID; //口味编号
    public String szTasteName; //口味名字

    public int nIsOneFull; //是否集合 0 否 1 是
    public int nTaoCanOrPeiSongNum; //与当前项是套餐和配菜关系 -1 套餐 -2 配菜
    public int nNodeCommandType; //点歌不需要 0 增加 1 减少 2 退单 3 修改 4 时价推送 5 时价标签打印
    public int nNodeType; //点歌不需要 0 酒水 1 餐谱 2 包房 包房网络包无nNodeType字段
    public int nGroupSize; //套餐或者配菜size 如果有就表示套餐主项 taoCanArr:套餐或配菜数据
    public int type; //点歌不需要 0 增加 1 减少 2 退单 3 修改 4 时价推送 5 时价标签打印
    public int baseQuantity; //开台菜谱基本消费数量
    public int btIsTaoCan; //省餐类型 0 开台菜谱 1 套餐 2 配菜
    public int btIsPeiSong; //自定义类型 0 配菜主项 1 不是配菜主项，还是原意:是否有配菜
    public int isPresent; //该项是下单还是赠品 0下单 1赠品 2 买送
    public int kouweiIndex; //口味index

    /**
     * Starts empty rather than null. equals and hashCode walk it element by element, so nested
     * items are compared with this same equals.
     */
    public List<SelectInfo> taoCanList = new ArrayList<SelectInfo>();

    public SelectInfo() {
        // Defaults to -1 instead of 0, so a new item is not equal to one whose taste index was set
        // to 0.
        kouweiIndex = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // SelectInfo.
        if (o == null || SelectInfo.class != o.getClass()) return false;

        SelectInfo that = (SelectInfo) o;

        // Only fields declared in this class are compared; the inherited ad and order fields in
        // StbBaseInfo do not affect equality.
        if (dwID != that.dwID) return false;
        if (dwMainID != that.dwMainID) return false;
        if (dwRecipeGroupID != that.dwRecipeGroupID) return false;
        if (nIsStaffCard != that.nIsStaffCard) return false;
        if (nQuantity != that.nQuantity) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(that.fUnitPrice, fUnitPrice) != 0) return false;
        if (Float.compare(that.fMemUnitPrice, fMemUnitPrice) != 0) return false;
        if (nIsAutoPresent != that.nIsAutoPresent) return false;
        if (dwTasetGroupID != that.dwTasetGroupID) return false;
        if (nIsOneFull != that.nIsOneFull) return false;
        if (nTaoCanOrPeiSongNum != that.nTaoCanOrPeiSongNum) return false;
        if (nNodeCommandType != that.nNodeCommandType) return false;
        if (nNodeType != that.nNodeType) return false;
        if (nGroupSize != that.nGroupSize) return false;
        if (type != that.type) return false;
        if (baseQuantity != that.baseQuantity) return false;
        if (btIsTaoCan != that.btIsTaoCan) return false;
        if (btIsPeiSong != that.btIsPeiSong) return false;
        if (isPresent != that.isPresent) return false;
        if (kouweiIndex != that.kouweiIndex) return false;
        // Null-safe string check: two null names are equal, while one null and one set name are
        // not.
        if (szName != null ? !szName.equals(that.szName) : that.szName != null)
            return false;
        if (szWaiterNum != null ? !szWaiterNum.equals(that.szWaiterNum) : that.szWaiterNum != null)
            return false;
        if (szWaiterName != null ? !szWaiterName.equals(that.szWaiterName) : that.szWaiterName != null)
            return false;
        if (szRecipeUnit != null ? !szRecipeUnit.equals(that.szRecipeUnit) : that.szRecipeUnit != null)
            return false;
        if (szTasteName != null ? !szTasteName.equals(that.szTasteName) : that.szTasteName != null)
            return false;
        return taoCanList != null ? taoCanList.equals(that.taoCanList) : that.taoCanList == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiply-by-31 scheme; int overflow
        // just wraps, which is harmless for a hash.
        int result = dwID;
        result = 31 * result + dwMainID;
        result = 31 * result + (szName != null ? szName.hashCode() : 0);
        result = 31 * result + (szWaiterNum != null ? szWaiterNum.hashCode() : 0);
        result = 31 * result + (szWaiterName != null ? szWaiterName.hashCode() : 0);
        result = 31 * result + (szRecipeUnit != null ? szRecipeUnit.hashCode() : 0);
        result = 31 * result + dwRecipeGroupID;
        result = 31 * result + nIsStaffCard;
        result = 31 * result + nQuantity;
        // -0.0f also hashes to 0 here because it compares == to +0.0f; equal objects still get
        // equal hashes because equals is the stricter test.
        result = 31 * result + (fUnitPrice != +0.0f ? Float.floatToIntBits(fUnitPrice) : 0);
        result = 31 * result + (fMemUnitPrice != +0.0f ? Float.floatToIntBits(fMemUnitPrice) : 0);
        result = 31 * result + nIsAutoPresent;
        result = 31 * result + dwTasetGroupID;
        result = 31 * result + (szTasteName != null ? szTasteName.hashCode() : 0);
        result = 31 * result + nIsOneFull;
        result = 31 * result + nTaoCanOrPeiSongNum;
        result = 31 * result + nNodeCommandType;
        result = 31 * result + nNodeType;
        // The hash depends on the list contents, so changing taoCanList or any field after using
        // the item as a HashSet entry or HashMap key makes it unfindable.
        result = 31 * result + (taoCanList != null ? taoCanList.hashCode() : 0);
        result = 31 * result + nGroupSize;
        result = 31 * result + type;
        result = 31 * result + baseQuantity;
        result = 31 * result + btIsTaoCan;
        result = 31 * result + btIsPeiSong;
        result = 31 * result + isPresent;
        result = 31 * result + kouweiIndex;
        return result;
    }
}
