/*
 * Parses timed lyric text into LrcBean lines, each carrying LrcDetail pieces with their own times,
 * then groups consecutive lines into blocks. A new block starts wherever the gap between one
 * line's end and the next line's start exceeds splittime. parseLyricString2List reads alternating
 * text and timing lines and halves lines too wide for the view. parseStr2List reads plain timed
 * lines and spreads each line's time evenly over fixed pieces. parseStr2ListByThunder reads groups
 * of three lines with per-piece timings. All three read the [mm:ss.xxx] prefix with getTime and
 * finish in parseListToSplitList; times are milliseconds.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.model;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.string.StringEx;
import com.pelmezo.android.stb.tvutil.string.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 歌词解析类。
 */

@Keep
public class LrcUtil {
    /**
     * Gap threshold in milliseconds: a gap strictly larger than this starts a new block. It is
     * public and mutable, so changing it affects every later parse.
     */
    public static int splittime = 5000;//分句时间超过5秒否否则就过句

    /**
     * [00:30.839]<0,610,610>假<610,80,610>装<690,69,610>你<759,67,610>什<826,107,610>么<933,203,610>都<1136,799,610>不<1935,389,610>知
     * <2324,376,610>道<2700,90,610>聚<2790,76,610>光<2866,96,610>灯<2962,72,610>还<3034,69,610>在<3103,75,610>这
     * 去掉[...]前缀,读取到<...,...,...>
     **/
    public static List<String> getListTime(String timedLrcLrcs) {
        // Drops everything up to and including the first ']'; with no ']' indexOf gives -1 and the
        // whole string is kept. The lazy pattern matches each '<' up to its first comma, so only
        // the first number of each tag is kept. For "<0,610,610>a<610,80,610>b" the result is
        // ["0", "610"].
        String removehead = timedLrcLrcs.substring(timedLrcLrcs.indexOf("]") + 1);
        String reg = "<.*?,";
        List<String> listTime = getMatchers(reg, removehead);
        return listTime;
    }

    /**
     * 根据时间,歌词 合成对象
     */

    public static LrcBean getLrcBean(int start, String lrc, List<LrcDetail> lrcs) {
        // The start is the given value, and the end is copied from the last detail. An empty lrcs
        // therefore throws IndexOutOfBoundsException.
        LrcBean bean = new LrcBean();
        bean.setStart(start);
        bean.setLrc(lrc);
        bean.setLrcs(lrcs);
        bean.setEnd(lrcs.get(lrcs.size() - 1).getEnd());
        return bean;
    }

    /**
     * 获取逐字歌词
     *
     * @param timeStr 时间字符串
     * @param lrcStr  歌词字符串
     */
    public static List<LrcDetail> getLrcLineInfo(String timeStr, String lrcStr) {
        // The line's start time comes from timeStr's own [..] prefix. After '<' is removed, the
        // string is split at '>', so each piece is a comma-separated group that also carries
        // whatever text followed the previous tag. Pieces with fewer than two fields are skipped.
        long next_time = getTime(timeStr);
        //[00:30.839]<0,610,610>假<610,80,610>装
        String splitContent = timeStr.substring(timeStr.indexOf("]") + 1);
        splitContent = new StringEx(splitContent).replace("<", "").string();
        String split[] = splitContent.split(">");//分句的数组

        List<LrcDetail> lrcs = new ArrayList<>();
        int start_lrc = 0;
        for (int i = 0; i < split.length; i++) {
            try {
                String tmp0 = split[i];//<0,610,610
                String tmp[] = tmp0.split(",");//[0, 610, 610]
                if (tmp == null || tmp.length <= 1) {
                    BaseLogger.debug("tmp " + tmp);
                    continue;
                }

                LrcDetail lrcDetail = new LrcDetail();
                lrcDetail.setStart(next_time);
                // The first field is added to a running clock, so each detail starts exactly where
                // the previous one ended. A piece whose field is not a plain integer throws, and
                // the catch below logs and skips it.
                next_time += Integer.valueOf(tmp[0].trim());
                lrcDetail.setEnd(next_time);
                // The second field is this piece's share of the text in units of 1/10000, rounded
                // to the nearest character count. For example, 2500 of an 8-character line gives
                // (int)(0.25*8+0.5) = 2 characters; only the final piece takes whatever text
                // remains.
                int percent = Integer.valueOf(tmp[1].trim());
                //当前歌词数量
                int size = i == split.length - 1 ? lrcStr.length() - start_lrc : (int) ((float) percent / 10000 * lrcStr.length() + 0.5);
                // Once all text has been handed out, later tags produce no details.
                if (start_lrc >= lrcStr.length()) {
                    break;
                }
                // A size reaching past the end of the text throws here, and the piece is skipped
                // by the catch.
                String substring = lrcStr.substring(start_lrc, start_lrc + size);
                lrcDetail.setLrc(substring);
                start_lrc += size;
                lrcs.add(lrcDetail);
            } catch (Exception e) {
                BaseLogger.error("i:" + i + ", lrc:" + lrcStr);
                e.printStackTrace();
            }
        }

        return lrcs;
    }

