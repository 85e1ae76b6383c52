/*
 * Wraps the PinyinInput and TDInputMethod engines, which serve candidates in pages of five. A key
 * string is sent to the engine, and getResultInfo is then read for that page's words and page
 * counters. The helpers collect several consecutive pages by sending "=" after the first request.
 * They stop when a page reports no results, is the last page, or holds fewer than five words.
 * Every method works on the engines' shared current state, so each call moves the paging position
 * that the next call starts from.
 */
package app.keyboard.helper;

import com.pelmezo.ktv.thunderndk.thunderapi.TDInputMethod;

import app.util2.LogUtil;
import app.util2.Logger2;
import pinyin.input.PinyinInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyBoardHelper {

    /**
     * Two passes: count the non-null entries, then copy them in order into an array of the same
     * runtime type. For example, [a, null, b] becomes [a, b]. A null array returns null, and an
     * all-null array returns an empty one.
     */
    public static <T> T[] removeNulls(T[] array) {
        if (array == null) {
            return null;
        }
        int validSize = 0;
        for (T obj : array) {
            if (obj != null) {
                validSize++;
            }
        }
        T[] result = Arrays.copyOf(array, validSize);
        int index = 0;
        for (T obj : array) {
            if (obj != null) {
                result[index++] = obj;
            }
        }

        return result;
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    public static class KeyBoardHelperHolder {
        public static final KeyBoardHelper INSTANCE = new KeyBoardHelper();

        public static KeyBoardHelper getInstance() {
            return INSTANCE;
        }
    }

    public static KeyBoardHelper getInstance() {
        return KeyBoardHelperHolder.getInstance();
    }

    /**
     * Returns an empty list when the engine's delete count is negative. Otherwise the current
     * page's words come first. If there were any, one is taken off maxCount, never going below 1,
     * before more pages are fetched with "=". For example, maxCount 10 becomes 9, which allows one
     * more page.
     */
    public List<String> getDeleteCandidates(int maxCount) {
        int count = PinyinInput.getInstance().getDeleteCount();
        Logger2.debug("KeyBoardHelper", "GetPYDeleteData: " + count);
        List<String> list = new ArrayList<>();
        if (count >= 0) {
            String[] words = PinyinInput.getInstance().currentResult().getWords();
            if (words.length > 0) {
                list.addAll(Arrays.asList(words));
                if (maxCount > 1) {
                    maxCount--;
                }
            }
            list.addAll(getInputWordCandidates("=", maxCount));
        }
        return list;
    }
    /**
     * The index is reduced to a slot from 1 to 5 and sent as that digit: 7 gives 2, and 10 gives
     * 0, which becomes 5. When getFinalString returns 1, the engine data is cleared and null is
     * returned, so callers must handle null. Otherwise finalStringBuilder receives the temp
     * string, and the list holds the current page plus up to needMaxCount/5 - 1 further pages; for
     * needMaxCount 20, that is 3.
     */
    public List<String> getSelectedWordCandidates(int index,StringBuilder finalStringBuilder,int needMaxCount){
        List<String> list = new ArrayList<>();
        int selected = index % 5;
        if(selected==0){
            selected = 5;
        }
        int resultCount = PinyinInput.getInstance().getPinyinCount("" + selected);
        int ret = PinyinInput.getInstance().getFinalString(finalStringBuilder);
        LogUtil.debug("KeyBoardHelper", selected + "--getInputWordFromSelected FinalString = " + finalStringBuilder.toString());

        if(ret != 1) {
            ret = PinyinInput.getInstance().getTempString(finalStringBuilder);
            TDInputMethod.TDPYDataInfo resultInfo = TDInputMethod.getInstance().getResultInfo();
            String[] words = resultInfo.getWords();
            list.addAll(Arrays.asList(words));
            int inputCount = needMaxCount /5 - 1;
            for (int i = 0; i < inputCount; i++) {
                resultCount = PinyinInput.getInstance().getPinyinCount("=");
                if (resultCount <= 0) {
                    break;
                }
                resultInfo = TDInputMethod.getInstance().getResultInfo();
                int currentPage = resultInfo.getCurPage();
                int maxPage = resultInfo.getMaxPage();
                if (currentPage == maxPage) {
                    break;
                }
                words = resultInfo.getWords();
                list.addAll(Arrays.asList(words));
                if (resultCount < 5) {
                    break;
                }
            }
            return  list;
        }else if (ret == 1){
            PinyinInput.getInstance().clearData();
            return null;
        }else{
            return list;
        }
    }
    /**
     * Pages to fetch are needCount/5, with a minimum of one: 12 gives 2 and 3 gives 1. The first
     * request sends inputStr in lower case and later ones send "=". Nulls are stripped from each
     * page's words.
     */
    public List<String> getInputWordCandidates(String inputStr, int needCount) {
        int maxTime = needCount / 5;
        if (maxTime == 0) maxTime = 1;
        List<String> list = new ArrayList<>();
        String triggerKey = inputStr.toLowerCase();
        int resultCount;
        // 已在最后一页时不再翻页

        TDInputMethod.TDPYDataInfo resultInfo = TDInputMethod.getInstance().getResultInfo();
        // A "=" request made while the engine already sits on its last non-empty page fetches
        // nothing, so an empty list is returned.
        if (("=").equals(inputStr) && resultInfo != null && resultInfo.getCurPageTotal() > 0) {
            int currentPage = resultInfo.getCurPage();
            int maxPage = resultInfo.getMaxPage();
            if (currentPage == maxPage) {
                maxTime = 0;
            }
        }

        for (int i = 0; i < maxTime; i++) {
            if (i != 0) {
                triggerKey = "=";
            }
            resultCount = PinyinInput.getInstance().getPinyinCount(triggerKey);
            if (resultCount <= 0) {
                break;
            }
            resultInfo = TDInputMethod.getInstance().getResultInfo();
            String[] words = resultInfo.getWords();
            words = removeNulls(words);
            if (words == null || words.length == 0) {
                break;
            }
            list.addAll(Arrays.asList(words));
            int currentPage = resultInfo.getCurPage();
            int maxPage = resultInfo.getMaxPage();
            // This check comes after the page's words are added, so the last page is still
            // included.
            if (currentPage == maxPage) {
                break;
            }
            if (resultCount < 5) {
                break;
            }
        }
        if (resultInfo != null) {
            Logger2.debug("KeyBoardHelper", "getInputWordCandidate: " + resultInfo.getMaxTotal() + "..." + resultInfo.getCurPage() + "..." + resultInfo.getCurPageTotal() + ".." + resultInfo.getMaxPage());
        }
        LogUtil.debug("KeyBoardHelper", "final finalStringBuilder = inputStr = " + inputStr + "..." + needCount + "...." + list.size());
        return list;
    }
    /**
     * Fills finalStringBuilder from the engine and returns whatever getTempString returns.
     */
    public int getInputLength(StringBuilder finalStringBuilder){
        int ret = PinyinInput.getInstance().getTempString(finalStringBuilder);
        return ret;
    }
    /**
     * Both 1-based indices are turned into page numbers by ceiling division by 5: 7 gives 2, 10
     * gives 2 and 11 gives 3. The "-" key is then sent once per page of difference. For example,
     * old 3 and new 12 give pages 1 and 3, so two presses. When the new page is not greater than
     * the old one, nothing is sent.
     */
    public void moveSelectIndex(int oldIndex,int newIndex){
        int tmpLast = oldIndex;
        int tmpNow = newIndex;
        if(tmpNow % 5 != 0) {
            tmpNow = tmpNow / 5 + 1;
        } else {
            tmpNow = tmpNow / 5;
        }
        if(tmpLast % 5 != 0) {
            tmpLast = tmpLast / 5 + 1;
        } else {
            tmpLast = tmpLast / 5;
        }

        // 按每页 5 个计算需要向后翻的页数
        int ret = tmpNow - tmpLast;
        LogUtil.debug("KeyBoardHelper", "getSelectIndex  = " + ret);
        for(int i = 0; i < ret; i++) {
            PinyinInput.getInstance().getInputResult("-");
        }

    }
}
