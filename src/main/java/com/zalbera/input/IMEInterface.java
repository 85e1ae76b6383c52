/*
 * Java side of a native input-method engine loaded from the "ime" library. getInstance builds one
 * process-wide instance and first copies bundled dictionary files from the assets into the app's
 * files folders; open or initCore then sets up the native core on those folders. Typing goes
 * through handleInput, which turns the input text into candidates and match lengths, either
 * through native calls or, in the Pt type, by matching two parallel word lists in Java; commit,
 * delete, prediction and reset calls then act on the native core's current state. mCurrentIMEType,
 * set by the switch methods, picks the path handleInput and makePrediction take, and native text
 * comes back through the shared mOutputChars buffer into reused builders, none of it synchronized.
 */
package com.zalbera.input;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.zalbera.input.utils.SettingManager;
import com.zalbera.input.utils.SoftLog;
import com.zalbera.input.utils.StreamUtil;
import com.zalbera.input.utils.StringPool;
import com.zalbera.input.utils.ZipUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.util.List;

public class IMEInterface {

    /**
     * Also the value initCore applies to parameter 11, the page-size parameter id.
     */
    public static final int MAX_CANDS = 128;
    public static final int MAX_INPUT_LENGTH = 32;
    public static final int MAX_WORD_LENGTH = 32;
    public static IMEInterface mIMEInterface = null;
    public int mNativeContext;
    /**
     * Set only by the first getInstance call and read by open and initCore for native_setup, so
     * getInstance must run before either of them.
     */
    public static Context mContext = null;
    public static final int IME_KEYBOARD_ANY = 0;
    public static final int IME_KEYBOARD_PHONE = 1;
    public static final int IME_KEYBOARD_QWERTY = 2;
    public static final int IME_KEYBOARD_COMPACT_QWERTY = 3;
    public static final int IME_KEYBOARD_SP_QWERTY = 4;
    public static final int IME_KEYBOARD_SP_PHONE = 5;
    public static final int IME_OFFSET_KEYBOARD = 16;
    /**
     * Mode values pack the keyboard type from bit 16 up and the input type in the low bits: 1 <<
     * 16 is 65536, plus 2 gives 65538 here, while PY_QWERTY is 131074 and EN_QWERTY 131073; the
     * low parts 2 and 1 equal IME_TYPE_PINYIN and IME_TYPE_ENGLISH.
     */
    public static final int IME_MODE_PY_PHONE = 2 + (IME_KEYBOARD_PHONE
            << IME_OFFSET_KEYBOARD);
    public static final int IME_MODE_PY_QWERTY = 2 + (IME_KEYBOARD_QWERTY
            << IME_OFFSET_KEYBOARD);
    public static final int IME_MODE_EN_QWERTY = 1 + (IME_KEYBOARD_QWERTY
            << IME_OFFSET_KEYBOARD);
    public static final int IME_PARAM_FUZZY = 2;
    public static final int IME_PARAM_PAGESIZE = 11;
    /**
     * Shared output buffer for the native calls that return text: the native side fills it and
     * returns a length, only that many chars from index 0 are copied out, and the next such call
     * overwrites it.
     */
    public char[] mOutputChars = new char[1024];
    /**
     * Reused for every candidate and prediction; each use resets the length to 0 and is turned
     * into a new String before the next use.
     */
    public StringBuilder mWordBuilder = new StringBuilder(1024);
    public StringBuilder mPinyinBuilder = new StringBuilder(1024);

