/*
 * Builds CRLF-delimited request bodies for many numbered server commands, and parses replies that
 * carry at most one text or numeric value. Request methods with string arguments check the
 * required ones first: a null sets isError, result 0 and a message, and nothing is sent. Otherwise
 * they pass a command number and body to the inherited getPelviVexDatabase. Replies are decoded by
 * transData(byte[]), which handles commands 203, 205 and 117 itself, passes the rest to the base
 * parser and stores cmd. getInfoFieldCount uses that cmd to decide whether transData(String[],
 * int) yields an entry, and the configuration and QR-code queries copy that entry's strComment
 * into this object.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;
import com.pelmezo.ktv.model.pelvivex.PelviVexCmd;

import java.io.UnsupportedEncodingException;

/**
 * 搜娱-通用信息
 */
public final class PelviVexCommInfo extends BasePelviVexInfo {

    /**
     * Single text value of a reply. It is set through setComment by both transData overloads, or
     * copied from the parsed entry after the configuration or QR-code queries, and starts as an
     * empty string rather than null.
     */
    public String strComment = "";

    /**
     * 线下扫码支付过程中,查询支付状态
     *
     * @param szVerifyInfo 订单ID
     * @param szIPSwitchID 场所ID
     * @param btName       命令号
     */
    public void getPelviVexPayState(String szVerifyInfo, String szIPSwitchID, int btName) {
        // Both IDs must be non-null. The command number comes from the caller rather than being
        // fixed, and the body is the two IDs, each ended by CRLF; for example "A1" and "S9" give
        // A1, CRLF, S9, CRLF.
        if (null == szVerifyInfo || null == szIPSwitchID) {
            isError = true;
            result = 0;
            stringError = "需要参数:订单ID 和 场所ID";
            return;
        }

        getPelviVexDatabase(btName, szVerifyInfo + "\r\n" + szIPSwitchID + "\r\n");
    }

    /**
     * 房台在线支付
     *
     * @param szRoomNo
     * @param szPayInfo
     * @param btPayType
     * @param ftPaySettle
     */
    public void confirmRoomSettleNetPay(String szRoomNo, String szPayInfo, int btPayType, int ftPaySettle) {
        if (null == szRoomNo || null == szPayInfo) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 订单号";
            return;
        }

