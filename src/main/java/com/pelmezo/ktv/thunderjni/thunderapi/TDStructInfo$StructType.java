/*
 * Numbers native structure kinds with codes assigned in declaration order. Unknown is -1 and
 * ReceiveNormal is 0. Every constant without an explicit value takes the next number from a shared
 * counter, so the codes run from 1 upward. StructTypeNum ends up one past MediaType.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

public enum TDStructInfo$StructType {
        Unknown(-1),
        ReceiveNormal(0),

        Send,
        ActorInfo,
        ActorType,
        SongInfo,
        RankType,
        RankData,
        ClassSubType,
        DatabaseSongInfo,
        RecordInfo,
        LyricData,
        ActorDetail,
        AvailableKey,
        SearchBarThinkWord,
        SearchBarResultMediaInfo,


        MobileKtvUserInfo,
        MobileKtvUserSongInfo,
        MobileKtvRecommendSongInfo,


        RecipeChannelsInfo,
        RecipeTypesInfo,
        RecipesForMemberInfo,
        TaoCanOrPeiSongDetailsInfo,
        RecipefeeInfo,
        PayRecipeInfo,
        RecipeInfo,
        ConsumeInfo,
        TastesInfo,
        ErrorCodesInfo,
        MemberInfo,
        RoomFeeRuleInfo,
        RoomfeeRule,
        AlipayOrderInfo,
        AutoPresentDetailInfo,
        GradeMediaName,
        VideoName,

        SaleInfo,
        WeatherInfo,
        SurveyTypeInfo,
        SurveyAdvertisement,

        CallType,
        NewCallType,
        KTVActivityListName,
        KtvActivityResult,
        ActivityInfo,
        ActivitySongDetails,
        RelatedDetailInfo,
        RelateDescription,
        CGSongInfo,
        RelatedStatusInfo,
        RelateAward,
        SweepstakesResult,


        RoomRtmpAddr,
        RoomWxCode,
        PresentOrDiscountInfo,
        GetStaffDiscount,
        StaffBookingRoomInfo,


        CarouselVideoADInfo,
        CarouselCustomVideoInfo,
        SkinInfo,
        ShareSongInfo,
        ModuleUpdateInfo,
        MemberCardInfo,
        TechnicInfo,
        VipQueanInfo,
        QueanInfoDetailList,
        TechnicCallStageWorkInfo,
        MyRoomGirlInfo,
        BarGirlReportInfo,
        RoomReportInfo,
        VIPSettingInfo,
        TemplateInfo,
        IntegerInfo,
        SystemSettingInfo,

        MediaDownloadingInfo,
        ST_ModuleUniqueNo,
        ST_TaxiMsgInfo,
        ST_InsteadDriverMsgInfo,
        ST_Taxi,
        BarleyNetTypeInfo,
        Barley,
        CloudMusicShadowTableData,

        MediaType,

        StructTypeNum;

        /**
         * Public and not final, so callers can overwrite a constant's code after initialisation.
         */
        public int type;
        // 为未显式指定值的常量提供自增编号
        public static class TypeCounter {
            /**
             * After all constants are built, this holds StructTypeNum's code plus one, since each
             * constructor advances it.
             */
            public static int counter = 0;

            public static int getCounter() {
                return counter;
            }

            public static int setCounter(int counter) {
                TypeCounter.counter = counter;
                return counter;
            }
        }

        /**
         * Worked example: Unknown(-1) sets the counter to 0, ReceiveNormal(0) sets it to 1, then
         * Send gets 1, ActorInfo 2, ActorType 3 and SongInfo 4. Inserting or reordering a constant
         * shifts every code after it.
         */
        private TDStructInfo$StructType() {
            this(TypeCounter.getCounter());
        }

        /**
         * The counter lives in a nested class because an enum constructor may not read the enum's
         * own non-constant static fields; this constructor stores the code and moves the counter
         * to type+1.
         */
        private TDStructInfo$StructType(int type) {
            this.type = type;
            TypeCounter.setCounter(type+1);
        }

        public int getType() {
            return type;
        }
    }