    /**
     * Only IME_TYPE_PINYIN, IME_TYPE_ENGLISH and IME_TYPE_POT change behavior in this class; for
     * any other type handleInput and makePrediction clear their lists and add nothing.
     */
    public static final int IME_TYPE_RAW = 0;
    public static final int IME_TYPE_ENGLISH = 1;
    public static final int IME_TYPE_PINYIN = 2;
    public static final int IME_TYPE_BIHUA = 3;
    public static final int IME_TYPE_HANDWRITING = 4;
    public static final int IME_TYPE_HANDWRITING_FULLSCREEN = 5;
    public static final int IME_TYPE_VOICE = 6;
    public static final int IME_TYPE_POT = 7;
    /**
     * Starts as pinyin without a setModeNative call; initCore sets the qwerty pinyin mode so the
     * native side matches.
     */
    public int mCurrentIMEType = IME_TYPE_PINYIN;
    public StringPool mStringPool = new StringPool();

    static {
        // Runs when the class is first initialized, so every native method below needs the ime
        // library loaded; if it cannot be found, class initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("ime");
    }

    public static synchronized IMEInterface getInstance(Context context) {
        // Only the first call creates the instance; later calls return it and ignore their
        // context, and the class lock keeps two threads from creating two instances.
        if (mIMEInterface == null) {
            mContext = context;
            mIMEInterface = new IMEInterface();
            // Dictionary copying runs before this returns and reads Environment's static paths, so
            // Environment.initInstance must have run first; the native core itself is not set up
            // here but in open or initCore.
            DictionaryManager.openDictionary(mContext, mIMEInterface);
        }
        return mIMEInterface;
    }

    /**
     * synchronized method for out site call release
     */
    public static synchronized void releaseInstance() {
        // The native side is released through the no-argument release before the reference is
        // dropped, so the next getInstance builds a fresh instance and repeats the dictionary
        // check.
        if (mIMEInterface != null) {
            mIMEInterface.release();
        }
        mIMEInterface = null;
    }

    public static class DictionaryManager {

        /**
         * Every name is copied from the assets raw/ folder into Environment.CELL_BIN_PATH by
         * openDictFile.
         */
        public final static String[] DICT_FILE_NAME = {
                "xman_bihua.dat",
                "xman_pinyin.dat",
                "xman_random.dat",
                "xman_single_system.dat",
                "xman_system_en.dat",
                "xman_system.dat",
                "xman_user_dict.dat",
                "xman_usr_2gram.dat",
                "xman_uti.dat",
                "xman_uba.dat"
        };
        /**
         * Empty, so the user dictionary pass in openDictionary copies nothing and reports success.
         */
        public final static String[] USER_DICT_FILE_NAME = {};

        public static boolean extractDictFile(Context context, String name, String outName,
                                              String outPath, boolean force) {
            File outFile = null;
            boolean result = false;
            /*
            AUTO COPY OR CHECK AND COPY
             */
            if (!force) {
                // Without force, an existing non-empty regular file at outPath + outName, joined
                // as plain strings, counts as already extracted and no asset is opened; a missing
                // or empty file falls through to a copy.
                outFile = new File(outPath + outName);
                if (outFile.exists()
                        && outFile.isFile() && (outFile.length() != 0L)) {
                    return true;
                }
            }

            /**
             * INIT LOCAL VARIABLE
             */
            AssetManager assets = context.getAssets();
            InputStream input = null;

            /*
            OPEN ASSETS DICT FILE
             */
            try {
                SoftLog.LOGD("Extract Dictttttttttttttttt");
                // A missing asset or a failure inside ZipUtil.outputFile is caught below, so the
                // method returns false instead of throwing.
                input = assets.open(name);
                ZipUtil.outputFile(input, outPath, outName);
                result = true;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                SoftLog.LOGD("Extract Failed !!! Resources.NotFoundException");
                result = false;
            } catch (Exception e) {
                SoftLog.LOGD("Extract Failed !!!");
                e.printStackTrace();
                result = false;
            } finally {
                // Runs on success and on every caught failure, so the asset stream is closed in
                // each case.
                StreamUtil.closeStream(input);
            }
            return result;
        }

