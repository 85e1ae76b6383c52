/*
 * Queries the backend for the state of one order and copies the single returned record into this
 * object's own public fields. getGongGuanState sends the staff ID and order number, each ended by
 * CRLF, then two empty lines, with method code 151 through the inherited getPelviVexDatabase.
 * transData builds a new instance from consecutive strings starting at offset: five integers, then
 * three ID strings.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexGongGuanStateInfo extends BasePelviVexInfo {
	public int State;//公馆状态
	public int Count;//已点单数
	public int See;//客人ID
	public int Tea;//营业员ID
	public int Room;//价房ID
	public String SeeID;//客人档案ID
	public String TeeID;//营业员档案ID
	public String RoomID;//价房档案ID
	
	public PelviVexGongGuanStateInfo()
	{
		SeeID = "";
		TeeID = "";
		RoomID = "";
	}

	@Override
	public int getInfoFieldCount() {
		return 10;
	}

	@Override
	public BasePelviVexInfo transData(String[] data, int offset) {
		int count = getInfoFieldCount();
		// Returns null unless more than getInfoFieldCount() entries remain after offset; at offset
		// 0 the array needs at least 11 entries.
		if(data==null||data.length-offset<=count)
			return null;

		PelviVexGongGuanStateInfo info = new PelviVexGongGuanStateInfo();
		int index = offset;
		// The read order must match the record layout the server returns, so reordering these
		// lines shifts every value.
		info.State = stringToInteger(data[index++]);
		info.Count = stringToInteger(data[index++]);
		info.See = stringToInteger(data[index++]);
		info.Tea = stringToInteger(data[index++]);
		info.Room = stringToInteger(data[index++]);
		info.SeeID= data[index++];
		info.TeeID = data[index++];
		info.RoomID = data[index++];
		return info;
	}

	public void getGongGuanState(String Id, String OrderNo){
		String szSendData = "";

		// On a null argument the error fields are set and no request is sent, so the copy step
		// below is skipped.
		if (Id == null || OrderNo == null) {
			this.isError = true;
			this.result = 0;
			this.stringError = "需要参数:员工档案ID 和 主单号";
		} else{
			szSendData += Id + "\r\n";
			szSendData += OrderNo + "\r\n";
			szSendData += "\r\n"
					+ "\r\n";
			this.getPelviVexDatabase(151, szSendData);
		}

		//进行数据规整
		if (!isError) {
			// Only a result of exactly one record is copied; the list is then emptied and set to
			// null, so this data is not left in the list.
			if (this.list != null && this.list.size() == 1) {
				PelviVexGongGuanStateInfo recData = (PelviVexGongGuanStateInfo) this.list.get(0);
				if (recData != null) {
					this.State = recData.State;
					this.Count = recData.Count;
					this.See = recData.See;
					this.Tea = recData.Tea;
					this.Room = recData.Room;
					this.SeeID = recData.SeeID;
					this.TeeID = recData.TeeID;
					this.RoomID = recData.RoomID;
				}
				this.list.remove(0);
				this.list = null;
			}
		}
	}


}
