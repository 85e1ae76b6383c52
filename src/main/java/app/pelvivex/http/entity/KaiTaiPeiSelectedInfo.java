/*
 * Summary holder with two boolean flags, two float amounts starting at zero, and an empty
 * LabelValue list.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开台配菜已选的汇总
 */
public class KaiTaiPeiSelectedInfo {
	public boolean canChangeKouWei;
	public boolean canChangeKaiTaiPei;
	public float foodMoney;
	public float foodVipMoney;
	public List<LabelValue> infoAry = new ArrayList<>();
}