    /**
     * 按时间长度切分歌词
     */

    public static String[] getLrcSplit(String lrc, List<String> listTime) {
        lrc = lrc.replace("\r", "");

        String[] split = null;
        if (lrc.length() == listTime.size()) {//逐字匹配

            split = new String[lrc.length()];
            for (int i = 0; i < lrc.length(); i++) {
                String tmp = lrc.substring(i, i + 1);
                split[i] = tmp;
            }
        } else {
            lrc = lrc.replace("'", " ");//若翻译后歌词乱码则应该注释这句话逐字匹配

            String splitStr = " ";
            split = lrc.split(splitStr);

        }
        return split;
    }


    /**
     * 切词歌词时切到一句歌词中间的空格时,需要将这一句歌词装到一个数组中来回去字符串(用分隔符方式不好区分空格)
     */

    public static String getLrcStringByArr(String[] sp, int start, int end) {
        // Joins sp[start..end) with no separator, so spaces removed by the split are not restored.
        // It returns "" when start >= end.
        String lrc = "";
        for (int i = start; i < end; i++) {
            lrc += sp[i];
        }
        return lrc;
    }

    /**
     * 根据reg截取str
     */

    public static List<String> getMatchers(String reg, String str) {
        // Returns every match in order with all '<' and ',' removed, or an empty list when nothing
        // matches.
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        List<String> listTime = new ArrayList<>();
        while (matcher.find()) {
            String strTmp = matcher.group();
            strTmp = strTmp.replace("<", "");
            strTmp = strTmp.replace(",", "");
            listTime.add(strTmp);
        }
        return listTime;
    }

    /**
     * 得到歌词文本宽度
     */

    public static int getStringWidth(String str, int size) {
        // Uses a fresh default Paint at the given text size. The result is the width of the tight
        // glyph bounds, which can differ from the advance width used when laying out text.
        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTextSize(size);
        paint.getTextBounds(str, 0, str.length(), bounds);
        BaseLogger.debug("height:" + bounds.height() + " width:" + bounds.width());
        return bounds.width();
    }

    /**
     * 将时间转换为long型数据
     */
    public static long getTime(String timestr) {
        //[00:30.839]<0,610,610>假<610,80,610>装
        String start_min = timestr.substring(timestr.indexOf("[") + 1, timestr.indexOf(":"));//[00
        // Minutes lie between the first '[' and the first ':', seconds run up to the first '.',
        // and the fraction runs up to the first ']'. The fraction is added as written:
        // "[00:30.839]" gives 30839, "[01:02.500]" gives 62500, but "[01:02.5]" gives 62005. A
        // missing delimiter or a non-numeric field throws.
        String start_sec = timestr.substring(timestr.indexOf(":") + 1, timestr.indexOf("."));
        String start_mec = timestr.substring(timestr.indexOf(".") + 1, timestr.indexOf("]"));
        long min = Long.valueOf(start_min);
        long sec = Long.valueOf(start_sec);
        long mce = Long.valueOf(start_mec);
        long time = 60 * min * 1000 + sec * 1000 + mce;
        return time;
    }

