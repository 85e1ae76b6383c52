/*
 * Two boolean flags and an empty LabelValue list, like KaiTaiPeiSelectedInfo without its float
 * amounts.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 套菜已选规格的汇总
 */
public class PackSelectedInfo {
	public boolean canChangeKouWei;// 可修改口味
	public boolean canChangePackChild;// 可更换套菜明细
	public List<LabelValue> infoAry = new ArrayList<>();
}