        public static boolean extractDictFiles(Context context, String[] names, String outPath, boolean force) {
            boolean result = true;
            for (String name : names) {
                SoftLog.LOGD("Extract" + Environment.DICT_NAME_IN_ASSET + name + ".." + name + ".." + outPath + ".." + force);
                // extractDictFile sits left of the &&, so it still runs for every name after a
                // failure, while result stays false once any file fails; with three names where
                // the second fails, result after each is true, false, false and all three are
                // attempted.
                if (!(extractDictFile(context, Environment.DICT_NAME_IN_ASSET + name, name, outPath, force) && result)) {
                    result = false;
                }
            }
            return result;
        }

        /**
         * extract the system dictionary files to the cell bin path
         */
        public static boolean openDictFile(Context context, IMEInterface imeInterface, boolean forceCopy) {
            // System dictionaries go to CELL_BIN_PATH, the same folder open and initCore later
            // hand to the native core.
            String dictPath = Environment.CELL_BIN_PATH;
            return extractDictFiles(context, DICT_FILE_NAME, dictPath, forceCopy);
        }

        /**
         * extract all dictionary files and remember whether extraction is still needed
         */
        public static void openDictionary(Context context, IMEInterface imeInterface) {
            String userDictPath = Environment.SYSTEM_USER_DICT_FOLDER;
            // A fresh copy is forced when the settings report a new version or an earlier
            // extraction failed; otherwise existing non-empty files are kept.
            boolean needExtractBasicDict = SettingManager.getInstance(context).isNewVersion()
                    || SettingManager.getInstance(context).isNeedExtractDict();
            // Both passes run before the flag is written, so a failure in either keeps forced
            // extraction on for the next openDictionary call.
            boolean result_1 = openDictFile(context, imeInterface, needExtractBasicDict);
            boolean result_2 = extractDictFiles(context, USER_DICT_FILE_NAME, userDictPath, needExtractBasicDict);

            if (result_1 && result_2) {
                /**
                 * Extract successful
                 */
                SettingManager.getInstance(context).setIsNeedExtractDict(false);
            } else {
                /**
                 * Extract failed
                 */
                SettingManager.getInstance(context).setIsNeedExtractDict(true);
            }

        }
    }

    /**
     * set up the native core and open the dictionaries
     */
    public void open() {
        // Needs mContext from getInstance; the native open receives the user dictionary folder as
        // its apkPath argument and CELL_BIN_PATH as both targetPath and userDictPath.
        native_setup(mContext);
        String cellBinPath = Environment.CELL_BIN_PATH;
        open(Environment.SYSTEM_USER_DICT_FOLDER, cellBinPath, cellBinPath);
    }


    /**
     * set up the native core, open the dictionaries and switch to qwerty pinyin mode
     */
    public void initCore() {
        // Repeats open's setup, then selects qwerty pinyin mode so the native side matches the
        // default mCurrentIMEType.
        native_setup(mContext);
        String cellBinPath = Environment.CELL_BIN_PATH;
        open(Environment.SYSTEM_USER_DICT_FOLDER, cellBinPath, cellBinPath);
        int mode = IME_MODE_PY_QWERTY;
        setModeNative(mode);
        // Parameter id 11 equals IME_PARAM_PAGESIZE and 128 equals MAX_CANDS.
        setParameter(11, 128);
        SoftLog.LOGD("initCore: ");
    }

    /**
     * get first key candidates
     *
     * @param candidateCode receives the candidate codes
     * @return number of candidate codes
     */
    public int getCandidateCode(List<CharSequence> candidateCode) {
        // The list is cleared so it holds only this call's codes; the returned count is the native
        // one and can exceed the list size if splitting stops early.
        candidateCode.clear();
        // The return value is used by splitCandidates as a number of candidates, not as a char
        // length.
        int size = imeGetCandidateCodeNative(mOutputChars);
        splitCandidates(mOutputChars, size, candidateCode, 0);
        return size;
    }

