/*
 * Runs handwriting recognition through a native call and adapts its inputs and outputs for Java
 * callers. Every candidate overload funnels into the 15-argument getHandInputCandidates. That
 * method packs the current selection into a fixed UTF-8 buffer, pads the candidate array to at
 * least five filled slots and marks the slot chosen by nParam1. It then calls
 * GetNativeHandWriteCandidates and writes the returned selection back into the caller's
 * StringBuilder. The wrappers fix the view type and set unneeded parameters to constants, and
 * inherited counters are updated on each call.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import com.pelmezo.ktv.model.CandidatesInfo;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 手写输入类
 */
public class TDHandInput extends TDDatabaseEx implements Serializable {
    public static final int Type_NormalWrite = 0; //普通输入
    public static final int Type_ResultArea = 2; //结果区连续手写
    public static final int Type_SelectArea = 3; // 选中区后连续手写

    public static final int ViewType_InputNormal = 1; // 手写界面（普通输入）
    public static final int ViewType_Actors = 2; // 手写歌星
    public static final int ViewType_NormalSong = 3; // 手写歌曲

    /**
     * nType decides which slot is touched before the native call: Type_SelectArea sets slot
     * nParam1's use index to nSelectIndex, Type_ResultArea sets it to -1, and other types leave it
     * alone. Returns null when the native count is negative, otherwise the current candidate
     * object.
     */
    public CandidatesInfo getHandInputCandidates(int nType, int nViewType,
                                          int nParam1, int nParam2, int nParam3, int nParam4, int nParam5,
                                          int nParam6, int nParam7, char[] keyCodes, int len,
                                          CandidatesInfo[] candidatesInfos, int nSelectIndex,
                                          StringBuilder strSelectResult, boolean isFuzzyMatch) {
        // Fixed 18-byte exchange buffer: the current selection is passed in as UTF-8 and the
        // native call writes the new selection back into it. Longer input is cut to at most 18
        // bytes, at a character boundary. For
        // example, 7 CJK characters take 21 bytes, so only 6 are kept.
        byte[] result = new byte[18];
        if (strSelectResult != null) {
            String strResult = strSelectResult.toString().trim();
            byte[] resultBuf = strResult.getBytes(StandardCharsets.UTF_8);
            if (null != resultBuf) {
                int copyLen = 18;
                if (resultBuf.length < copyLen)
                    copyLen = resultBuf.length;
                // Backs off while the first byte left out is a UTF-8 continuation byte (10xxxxxx).
                // Example: a 3-byte character at bytes 16 to 18 makes byte 18 a continuation byte,
                // then byte 17, so copyLen falls to 16 and that character is dropped whole.
                while (copyLen > 0 && copyLen < resultBuf.length && (resultBuf[copyLen] & 0xC0) == 0x80)
                    copyLen--;
                // Bytes past copyLen stay zero, and the final trim removes them again.
                if (copyLen > 0)
                    System.arraycopy(resultBuf, 0, result, 0, copyLen);
            }
        }
        int arrCount = 0;
        if (candidatesInfos != null) {
            arrCount = candidatesInfos.length;
        }
        // A shorter or null array is replaced by a new five-slot array holding the same objects.
        // Slots created after this point exist only in that local array, so the caller's array
        // does not receive them.
        if (arrCount < 5) {
            CandidatesInfo[] tmp = new CandidatesInfo[5];
            if (arrCount != 0) {
                System.arraycopy(candidatesInfos, 0, tmp, 0, arrCount);
            }
            arrCount = 5;
            candidatesInfos = tmp;
        }

        // For these two types nParam1 must be a valid index into the padded array, from 0 up to
        // its length minus one.
        if (nType == Type_SelectArea && candidatesInfos[nParam1] != null) {
            candidatesInfos[nParam1].setUseIndex(nSelectIndex);
        } else if (nType == Type_ResultArea && candidatesInfos[nParam1] != null) {
            candidatesInfos[nParam1].setUseIndex(-1);
        }

        // Fills every empty slot, so the native call receives an object in each position.
        for (int i = 0; i < arrCount; i++) {
            if (candidatesInfos[i] == null) {
                candidatesInfos[i] = new CandidatesInfo();
            }
        }

        CandidatesInfo curCandinteInfo = new CandidatesInfo();
        // Incremented once per recognition call, before the native call runs.
        nFlag += 1;
        // curCandinteInfo and result are handed to the native call to write into, and isFuzzyMatch
        // goes across as 1 or 0. The return value is stored in both total and recvedTotal.
        recvedTotal = total = GetNativeHandWriteCandidates(nType, nViewType, nParam1, nParam2, nParam3, nParam4, nParam5, nParam6, nParam7, keyCodes, len, candidatesInfos, curCandinteInfo, result, isFuzzyMatch ? 1 : 0);
        // In result-area mode, when the current words come back empty, the current candidate takes
        // the words and use index of slot nParam1 instead.
        if (TDStringHelper.getCStringLength(curCandinteInfo.getCandidateWords()) <= 0 && nType == Type_ResultArea && candidatesInfos[nParam1] != null) {
            curCandinteInfo.setCandidateWords(candidatesInfos[nParam1].getCandidateWords());
            curCandinteInfo.setUseIndex(candidatesInfos[nParam1].getUseIndex());
        }
        // The builder is cleared before the failure check, so a negative total leaves the caller
        // with null and an empty builder.
        if (strSelectResult != null)
            strSelectResult.delete(0, strSelectResult.length());
        if (total < 0)
            return null;
        // trim removes the zero padding as well as spaces, since it strips every char up to
        // U+0020, including U+0000.
        String strResult = new String(result, StandardCharsets.UTF_8).trim();
        if (strSelectResult != null)
            strSelectResult.append(strResult);
        return curCandinteInfo;
    }

