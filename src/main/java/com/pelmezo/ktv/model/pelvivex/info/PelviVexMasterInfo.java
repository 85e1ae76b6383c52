/*
 * Looks up the current master order number and its state for a room number. getPelviVexMaster
 * sends the room number and two empty lines with code 140, then copies the one expected record
 * into szMasterID and szMasterStat. transData builds such a record from two strings at iPosition.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexMasterInfo extends BasePelviVexInfo {
	public String szMasterID; // 当前使用主单号
	public String szMasterStat; // 当前状态

	public PelviVexMasterInfo() {
		szMasterID = "";
		szMasterStat = "";
	}

	@Override
	public int getInfoFieldCount() {
		return 2;
	}

	@Override
	public BasePelviVexInfo transData(String[] szRecData, int iPosition) {
		int iNeedFieldCount = this.getInfoFieldCount();
		// More than two strings must remain after iPosition; at position 0 an array of length 3
		// passes and one of length 2 returns null.
		if (szRecData == null || (szRecData.length - iPosition) <= iNeedFieldCount)
			return null;

		PelviVexMasterInfo node = new PelviVexMasterInfo();
		int iField = iPosition;
		node.szMasterID = szRecData[iField++];
		node.szMasterStat = szRecData[iField++];

		return node;
	}

	public void getPelviVexMaster(String szRoomNo) {
		String szSendData = "";
		// A null room number sets the error fields and skips both the request and the copy.
		if (szRoomNo == null) {
			this.isError = true;
			this.result = 0;
			this.stringError = "需要参数:房台号";
		} else {
			szSendData += szRoomNo + "\r\n";
			szSendData += "\r\n" + "\r\n";

			this.getPelviVexDatabase(140, szSendData);
		}

		// 进行数据规整
		if (!isError) {
			// Copies only when exactly one record came back, then empties and releases the list.
			if (this.list != null && this.list.size() == 1) {
				PelviVexMasterInfo recData = (PelviVexMasterInfo) this.list.get(0);
				if (recData != null) {
					this.szMasterID = recData.szMasterID;
					this.szMasterStat = recData.szMasterStat;
				}
				this.list.remove(0);
				this.list = null;
			}
		}

	}

}