    /**
     * Index 0 is always a block start, as is each index whose start minus the previous line's end
     * exceeds splittime. With the default threshold, A ending at 10000, B from 16000 to 20000 and
     * C from 24000 give [[A], [B, C]]. The blocks are subList views of the input, and empty input
     * yields one empty block.
     */
    public static List<List<LrcBean>> parseListToSplitList(List<LrcBean> lyrics) {

        List<List<LrcBean>> lyrics_result = new ArrayList<>();

        List<Integer> positions = new ArrayList<>();

        positions.add(0);//第一句歌词则保存第一句的索引0
        //根据时间差筛选需要分割的位置
        int i = 0;
        while (i < lyrics.size()) {
            //获取上一句结束的时间
            long lastEndTime = lyrics.get(i).getEnd();
            i++;
            if (i < lyrics.size()) {
                //获取后一句开始的时间
                long startTime = lyrics.get(i).getStart();
                //获取时间差后进行判断
                long timeSpace = startTime - lastEndTime;
                if (timeSpace > splittime) {
                    //时间差超过需要分成两句话
                    positions.add(i);
                }
            }
        }
        //根据需要分隔的位置截取数组
        for (i = 0; i < positions.size(); i++) {
            if (i != positions.size() - 1) {
                List<LrcBean> lrcBeans = lyrics.subList(positions.get(i), positions.get(i + 1));
                lyrics_result.add(lrcBeans);
            } else {
                List<LrcBean> lrcBeans = lyrics.subList(positions.get(i), lyrics.size());
                lyrics_result.add(lrcBeans);
            }
        }
        return lyrics_result;
    }

