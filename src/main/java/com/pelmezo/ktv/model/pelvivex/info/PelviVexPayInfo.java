/*
 * Requests payment data, a serial ID and a link, for one room and project, and keeps the single
 * answer in PayID and PayUrl. getPelviVexPayInfo sends five CRLF-ended lines with a caller-chosen
 * method code. transData builds a record from two strings at offset.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexPayInfo extends BasePelviVexInfo {
	public String PayID; //流水号
	public String PayUrl; //链接
				
	public PelviVexPayInfo()
	{
		PayID = "";
		PayUrl = "";
	}

	@Override
	public int getInfoFieldCount() {
		return 2;
	}

	@Override
	public BasePelviVexInfo transData(String[] data, int offset) {
		int count = getInfoFieldCount();
		// Needs more than two strings after offset, so at offset 0 an array of length 2 returns
		// null.
		if(data==null||(data.length-offset)<=count)
			return null;

		PelviVexPayInfo info = new PelviVexPayInfo();
		int index = offset;
		info.PayID = data[index++];
		info.PayUrl = data[index++];

		return info;
	}

	public void getPelviVexPayInfo(String szZWName, String szProjectID, String szProjectName, String szRoomName,
								int iPayType, int iMethodCode) {

		String szSendData = "";
		// All four strings are required; any null sets the error fields and nothing is sent.
		if (szZWName == null || szProjectID == null || szProjectName == null || szRoomName == null) {
			this.isError = true;
			this.result = 0;
			this.stringError = "需要参数:项目名称、场所ID、场所名称 和 房台号";
		}
		else {
			szSendData += szZWName + "\r\n";
			// iPayType goes out multiplied by 100, e.g. 12 is sent as "1200"; iMethodCode selects
			// the backend method instead of a fixed code.
			szSendData += iPayType*100 + "\r\n";
			szSendData += szProjectID + "\r\n";
			szSendData += szProjectName + "\r\n";
			szSendData += szRoomName + "\r\n";
			this.getPelviVexDatabase(iMethodCode, szSendData);
		}

		// 进行数据规整
		if (!isError) {
			// Copies only a single-record result, then empties and drops the list.
			if (this.list != null && this.list.size() == 1) {
				PelviVexPayInfo recData = (PelviVexPayInfo) this.list.get(0);
				if (recData != null) {
					this.PayID = recData.PayID;
					this.PayUrl = recData.PayUrl;
				}
				this.list.remove(0);
				this.list = null;
			}
		}
	}

}
