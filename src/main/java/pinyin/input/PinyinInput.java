/*
 * Wraps the native TDInputMethod pinyin engine behind a shared instance kept by InstanceHolder.
 * Dictionary setup uses static engine calls: setDictPath points it at the search-bar directory,
 * loadDict loads the dictionary and runMain starts it. Input is pushed with getPinyinCount or
 * removed one step at a time with getDeleteCount. Candidate text is then copied into a caller's
 * StringBuilder or read back as the engine's current result object.
 */
package pinyin.input;

import com.pelmezo.ktv.thunderndk.thunderapi.TDInputMethod;

import app.util2.Logger2;
import app.storage.AppPaths;
import app.util2.StringUtils;

/**
 * <br> ClassName:   PinyinInput
 * <br> Description: 拼音输入
 */
public class PinyinInput {
    /**
     * Log tag used by the debug output in getTempString, getInputResult and getBuilderResult.
     */
    public static final String TAG = "a";

    public static class InstanceHolder {
        public static final PinyinInput instance = new PinyinInput();

        public static PinyinInput getInstance() {
            return instance;
        }
    }

    public PinyinInput() {
        
    }

    public static PinyinInput getInstance() {
        return PinyinInput.InstanceHolder.getInstance();
    }

    /**
     * 清除缓存
     */
    public void clearData() {
        TDInputMethod.getInstance().ClearPyData();
    }

    /**
     * 批量输入拼音.
     *
     * @param pinyin 拼音字符串
     * @return 输入字符的个数
     */
    public int getPinyinCount(String pinyin) {
        return TDInputMethod.getInstance().GetPYData(pinyin);
    }

    /**
     * 单步删除，返回删除后的字符个数
     *
     * @return 输入字符的个数
     */
    public int getDeleteCount() {
        return TDInputMethod.getInstance().GetPYDeleteData();
    }

    /**
     * 获取第一个汉字的所有本地候选串，它不包括前面已经选过的汉字
     *
     * @param strBuilder 结果
     * @return 字符个数
     */
    public int getFinalString(StringBuilder strBuilder) {
        return TDInputMethod.getInstance().GetPYFinalString(strBuilder);
    }

    /**
     * Lets the engine fill strBuilder, then rewrites it with the text after
     * StringUtils.removeWhitespace. The returned count is the engine's own value and is not
     * recomputed after the rewrite.
     */
    public int getTempString(StringBuilder strBuilder) {
        int tempCount = TDInputMethod.getInstance().GetPYTempString(strBuilder);
        String temp = StringUtils.removeWhitespace(strBuilder.toString());
        // The builder is emptied before appending; otherwise the stripped text would follow the
        // original text.
        strBuilder.setLength(0);
        strBuilder.append(temp);
        Logger2.debugCompat(TAG, "final GetPYTempNoSpaceStr = " + strBuilder.toString());
        return tempCount;
    }

    /**
     * 加载拼音词库
     */
    public void loadDict() {
        TDInputMethod.LoadPYDict();
    }

    /**
     * 开始搜索
     */
    public void runMain() {
        TDInputMethod.MainPy();
    }

    public TDInputMethod.TDPYDataInfo getInputResult(String inputStr) {
        // Input is lowercased before it reaches the engine. The count is discarded, and the result
        // reflects the engine state after this input.
        getPinyinCount(inputStr.toLowerCase());
        Logger2.debugCompat(TAG, "final finalStringBuilder = " + "inputStr = " + inputStr);
        return TDInputMethod.getInstance().getResultInfo();
    }

    /**
     * Behaves like getInputResult; finalStringBuilder is only read for the log line and is not
     * filled here.
     */
    public TDInputMethod.TDPYDataInfo getBuilderResult(String inputStr, StringBuilder finalStringBuilder) {
        getPinyinCount(inputStr.toLowerCase());
        Logger2.debugCompat(TAG, "final finalStringBuilder = " + finalStringBuilder.toString() + "inputStr = " + inputStr);
        return TDInputMethod.getInstance().getResultInfo();
    }

    /**
     * 获取当前结果
     *
     * @return 结果信息
     */
    public TDInputMethod.TDPYDataInfo currentResult() {
        return TDInputMethod.getInstance().getResultInfo();
    }

    public void setDictPath() {
        // The dictionary path is the searchbarDir directory name from AppPaths.
        TDInputMethod.SetPYDictPath(AppPaths.DirNames.searchbarDir);
    }
}