    /*
     *  解析逐字歌词字符串,超出显示宽度的句子拆成两句,再按时间分组
     */
    public static List<List<LrcBean>> parseLyricString2List(String lyricString, int viewWidth) {

        if (StringUtil.isNull(lyricString)) {
            return null;
        }

        List<LrcBean> list = new ArrayList<>();
        // CRLF is normalised first so lines do not keep a trailing '\r' after the split.
        lyricString = new StringEx(lyricString).replace("\r\n", "\n").string();
        String[] splitLrcLines = lyricString.split("\n");//换行分割歌词[11,11][12,12]

        List<String> lrcLines = null;//有时间格式的行
        List<String> lrcLineTimes = null;//时间和歌词配对的数组
        if (splitLrcLines.length == 0) {
            return null;
        }

        lrcLines = new ArrayList<>();
        lrcLineTimes = new ArrayList<>();

        /**
         * 分离歌词和歌词时间
         */
        int lineIndex = 0;
        for (String srcLine : splitLrcLines) {
            if (srcLine == null) {
                continue;
            }
            String trim = srcLine.trim();
            if (trim.length() == 0) {
                continue;
            }

            if (lineIndex == 0) {
                lrcLines.add(trim);
            } else {
                lrcLineTimes.add(trim);
            }

            // Toggles between 0 and 1 only on non-empty lines, so blank lines never shift the
            // text/timing pairing.
            lineIndex ^= 1;
        }

        BaseLogger.debug(lyricString);
        for (int i = 0; i < lrcLines.size(); i++) {
            String lrcTime = lrcLines.get(i);

            try {
                // Lines without a '.' are skipped; a line that has one but fails to parse is
                // logged and dropped by the catch below.
                if (lrcTime.contains(".")) {//歌词符合[00:00.000]格式

                    long time_one = getTime(lrcTime);
                    String lrcString = lrcTime.substring(lrcTime.indexOf("]") + 1).trim();
                    if (TextUtils.isEmpty(lrcString)) {
                        // Empty text gets the placeholder "music" so the line still produces
                        // details and a bean.
                        lrcString = "music";
                    }

                    // If a text line has no timing partner, get(i) throws and only that line is
                    // dropped.
                    List<LrcDetail> listDetail = getLrcLineInfo(lrcLineTimes.get(i), lrcString);
                    // The text is measured at size 10 and compared with viewWidth * 10. A line is
                    // halved only when it is wider and has at least two details to share.
                    if (getStringWidth(lrcString, 10) > viewWidth * 10 && listDetail.size() > 1) {
                        if (lrcString.contains(" ")) {
                            int index = lrcString.length();
                            List<LrcDetail> tmpLists = new ArrayList<>();
                            int lrc_size = 0;
                            boolean splitFound = false;
                            // Keeps a running character count. Before the halfway point, a detail
                            // containing a space resets tmpLists to that detail and sets index
                            // after it. From halfway on, a detail ending in a space sets index
                            // after itself and clears tmpLists without joining it; one starting
                            // with a space clears tmpLists, sets index and joins. Earlier details
                            // are skipped, and every detail after the split is added.
                            for (LrcDetail lrcDetail : listDetail) {
                                String detailLrc = lrcDetail.getLrc();
                                lrc_size += detailLrc.length();
                                if (lrc_size * 2 >= lrcString.length()) {
                                    if (!splitFound) {
                                        if (detailLrc.endsWith(" ")) {
                                            tmpLists.clear();
                                            index = lrc_size;
                                            splitFound = true;
                                            continue;
                                        } else if (detailLrc.startsWith(" ")) {
                                            tmpLists.clear();
                                            index = lrc_size;
                                            splitFound = true;
                                        } else {
                                            continue;
                                        }
                                    }
                                    tmpLists.add(lrcDetail);
                                } else {
                                    if (detailLrc.contains(" ")) {
                                        tmpLists.clear();
                                        tmpLists.add(lrcDetail);
                                        index = lrc_size;
                                    }
                                }
                            }
                            // Removal is by identity, since LrcDetail does not override equals, so
                            // the first bean keeps every detail not in tmpLists. If tmpLists is
                            // empty, get(0) throws and the catch drops the whole line.
                            listDetail.removeAll(tmpLists);
                            list.add(getLrcBean((int) time_one, lrcString.substring(0, index), listDetail));
                            list.add(getLrcBean((int) tmpLists.get(0).getStart(), lrcString.substring(index), tmpLists));
                        } else {
                            // Without spaces, the second half gets the details from size/2 onward,
                            // and chinese_size ends as the characters they do not cover. For
                            // example, 5 details of 2,2,1,1,2 characters in an 8-character line
                            // give a first half of 4 characters with 2 details and a second half
                            // of 4 characters with 3 details.
                            List<LrcDetail> tmpLists = new ArrayList<>();
                            int index = listDetail.size() / 2;
                            int chinese_size = lrcString.length();
                            while (index < listDetail.size()) {
                                LrcDetail lrcDetail = listDetail.get(index);
                                tmpLists.add(lrcDetail);
                                chinese_size -= lrcDetail.getLrc().length();
                                index++;
                            }
                            listDetail.removeAll(tmpLists);
                            list.add(getLrcBean((int) time_one, lrcString.substring(0, chinese_size), listDetail));
                            list.add(getLrcBean((int) tmpLists.get(0).getStart(), lrcString.substring(chinese_size), tmpLists));
                        }
                    } else {
                        List<LrcDetail> lrcs = listDetail;
                        list.add(getLrcBean((int) time_one, lrcString, lrcs));
                    }

                }
            } catch (Exception e) {//避免顶部纯文本抛异常
                BaseLogger.error("error lrc:" + lrcTime);
                e.printStackTrace();
            }
        }

        //根据时间分隔列表
        List<List<LrcBean>> listListLrcBeans = parseListToSplitList(list);

        return listListLrcBeans;

    }


