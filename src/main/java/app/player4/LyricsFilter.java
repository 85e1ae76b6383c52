/*
 * Decides whether a lyric line is metadata or credits rather than sung text. isExcluded tests a
 * line against a fixed pattern, a separator and a keyword list that is built once from keywordText
 * and then reused.
 */
package app.player4;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricsFilter {
    public static void skipLine(String text) {
        
    }
    
    public static boolean isExcluded(String text) {
        // Matches a run of non-space characters directly between 《 and 》. For example, in 《abc》
        // the match is abc, so the line is excluded.
        Pattern pattern = Pattern.compile("(?<=\\《)(\\S+)(?=\\》)");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) return true;
        // Any line containing a dash followed by a space is treated as a credit line.
        if (text.indexOf("- ") > -1) return true;
        String[] wds = getKeywords();
        for (int i = 0; i < wds.length; ++i) {
            // A substring match anywhere in the line is enough.
            if(text.indexOf(wds[i]) > -1) return true;
        }
        return false;
    }
    
    public static String[] keywords = null;
    /**
     * One keyword per line. getKeywords splits this text, removes double quotes and trims each
     * entry.
     */
    public static String keywordText = "[id\n[ar\n[ti\n[by\n[al\n[hash\n[sign\n[qq\n[total\n[offset\n[language\n词:\n划:\n人:\n唱:\n监:\n他:\n盘:\nProgram:\nPROGRAM:\nprogram:\n手:\n音:\n乐:\n声:\n鼓:\n1:\n2:\n?:\n萧:\n制:\n司:\n期:\n) :\n):\nTitle:\nOT:\n号:\nby:\n琴:\n斯:\n宣:\n广:\n师:\n室:\n带:\n钢:\n笛:\n报:\n频:\n筹:\n供:\n写:\n哨:\n棚:\n理:\n缩:\n妆:\n演:\n混:\n子:\nPGM:\n编:\n真:\n计:\n案:\n传:\n样:\n曲 :\n曲:\n队:\n乐队信息-\n程:\n行:\n母带后期制作人\n母带后期处理工程师\n母带后期处理录音室\n长:\nPrograming:\nScratch:\nProducer:\n筝:\nrap:\n挥:\n上传新网鸣\n1000000001\n试听版\n小明-张三\nQQ号\n詞:\n鱼尾纹乐队\n名:\n辑:\n-李四\n-周杰伦\nQ:\nmoumoon迷\n10000002\nbemyself:\n-jack赵\n作:\n\"走火入魔\n/:\nXYZ-钱七\n歌词制作\n100000003\n:孙八\n\"可惜我不是你的\n吴九\"\n\"好想再见你一面\n品:\n【\n1000000004\n歌词上传\n校:\n胡:\n琶:\nBass:\n】\n《\n电音版\n-网络歌手\n....-\n南郭先生-\n惶想录·春如一梦\nたとえもう一人の私を見ても…\n-郑十\nOP:\n销:\nguitar:\nSP:\n龙泽、\n:卫一一\n號:\n）\n懂-\n童虎紫龙师徒\n2013生贺\n韩某-X.Y\n团:\n面:\nStrings recorded by\nPiano recorded by\nPlayer:\n字:\n師:\n工:\n导:\n发：\n纪：\n腔：\n员：\nTYZ乐队\nlyricist:\ncomposed:\nSTUDIO:\n奏：\n觉：\npublisher：\nprogramming：\nguitar：\nvocal：\nediting：\nrecorded：\nmixed:\nmastered：\n译配:\nmidi:\n出品方:\nviolin:\ncello:\nviola:\nArrangement:\n首席运营:\nAll Instruments:\nCajon:\n和声编配:\n卡宏:\n小打:\n冬不拉:\n朗诵:\n制作单位:\n吉它:\n唢呐:\n特别鸣谢:\n音乐版权:\n未经授权不得翻唱或使用\n词 :\n北京华友星光文化传媒有限公司\n北京华盛天骏文化传媒有限公司\n录制者:\n葫芦丝:\nAll guitars:\nAll chorus:\ninstruments:\n网络歌手\n呼麦:\n行政协力:\n友情客串:\n拍摄:\n影音工作室\n混音.\n母带.\n图片:\n混录:\n嘉宾:\n编舞:";
    
    public static String[] getKeywords() {
        // The list is built on the first call and the same array is returned afterwards.
        if (keywords != null) return keywords;
        keywords = keywordText.split("\n");
        for (int i = 0; i < keywords.length; ++i) {
            keywords[i] = keywords[i].replaceAll("\"", "");
            keywords[i] = keywords[i].trim();
        }
        return keywords;
    }
    
}