    public CandidatesInfo getHandInputCandidatesWithActorSong(int nType, int nParam1, int nParam2,
                                                              int nParam5, int nParam6, int nParam7,
                                                              char[] keyCodes, int len,
                                                              CandidatesInfo[] candidatesInfos,
                                                              StringBuilder strSelectResult,
                                                              boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_NormalSong,
                nParam1, nParam2, 0, 0,
                nParam5, nParam6, nParam7, keyCodes, len, candidatesInfos,
                strSelectResult, isFuzzyMatch);
    }

    //手写歌星识别
    public CandidatesInfo getHandInputCandidatesWithActors(int nType, int nParam1, int nParam2,
                                                           char[] keyCodes, int len,
                                                           CandidatesInfo[] candidatesInfos,
                                                           StringBuilder strSelectResult,
                                                           boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_Actors, nParam1, nParam2, 0,
                0, 0, 0, 0, keyCodes, len, candidatesInfos, strSelectResult, isFuzzyMatch);
    }

    public CandidatesInfo getHandInputCandidatesWithClassifySong(int nType, int nParam1, int nParam2,
                                                                 int nParam4, int nParam5, int nParam6,
                                                                 char[] keyCodes, int len,
                                                                 CandidatesInfo[] candidatesInfos,
                                                                 StringBuilder strSelectResult,
                                                                 boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_NormalSong,
                nParam1, nParam2, 0, nParam4, nParam5,
                nParam6, 0, keyCodes, len, candidatesInfos, strSelectResult, isFuzzyMatch);
    }

    // 新歌曲识别
    public CandidatesInfo getHandInputCandidatesWithNewSong(int nType, int nParam1, int nParam2,
                                                            int nParam5, int nParam6,
                                                            char[] keyCodes, int len,
                                                            CandidatesInfo[] candidatesInfos,
                                                            StringBuilder strSelectResult,
                                                            boolean isFuzzyMatch) {
        // Differs from the song-name variant only by passing nParam3 as 1.
        return getHandInputCandidates(nType, ViewType_NormalSong,
                nParam1, nParam2, 1, 0, nParam5,
                nParam6, 0, keyCodes, len, candidatesInfos, strSelectResult, isFuzzyMatch);

    }

    public CandidatesInfo getHandInputCandidatesWithSongName(int nType, int nParam1, int nParam2,
                                                             int nParam5, int nParam6,
                                                             char[] keyCodes, int len,
                                                             CandidatesInfo[] candidatesInfos,
                                                             StringBuilder strSelectResult, boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_NormalSong,
                nParam1, nParam2, 0, 0, nParam5,
                nParam6, 0, keyCodes, len, candidatesInfos, strSelectResult, isFuzzyMatch);

    }

    //普通手写区
    public CandidatesInfo getHandInputCandidatesWithoutData(int nType, int nParam1, char[] keyCodes, int len,
                                                            CandidatesInfo[] candidatesInfos,
                                                            boolean isFuzzyMatch) {
        // Passes nParam2 as 1 and a fresh builder, so any selection written back is discarded.
        return getHandInputCandidates(nType, ViewType_InputNormal,
                nParam1, 1, 0, 0, 0, 0, 0, keyCodes, len,
                candidatesInfos, new StringBuilder(), isFuzzyMatch);
    }

    public CandidatesInfo getHandInputCandidatesWithActorSong(
            int nType,
            int nParam1,
            int nSelectIndex,
            int nParam2, int nParam5, int nParam6, int nParam7,
            CandidatesInfo[] candidatesInfos,
            StringBuilder strSelectResult,
            boolean isFuzzyMatch) {
        // The variants that take nSelectIndex pass null keyCodes with length 0 and forward
        // nSelectIndex, which is applied when nType is Type_SelectArea.
        return getHandInputCandidates(nType, ViewType_NormalSong,
                nParam1, nParam2, 0, 0,
                nParam5, nParam6, nParam7, null, 0, candidatesInfos,
                nSelectIndex, strSelectResult, isFuzzyMatch);
    }

    //手写歌星识别
    public CandidatesInfo getHandInputCandidatesWithActors(
            int nType,
            int nParam1,
            int nSelectIndex,
            int nParam2, CandidatesInfo[] candidatesInfos,
            StringBuilder strSelectResult,
            boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_Actors,
                nParam1, nParam2, 0, 0, 0,
                0, 0, null, 0, candidatesInfos, nSelectIndex,
                strSelectResult, isFuzzyMatch);
    }

    // 新歌曲识别
    public CandidatesInfo getHandInputCandidatesWithNewSong(
            int nType,
            int nParam1,
            int nSelectIndex,
            int nParam2, int nParam5, int nParam6,
            CandidatesInfo[] candidatesInfos, StringBuilder strSelectResult,
            boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_NormalSong,
                nParam1, nParam2, 1, 0, nParam5,
                nParam6, 0, null, 0, candidatesInfos, nSelectIndex,
                strSelectResult, isFuzzyMatch);
    }

    public CandidatesInfo getHandInputCandidatesWithSongName(
            int nType,
            int nParam1,
            int nSelectIndex,
            int nParam2, int nParam5, int nParam6,
            CandidatesInfo[] candidatesInfos, StringBuilder strSelectResult,
            boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_NormalSong,
                nParam1, nParam2, 0, 0, nParam5,
                nParam6, 0, null, 0, candidatesInfos, nSelectIndex,
                strSelectResult, isFuzzyMatch);
    }

    //普通手写区
    public CandidatesInfo getHandInputCandidatesWithoutData(int nType, int nParam1,
                                                            int nSelectIndex, CandidatesInfo[] candidatesInfos, boolean isFuzzyMatch) {
        return getHandInputCandidates(nType, ViewType_InputNormal,
                nParam1, 1, 0, 0, 0, 0, 0, null, 0, candidatesInfos,
                nSelectIndex, new StringBuilder(), isFuzzyMatch);
    }

    //获取按键点所对应的字符
    public byte[] getHandInputCandidates(char[] keyCodes, int len) {
        // A 256-byte buffer goes to the native call, whose returned array replaces it. That array
        // is passed to TDStringHelper.transcodeToHalfWidthString; when a string comes back it is
        // re-encoded as UTF-8, otherwise the native bytes are returned as they are.
        byte[] keyBuf = new byte[256];
        keyBuf = GetNativeHandWriteWords(keyCodes, len, keyBuf);
        String strTemp = TDStringHelper.transcodeToHalfWidthString(keyBuf);
        if (null != strTemp) {
            keyBuf = strTemp.getBytes(StandardCharsets.UTF_8);
        }
        return keyBuf;
    }

    public CandidatesInfo getHandInputCandidates(int nType, int nViewType,
                                                 int nParam1, int nParam2, int nParam3, int nParam4, int nParam5,
                                                 int nParam6, int nParam7, char[] keyCodes, int len,
                                                 CandidatesInfo[] candidatesInfos,
                                                 StringBuilder strSelectResult, boolean isFuzzyMatch) {
        // Forwards with nSelectIndex 0, so no selected index is applied here.
        return getHandInputCandidates(nType, nViewType, nParam1, nParam2, nParam3, nParam4, nParam5,
                nParam6, nParam7, keyCodes, len, candidatesInfos, 0, strSelectResult, isFuzzyMatch);
    }
}