    /**
     * 解析歌词为list 无时间 固定分割length是逐词分
     */
    public static List<List<LrcBean>> parseStr2List(String s, int length) {


        // Each timed line's text (everything after the first ']') becomes one bean, or two when it
        // is longer than length. The second part starts after a share of the time to the next line
        // proportional to length; for example, 12 characters at 10000 with length 8 and the next
        // line at 16000 start it at 10000 + 6000*8/12 = 14000. Each new bean ends the previous
        // one, and the last line's beans run 100000 past their start. Exceptions are not caught
        // here.
        List<LrcBean> list = new ArrayList<>();
        // Entity codes are decoded before splitting, so an encoded newline "&#10;" also separates
        // lines.
        String str = new StringEx(s).replace("&#58;", ":")//局部控制替换
                .replace("&#10;", "\n")
                .replace("&#46;", ".")
                .replace("&#32;", " ")
                .replace("&#45;", "-")
                .replace("&#13;", "\r")
                .replace("&#39;", "\'")
                .string();

        String[] stringArray = str.split("\n");
        for (int i = 0; i < stringArray.length; i++) {
            String lrcTime = stringArray[i];
            if (lrcTime.contains(".")) {//歌词符合[00:00.000]格式

                long timeOne = getTime(lrcTime);
                String lrcString = lrcTime.substring(lrcTime.indexOf("]") + 1);
                if (lrcString == null || "".equals(lrcString)) {
                    lrcString = "music";
                }
                if (lrcString.length() > length) {
                    LrcBean l0 = new LrcBean();
                    l0.setStart(timeOne);
                    String subStr = lrcString.substring(0, length);
                    String subStr2 = lrcString.substring(length, lrcString.length());
                    l0.setLrc(subStr);
                    list.add(l0);

                    if (list.size() >= 2) {
                        list.get(list.size() - 2).setEnd(timeOne);
                    }
                    if (i == stringArray.length - 1) {
                        list.get(list.size() - 1).setEnd(timeOne + 100000);
                    }

                    LrcBean l = new LrcBean();
                    long timeTwo = timeOne;
                    if (i + 1 < stringArray.length) {
                        long timeAll = (getTime(stringArray[i + 1]) - timeOne) * length / lrcString.length();
                        timeTwo = timeOne + timeAll;
                    } else {
                        long timeAll = 100000 * length / lrcString.length();
                        timeTwo = timeOne + timeAll;
                    }
                    l.setStart(timeTwo);
                    l.setLrc(subStr2);
                    list.add(l);
                    if (list.size() >= 2) {
                        list.get(list.size() - 2).setEnd(timeTwo);
                    }
                    if (i == stringArray.length - 1) {
                        list.get(list.size() - 1).setEnd(timeTwo + 100000);
                    }
                } else {
                    LrcBean l = new LrcBean();
                    l.setStart(timeOne);
                    l.setLrc(lrcString);
                    list.add(l);
                    if (list.size() >= 2) {
                        list.get(list.size() - 2).setEnd(timeOne);
                    }
                    if (i == stringArray.length - 1) {
                        list.get(list.size() - 1).setEnd(timeOne + 100000);
                    }
                }


            }
        }
        // Lines of at most 6 characters get one detail covering the whole line. Longer lines get
        // four pieces: characters 0-2, 2-5, 5-6 and 6 to the end, each a quarter of the duration.
        // For example, "abcdefghij" from 0 to 8000 gives "ab" 0-2000, "cde" 2000-4000, "f"
        // 4000-6000 and "ghij" 6000-8000.
        for (LrcBean lrcBean : list) {
            String lrc0 = lrcBean.getLrc();
            List<LrcDetail> details = new ArrayList<>();
            if (lrc0.length() <= 6) {
                LrcDetail detail = new LrcDetail();
                detail.setLrc(lrc0);
                detail.setStart(lrcBean.getStart());
                detail.setEnd(lrcBean.getEnd());
                details.add(detail);
            } else {
                // Integer division by 4; any remainder falls to the last piece, whose end is the
                // bean's own end.
                long dureTime = (lrcBean.getEnd() - lrcBean.getStart()) / 4L;
                for (int i = 0; i < 4; i++) {
                    LrcDetail detail = new LrcDetail();
                    if(i == 0){
                        detail.setLrc(lrc0.substring(0,2));
                        detail.setStart(lrcBean.getStart()+dureTime*i);
                        detail.setEnd(lrcBean.getStart()+dureTime*(i+1));
                    }else if(i==1){
                        detail.setLrc(lrc0.substring(2,5));
                        detail.setStart(lrcBean.getStart()+dureTime*i);
                        detail.setEnd(lrcBean.getStart()+dureTime*(i+1));
                    }else if(i==2){
                        detail.setLrc(lrc0.substring(5,6));
                        detail.setStart(lrcBean.getStart()+dureTime*i);
                        detail.setEnd(lrcBean.getStart()+dureTime*(i+1));
                    }else{
                        detail.setLrc(lrc0.substring(i*2,lrc0.length()));
                        detail.setStart(lrcBean.getStart()+dureTime*i);
                        detail.setEnd(lrcBean.getEnd());
                    }
                    details.add(detail);
                }
            }
            lrcBean.setLrcs(details);
        }


        //根据时间分隔列表
        List<List<LrcBean>> lists = parseListToSplitList(list);

        return lists;

    }


