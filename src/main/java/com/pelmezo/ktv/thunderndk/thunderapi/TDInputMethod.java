/*
 * Java side of a native pinyin input engine. Static native methods set up the dictionary and
 * return candidate pages as raw GBK byte buffers, and the instance wrappers turn those buffers
 * into strings. Each wrapper allocates row buffers sized from the shared resultInfo and passes
 * them, with a two-slot page array, to the native call. It then copies the page numbers, the
 * returned count and the decoded words back into resultInfo. Callers read results through
 * getResultInfo after GetPYData or GetPYDeleteData, and createResultInfo changes how many
 * candidate slots each fetch allocates.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import app.util2.Logger2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;

public class TDInputMethod {

    /**
     * Capacity for the final string; GetPYFinalString allocates one byte more than this, 301 in
     * all.
     */
    public static final int MAX_USER_INPUT=300;

    public TDInputMethod() {
        resultInfo = new TDPYDataInfo();
    }

    public static TDInputMethod instance;
    /**
     * Creates one shared instance on the first call; later calls return that same object.
     */
    public static TDInputMethod getInstance() {
        if( instance == null ) {
            instance = new TDInputMethod();
        }
        return instance;
    }

    public static native void MainPy();

    public static void LoadPYDict() {
        LoadPYDict(0);
    }

    public static native void LoadPYDict(int iDict);

    /**
     * Encodes the path as GBK before the native call; if that charset is unavailable, the stack
     * trace is printed and null is passed on.
     */
    public static void SetPYDictPath(String path) {
        byte[] bPath = null;
        try {
            bPath = path.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SetPYDictPath(bPath);
    }

    public static native void SetPYDictPath(byte[] path);

    public static native void ClearPYData();

    public static native void PYSetPreNotShowWordsOffset(int pageSize, int dis, int pageCount);

    public static native void PYSetNextNotShowWordsOffset(int index, int offset);

    // pages[0] 当前页, pages[1] 最大页
    public static native int GetPYDeleteData(byte[][] data, int[] pages);

    public static native int GetPYFinalString(byte[] str);

    public static native int GetPYTempStr(byte[] str);

    // pages[0] 当前页, pages[1] 最大页
    public static native int GetPYData(byte[] input, byte[][] data, int[] pages);

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing TDInputMethod; it holds
     * one page of candidates, with words sized to maxTotal.
     */
    public class TDPYDataInfo {
        public int maxTotal = 5;
        /** 当前查的是第几页 */
        public int curPage;
        /** 共有多少页 */
        public int maxPage;
        /** 当前页有多少个汉字 */
        public int curPageTotal;
        public String[] words;

        public TDPYDataInfo() {
            init(5);
        }

        public TDPYDataInfo(int _maxTotal) {
            init(_maxTotal);
        }

        /**
         * Resets the paging counters and allocates a fresh words array, dropping any earlier
         * candidates; for example, init(8) gives eight null slots.
         */
        public void init(int _maxTotal) {
            this.maxTotal = _maxTotal;
            this.words = new String[_maxTotal];
            this.curPage = 0;
            this.maxPage = 0;
            this.curPageTotal = 0;
        }

        public int getMaxTotal() {
            return maxTotal;
        }
        public int getCurPage() {
            return curPage;
        }

        public int getMaxPage() {
            return maxPage;
        }

        public int getCurPageTotal() {
            return curPageTotal;
        }

        public String[] getWords() {
            return words;
        }

        /**
         * True when words is null or every slot is null or an empty string; one non-empty entry
         * makes the page non-empty.
         */
        public boolean isEmpty(){
            if(words==null)return true;
            for(String item :words){
                if(item!=null && !item.isEmpty()){
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 对当前输入处理
     */
    public void ClearPyData() {
        // Only the per-page count is reset here; curPage, maxPage and words keep their old values
        // until the next fetch.
        resultInfo.curPageTotal = 0;
        ClearPYData();
    }

    /**
     * 获取当前写入的汉字
     * @param input
     */
    public int GetPYData(String input) {
        if (resultInfo == null) {
            Logger2.debug("resultInfo is null!!!");
            return 0;
        }

        byte[] bInput = null;
        try {
            bInput = input.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Allocates maxTotal rows of 128 bytes each; with the default of 5 this is a 5x128 buffer
        // for the native call to fill.
        byte[][] data = (byte[][]) Array.newInstance(byte.class, resultInfo.maxTotal, 128);
        int[] pages = new int[2];
        int outNum = GetPYData(bInput, data, pages);
        resultInfo.curPage = pages[0];
        resultInfo.maxPage = pages[1];
        resultInfo.curPageTotal = outNum;
        // Rows below the returned count are decoded as GBK into words, and the rest are set to
        // null; for example, outNum 3 with maxTotal 5 leaves words[3] and words[4] null.
        for (int i = 0, len = data.length; i < len; i++) {
            if (i < outNum) {
                try {
                    resultInfo.words[i] = TDStringHelper.getStringWithByteArray(data[i], "GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                resultInfo.words[i] = null;
            }
        }
        return outNum;
    }

    /**
     * Same flow as GetPYData(String), but with no input bytes; it refreshes resultInfo from the
     * native delete call.
     */
    public int GetPYDeleteData() {
        if (resultInfo == null) {
            Logger2.debug("resultInfo is null!!!");
            return 0;
        }

        byte[][] data = (byte[][]) Array.newInstance(byte.class, resultInfo.maxTotal, 128);
        int[] pages = new int[2];
        int outNum = GetPYDeleteData(data, pages);
        resultInfo.curPage = pages[0];
        resultInfo.maxPage = pages[1];
        resultInfo.curPageTotal = outNum;
        for (int i = 0, len = data.length; i < len; i++) {
            if (i < outNum) {
                try {
                    resultInfo.words[i] = TDStringHelper.getStringWithByteArray(data[i], "GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                resultInfo.words[i] = null;
            }
        }
        return outNum;
    }

    /**
     * Clears the builder before appending, so it holds only the latest result; the return value is
     * the native count, not the builder length.
     */
    public int GetPYFinalString(StringBuilder finalStrBuffer) {
        byte[] finalStr = new byte[MAX_USER_INPUT + 1];
        int inCount = GetPYFinalString(finalStr);
        try {
            finalStrBuffer.delete(0, finalStrBuffer.length());
            finalStrBuffer.append(TDStringHelper.getStringWithByteArray(finalStr, "GBK"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return inCount;
    }

    public int GetPYTempString(StringBuilder tempStrBuffer) {
        // Fixed 256-byte buffer for the in-progress string; decoding and the return value work as
        // in GetPYFinalString.
        byte[] tempStr = new byte[256];
        int inCount = GetPYTempStr(tempStr);
        try {
            tempStrBuffer.delete(0, tempStrBuffer.length());
            tempStrBuffer.append(TDStringHelper.getStringWithByteArray(tempStr, "GBK"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return inCount;
    }



    /**
     * Replaces resultInfo with a new object of count slots, so later fetches allocate count rows;
     * references to the old object stop seeing updates.
     */
    public void createResultInfo(int count){
        resultInfo=new TDPYDataInfo(count);
    }
    public TDPYDataInfo getResultInfo() {
        return resultInfo;
    }

    public TDPYDataInfo resultInfo=null;
}