    /**
     * get candidate pinyin
     *
     * @param index word local index
     */
    public String getCandidatePinyin(int index) {
        // Here the return value is a char length, so exactly that many chars are copied.
        int size = imeGetCandidatePinyinNative(index, mOutputChars);
        mPinyinBuilder.setLength(0);
        mPinyinBuilder.append(mOutputChars, 0, size);
        SoftLog.LOGD("[IMEInterface] pinyin = " + mPinyinBuilder.toString());
        return mPinyinBuilder.toString();
    }

    /**
     * handle Input and get select candidate each time
     */
    public void handleInput(String inputText, List<String> candidates,
                            List<Integer> matchLen) {
        SoftLog.LOGD("[handleInput] input = " + inputText);
        // Null lists or empty input return before anything is cleared, so callers keep whatever
        // the lists held.
        if (null == candidates || null == matchLen || null == inputText
                || inputText.length() == 0) {
            return;
        }
        candidates.clear();
        matchLen.clear();
        int numChoices = 0;
        // Pinyin and English differ only in the third argument to imeConvertNative, 0 or 1; both
        // then read each candidate by index together with how much of the input it matched.
        if (mCurrentIMEType == IME_TYPE_PINYIN) {
            numChoices = imeConvertNative(inputText.toCharArray(), inputText.length(), 0);
            int size;
            for (int i = 0; i < numChoices; i++) {
                size = imeGetCandidateNative(i, mOutputChars);
                mWordBuilder.setLength(0);
                mWordBuilder.append(mOutputChars, 0, size);
                candidates.add(mWordBuilder.toString());
                // matchLen stays index-aligned with candidates, one entry per candidate.
                matchLen.add(Integer.valueOf(imeGetMatchLengthNative(i)));
            }
        } else if (mCurrentIMEType == IME_TYPE_ENGLISH) {
            numChoices = imeConvertNative(inputText.toCharArray(), inputText.length(), 1);
            int size;
            for (int i = 0; i < numChoices; i++) {
                size = imeGetCandidateNative(i, mOutputChars);
                mWordBuilder.setLength(0);
                mWordBuilder.append(mOutputChars, 0, size);
                candidates.add(mWordBuilder.toString());
                matchLen.add(Integer.valueOf(imeGetMatchLengthNative(i)));
            }
        } else if (mCurrentIMEType == IME_TYPE_POT) {
            int numTotal = 0;
            boolean hasSame = false;
            for (String str : PtEnglishWordList.listPtAsEnglish) {
                if (str.startsWith(inputText)) {
                    numTotal++;
                    // numChoices serves here as the shared index into both lists and is
                    // incremented for every entry, matched or not.
                    String word = PtWordList.list[numChoices];
                    candidates.add(word);
                    matchLen.add(word.length());
                    // hasSame compares the returned word, not the English key, so the raw input is
                    // added unless some returned word equals it.
                    if (!hasSame && word.equals(inputText)) {
                        hasSame = true;
                    }
                }
                numChoices++;
            }
            // The raw input goes first with its own length as match length; input "ab" with two
            // matched words, neither equal to "ab", gives "ab" then the two words, and 2 first in
            // matchLen.
            if (!hasSame) {
                candidates.add(0, inputText);
                matchLen.add(0, inputText.length());
            }

            // The logged count is the number of list matches, without the raw input added in
            // front.
            numChoices = numTotal;
        }
        SoftLog.LOGD("[handleInput] result num = " + numChoices);

    }

    /**
     * close
     */
    @Override
    public void finalize() {
        // Called by the garbage collector at no fixed time, so it gives no timing for freeing the
        // native side; releaseInstance calls release directly.
        native_finalize();
    }

    /**
     * commit the input code of the chosen candidate
     *
     * @param index choose index
     */
    public void commitInputCode(int index) {
        imeCommitInputCodeNative(index);
    }

    /**
     * commit the chosen candidate word
     *
     * @param index          choose index
     * @param useCorrectWord passed through to the native core
     */
    public void commitInputWord(int index, boolean useCorrectWord) {
        imeCommitInputWordNative(index, useCorrectWord);
    }

