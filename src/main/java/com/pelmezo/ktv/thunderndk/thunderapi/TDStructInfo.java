package com.pelmezo.ktv.thunderndk.thunderapi;

/**
 * jni struct info数据结构信息类
 */
public interface TDStructInfo {
    /**
     * Enum constants are built in declaration order, so the numbering depends on position.
     * Inserting a constant renumbers every later unnumbered one. Each trailing comment describes
     * the constant above it.
     */
    enum StructType {
        //数据单元
        Unknown(-1),
        /**
         * Unknown(-1) leaves the counter at 0 and ReceiveNormal(0) sets it to 1, so Send is 1,
         * ActorInfo 2 and so on up to MediaType 89. StructTypeNum ends at 90.
         */
        ReceiveNormal(0),
        //从topnet接收的包 0
        Send,
        //topnet发送对象 1
        ActorInfo,
        //歌手数据 2
        ActorType,
        //歌手分类数据 3
        SongInfo,
        //歌曲数据 4
        RankType,
        //排行榜数据内容 5
        RankData,
        //排行榜分类 6
        ClassSubType,
        //其他分类(影视剧，综艺，体育)类 7
        DatabaseSongInfo,
        //录音歌曲 8
        RecordInfo,
        //录唱数据。。 9
        LyricData,
        //录唱属性 10
        ActorDetail,
        //歌手内详细歌曲 11
        AvailableKey,
        //所有搜索类别的总表 12
        SearchBarThinkWord,
        //搜索工具想要的数据（更多歌手、更多排行、更多影视剧、更多综艺、更多体育等） 13
        SearchBarResultMediaInfo,
        //连接手机 点歌辅助结构体
        MobileKtvUserInfo,
        //手机信息MobileKtvUserInfo 15
        MobileKtvUserSongInfo,
        //手机点歌列表MobileKtvUserSongInfo 16
        MobileKtvRecommendSongInfo,
        //本机推荐点歌的所需，已点歌曲检测 17
        RecipeChannelsInfo,
        //套餐分类  18
        RecipeTypesInfo,
        //食物分类 19
        RecipesForMemberInfo,
        //订餐详情 20
        TaoCanOrPeiSongDetailsInfo,
        //套餐，配送详情 21
        RecipefeeInfo,
        //支付费用 22
        PayRecipeInfo,
        //购物车详情  23
        RecipeInfo,
        //订餐历史 24
        ConsumeInfo,
        //消费记录 25
        TastesInfo,
//口味 26
        ErrorCodesInfo,
//错误代码 27
        MemberInfo,
//会员信息 28
        RoomFeeRuleInfo,
//包厢费用  29
        RoomfeeRule,
//包厢费用详情 30
        AlipayOrderInfo,
//支付宝订单 31
        AutoPresentDetailInfo,
//自动赠送  32
        GradeMediaName,
//自动赠送  33
        VideoName,
//自动赠送  34
        SaleInfo,
//优惠信息 35
        WeatherInfo,
//天气 36
        SurveyTypeInfo,
//调查类别信息 37
        SurveyAdvertisement,
//调查广告信息 38
        CallType,
//旧订包厢呼叫类型结构体  39
        NewCallType,
//新订包厢呼叫类型结构体  40
        KTVActivityListName,
//KTV活动的名字 需要id和名字 41
        KtvActivityResult,
//KTV获取的结果  42
        ActivityInfo,
//KTV活动的信息 43
        ActivitySongDetails,
//KTV活动的歌单 44
        RelatedDetailInfo,
//关联优惠的活动：ID，图片 45
        RelateDescription,
//关联优惠活动所需条件：所需名称，所需ID，所需歌时，所需消费 46
        CGSongInfo,
//参赛歌：ID，歌名，歌手，分类名 47
        RelatedStatusInfo,
//区分点歌歌曲是否是关联优惠活动，将会显示正常点歌、中将点歌、或者视频底下提醒条  48
        RelateAward,
//赠送奖的奖品信息： 49
        SweepstakesResult,
//关联优惠抽奖结果，0表示未中奖  50
        RoomRtmpAddr,
//获取到rtmp流的地址  51
        RoomWxCode,
//获取直播间的小程序码地址  52
        PresentOrDiscountInfo,
//会员的打折或者赠送信息  53
        GetStaffDiscount,
//员工信息和他能享受到的所有的打折,送点  54
        StaffBookingRoomInfo,
//订包厢信息  55
        CarouselVideoADInfo,
//广告的结构体 56
        CarouselCustomVideoInfo,
//自定义轮播视频列表 57
        SkinInfo,
//皮肤信息 58
        ShareSongInfo,
//分享歌曲信息 59
        ModuleUpdateInfo,
//模块更新列表信息 60

        MemberCardInfo,
//会员充值列表信息 61
        TechnicInfo,
//技师信息 62
        VipQueanInfo,
//VIP区段信息 63
        QueanInfoDetailList,
//区段基本信息 64
        TechnicCallStageWorkInfo,
//技师呼叫  65
        MyRoomGirlInfo,
//预定的技师信息  66
        BarGirlReportInfo,
//点的歌数及吧女享乐提成  67
        RoomReportInfo,
//包厢费消费及吧位享乐提成  68
        VIPSettingInfo,
//VIP支付、打折、赠送设置  69
        TemplateInfo,
//波点KTV模板名称 70
        IntegerInfo,
//传递一个int值 71
        SystemSettingInfo,
//手牌设置分享  72
        MediaDownloadingInfo,
//下载歌曲  73
        ST_ModuleUniqueNo,
//topnet 向服务器提供模块唯一编号 74
        ST_TaxiMsgInfo,
//推并呼叫打车信息 75
        ST_InsteadDriverMsgInfo,
//代驾呼叫信息 76
        ST_Taxi,
//代驾信息 与服务通信 77
        BarleyNetTypeInfo,
//波点大麦网客户和票价种类信息 78
        Barley,
//大麦网演唱会演唱 79
        ChuanShaoSongInfo,
// 创建串烧歌曲数据 80
        WeChatUserInfo,
// 微信用户信息 81
        LoginUserPrefer,
// 置顶歌曲的用户信息 82
        SongClimaxInfo,
//点歌精彩片段  83
        ProfessVedioInfo,
//专业讲课信息   84
        VersionInfo,
//升级版本信息   85
        GetSlotMachineActivityInfo,
//老虎机活动信息   86
        SlotMachineWinInfo,
//老虎机中奖信息   87
        SlotMachineWinEachRoom,
//老虎机中奖信息   88
        MediaType,
//MV歌曲播放分类   89
        StructTypeNum;
        //结构类型总数 90

        public int type;

        // 未给出编号的类型沿用上一个类型的编号加一
        StructType() {
            this(Counter.nextType);
        }

        /**
         * Use this number, not ordinal(). Unknown has ordinal 0 but type -1.
         */
        public int getType() {
            return type;
        }

        StructType(int type) {
            this.type = type;
            // Each constructor advances the counter, so an explicit number also restarts the count
            // for the constants after it.
            Counter.nextType = type + 1;
        }

        /**
         * The counter lives in a nested class because an enum constructor may not read the enum's
         * own non-constant static fields.
         */
        public static class Counter {
            public static int nextType;
        }
    }
}
