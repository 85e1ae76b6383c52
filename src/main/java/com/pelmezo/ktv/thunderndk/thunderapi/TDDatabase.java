/*
 * Wraps a native query library for a karaoke client: each query method encodes its query text to
 * bytes, increments the request counter nFlag, calls a native method and stores the returned count
 * in total and recvedTotal, while result bytes and the native context handle live in public fields
 * that native code and callers read. GetDatabaseAsync instead passes a WeakReference and the
 * current nFlag to native code, which reports back through postEventFromNative. That call forwards
 * a Message to an EventHandler on one static HandlerThread shared by all instances. The handler
 * compares the request's flag with the current nFlag, releases contexts of outdated requests and
 * calls the completion or error listener only for the latest one. Native contexts are freed
 * through ReleaseContext, which ReleaseNativeContext and finalize call for the stored handle.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pelmezo.ktv.model.CandidatesInfo;
import com.pelmezo.ktv.model.StbBaseInfo;

import app.util2.LogUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

public class TDDatabase  {

	public static final String TAG = "TDDatabase";
	/**
	 * Handle of the current native result context; ReleaseNativeContext frees it and resets it to
	 * 0, and the setNativeContext overloads replace it under the same lock.
	 */
	public int mNativeContext; // accessed by native methods
	public EventHandler mEventHandler;
	public OnErrorListener mOnErrorListener;
	public OnCompletionListener mOnCompletionListener;
	/**
	 * Result bytes: GetOnePicture assigns the picture here, and GetDataFromCloudKtvSongStr reads
	 * this field right after its native call.
	 */
	public byte[] data = null;
    /**
     * Every query method stores its type argument here and the single-picture methods store 1, so
     * this holds the query type rather than a byte size.
     */
    public int unitSize = 0;
    public int total = 0;
	/**
	 * Count the caller may read: capped at maxCount when maxCount > 0, e.g. ret 50 and maxCount 20
	 * give 20, while ret 50 and maxCount 0 give 50.
	 */
	public int recvedTotal = 0;
	/**
	 * Request sequence number: each query increments it, and an async result that carries an older
	 * value is treated as stale and dropped.
	 */
	public int nFlag = 0; // 标识 标识第几次取数据
	/**
	 * Set to false only by GetDatabaseAsync and back to true when its completion or error message
	 * is handled; while it is true the stored context is released before a new context query and
	 * in finalize.
	 */
	public boolean IsReceived = true; // 标识 数据是否已经传回 和 mNativeContext 相关
	
    public final static int THUNDERBUSINESS_VERSION_1 = 0; // 迅雷搜索老的版本
    public final static int THUNDERBUSINESS_VERSION_2 = 1; // 迅雷搜索新的版本
    
    public static final int DATABASE_NOP = 0;
    public static final int DATABASE_RECVCOMPLETED = 1;
    /**
     * Codes 1 and 2 are not dispatched as message types; EventHandler switches only on
     * DATABASE_NOP, DATABASE_RECVCOMPLETED and DATABASE_ERROR.
     */
    public static final int DATABASE_ERROR_SOCKET = 1;
    public static final int DATABASE_ERROR_PLAYING  = 2;
    public static final int DATABASE_ERROR = 100;
    
    public static final int EXTRA_ERROR_UNKNOW = -101; // 未知错误

	/**
	 * Created lazily by the first constructor and shared, with its Looper, by every instance's
	 * EventHandler.
	 */
	public static HandlerThread handlerThread;
	/**
	 * setUseUTF8 writes both flags, but only requestUseUTF8 is read in this class, by getBytes.
	 */
	public static boolean useUTF8 = false;
    public static boolean requestUseUTF8 = false;

	// 设置是否使用UTF8变量调用
	public static void setUseUTF8(boolean useUTF8) {
        TDDatabase.useUTF8 = useUTF8;
        TDDatabase.requestUseUTF8 = TDDatabase.useUTF8;
	}
	
    /**
     * When requestUseUTF8 is true, String.getBytes() uses the platform default charset (UTF-8 on
     * Android); otherwise the text is encoded as GBK.
     */
    private byte[] getBytes(String str) throws UnsupportedEncodingException {
        byte[] results = null;
        // requestUseUTF8 为真时使用默认编码，否则使用GBK
        if(TDDatabase.requestUseUTF8) {            
            results = str.getBytes();
        } else {
            results = str.getBytes("GBK");
        }
        
        return results;
    }

	/** 迅雷业务 使用GBK编码 **/
    private byte[] getBytesForThunderBusiness(String str) throws UnsupportedEncodingException {
        byte[] results = null;
        
        results = str.getBytes("GBK");
        
        return results;
    }
    
	public int getTotal() {
		return this.total;
	}
	
	public byte[] getData() {
		return this.data;
	}
		
	public int getUnitSize() {
		return this.unitSize;
	}

	public void setTotal(int total) {
		this.total = total;
	}
	
	public void setUnitSize(int unitSize) {
		this.unitSize = unitSize;
	}
	
	public void setData(byte[] data) {
		this.data = data;
	}
	
	// //BEGIN JNI主要方法,供其他类库调用//////////////////////////////////////////////////////
	public native byte[] GetNativeHandWriteWords(char[] key, int nums,
												  byte[] popWinInfo); // 获取手写的联想

	// 手写识别
	public native int GetNativeHandWriteCandidates(int xPos, int yPos,
			int width, int height, int order, int inkCount, int LinePos,
			int maxSimilarWords, int language, char[] data, int candidateSize,
			CandidatesInfo[] orgObjArray, CandidatesInfo obj3, byte[] rtn, int histkey);

	public static final native void native_init();
	public static native boolean GetPicturesFromDatabaseSaveToFile(
			String dataFolder, String userFolder, String[] names, int[] picType); // 从数据库获取多张图片保存到文件
	public static native boolean GetBmpPicturesFromDatabaseSaveToFile(
			String dataFolder, String userFolder, String[] names,
			int compressQuality, int command, int[] picType, boolean bSmall); // 从数据库获取多张图片保存为Bmp文件
	public static native boolean GetThunderPicturesFromDatabaseSaveToBmpFile(
			String dataFolder, String userFolder, String[] names, int[] picType, boolean bSmall);	

	private native int GetNativeDatabaseFromCoolK(byte[] strSql, int type, int maxCount);
	private native int GetNativeDatabaseToContext(byte[] strSql, int type, int maxCount); //获取数据到Context

	// 获取数据
	private native int GetNativeDatabase(byte[] strSql, int type, int maxCount); 

	// 获取数据
	private native int GetNativeDatabaseByIp(byte[] strSql, int type, int maxCount, byte[] ip); 

	private native int GetNativeDatabaseByGroupID(byte[] strSql, int type, int maxCount); // 获取视频数据

	private native byte[] GetOnePictureFromDatabase(String name);	//获取单张图片到内存
	public static native boolean GetOnePictureFromDatabaseSaveToFile(
			String name, String dataFolder, String userFolder); // 获取单张图片保存到文件

	private native int GetNativeCloudSongData(byte[] strSql, int type); // 云歌曲
	public native int GetDataBaseForPelviVex(int type,byte[] param); // 搜索keys相关
	private native int GetNativeRecordServerData(byte[] strSql, int type); // 点唱推荐服务器
	public static native int GetNativeMovieIsNotExist(byte[] strSql); // 获取电影是否存在
	/** 迅雷业务 **/
	private native int GetNativeThunderBusinessDataToContext(byte[] strSql, int type, int version);
	private native int GetNativeThunderBusinessDataForPayToContext(byte[] strSql, int type, int version);
	/** 获取云歌房数据 **/
	private native int GetNativeCloudKtvSongDataToContext(byte[] strSql, int type);

	private native int GetNativeKtvServiceDataToContext(byte[] strSql, int type, int version);
	
	public static native boolean InitPelviVexServerInfo( byte[] serverAdrr, byte[] platype);

	public static native void ReleaseContext(int mContext);
    private native int GetNativeDatabaseAllServer(byte[] strSql, int type);

	private native int GetNativeDatabaseAsync(Object weak_this, byte[] strSql, int type, int maxCount, int flag); //获取数据异步方式
	private native int GetNativeThunderServiceDataToContext(byte[] strSql, int type, int version);
	// 各个接口 //////////////////////
	/**
	 * 获取电影是否存在
	 * 
	 * @param strSql
	 *            查询条件
	 * @return 本地接口的返回值
	 */
	public int GetMovieIsNotExist(String strSql) {
		// If encoding throws, yzByte stays null and the native call receives null.
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return GetNativeMovieIsNotExist(yzByte);
	}

	/**
	 * 获取数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @param maxCount 最大个数
	 * @return 返回数据个数
	 */
	public int GetDatabase(String strSql, int type, int maxCount) {
		// The query methods share one sequence: record the type, encode, bump nFlag, call native
		// code, then store the count.
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Incrementing before the native call makes any callback still pending from an earlier
		// GetDatabaseAsync stale, so its context is released instead of reported.
		nFlag++;
		int ret = GetNativeDatabase(yzByte, type, maxCount);
		total = ret;
		IsReceived = true;
		// Native code may return more rows than requested; for example ret 30 with maxCount 10
		// stores 10, while total keeps 30.
		recvedTotal = ret>maxCount&&maxCount>0?maxCount:ret;
		return total;
	}

	/**
	 * 获取数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @return 返回数据个数
	 */
	public int GetDatabase(String strSql, int type) {
		// Passing 0 as maxCount disables the recvedTotal cap, because the condition requires
		// maxCount > 0.
		return GetDatabase(strSql, type, 0);
	}

	/**
	 * 按IP获取数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @param maxCount 最大个数
	 * @param ip GBK编码传递
	 * @return 返回数据个数
	 */
	public int GetDatabase(String strSql, int type, int maxCount, String ip) {
		setUnitSize(type);
		byte[] yzByte = null;
		byte[] ipByte;
		try {
			// The IP is always GBK-encoded, independent of the flag that governs the query text;
			// on failure native code receives null.
			ipByte = TDStringHelper.getGBKBytes(ip);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			ipByte = null;
		}
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		nFlag++;
		int ret = GetNativeDatabaseByIp(yzByte, type, maxCount, ipByte);
		total = ret;
		IsReceived = true;
		recvedTotal = ret>maxCount&&maxCount>0?maxCount:ret;
		return total;
	}

	/**
	 * 按语言类型编码后获取数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @param maxCount 最大个数
	 * @param languageType 语言类型
	 * @return 返回数据个数
	 */
	public int GetDatabase(String strSql, int type, int maxCount, int languageType) {
		setUnitSize(type);
		byte[] yzByte;
		try {
			// The encoding comes from languageType through StbBaseInfo, not from requestUseUTF8;
			// on failure yzByte is null.
			yzByte = StbBaseInfo.getBytesWithLanguageType(strSql, languageType);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			yzByte = null;
		}
		nFlag++;
		int ret = GetNativeDatabase(yzByte, type, maxCount);
		total = ret;
		IsReceived = true;
		recvedTotal = ret>maxCount&&maxCount>0?maxCount:ret;
		return total;
	}

	/**
	 * 获取视频数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @param maxCount 最大个数
	 * @return 返回数据个数
	 */
	public int GetDatabaseByGroupID(String strSql, int type, int maxCount) {
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		nFlag++;
		int ret = GetNativeDatabaseByGroupID(yzByte, type, maxCount);
		total = ret;
		// Unlike GetDatabase, no maxCount cap is applied here.
		recvedTotal = ret;
		IsReceived = true;
		return ret;
	}

	/**
	 * 获取迅雷服务数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @param version 版本号
	 * @return 返回数据个数
	 */
	public int GetNativeThunderService(String strSql, int type, int version) {
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		nFlag++;
		// This method and the business, KTV, record and cloud methods below leave IsReceived
		// unchanged.
		int ret = GetNativeThunderServiceDataToContext(yzByte, type, version);
		total = ret;
		recvedTotal = ret;
		return ret;
	}

    /**
     * 获取迅雷业务数据
     *
     * @param param 查询条件
     * @param type  类型
     * @param version 版本号
     * @return 返回数据个数
     */
    public int GetDataFromThunderBusiness(String param, int type, int version) {
        setUnitSize(type);
        byte[] cSet = null;
        try {
            cSet = getBytesForThunderBusiness(param);
            LogUtils.debug("cSet length " + cSet.length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        nFlag++;
        int ret = GetNativeThunderBusinessDataToContext(cSet, type, version);
        total = ret;
        recvedTotal = ret;
        return ret;
    }

    /**
     * 获取迅雷业务支付数据
     *
     * @param param 查询条件
     * @param type  类型
     * @param version 版本号
     * @return 返回数据个数
     */
    public int GetDataFromThunderBusinessForPay(String param, int type, int version) {
        setUnitSize(type);
        byte[] cSet = null;
        try {
            cSet = getBytesForThunderBusiness(param);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        nFlag++;
        int ret = GetNativeThunderBusinessDataForPayToContext(cSet, type, version);
        total = ret;
        recvedTotal = ret;
        return ret;
    }

	/**
	 * 获取Ktv服务数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @param version 版本号
	 * @return 返回数据个数
	 */
	public int GetDataFromKtvService(String strSql, int type, int version) {
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		nFlag++;
		int ret = GetNativeKtvServiceDataToContext(yzByte, type, version);
		total = ret;
		recvedTotal = ret;
		return ret;
	}

	/**
	 * 获取点唱推荐服务器数据
	 * @param strSql 查询条件
	 * @param type 类型
	 * @return 返回数据个数
	 */
	public int GetDataFromRecord(String strSql, int type) {
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		nFlag++;
		int ret = GetNativeRecordServerData(yzByte, type);
		total = ret;
		recvedTotal = ret;
		return ret;
	}

    /**
     * 获取云歌房数据
     * @param param 查询参数
     * @return 返回数据个数
     */
    public int GetDataFromCloudKtvSong(String param, int type) {
        setUnitSize(type);
        byte[] cSet = null;
        try {
            cSet = getBytes(param);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        nFlag++;
        int ret = GetNativeCloudKtvSongDataToContext(cSet, type);
        total = ret;
        recvedTotal = ret;
        return ret;
    }

    /**
     * 获取云歌房数据
     * @param param 查询参数
     * @param type int
     * @return 当前数据转换成的字符串, 无数据时返回null
     */
    public String GetDataFromCloudKtvSongStr(String param, int type) {
        setUnitSize(type);
        byte[] cSet = null;
        try {
            cSet = getBytes(param);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        nFlag++;
        int ret = GetNativeCloudKtvSongDataToContext(cSet, type);
        total = ret;
        recvedTotal = ret;
        // The string is built from whatever data holds after the native call, decoded with the
        // platform default charset; null or empty data yields null.
        byte[] result = getData();
        return result != null && result.length > 0 ? new String(getData()) : null;
    }

	/*************** 云歌曲部分********************/
	/**
	 * 获取云歌曲信息
	 * 
	 * @param strSql
	 *            查询条件
	 * @return total 多少首歌曲
	 */
	public int GetCloudSongData(String strSql, int type) {
	    setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		nFlag++;
		int ret = GetNativeCloudSongData(yzByte, type);
		total = ret;
		recvedTotal = ret;
		return ret;
	}
	
	/**
	 * Static entry point for native code; weak_this is the WeakReference created in
	 * GetDatabaseAsync, arg1 is the request flag and arg2 the context handle.
	 */
	public static void postEventFromNative(Object weak_this, int what,
			int arg1, int arg2, Object obj) {
		TDDatabase mp = (TDDatabase) ((WeakReference) weak_this).get();
		Log.i(TAG, "post111!--------->>>>>");
		// If the owner has been garbage-collected no handler will release the context, so it is
		// released here for completion and error events.
		if (mp == null) {
			Log.i(TAG, "post111222!--------->>>>>");
			if (what == TDDatabase.DATABASE_RECVCOMPLETED || what == TDDatabase.DATABASE_ERROR)
				TDDatabase.ReleaseContext(arg2);
			return;
		}
		Log.i(TAG, "post222!--------->>>>>");
		if (mp.mEventHandler != null) {
			// Delivery is asynchronous: the message is handled later on the shared HandlerThread,
			// not on the native caller's thread.
			Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			mp.mEventHandler.sendMessage(m);
			Log.i(TAG, "post333!--------->>>>>");
		}
	}

    public interface OnErrorListener  {
        boolean onError(TDDatabase md5, int what, int extra);
    }

    public interface OnCompletionListener  {
        void onCompletion(TDDatabase md5);
    }

    /**
     * Inner class, so TDDatabase.this is the instance that built it; the constructor also passes
     * that instance as mDatabase.
     */
    public class EventHandler extends Handler {
    	public TDDatabase mDatabase;
        public EventHandler(TDDatabase mDatabase, Looper looper) {
            super(looper);
            this.mDatabase = mDatabase;
        }

        @Override
        public void handleMessage(Message msg) {
        	// Carries the nFlag value the async request was started with.
        	int oldDataFlag = msg.arg1;
        	
            Log.i(TAG, "msg ("+msg.what+","+msg.arg1+","+msg.arg2+")");
        	
            switch(msg.what) {
                case DATABASE_NOP:
                    break;
                case DATABASE_RECVCOMPLETED: {
                	// Example: an async request starts with nFlag 3, then GetDatabase raises nFlag
                	// to 4; the completion arriving with arg1 3 only releases context arg2 and no
                	// listener runs.
                	if(oldDataFlag != mDatabase.nFlag) {
                		Log.i(TAG,"received onCompletion event,but old Data!--------->>>>>");
                    	TDDatabase.ReleaseContext(msg.arg2);
                	} else {
                		TDDatabase.this.IsReceived = true;
                		// The maxCount cap applied when the request started is not reapplied here.
                		TDDatabase.this.recvedTotal = TDDatabase.this.total;
                		if (mOnCompletionListener != null)
                			mOnCompletionListener.onCompletion(mDatabase);
                		Log.i(TAG,"received onCompletion event!>>>>>>>>>>>>>>>>>>>>>>>");
                	}
                }
                break;
                case DATABASE_ERROR:
                    // An error listener returning true suppresses the completion callback;
                    // returning false, or having no error listener, falls through to onCompletion.
                    boolean error_was_handled = false;
                    Log.e(TAG, "Error ("+msg.arg1+","+msg.arg2+")");
                    if(oldDataFlag != mDatabase.nFlag) {
                    	Log.i(TAG,"error event! And old Data!--------->>>>>");
	                    TDDatabase.ReleaseContext(msg.arg2);
                    } else {
		                TDDatabase.this.IsReceived = true;
	                    if (mOnErrorListener != null) {
	                        // The listener receives msg.arg1 and msg.arg2 as what and extra, i.e.
	                        // the request flag and the value that the stale branch releases as a
	                        // context.
	                        error_was_handled = mOnErrorListener.onError(mDatabase, msg.arg1, msg.arg2);
						}
	                    if (mOnCompletionListener != null && !error_was_handled) {
	                        mOnCompletionListener.onCompletion(mDatabase);
	                    }
	                    return;
                    }
                    break;
                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

	/**
	 * Both strings are GBK-encoded; a null string or encoding failure is caught as Exception, so
	 * null arrays can reach the native overload.
	 */
	public static boolean InitPelviVexServerInfo( String serverAdrr, String platype)
	{
		byte[] cSet = null;
		byte[] cSet2 = null;
		try {
			cSet = serverAdrr.getBytes("GBK");
			cSet2 = platype.getBytes("GBK");
		} catch (Exception e) {

			e.printStackTrace();
		}
		return InitPelviVexServerInfo(cSet,cSet2);
	}
	
	// ////END JNI主要方法///////////////////////////////////////////////////

	public void setOnErrorListener(OnErrorListener mOnErrorListener) {
		this.mOnErrorListener = mOnErrorListener;
	}

	public void setOnCompletionListener(
			OnCompletionListener mOnCompletionListener) {
		this.mOnCompletionListener = mOnCompletionListener;
	}

	/**
	 * The first instance starts the shared thread; getLooper waits until that thread has prepared
	 * its Looper.
	 */
	public TDDatabase() {

		if (TDDatabase.handlerThread == null) {
			TDDatabase.handlerThread = new HandlerThread("TDDatabase");
			TDDatabase.handlerThread.start();
		}
		mEventHandler = new EventHandler(this, handlerThread.getLooper());
	}

	public void ReleaseNativeContext() { // 释放Context
		// Synchronized with setNativeContext so that a context stored by a native callback and the
		// release here cannot interleave.
		synchronized (this) {
			ReleaseContext(mNativeContext);
			mNativeContext = 0;
		}
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
		// While an async request is pending, finalize skips the release.
		if (IsReceived) {
			this.ReleaseNativeContext();
		}
	}

	/**
	 * Marks a single result and bumps nFlag, which makes any pending async result stale; the
	 * returned array is also kept in data.
	 */
	public byte[] GetOnePicture(String name) {
		total = 1;
		unitSize = 1;
		nFlag++;
		data = GetOnePictureFromDatabase(name);
		return data;
	}

	/**
	 * Unlike GetOnePicture, this leaves nFlag and data unchanged.
	 */
	public boolean GetOnePictureSaveToFile(String name, String dataFolder, String userFolder) {
		total = 1;
		unitSize = 1;
		return GetOnePictureFromDatabaseSaveToFile(name, dataFolder, userFolder);
	}

	/**
	 * total becomes the number of requested names; with null names it keeps its previous value.
	 */
	public boolean GetPicturesSaveToFile(String dataFolder, String userFolder, String[] names, int[] picType) {
		if (names != null) {
			total = names.length;
		}
		return GetPicturesFromDatabaseSaveToFile(dataFolder, userFolder, names, picType);
	}

	public boolean GetThunderPicturesSaveToBmp(String dataFolder, String userFolder, String[] names, int[] picType) {
		if (names != null) {
			total = names.length;
		}
		return GetThunderPicturesFromDatabaseSaveToBmpFile(dataFolder, userFolder, names, picType, true);
	}
	public boolean GetBmpPicturesSaveToFile(String dataFolder, String userFolder, String[] names, int compressQuality, int command, int[] picType) {
		if (names != null) {
			total = names.length;
		}
		// The small-image flag is always true in this wrapper, as in GetThunderPicturesSaveToBmp.
		return GetBmpPicturesFromDatabaseSaveToFile(dataFolder, userFolder, names, compressQuality, command, picType, true);
	}

    /**
     * 获取所有服务器的数据
     *
     * @param strSql 查询条件
     * @param type   类型
     * @return int 返回数据个数
     */
    public int GetDatabaseAllServer(String strSql, int type) {
    	setUnitSize(type);
        byte[] yzByte = null;
        try {
            yzByte = getBytes(strSql);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        nFlag++;
        int ret = GetNativeDatabaseAllServer(yzByte, type);
        total = ret;
        recvedTotal = ret;
        IsReceived = true;
        return ret;
    }

    /**
     * 获取数据到Context
     * @param strSql 查询条件
     * @param type 类型
     * @param maxCount 最大个数, <=0 表示不限制
     * @return 返回数据个数
     */
	public int GetDatabaseToContext(String strSql, int type, int maxCount) {
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// The old context is freed only when no request is pending; a pending request has stored
		// no context yet, and its later callback is discarded because nFlag increases below.
		if(IsReceived) {
			ReleaseNativeContext();
		} 
		mNativeContext = 0;

		nFlag++;
		int ret = this.GetNativeDatabaseToContext(yzByte, type, maxCount);
		total = ret;
		IsReceived = true;
		// Same cap rule as GetDatabase, applied to total.
		recvedTotal = ret>maxCount&&maxCount>0?maxCount:total;
		return total;
	}

    /**
     * 从CoolK获取数据
     * @param strSql 查询条件
     * @param type 类型
     * @param maxCount 最大个数, <=0 表示不限制
     * @return 返回数据个数
     */
	public int GetDatabaseFromCoolK(String strSql, int type, int maxCount) {
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		nFlag++;
		int ret = this.GetNativeDatabaseFromCoolK(yzByte, type, maxCount);
		total = ret;
		IsReceived = true;
		recvedTotal = ret>maxCount&&maxCount>0?maxCount:total;
		return total;
	}
	
	// 获取数据异步方式
	// 这里没有设置Context的代码，用的是回调，回调中设置Context
	public int GetDatabaseAsync(String strSql, int type, int maxCount) {
		setUnitSize(type);
		byte[] yzByte = null;
		try {
			yzByte = getBytes(strSql);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Same release rule as GetDatabaseToContext; after this the instance waits for the native
		// callback.
		if(IsReceived) {
			ReleaseNativeContext();
		} 
		mNativeContext = 0;
		IsReceived = false;
		nFlag++;
		// A WeakReference lets native code hold a reference without keeping this object alive, and
		// nFlag identifies the request in later callbacks; the count is taken from the immediate
		// return value.
		total = GetNativeDatabaseAsync(new WeakReference<TDDatabase>(this), yzByte, type, maxCount, nFlag);
		recvedTotal = total>maxCount&&maxCount>0?maxCount:total;
		return total;
	}
	
	/**
	 * Always GBK, independent of requestUseUTF8; on encoding failure native code receives null.
	 */
	public int GetDataBaseForPelviVex(int type, String narg) {
        byte[] yzByte = null;
        try {
            yzByte = narg.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
		return GetDataBaseForPelviVex(type,yzByte);
	}

    /**
     * Keeps only the newest request's context: with flag 3 and nFlag 5 the handle is released and
     * discarded, while flag 5 with nFlag 5 stores it.
     */
    public void setNativeContext(int ctx, int flag) {
    	synchronized (this) {
    		if (flag < nFlag) {
    			//被开始请求覆盖了...
    			TDDatabase.ReleaseContext(ctx);
    			return;
    		}
    		mNativeContext = ctx;
    	}
    }
    
    /**
     * Unconditional replacement: any previously stored handle is overwritten without being
     * released.
     */
    public void setNativeContext(int ctx) {
    	synchronized (this) {
    		mNativeContext = ctx;
    	}
    }
}