    /**
     * delete the last input code, like backspace
     */
    public void deleteLastInputCode(int num) {
        imeDeleteLastInputCodeNative(num);
    }

    /**
     * delete the last input word
     */
    public void deleteLastInputWord(int num) {
        imeDeleteLastInputWordNative(num);
    }

    /**
     * get word predictions for the chosen candidate
     */
    public void makePrediction(int choiceId, List<String> predictions) {
        // A null list returns at once; otherwise the list is cleared and stays empty for Pt and
        // every type other than English and Pinyin.
        if (predictions == null) {
            return;
        }
        predictions.clear();
        if (mCurrentIMEType == IME_TYPE_ENGLISH
                || mCurrentIMEType == IME_TYPE_PINYIN) {
            // The native call returns how many predictions there are, and each is read with the
            // same imeGetCandidateNative call and shared buffer handleInput uses.
            int number = imeMakeWordPredictionNative(choiceId);
            SoftLog.LOGD("[makePrediction] number = " + number);
            for (int i = 0; i < number; i++) {
                int size = imeGetCandidateNative(i, mOutputChars);
                mWordBuilder.setLength(0);
                mWordBuilder.append(mOutputChars, 0, size);
                predictions.add(mWordBuilder.toString());
            }
        }

    }

    /**
     * reset to no input status
     */
    public void resetToNoInputStatus() {
        imeResetToNoInputStatusNative();
    }

    /**
     * switch to English mode
     */
    public void switchToEnMode() {
        // Native mode and Java type change together so the native core and handleInput agree.
        setModeNative(IME_MODE_EN_QWERTY);
        mCurrentIMEType = IME_TYPE_ENGLISH;
    }

    /**
     * switch to PinyinMode mode
     */
    public void switchToPinyinMode(boolean is9Key) {
        // is9Key picks the phone-keypad mode 65538 instead of qwerty 131074.
        if (is9Key) {
            setModeNative(IME_MODE_PY_PHONE);
        } else {
            setModeNative(IME_MODE_PY_QWERTY);
        }
        mCurrentIMEType = IME_TYPE_PINYIN;
    }

    /**
     * switch to PtMode mode
     */
    public void switchToPtMode() {
        // Only the Java type changes and the native mode stays as it was; Pt input is served from
        // the Java word lists.
        mCurrentIMEType = IME_TYPE_POT;
    }

    // candidates are stored one after another, each followed by a separator char
    private void splitCandidates(char[] text, int count,
                                 List<CharSequence> candidates, int offset) {
        // Reads count candidates from text starting at index 0, with offset only shifting where
        // they go in the list; an IndexOutOfBoundsException ends the loop quietly and keeps the
        // candidates added so far.
        try {
            int index = 0;
            int length = 0;
            StringBuilder strBuilder = null;
            for (int i = 0; i < count; ++i) {
                strBuilder = mStringPool.allocStringCompact(text, index);
                if (null != strBuilder) {
                    // Steps past the candidate plus one separator char, so a 2-char candidate
                    // moves index on by 3; when the pool returns null an empty string is added and
                    // index moves by the previous length.
                    length = strBuilder.length() + 1;
                    candidates.add(i + offset, strBuilder);
                } else {
                    candidates.add(i + offset, "");
                }
                index += length;
            }
        } catch (IndexOutOfBoundsException ex) {
        }
    }

    /**
     * Called by open and initCore with mContext before the dictionaries are opened.
     */
    private final native boolean native_setup(Context context);

    /**
     * Reached only through finalize.
     */
    private final native void native_finalize();

    public native int setParameter(int type, int value);

    public native int getComposingInfo(int type);

    public native int isTimeAwareAdjustCandidate(int choiceId);

    public native int isContextAwareAdjustCandidate(int choiceId);

    public native int isComposingFullNative();

    private native int getPhoneKeyCorrectInfoNative(char[] keyCode,
                                                    int keyNumber, int keyCodeStringSize);

