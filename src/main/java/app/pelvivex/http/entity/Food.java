/*
 * Carries one menu item between Android components as a Parcelable, holding its name, unit, retail
 * and member price, sales and gift counts, sold-out and no-discount marks, and set-meal and
 * wine-storage flags. writeToParcel flattens the fields and the Parcel constructor, called through
 * CREATOR, rebuilds them, so the two must keep the same field order and types.
 */
package app.pelvivex.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Food implements Parcelable {
	
	public String FD_DanWei;// 单位
	public String FD_ID;// 商品ID
	public String FD_MaiCount;// 卖出总量
	public String FD_MaiSongGuoDiXiao;// 过底消送
	public String FD_MaiSongKeLeiJia;// 可累加次数
	public String FD_Name;// 名称
	public String FD_PicUID = "";// 图片ID
	public float FD_Price;// 零售价
	public String FD_SongCount;// 赠送总量
	public float FD_VipPrice;// 会员价
	public String FT_CunJiuFlag;// 存酒标志，0不需要，1需要
	public String FT_CunJiuTianShu_KaiPing;// 正常开瓶后存酒屯堂天数，如果为0或者空表示不存了
	public String FT_Flag = "";// 套菜标志，0单品，1套菜
	public String FT_ID;// 商品或者套菜ID
	public int IsHot = 0;// 是否热菜 0,不是 1,是
	public String RowVer;
	public String SoldOut = "";// 沽清 Y或空
	public String BuyFree = "";// 不计折扣 Y或空
	public int FD_ZuiShaoXianDianShu = 0;// 最小限点数
	public int FD_KeGaiDanJia = 0;// 是否修改单价，如果等于1可以修改
	public String CPYQ_ID;// 产品要求ID

	public Food() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes, starting with CPYQ_ID rather than
	 * declaration order; moving one line on either side shifts every later value, e.g. FD_Price
	 * would read bytes written as a string. The "" and 0 defaults above apply only to the
	 * no-argument constructor, since readString returns whatever string or null was written.
	 */
	public Food(Parcel in) {
		CPYQ_ID = in.readString();
		FD_DanWei = in.readString();
		FD_ID = in.readString();
		FD_MaiCount = in.readString();
		FD_MaiSongGuoDiXiao = in.readString();
		FD_MaiSongKeLeiJia = in.readString();
		FD_Name = in.readString();
		FD_PicUID = in.readString();
		FD_Price = in.readFloat();
		FD_SongCount = in.readString();
		FD_VipPrice = in.readFloat();
		FT_CunJiuFlag = in.readString();
		FT_CunJiuTianShu_KaiPing = in.readString();
		FT_Flag = in.readString();
		FT_ID = in.readString();
		IsHot = in.readInt();
		RowVer = in.readString();
		SoldOut = in.readString();
		BuyFree = in.readString();
		FD_ZuiShaoXianDianShu = in.readInt();
		FD_KeGaiDanJia = in.readInt();

	}

	/**
	 * Android finds this static field by name to rebuild Food objects and arrays from a Parcel.
	 */
	public static final Creator<Food> CREATOR = new Creator<Food>() {
		@Override
		public Food createFromParcel(Parcel in) {
			return new Food(in);
		}

		@Override
		public Food[] newArray(int size) {
			return new Food[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 because no field is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(CPYQ_ID);
		dest.writeString(FD_DanWei);
		dest.writeString(FD_ID);
		dest.writeString(FD_MaiCount);
		dest.writeString(FD_MaiSongGuoDiXiao);
		dest.writeString(FD_MaiSongKeLeiJia);
		dest.writeString(FD_Name);
		dest.writeString(FD_PicUID);
		dest.writeFloat(FD_Price);
		dest.writeString(FD_SongCount);
		dest.writeFloat(FD_VipPrice);
		dest.writeString(FT_CunJiuFlag);
		dest.writeString(FT_CunJiuTianShu_KaiPing);
		dest.writeString(FT_Flag);
		dest.writeString(FT_ID);
		dest.writeInt(IsHot);
		dest.writeString(RowVer);
		dest.writeString(SoldOut);
		dest.writeString(BuyFree);
		dest.writeInt(FD_ZuiShaoXianDianShu);
		dest.writeInt(FD_KeGaiDanJia);
	}
}
