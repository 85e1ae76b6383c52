/*
 * Wraps the inherited request methods so that callers name a reply struct type instead of a byte
 * size. Each wrapper turns its StructType into a unit size through the native getStructSize. It
 * then passes that size, with the command string and any index, timeout or flag, to the matching
 * inherited request call. The named helpers below fix the struct type, and sometimes the target
 * server, for one kind of command. getStringData and getAvailableKeyFromServer read the inherited
 * data field rather than a return value, so a request has to run before the reply is read from it.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import java.io.UnsupportedEncodingException;

public class TDDatabaseEx extends TDDatabase implements TDStructInfo {
    public TDStructInfo.StructType nType = TDStructInfo.StructType.Unknown;
    /**
     * Implemented in native code; maps a struct type id to the unit size that every
     * StructType-based wrapper in this class passes on as its size argument.
     */
    public native static int getStructSize(int type);
    public static int getUnitSizeByType(StructType type)
    {
        // Looks the size up by getType(), so two StructType constants that report the same id get
        // the same size.
        return  getStructSize(type.getType());
    }

    /*
    * 获取云歌客模式下的数据
    * */
    public int GetCloudSongData(String szCMDName, StructType nType) {
        // Passing an int size makes this resolve to the (String, int) overload rather than back to
        // this StructType version.
        return GetCloudSongData(szCMDName,getUnitSizeByType(nType));
    }

    public int GetDataFromCloudKtvSongServer(String szCMDName, StructType nType){
        return GetDataFromCloudKtvSong(szCMDName,getUnitSizeByType(nType));
    }

    public int GetDataFromCoolKServer(String szCMDName,StructType nType,int nIndex){
        // The index is passed through unchanged; the mobile KTV helpers further down always call
        // this with index 0.
        return GetDatabaseFromCoolK(szCMDName,getUnitSizeByType(nType),nIndex);
    };
    public int GetDataFromDBServer(String szCMDName, StructType nType){
        return GetDatabase(szCMDName,getUnitSizeByType(nType));
    }
    public int GetDataFromDBServer(String szCMDName, StructType nType, int timeout){
        // Same request as the two-argument form with an explicit timeout added as the third
        // argument.
        return GetDatabase(szCMDName,getUnitSizeByType(nType),timeout);
    }
    public int GetDataFromDBServerAsync(String szCMDName,StructType nType,int nIndex){
        // Async counterpart of GetDataFromDBServer; the caller's index is handed to
        // GetDatabaseAsync along with the computed size.
        return GetDatabaseAsync(szCMDName,getUnitSizeByType(nType),nIndex);
    }
    public int GetDataFromKtvServer(String szCMDName, StructType nType, int nIndex){
        return GetDataFromKtvService(szCMDName,getUnitSizeByType(nType),nIndex);
    }
    public int GetDataFromKtvServer(String szCMDName, StructType nType){
        // Shorthand for the indexed overload with the index fixed at 0.
        return GetDataFromKtvService(szCMDName,getUnitSizeByType(nType),0);
    }
    public int GetDataFromRecordServer(String szCMDName,StructType nType){
        return GetDataFromRecord(szCMDName,getUnitSizeByType(nType));
    }

    public int GetDataFromDBServer(String szCMDName, StructType nType, int timeout, int nIndex){
        return GetDatabase(szCMDName,getUnitSizeByType(nType),timeout,nIndex);
    }

    public int GetDataFromDBServer(String szCMDName, StructType nType, int timeout, String szParam){
        return GetDatabase(szCMDName,getUnitSizeByType(nType),timeout,szParam);
    }

    public int GetDataFromThunderBusinessServer(String szCMDName, StructType nType){
        // Passes 0 as the trailing argument; GetDataNewFromThunderBusinessServer makes the same
        // call with 1, and that flag is the only difference between them.
        return GetDataFromThunderBusiness(szCMDName,getUnitSizeByType(nType),0);
    }
    public int GetDataFromThunderBusinessForPayServer(String szCMDName, StructType nType){
        // Pay-server request with flag 0; GetDataNewFromThunderBusinessForPayServer sends the same
        // request with flag 1.
        return GetDataFromThunderBusinessForPay(szCMDName,getUnitSizeByType(nType),0);
    }

    public int GetDataToContextFromDBServer(String szCMDName,StructType nType,int eDefType){
        // eDefType goes straight through as the third argument of GetDatabaseToContext; the actor
        // and song ToContext helpers pass their nIndex in this position.
        return GetDatabaseToContext(szCMDName,getUnitSizeByType(nType),eDefType);
    }

    public int GetDataNewFromThunderBusinessServer(String szCMDName, StructType nType){
        return GetDataFromThunderBusiness(szCMDName,getUnitSizeByType(nType),1);
    }

    public int GetDataNewFromThunderBusinessForPayServer(String szCMDName, StructType nType){
        return GetDataFromThunderBusinessForPay(szCMDName,getUnitSizeByType(nType),1);
    }

    public String getStringData(){
        String lDat = null;
        try {
            // Decodes the inherited data buffer as GBK text; if the encoding is rejected, the
            // exception is printed and the method returns null.
            lDat = TDStringHelper.getStringWithByteArray(data,"GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return lDat;
    }

    public int getNormalDataFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.ReceiveNormal);
    }

    public int getNormalDataFromServer(String szCMDName, String szParam){
        // Uses the timeout-and-parameter overload with the timeout set to 0 and the caller's
        // parameter string passed on.
        return GetDataFromDBServer(szCMDName,StructType.ReceiveNormal,0,szParam);
    }

    public int sendCommandToServer(String szCMDName){
        // The Send struct size is used for plain commands whose reply carries no typed records;
        // the record, business, all-server, cloud and KTV send helpers below do the same.
        return GetDataFromDBServer(szCMDName,StructType.Send);
    }

    public int sendCommandToRecordServer(String szCMDName){
        return GetDataFromRecordServer(szCMDName,StructType.Send);
    }

    public int sendCommandToThunderBuissServer(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.Send);
    }

    public int getRecordInfoFromServer(String szCMDName) {
        return GetDataFromDBServer(szCMDName, StructType.RecordInfo);
    }

    /*
    *
    * 知名演员
    * */
    public int getActorDataFromServer(String szCMDName) {
        return GetDataFromDBServer(szCMDName, StructType.ActorInfo);
    }
    public int getActorDataFromServerAsync(String szCMDName,int nIndex) {
        return GetDataFromDBServerAsync(szCMDName, StructType.ActorInfo,nIndex);
    }
    public int getActorDataToContext(String szCMDName,int nIndex) {
        return GetDataToContextFromDBServer(szCMDName, StructType.ActorInfo,nIndex);
    }
    /*
     *
     * 歌手数据
     * */

    public int getActorTypeFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName, StructType.ActorType);
    };
    public int getActorDetailFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName, StructType.ActorDetail);
    };
    public int getActorDataFromServer(String szCMDName, int timeout) {
        return GetDataFromDBServer(szCMDName, StructType.ActorInfo,timeout);
    }

    public int getClassSubTypeFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName, StructType.ClassSubType);
    }

    /*
    * 歌曲
    * */
    public int getSongDataFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.SongInfo);
    }

    public int getSongDataFromServerAsync(String szCMDName,int nIndex){
        return GetDataFromDBServerAsync(szCMDName,StructType.SongInfo,nIndex);
    }
    public int getSongDataToContext(String szCMDName,int nIndex){
        // Routes through GetDatabaseToContext with nIndex in the eDefType position and the
        // SongInfo struct size.
        return GetDataToContextFromDBServer(szCMDName,StructType.SongInfo,nIndex);
    }

    public int getSongClimaxInfoFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.SongClimaxInfo);
    }

    public int getDatabaseSongInfoFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.DatabaseSongInfo);
    }

    public int getDatabaseSaleInfoFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.SaleInfo);
    }
    public int getDatabaseVideoInfoFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.VideoName);
    }
    public int getMediaTypeByMediaID(int mediaId){
        // Builds the command text here, so for mediaId 42 the request is
        // "GetNewWavMp3MediaTypeInfoByMediaId MediaID:42" followed by two CRLF pairs.
        String szCMDName = "GetNewWavMp3MediaTypeInfoByMediaId MediaID:" + mediaId + "\r\n\r\n";
        // Calls GetDatabase directly with the MediaType size, the same call the two-argument
        // GetDataFromDBServer makes.
        return GetDatabase(szCMDName, getUnitSizeByType(StructType.MediaType));
    }
    /*
    * 歌词
    * */
    public int getLyricDataFromServer(String szCMDName){
        // The request's return value is discarded.
        GetDataFromDBServer(szCMDName,StructType.LyricData);
        // Returns 1 whatever the request returned.
        return 1;
    }
    /*
    *
    * 皮肤
    * */
    public int getSkintInfoFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.SkinInfo);
    }

    public int getVIPModeFromDatabase(String szCMDName) {
        return GetDatabase(szCMDName,getUnitSizeByType(StructType.VIPSettingInfo));
    }

    public int getSystemSettingFromThunderBusinessServer(String szCMDName, int nDataType){
        // nDataType is passed as the size argument as given, without going through getStructSize,
        // with flag 0.
        return GetDataFromThunderBusiness(szCMDName,nDataType,0);
    }

    public int getCallTypeFromThunderBusiness(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName,StructType.CallType);
    }
    public int getNewCallTypeFromThunderBusiness(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName,StructType.NewCallType);
    }

    public int getDataFromThunderBusinessWithErrorCode(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName,StructType.ErrorCodesInfo);
    }

    // 按请求类型选择返回数据的结构体
    public int getDrinkChannelDataToContext(String szCMDName, int nType) {
        // Picks the reply struct from nType; for example, nType 6 goes to the pay server with flag
        // 1 and PayRecipeInfo, while any value outside 0 to 16 falls to ReceiveNormal.
        switch (nType) {
            case 0:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RecipeChannelsInfo);
            case 1:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RecipeTypesInfo);
            case 2:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RecipesForMemberInfo);
            case 3:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.TaoCanOrPeiSongDetailsInfo);
            case 4:
                // Cases 4 and 5 both use RecipefeeInfo.
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RecipefeeInfo);
            case 5:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RecipefeeInfo);
            case 6:
                // This is the only case that uses the pay server, and it uses the flag-1 variant.
                return GetDataNewFromThunderBusinessForPayServer(szCMDName,StructType.PayRecipeInfo);
            case 7:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RecipeInfo);
            case 8:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.ConsumeInfo);
            case 9:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.TastesInfo);
            case 10:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.ErrorCodesInfo);
            case 11:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.AutoPresentDetailInfo);
            case 12:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.MemberInfo);
            case 13:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RoomFeeRuleInfo);
            case 14:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.RoomfeeRule);
            case 15:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.AlipayOrderInfo);
            case 16:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.MemberCardInfo);
            default:
                return GetDataFromThunderBusinessServer(szCMDName,StructType.ReceiveNormal);
        }
    }

    public int getTechnicUnWorkFromThunderBusinessServer(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName, StructType.ErrorCodesInfo);
    }

    public int getTechnicCallStageWorkFromThunderBusinessServer(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName,StructType.TechnicCallStageWorkInfo);
    }

    public int getGetStaffRoomInfoFromThunderBusinessServer(String szCMDName){//预留包房服务
        return GetDataFromThunderBusinessServer(szCMDName,StructType.StaffBookingRoomInfo);
    }
    public int getGetStaffDiscountFromThunderBusinessServer(String szCMDName){//获取员工优惠政策
        return GetDataFromThunderBusinessServer(szCMDName,StructType.GetStaffDiscount);
    }

    public int getCarouselVideoADInfoFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.CarouselVideoADInfo);
    }
    public int getCarouselCustomVideoInfoFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.CarouselCustomVideoInfo);
    }
    public int getQueaninfoDetailListFromDatabase(String szCMDName) {
        return GetDatabase(szCMDName,getUnitSizeByType(StructType.QueanInfoDetailList));
    }

    public int getChuanShaoInfoFromServer(String szCMDName) {
       return GetDataFromDBServer(szCMDName,StructType.ChuanShaoSongInfo);
    }

    public int getCurrentStbSpecialModule(String szCMDName, int nDataType) {
        // Like getSystemSettingFromThunderBusinessServer, uses the caller's nDataType as the size
        // instead of a StructType lookup.
        return GetDatabase(szCMDName, nDataType);
    }

    public int getNormalDataFromCloudKTVSong(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.ReceiveNormal);
    }

    public int getSlotMachineActivity(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName,StructType.GetSlotMachineActivityInfo);
    }



    public int  getGetKTVActivityGradeSongInfo(String szCMDName) {
            return GetDataFromKtvServer(szCMDName, StructType.GradeMediaName);
        }
    public int  getGetRoomReportFromThunderBusinessServer(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName,StructType.RoomReportInfo);
    }
    public int getGetAllTechnicInfosFromThunderBusinessServer(String szCMDName) {
        return GetDataFromThunderBusinessServer(szCMDName,StructType.TechnicInfo);
    }

    public int getPresentOrDiscountInfoFromThunderBusinessServer(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.PresentOrDiscountInfo);
    }
    public int getMyRoomGirlInfoFromThunderBusinessServer(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.MyRoomGirlInfo);
    }
    public int getGetBarGirlReportFromThunderBusinessServer(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.BarGirlReportInfo);
    }



    public int getAllSurveyTypesOrResultsFromThunderBusiness(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.SurveyTypeInfo);
    }
    public int getSurveyAdFromThunderBusiness(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.SurveyAdvertisement);
    }
    public int getSlotMachineWin(String szCMDName){
        // Uses the same struct type, GetSlotMachineActivityInfo, as getSlotMachineActivity, so
        // both produce identical requests for the same command.
        return GetDataFromThunderBusinessServer(szCMDName,StructType.GetSlotMachineActivityInfo);
    }

    public int getSlotMachineWinEachRoom(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.SlotMachineWinEachRoom);
    }

    public int getAffirmPrizeFromThunderBisinesses(String szCMDName){
        return GetDataFromThunderBusinessServer(szCMDName,StructType.SweepstakesResult);
    }
    public int getLooKUpKTVActivityResult(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.KtvActivityResult);
    }

    public int getGetKtvRelatedActivityStatus(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.RelatedStatusInfo);
    }
    public int getGetKTVRelatedActivityPrize(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.RelateAward);
    }
    public int KTVRelatedActivityQrImg(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.ReceiveNormal);
    }

    public int getLooKUpKTVNewActivityList(String szCMDName){
        return GetDataFromKtvServer(szCMDName, StructType.KTVActivityListName);
    }

    public int getLooKUpKTVNewActivityRule(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.ActivityInfo);
    }
    public int getKTVNewActivityRank(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.ActivitySongDetails);
    }

    public int getKTVRelatedActivityDetailInfo(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.RelatedDetailInfo);
    }

    public int getKTVRelatedActivitySongInfo(String szCMDName){
        return GetDataFromKtvServer(szCMDName,StructType.CGSongInfo);
    }


 public int getRankDataFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.RankData);
    }
    public int getRankTypeFromServer(String szCMDName){
        return GetDataFromDBServer(szCMDName,StructType.RankType);
    }
    ///本地歌库搜索

    public int getSearchBarResultMediaFromServer(String szCMDName, int nIndex2){
         // Uses the four-argument database overload with the timeout fixed at 0 and nIndex2 as the
         // index.
         return GetDataFromDBServer(szCMDName,StructType.SearchBarResultMediaInfo,0, nIndex2);
    }
    public int getMobileKtvRecommendSongInfoFromServer(String szCMDName){
        return GetDataFromCoolKServer(szCMDName, StructType.MobileKtvRecommendSongInfo,0);
    }
    public int getMobileKtvUserInfoFromServer(String szCMDName){
        return GetDataFromCoolKServer(szCMDName, StructType.MobileKtvUserInfo,0);
    }

    public int getMobileKtvUserSongInfoFromServer(String szCMDName){
        return GetDataFromCoolKServer(szCMDName, StructType.MobileKtvUserSongInfo,0);
    }
 public int getSearchBarThinkWordFromServer(String szCMDName) {
        return GetDataFromDBServer(szCMDName,StructType.SearchBarThinkWord);
    }


    public int sendCommandToAllServer(String szCMDName) {
        // Sends through GetDatabaseAllServer instead of GetDatabase, using the Send struct size.
        return GetDatabaseAllServer(szCMDName,getUnitSizeByType(StructType.Send));
    }
    public int getGetStbRoomRtmpAddressFromCloudKTVSong(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.RoomRtmpAddr);
    }
    public int getGetPhoneChooseSongRoomCodeStringFromCloudKTVSong(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.ReceiveNormal);
    }
    public int getGetWxRoomCodeStringFromCloudKTVSong(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.RoomWxCode);
    }
    public int getStbUpdateRoomRtmpStateFromCloudKTVSong(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.ReceiveNormal);
    }
    public int sendCommandCloudSong(String szCMDName) {
        return GetCloudSongData(szCMDName,StructType.Send);
    }
    public int sendCommandToCloudKtvSongServer(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.Send);
    }
    public int getWeatherDataFromCloudKServer(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.WeatherInfo);
    }

    public int getLoginUserFromCloudKtvSongServer(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.WeChatUserInfo);
    }
    public int getLoginUserPreferFromCloudKtvSongServer(String szCMDName) {
        return GetDataFromCloudKtvSongServer(szCMDName,StructType.LoginUserPrefer);
    }
    public int getConfessVideoInfoFromServer(String szCMDName) {
        return GetDataFromDBServer(szCMDName,StructType.ProfessVedioInfo);
    }
    public int sendCommandToKtvService(String szCMDName) {
        return GetDataFromKtvServer(szCMDName,StructType.Send);
    }
    /**
     * Fifty key labels: indices 0 to 25 are letters, 26 to 35 digits and 36 to 49 punctuation. A
     * key's index is also its bit position in the AvailableKey reply.
     */
    public static final String [] TDKeyboardString = {
            "A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z",
            "0","1","2","3","4","5","6","7","8","9",
            "+","(",")","*","&",".","/",":",";","<","=",">","?","@"};

    /**
     * A permutation of 0 to 49 that lists the keys in ASCII order. It starts with & ( ) * + . /
     * (indices 40, 37, 38, 39, 36, 41, 42), then the digits, then : through @ (43 to 49), then the
     * letters.
     */
    public static final int[] TDKeyboardStringSortIndex = {40,37,38,39,36,41,42,
        26,27,28,29,30,31,32,33,34,35,
        43,44,45,46,47,48,49,
        0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25
    };
    public String[] getAvailableKeyFromServer(String szCMDName){
        // Sized for all 50 keys, which is enough because each index appears exactly once in the
        // sort table.
        String[] dataResult = new String[TDKeyboardString.length];
        // The return code is ignored; the keys are decoded only from what the request leaves in
        // data.
        GetDataFromDBServer(szCMDName,StructType.AvailableKey);
        Integer count = 0;
        // When data is null, count stays 0 and an empty array is returned.
        if(data != null) {
            // 每个按键占返回数据中的一位，按排序顺序取出可用的按键
            for (int t: TDKeyboardStringSortIndex)
            {
                // Bit t is bit t % 8 of byte t / 8; for example, & (t = 40) is bit 0 of data[5]
                // and @ (t = 49) is bit 1 of data[6], so decoding reads data[0] through data[6].
                int i = t / 8;
                int y = t % 8;
                int ret = data[i];
                // Only bits 0 to 7 are ever tested, so sign extension of the stored value into the
                // int cannot change the result.
                int lRet = (ret >> y) & 1;
                if(lRet == 1){
                    // Keys are appended in sort-table order, so the result comes out in ASCII
                    // order rather than in table order.
                    dataResult[count++] = TDKeyboardString[t];
                }
            }
        }
        // Trims the 50-slot buffer to the number of set bits found.
        String []res = new String[count];
        System.arraycopy(dataResult,0,res,0,count);

        ///流程：判断后push进入数组中
        return res;
    }
}