    public native void selectDoubleInputSchemeNative(int candId);

    public native void endSuccessiveInput();

    public native void recordSlideInput();

    public native void loadExtDict(String path);

    public native void loadBigramDict();

    public native void setSentenceStart();

    public native void releaseExtDict();

    public native void releaseBigramDict();

    private native int setModeNative(int mode);

    public native void setDeviceParamsNative(int screenWidth,
                                             int screenHeight);

    private native int setSuperKeyboardStateNative(int currentState,
                                                   boolean buttonUp);

    private native void getNextSuggestKeyEN(char[] suggestKeyList);

    private native int getCandidatesNative(char[] codes, int maxCodeNumber,
                                           int offset, int availMaxCodeNumber);

    private native int getCommitWordPinyinNative(char[] id, int candId);

    public native int invalidateCommitWordPinyinNative();

    private native int getFloatSelectedCodeNative(char[] codes);

    private native int getInputTextNative(char[] out);

    private native int getInputTextRelativeXNative(short[] relativeX);

    private native int getInputTextRelativeYNative(short[] relativeY);

    private native int getKeyCorrectResultNative(char[] outKey,
                                                 int availKeyCodeNumber);

    private native int getNextDigitCandidateCodeNative(char[] out);

    private native int getNextSuggestKeyPinyin(char[] fullPinyin,
                                               char[] partialPinyin, byte[] correctedKeys);

    private native int getPosCorrectResultNative(char[] outCode,
                                                 int availMaxCodeNumber);

    private native int getPhoneKeyCorrectIndexNative(short[] relativeX,
                                                     int availCodeSize);

    /**
     * Three overloads share this native name and are told apart by parameter types, which JNI
     * resolves through the method signature.
     */
    private native int handleInputNative(int keyCode, int offset,
                                         int correctIndex);

    private native int handleInputNative(int relativeX, int relativeY, int type,
                                         short sWidth, short sHeight);

    private native int handleInputNative(int keyCode, String buf,
                                         int correctCssePos);

    public native int addSlideInputPointNative(int type, short x, short y,
                                               boolean isFirst, boolean isLast, boolean isMixInput);

    private native void resetNative();

    private native int refreshCandidatesNative();

    public synchronized native void init();

    public native int setHardHBEnable(boolean enable);

    public native boolean getHistoryInputStatis(int[] outPaar);

    public native String getTextPinyin(String text);

    public native int setFloatCandCodeWindowShown(boolean enable);

    public native boolean inputStatisAddWord(int cmdID, int tailPos, int wordLen);

    public native boolean resetInputStatis();

    public native float getTotalWordLearnNum();

    public native void setTime(char ch);

    public native int associate(String text);

    public native int isExistExpressionWord(String codes, short type);

    public native int getExpressionWordCount();

    public native int cloudPredict(byte[] input, int len, char[] outResults);

    public native int getAllExpressionIdList(char[] out);

    public native int deleteExpressionWord(String code, String result, short type);

    public native int deleteExpressionWordById(short id);

    public native int learnExpressionWord(String code, String result, short type);

    public native int learnExpressionWordUser(String code, String result, short type);

    public native void handleUserInputNative(int keyCode, char[] lists);

    public native void clearWriteBackTimeNative();

    public native int getFirstCandBeforeCaAdjust(char[] word);

    public native int learnWord(String oldWord, String newWord, int localFlag);

    public native int deleteWord(int candId);

    public native boolean restoreLastWord();

    public native void updateSelectionNative(int newCursorpos);

    public native int getUnCommittedLengthNative();

    public native int getUnCommittedText(char[] text);

    public native int getCommittedLengthNative();

    private native int getComposingTextNative(char[] text, int start);

    public native int getEnterCommittedText(char[] text);

    private native int getCommittedAndChoosenInputTextNative(char[] out);

    public native boolean profileNameForSpeechRecognition(String src, char[] srcName);

    public native int learnWord(byte[] word);