        // Command 171 takes five CRLF-terminated fields: room, a fixed 0, pay info, pay type and
        // settle amount. For example ("R01", "P7", 2, 100) sends R01, 0, P7, 2 and 100, each
        // followed by CRLF, with the ints written in decimal by string concatenation.
        getPelviVexDatabase(171, szRoomNo + "\r\n" + 0 + "\r\n" +
                szPayInfo + "\r\n" + btPayType + "\r\n" +
                ftPaySettle + "\r\n");
    }

    /**
     * 查询校验类型(配置项 122)
     */
    public void getPelviVexCheckType() {
        // Command 61 reads configuration item 122. Its reply is parsed by transData(String[], int)
        // into one PelviVexCommInfo carrying strComment.
        getPelviVexDatabase(61, "122" + "\r\n");

        // The reply is used only if it has no error and parsed into exactly one entry; with zero
        // or several entries, strComment and result keep whatever the request left in them. result
        // is overwritten from the text only when the text is non-empty, so an empty comment leaves
        // result untouched.
        if (!isError && null != list && 1 == list.size()) {
            PelviVexCommInfo info = (PelviVexCommInfo) list.get(0);
            if (null != info) {
                strComment = info.strComment;

                if (null != strComment && strComment.length() > 0) {
                    result = stringToInteger(info.strComment);
                }
            }

            // Removing the entry and dropping the list reference means this object no longer holds
            // the parsed reply once the value has been copied out.
            list.remove(0);
            list = null;
        }
    }

    /**
     * 查询是否需要积分检测(配置项 320)
     */
    public void getPelviVexPointNeedCheck() {
        // Same flow as getPelviVexCheckType, but for configuration item 320.
        getPelviVexDatabase(61, "320" + "\r\n");

        // As above, a single parsed entry is required, and result is taken from its text only when
        // that text is non-empty.
        if (!isError && null != list && 1 == list.size()) {
            PelviVexCommInfo info = (PelviVexCommInfo) list.get(0);
            if (null != info) {
                strComment = info.strComment;

                if (null != strComment && strComment.length() > 0) {
                    result = stringToInteger(info.strComment);
                }
            }

            list.remove(0);
            list = null;
        }
    }

    /**
     * 查询二维码图片地址
     *
     * @param szUrl
     */
    public void getPelviVexPayQRCodePic(String szUrl) {
        // A null URL records the error instead of sending command 206. The isError check below
        // then skips the parse step, so no early return is needed here.
        if (null != szUrl) {
            getPelviVexDatabase(206, szUrl + "\r\n");
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:二维码url";
        }

        // Unlike the two configuration queries, only strComment is copied here; result is not
        // derived from the reply text.
        if (!isError && null != list && 1 == list.size()) {
            PelviVexCommInfo info = (PelviVexCommInfo) list.get(0);
            if (null != info) {
                strComment = info.strComment;
            }

            list.remove(0);
            list = null;
        }
    }

    /**
     * Taste
     *
     * @param szWineTaste
     */
    public void getPelviVexTaste(String szWineTaste) {
        // getInfoFieldCount reports one field for command 106, but this method itself does not
        // read any parsed entries.
        if (null != szWineTaste) {
            getPelviVexDatabase(106, szWineTaste + "\r\n");
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:酒水附加信息";
        }
    }

    /**
     * 保存售酒信息
     *
     * @param liste
     * @param bSellInTimeInterval
     */
    public void submitPelviVexDrink(String liste, boolean bSellInTimeInterval) {
        if (null != liste) {
            // Command 115 is used when bSellInTimeInterval is true, 114 otherwise. Unlike most
            // methods here, no CRLF is appended, so liste goes out exactly as given.
            getPelviVexDatabase(bSellInTimeInterval ? 115 : 114, liste);
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:酒水明细";
        }
    }


    /**
     * 选择搜娱服务
     *
     * @param szRoomNo
     * @param szTransInfo
     * @param btInstead
     * @param szHelper
     */
    public void selectPelviVexService(String szRoomNo, String szTransInfo, int btInstead, String szHelper) {
        if (null == szRoomNo || null == szTransInfo) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 服务ID";
            return;
        }
        // The body for command 117 has seven CRLF-terminated fields: room, service ID, btInstead
        // in decimal, helper (empty when szHelper is null), then the empty fields below. The
        // separator is written even without a helper, so every later field keeps its position. The
        // reply to 117 is handled separately in transData(byte[]).
        StringBuilder builder = new StringBuilder();
        builder.append(szRoomNo);
        builder.append("\r\n");
        builder.append(szTransInfo);
        builder.append("\r\n");
        builder.append(btInstead);
        builder.append("\r\n");
        if (null != szHelper) {
            builder.append(szHelper);
        }
        builder.append("\r\n");
        // 后续可选参数留空
        builder.append("\r\n");
        builder.append("\r\n");
        builder.append("\r\n");
        getPelviVexDatabase(117, builder.toString());
    }


    /**
     * 112 清房
     *
     * @param nEmpNo
     * @param szEmpPassword
     * @param szRoomNo
     * @param szReason
     */

    public void pleasePelviVexClearRoom(int nEmpNo, String szEmpPassword, String szRoomNo, String szReason) {
        // nEmpNo is an int and needs no null check; the three strings must be present. The body is
        // employee number, password, room, reason and one empty field, five CRLF-terminated fields
        // in all, sent as command 112.
        if (null == szEmpPassword || null == szRoomNo || null == szReason) {
            isError = true;
            result = 0;
            stringError = "需要参数:员工ID、员工密码 和 房台号";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(nEmpNo);
        builder.append("\r\n");
        builder.append(szEmpPassword);
        builder.append("\r\n");
        builder.append(szRoomNo);
        builder.append("\r\n");
        builder.append(szReason);
        builder.append("\r\n");
        builder.append("\r\n");
        getPelviVexDatabase(112, builder.toString());
    }

    /**
     * 110 开房
     *
     * @param nEmpNo
     * @param szEmpPassword
     * @param szRoomNo
     * @param szTrans_info
     */
    public void pleasePelviVexOpenRoom(int nEmpNo, String szEmpPassword, String szRoomNo, String szTrans_info) {
        // Same five-field layout as the clear-room request, with the transfer info in fourth
        // place, sent as command 110.
        if (null == szEmpPassword || null == szRoomNo || null == szTrans_info) {
            isError = true;
            result = 0;
            stringError = "需要参数:员工ID、员工密码 和 房台号";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(nEmpNo);
        builder.append("\r\n");
        builder.append(szEmpPassword);
        builder.append("\r\n");
        builder.append(szRoomNo);
        builder.append("\r\n");
        builder.append(szTrans_info);
        builder.append("\r\n");
        builder.append("\r\n");
        getPelviVexDatabase(110, builder.toString());
    }

    /**
     * 111 提交结帐
     *
     * @param nEmpNo
     * @param szVerifyInfo 员工验证信息
     * @param szIPSwitchID 房台号
     * @param btName
     */
    public void pleasePelviVexSettle(int nEmpNo, String szVerifyInfo, String szIPSwitchID, int btName) {
        // Command 111 takes four fields and, unlike 110 and 112, has no trailing empty one:
        // employee number, verify info, switch ID, then btName in decimal.
        if (null == szVerifyInfo || null == szIPSwitchID) {
            isError = true;
            result = 0;
            stringError = "需要参数:员工验证信息 和 房台号";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(nEmpNo);
        builder.append("\r\n");
        builder.append(szVerifyInfo);
        builder.append("\r\n");
        builder.append(szIPSwitchID);
        builder.append("\r\n");
        builder.append(btName);
        builder.append("\r\n");
        getPelviVexDatabase(111, builder.toString());
    }


    /*
     * 公关部
     */

    /**
     * 公关注册
     *
     * @param szDangAnID
     * @param szRoomNo
     * @param szDaiFang
     * @param szKaiXinShiJian
     */
    public void gongGuanRegist(String szDangAnID, String szRoomNo, String szDaiFang, String szKaiXinShiJian) {
        // Only the archive ID and room are required. The two optional values are written only when
        // non-null and non-empty, but their CRLF is written either way, so a sent body has five
        // fields, the last one empty.
        if (null == szDangAnID || null == szRoomNo) {
            isError = true;
            result = 0;
            stringError = "需要参数:公关档案ID 和 房台号";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(szDangAnID);	//公关档案ID
        builder.append("\r\n");

        builder.append(szRoomNo);	//房台号
        builder.append("\r\n");

        if(null != szDaiFang && szDaiFang.length() > 0) {
            builder.append(szDaiFang);	//代房
        }
        builder.append("\r\n");
        if(null != szKaiXinShiJian && szKaiXinShiJian.length() > 0) {
            builder.append(szKaiXinShiJian);	//开心时间
        }
        builder.append("\r\n");
        builder.append("\r\n");
        getPelviVexDatabase(138, builder.toString());
    }

    /**
     * 公关离店
     *
     * @param szDangAnID
     * @param szBalanceID
     */
    public void gongGuanLeave(String szDangAnID, String szBalanceID) {
        // Command 139 takes two CRLF-terminated fields: archive ID, then balance ID.
        if (null == szDangAnID || null == szBalanceID) {
            isError = true;
            result = 0;
            stringError = "需要参数:公关档案ID 和 主单号";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(szDangAnID);
        builder.append("\r\n");
        builder.append(szBalanceID);
        builder.append("\r\n");
        getPelviVexDatabase(139, builder.toString());
    }

    /**
     * 提交投诉
     *
     * @param szDangAnID
     * @param szLingDui
     * @param szXiang
     * @param szRoomNo
     * @param szBalanceID
     * @param szTouSuYuanYin
     */
    public void submitGongGuanTouSu(String szDangAnID, String szLingDui, String szXiang, String szRoomNo, String szBalanceID, String szTouSuYuanYin) {
        // szLingDui is the only optional string; a null value becomes an empty second field. The
        // body has nine CRLF-terminated fields: archive ID, LingDui, item, room, balance ID,
        // reason, then three empty ones, sent as command 146.
        if (null == szDangAnID || null == szXiang || null == szRoomNo || null == szBalanceID || null == szTouSuYuanYin) {
            isError = true;
            result = 0;
            stringError = "需要参数:档案ID、投诉项目、房台号、主单号 和 操作员工名";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(szDangAnID);
        builder.append("\r\n");

        if (null != szLingDui) {
            builder.append(szLingDui);
        }
        builder.append("\r\n");
        builder.append(szXiang);
        builder.append("\r\n");
        builder.append(szRoomNo);
        builder.append("\r\n");
        builder.append(szBalanceID);
        builder.append("\r\n");
        builder.append(szTouSuYuanYin);
        builder.append("\r\n");
        builder.append("\r\n");
        builder.append("\r\n");
        builder.append("\r\n");
        getPelviVexDatabase(146, builder.toString());
    }

    /**
     * 公关提现
     *
     * @param szBalanceID
     * @param szDangAnID
     * @param szJianPan
     * @param ftJinErID
     */
    public void gongGuanTiXianSingleRegist(String szBalanceID, String szDangAnID, String szJianPan, String ftJinErID) {
        // The command 178 body is balance ID, archive ID, then szJianPan and ftJinErID, each left
        // empty when null, four fields in all. ftJinErID is a String and is written as given.
        if (null == szBalanceID || null == szDangAnID) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 档案ID";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(szBalanceID);
        builder.append("\r\n");

        builder.append(szDangAnID);
        builder.append("\r\n");

        if (null != szJianPan) {
            builder.append(szJianPan);
        }
        builder.append("\r\n");

        if (null != ftJinErID) {
            builder.append(ftJinErID);
        }
        builder.append("\r\n");
        getPelviVexDatabase(178, builder.toString());
    }

    /**
     * 公关提现
     *
     * @param szBalanceID
     * @param szLingDui
     * @param szDangAnID
     */
    public void gongGuanTiXianBatRegist(String szBalanceID, String szLingDui, String szDangAnID) {
        // Command 177 takes three fields: balance ID, LingDui and archive ID. The archive ID is
        // optional and becomes an empty field when null.
        if (null == szBalanceID || null == szLingDui) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 操作员工编号";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(szBalanceID);
        builder.append("\r\n");

        if (null != szLingDui) {
            builder.append(szLingDui);
        }
        builder.append("\r\n");

        if (null != szDangAnID) {
            builder.append(szDangAnID);
        }
        builder.append("\r\n");
        getPelviVexDatabase(177, builder.toString());
    }

    /**
     * 确认公关提现
     *
     * @param szBalanceID
     * @param szLingDui
     * @param szJinErID
     * @param ftJinE
     */
    public void submitGongGuanTiXian(String szBalanceID, String szLingDui, String szJinErID, int ftJinE) {
        // Command 180 takes four fields: balance ID, LingDui, szJinErID (empty when null) and
        // ftJinE as a decimal int; for example 500 is sent as the text 500.
        if (null == szBalanceID || null == szLingDui) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 操作员工信息";
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(szBalanceID);
        builder.append("\r\n");

        if (null != szLingDui) {
            builder.append(szLingDui);
        }
        builder.append("\r\n");

        if (null != szJinErID) {
            builder.append(szJinErID);
        }
        builder.append("\r\n");
        builder.append(ftJinE);
        builder.append("\r\n");
        getPelviVexDatabase(180, builder.toString());
    }

    /**
     * 提交提现预结单修改的金额
     *
     * @param szBalanceID
     * @param szLingDui
     * @param szXuHao     提现ID
     * @param ftJinE
     */
    public void gongGuanTiXianModiyMoney(String szBalanceID, String szLingDui, String szXuHao, int ftJinE) {
        // Here szLingDui is optional while szXuHao is required. The five fields for command 181
        // are balance ID, LingDui, the literal 1, XuHao and the amount in decimal.
        if (null == szBalanceID || null == szXuHao) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 提现ID";
            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(szBalanceID);
        builder.append("\r\n");

        if (null != szLingDui) {
            builder.append(szLingDui);
        }
        builder.append("\r\n");

        builder.append("1");
        builder.append("\r\n");

        builder.append(szXuHao);
        builder.append("\r\n");
        builder.append(ftJinE);
        builder.append("\r\n");
        getPelviVexDatabase(181, builder.toString());
    }


    /**
     * 公关部取消提现
     *
     * @param szBalanceID
     * @param szLingDui
     * @param szJinErID
     * @param szXuHao     提现ID
     */
    public void gongGuanTiXianCancleRegist(String szBalanceID, String szLingDui, String szJinErID, String szXuHao) {
        if (null == szBalanceID || null == szLingDui || null == szXuHao) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号、操作员工编号 和 提现ID";
            return;
        }

        // The field order differs from the parameter order: the body for command 179 is balance
        // ID, XuHao, LingDui, JinErID. szJinErID may be null, which leaves its field empty.
        StringBuilder builder = new StringBuilder();
        builder.append(szBalanceID);
        builder.append("\r\n");

        builder.append(szXuHao);
        builder.append("\r\n");

        if (null != szLingDui) {
            builder.append(szLingDui);
        }
        builder.append("\r\n");
        if (null != szJinErID) {
            builder.append(szJinErID);
        }
        builder.append("\r\n");
        getPelviVexDatabase(179, builder.toString());
    }


    /**
     * 公关部修改付款方式
     *
     * @param szBalanceID
     * @param btName
     */
    public void gongGuanTiXianModiyPayWay(String szBalanceID, int btName) {
        // Command 189 takes two fields: the balance ID and btName in decimal.
        if (null == szBalanceID) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号";
            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(szBalanceID);
        builder.append("\r\n");

        builder.append(btName);
        builder.append("\r\n");

        getPelviVexDatabase(189, builder.toString());
    }

    /**
     * 值台员注册
     *
     * @param szDetail 值台明细
     */
    public void submitWaiterOfRoom(String szDetail) {
        // The detail text goes to command 188 unchanged with no CRLF added, so any delimiters come
        // from szDetail itself.
        if (null == szDetail) {
            isError = true;
            result = 0;
            stringError = "需要参数:值台明细";
            return;
        }

        getPelviVexDatabase(188, szDetail);
    }

    /**
     * 领队注册
     *
     * @param szRoomNo
     * @param szHelper 卡号
     */
    public void gongGuanLeaderRegist(String szRoomNo, String szHelper) {
        if (null == szRoomNo || null == szHelper) {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 卡号";
            return;
        }

        // Command 184 takes the room and the card number, each CRLF-terminated.
        getPelviVexDatabase(184, szRoomNo + "\r\n" + szHelper + "\r\n");
    }


    /**
     * 房台设备检测的提交 表单
     *
     * @param szDetail 设备明细
     */
    public void submitPelviVexRoomDeviceCheck(String szDetail) {
        if (null == szDetail) {
            isError = true;
            result = 0;
            stringError = "需要参数:设备明细";
            return;
        }

        // Like the waiter registration, szDetail is sent as given under command 186.
        getPelviVexDatabase(186, szDetail);
    }


    /**
     * 根据命令分割后的信息,赋给相对应的参数(只用作字符串数组中的一个元素),若不符合长度,返回null
     *
     * @param strList
     * @param startIndex
     * @return
     */
    @Override
    public BasePelviVexInfo transData(String[] strList, int startIndex) {
        // Builds one entry holding only the element at startIndex. needLen depends on this
        // object's cmd: for 61, 106 and 206 at least one element must remain from startIndex. For
        // example, with length 5, startIndex 4 passes and startIndex 5 returns null.
        int needLen = getInfoFieldCount();
        if (strList.length - startIndex >= needLen) {
            PelviVexCommInfo info = new PelviVexCommInfo();
            info.setComment(strList[startIndex]);

            return info;
        }

        return null;
    }

    /**
     * 根据命令设置信息,若不符合返回失败
     *
     * @param buf
     */
    @Override
    public void transData(byte[] buf) {
        String[] recvList;
        try {
            // The reply is decoded as GBK and split on CRLF. Fewer than two parts counts as a
            // failed exchange: result is -1, isError is set, and the base parser is not called.
            String recvInfo = new String(buf, "GBK");
            recvList = recvInfo.split("\r\n");
            if (recvList.length < 2) {
                result = -1;
                isError = true;
                stringError = "网络通讯失败";
                return;
            }
            // cmd is stored on this object here, and getInfoFieldCount switches on this stored
            // value.
            cmd = PelviVexCmd.getPelviVexCmd(recvList);
            switch (cmd) {
                //根据命令设置信息，下面的命令是返回单个参数信息的
                case 203:
                case 205: {
                    // Commands 203 and 205 need at least three parts. result is set from the part
                    // at index 2, and the method returns without the base parse; fewer parts are
                    // reported as a communication failure.
                    if (recvList.length < 3) {
                        result = -1;
                        isError = true;
                        stringError = "网络通讯失败";
                        return;
                    }
                    result = stringToInteger(recvList[2]);
                }
                return;
                case 117:
                {
                    // Command 117 stores one comment from the base start index and returns before
                    // the generic parse. An empty comment line is dropped by split, leaving "".
                    if (recvList.length > getStartIndex()) {
                        setComment(recvList[getStartIndex()]);
                    }
                }
                return;
                default:
                    break;
            }
        } catch (UnsupportedEncodingException e) {
            // On an encoding error the trace is printed and execution falls through to the base
            // parser. The base parser also runs for every command the switch does not return on.
            e.printStackTrace();
        }
        super.transData(buf);
    }

    /**
     * 返回字段数
     *
     * @return
     */
    @Override
    public int getInfoFieldCount() {
        // Field count per reply command is one for 61, 106 and 206 and zero for any other. Because
        // it reads the cmd field, its answer follows whichever reply was last decoded into this
        // object.
        switch (cmd) {
            case 61:
            case 106:
            case 206:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Called by both transData overloads to store the single reply value.
     */
    public void setComment(String comment) {
        this.strComment = comment;
    }
}
