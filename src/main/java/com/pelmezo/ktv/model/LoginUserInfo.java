/*
 * Carries a logged-in user's profile as the WeChatUserInfo native struct: three ints for level,
 * song count and rank, then fixed buffers for app id, user id, name and two picture references.
 * Each getter decodes one buffer through byteToString, so callers get Strings without touching the
 * raw arrays. toString lists every struct field on its own line.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class LoginUserInfo extends StbBaseInfo{
    @StbStructField(order=0)
    public int UserLv;
    @StbStructField(order=1)
    public int SongCount;
    @StbStructField(order=2)
    public int UserRank;
    @StbStructField(order=3)
    public byte[] Appid=new byte[36];
    @StbStructField(order=4)
    public byte[] UserId=new byte[128];
    @StbStructField(order=5)
    public byte[] UserName=new byte[128];
    @StbStructField(order=6)
    public byte[] UserPic=new byte[256];
    @StbStructField(order=7)
    public byte[] AppPic=new byte[256];



    public String GetAppPic(){
        return byteToString(AppPic);
    }
    public String GetUserId(){
        return byteToString(UserId);
    }
    public String GetUserName(){
        return byteToString(UserName);
    }
    public String GetUserPic(){
        return byteToString(UserPic);
    }

    public String getAppid() {
        return byteToString(Appid);
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.WeChatUserInfo);

    }

    @Override
    public String toString() {
        String s = "LoginUserInfo ";
        s+="\nUserLv: "+UserLv+"\n";
        s+="SongCount: "+SongCount+"\n";
        s+="UserRank: "+UserRank+"\n";
        s+="Appid: "+byteToString(Appid)+"\n";
        s+="UserId: "+ byteToString(UserId)+"\n";
        s+="UserName: "+ byteToString(UserName)+"\n";
        s+="UserPic: "+ byteToString(UserPic)+"\n";
        s+="AppPic: "+ byteToString(AppPic)+"\n";
        return s;
    }
}