    public native int learnBaseFormatWord(byte[] word);

    public native int learnOldVersionWord(byte[] word);

    private native void getWordData(byte[] data);

    public native int getHWMarkedPinyin(char ch, boolean useAbbrev,
                                        char[] pinyin);

    /**
     * releaseInstance uses the no-argument release below, not this saveUserDict variant.
     */
    public synchronized native void release(boolean saveUserDict);

    public synchronized native void saveUserDict();

    public native void release();

    public native void uninstallObserver(String observerName);

    public native void clearUserInputNative();

    public native void setClientPackageName(String packageName);

    public native int decideAddressType(String word);

    /**
     * open() and initCore call this three-argument overload; the six-argument one below also takes
     * file descriptors with offsets and lengths.
     */
    public native int open(String apkPath, String targetPath, String userDictPath);

    public native int getCandidateInfo(int candId, int type);

    public native void setSlideInput(int[][] points, boolean isMixInput);

    public native int open(String apkPath, String targetPath, String userDictPath,
                           FileDescriptor[] fds, long[] offsets, long[] lengths);

    public native int getCandidateProbableNumNative();

    public native int getCoreInfo(int type);

    public native String getCoreVersion();

    public native int getCloudCacheResult(byte[] cCacheSentence, int length, char[] predictions);

    public native int getCloudWhiteDogInfo(int type, char[] res);

    public native int getCloudParameter(byte[] param, int type);

    public native int buildCellDict(byte[][] oldTxts, int size, int minHz, int beginIndex,
                                    String strFolder, byte[] endWith, boolean isFancySize);

    public native int buildUpdateApp(byte[] param, byte[] dest, byte[] resultStr);

    public native int mergeUUD2UsrDict(String fileName);

    public native int buildExtCellDict(byte[][] oldTxts, int size, int minHz, int beginIndex,
                                       String strFolder, byte[] endWith);

    public native boolean changeCmDict2UUD(String usrDictPath);

    public native int changeUUDs2UsrDict(String directory);

    public native int changeUsrDict2UUD(String usrDictPath);

    public native int getScelInfo(byte[] param, char[] res);

    public native String getRecommendDataName();

    public native int getCorrectInfo(int outIndex, int inIndex, short[] input);

    public native int getResultElementType(int index, int candId);

    public native String getResultElementInfo(int candId);

    public native boolean importPosCorrectUsrInfoNative(
            short[] currentCandys, int bushuIndex, int pinyinIndex, int candyIndex, int availLength);

    public native int learnSmileWordUser(String param, int type);

    public native boolean isLastPage();

    /**
     * Returns the candidate count handleInput loops over; handleInput passes 0 as the third
     * argument for pinyin and 1 for English.
     */
    public native int imeConvertNative(char[] input, int len, int candId);

    public native int imeCommitInputCodeNative(int candId);

    public native int imeDeleteLastInputCodeNative(int candId);

    public native int imeDeleteLastInputWordNative(int candId);

    public native int imeCommitInputWordNative(int candId, boolean useCorrectWord);

    /**
     * Fills the given buffer and returns the char count; callers copy exactly that many chars from
     * index 0.
     */
    public native int imeGetCandidateNative(int candId, char[] candidate);

    /**
     * getCandidateCode treats the result as a number of separator-terminated candidates in the
     * buffer.
     */
    public native int imeGetCandidateCodeNative(char[] code);

    /**
     * Returns how many predictions makePrediction reads back with imeGetCandidateNative.
     */
    public native int imeMakeWordPredictionNative(int candId);

    public native void imeResetToNoInputStatusNative();

    /**
     * Supplies the per-candidate value stored in handleInput's matchLen list.
     */
    public native int imeGetMatchLengthNative(int candId);

    /**
     * Returns the number of pinyin chars written into token, which getCandidatePinyin copies.
     */
    public native int imeGetCandidatePinyinNative(int candId, char[] token);

}