    /**
     * Reads the input in groups of three lines: a text line with a [time] prefix, its timing line,
     * and a third line that is not read. Timing entries are added to a running clock piece by
     * piece. A line split into more than length0 pieces becomes two beans, split after piece
     * length0. Exceptions are not caught here.
     */
    public static List<List<LrcBean>> parseStr2ListByThunder(String s, int length0) {
        List<LrcBean> list = new ArrayList<>();
        String str = new StringEx(s).replace("&#58;", ":")//局部控制替换
                .replace("&#10;", "\n")
                .replace("&#46;", ".")
                .replace("&#32;", " ")
                .replace("&#45;", "-")
                .replace("&#13;", "\r")
                .replace("&#39;", "\'")
                .string();
        String[] stringArray = str.split("\n");
        List<String> listTime = null;
        List<String> listLrc = new ArrayList<>();
        List<String> listLrcTime = new ArrayList<>();
        // The step of 3 keeps each group aligned. A group whose text line is empty is skipped
        // entirely, and stringArray[i + 1] must exist for any non-empty text line.
        for (int i = 0; i < stringArray.length; i += 3) {
            String lrcTime = stringArray[i];// [00:2.112]<0,610,610>假<610,80,610>装<690,69,610>你<759,67,610>
            if (!TextUtils.isEmpty(lrcTime)) {
                listLrc.add(lrcTime);
                String charTime = stringArray[i + 1];
                listLrcTime.add(charTime);
            }
        }

        for (int i = 0; i < listLrc.size(); i++) {
            String lrcTime = listLrc.get(i);
            if (lrcTime.contains(".")) {//歌词符合[00:00.000]格式
                long timeOne = getTime(lrcTime);//总时间
                String lrcString = lrcTime.substring(lrcTime.indexOf("]") + 1);//歌词
                lrcString = lrcString.trim();
                if ("".equals(lrcString) || lrcString == null) {
                    lrcString = "music";
                }

                String lrcTimeCharLeft = listLrcTime.get(i);//[00:30.839]<0,610,610>假<610,80,610>装<690,69,610>你<759,67,610>什<826,107,610>
                // Holds the first number of each tag, one entry per timed piece; the count decides
                // in getLrcSplit whether the text is split per character or per word.
                listTime = getListTime(lrcTimeCharLeft);//[610, 80, 69, 67, 107]
                String[] split = getLrcSplit(lrcString, listTime);//[假][装][你][什][么]

                // length0 limits the number of pieces, not characters. Ten words with length0 6
                // give the first 6 joined without spaces and then the remaining 4.
                if (split.length > length0) {
                    String lrcString0 = getLrcStringByArr(split, 0, length0);
                    String lrcString2 = getLrcStringByArr(split, length0, split.length);
                    List<LrcDetail> l0 = new ArrayList<>();
                    List<LrcDetail> l1 = new ArrayList<>();
                    long time0 = timeOne;
                    // Piece j runs from timeOne plus entries 0..j-1 to timeOne plus entries 0..j.
                    // Pieces with index below length0 go to the first bean and the rest to the
                    // second.
                    for (int j = 0; j < listTime.size(); j++) {
                        LrcDetail info = new LrcDetail();
                        info.setLrc(split[j]);
                        info.setStart(time0);
                        time0 += Long.parseLong(listTime.get(j));
                        info.setEnd(time0);
                        if (j < length0) {
                            l0.add(info);
                        } else {
                            l1.add(info);
                        }
                    }

                    list.add(getLrcBean((int) timeOne, lrcString0, l0));
                    list.add(getLrcBean((int) l1.get(0).getStart(), lrcString2, l1));
                } else {
                    List<LrcDetail> details = new ArrayList<>();
                    long time = timeOne;//总时间
                    for (int j = 0; j < listTime.size(); j++) {

                        // Details are made for every piece except the last one, and for no more
                        // pieces than there are timing entries.
                        if (j < listTime.size() && j < split.length - 1) {
                            LrcDetail info = new LrcDetail();
                            info.setLrc(split[j]);
                            info.setStart(time);
                            time += Long.parseLong(listTime.get(j));
                            info.setEnd(time);
                            details.add(info);
                        }
                    }
                    list.add(getLrcBean((int) timeOne, lrcString, details));
                }
            }
        }

        //根据时间分隔列表
        List<List<LrcBean>> lists = parseListToSplitList(list);

        return lists;
    }

}
