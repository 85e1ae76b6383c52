package com.pelmezo.ktv.thunderjni.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.model.BaseInfo;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

/**
 * Class for Database operation.
 */
public class TDDatabase
{
	public static final int ERROR_COMMUNICATE_FAILED = -2;
	public static final int EXTRA_ERROR_UNKNOW = -101;
	public static final String TAG = "TDDatabase";

	/**
	 * No-op message.
	 */
	public static final int DATABASE_NOP = 0;

	/**
	 * Message indicating that receiving has been completed.
	 */
	public static final int DATABASE_RECVCOMPLETED = 1;

	/**
	 * Error message; the request flag is passed in arg1.
	 */
	public static final int DATABASE_ERROR = 100;

	/**
	 * Error code indicating a socket error.
	 */
	public static final int DATABASE_ERROR_SOCKET = 1;
	/**
	 * Error code indicating that the operation is not allowed while playing.
	 */
	public static final int DATABASE_ERROR_PLAYING = 2;

	/**
	 * True when no asynchronous request is pending. Native contexts are released before a new
	 * request and in finalize only while this holds.
	 */
	public boolean IsReceived = true;

	/**
	 * Request counter, incremented by every request method. Async results carry the counter value
	 * they were started with, and results whose value no longer matches are discarded and their
	 * context released.
	 */
	public int nFlag = 0;
	public CompletionListener mOnCompletionListener;
	public ErrorListener mOnErrorListener;

	/**
	 * Thunderbusiness interface version 1.0
	 */
	public static final int THUNDERBUSINESS_VERSION_1 = 0;

	/**
	 * Thunderbusiness interface version 2.0
	 */
	public static final int THUNDERBUSINESS_VERSION_2 = 1;

	/**
	 * Returned data
	 */
	public byte[] data = null;

	/**
	 * The data unit size
	 */
	public int unitSize = 0;

	/**
	 * total units returned data
	 */
	public int total = 0;

	/**
	 * Number of data units been analyzed
	 */
	public int recvedTotal = 0;

	public static boolean useUTF8;

	/**
	 * Whether request strings are encoded as UTF-8 instead of GBK
	 */
	public static boolean requestUseUTF8 = false;


	/**
	 * Sets the charset used for database requests.
	 *
	 * @param useUTF8 true to use UTF-8, false to use GBK.
	 */
	public static void setUseUTF8(boolean useUTF8) {
		TDDatabase.useUTF8 = useUTF8;
        requestUseUTF8 = useUTF8;
	}

	/**
	 * Native context handle
	 */
	public int mNativeContext;

	/**
	 * One HandlerThread shared by all instances. The first constructor starts it, and every
	 * EventHandler runs on its looper.
	 */
	public static HandlerThread handlerThread = null;
	public EventHandler mEventHandler;

	
	/**
	 * Used by native code.
	 */
	@SuppressWarnings("unused")
	public static void postEventFromNative(Object weakThis, int what, int arg1, int arg2, Object obj) {
		// weakThis is the WeakReference passed to GetNativeDatabaseAsync. If the instance has been
		// collected, no handler will take ownership of the context in arg2, so it is released here
		// for completion and error events.
		TDDatabase mp = (TDDatabase) ((WeakReference) weakThis).get();
		Logger.info(TAG, "post111!--------->>>>>");
		if (mp == null) {
			Logger.info(TAG, "post111222!--------->>>>>");

			if(what == DATABASE_RECVCOMPLETED||what==DATABASE_ERROR)
				ReleaseContext(arg2);
			return;
		}
		Logger.info(TAG, "post222!--------->>>>>");

		// Forwards the event to the shared handler thread, so listeners run there, not on the
		// caller's thread.
		if (mp.mEventHandler != null) {
			Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			mp.mEventHandler.sendMessage(m);
			Logger.info(TAG, "post333!--------->>>>>");
		}
	}
	

	/**
	 * Default constructor. Starts the shared event thread on first use.
	 */
	public TDDatabase() {
		if(handlerThread==null)
		{
			handlerThread = new HandlerThread("TDDatabase");
			handlerThread.start();
		}
		mEventHandler = new EventHandler(this, handlerThread.getLooper());
	}
	
	public static final native void native_init();
	
	/**
	 * Function: get database content
	 * @param param
	 * @param unitSize
	 * @param maxSize
	 * @return
	 */
	private native int GetNativeDatabase(byte[] param, int unitSize, int maxSize);	

	
	private native int GetNativeDatabaseByGroupID(byte[] param, int unitSize, int groupID);

	private native int GetNativeDatabaseAllServer(byte[] param, int unitSize);
	
	/**
	 * Function: get database content
	 * @param param
	 * @param unitSize
	 * @param maxSize
	 * @return
	 */
	private native int GetNativeDatabaseToContext(byte[] param, int unitSize, int maxSize);
	/**
	 * Asynchronous read data
	 */
	private native int GetNativeDatabaseAsync(Object weakThis, byte[] param, int unitSize, int maxSize, int nFlag);

	private native int GetNativeDatabaseByIp(byte[] param, int unitSize, int maxSize, byte[] ip);
	private native int GetNativeCloudSongData(byte[] param, int unitSize);
	private native int GetNativeCloudKtvSongDataToContext(byte[] param, int unitSize);
	private native int GetNativeCloudKtvSongDataToContextByServerIP(byte[] param, int unitSize, String szServerIP);
	private native int GetNativeThunderBusinessDataToContext(byte[] param, int unitSize, int count);
	private native int GetNativeThunderBusinessDataForPayToContext(byte[] param, int unitSize, int count);
	private native int GetNativeThunderServiceDataToContext(byte[] param, int unitSize, int count);
	private native int GetNativeThunderServiceDataToContextByIP(byte[] param, int unitSize, int count, String sIP);
	
	/**
	 * Get single image data
	 * @param fileNameUri
	 * @return
	 */
	private native byte[] GetOnePictureFromDatabase(String fileNameUri);
	
	/**
	 * Get single image data and save data to file
	 * @param srcFile
	 * @param dstFile
	 * @param filPrefix
	 * @return
	 */
	public native static boolean GetOnePictureFromDatabaseSaveToFile(String srcFile, String dstFile, String filPrefix);
	
	/**
	 * Get bmp pictures data from database and save data to files
	 * @param fileNameUri
	 * @param dstFilePath
	 * @param arrayFileType
	 * @return
	 */
	public native static boolean GetBmpPicturesFromDatabaseSaveToFile(String fileNameUri, String dstFilePath, String[] arrayFileType, 
		int outWidth,int outHeight,int[] mStartSongCategory , boolean getVideoFile);
	
	
	/**
	 * Get thunder pictures data from database and save data to bmp files
	 * @param fileNameUri
	 * @param dstFilePath
	 * @param arrayFileType
	 * @return
	 */
	public native static boolean GetThunderPicturesFromDatabaseSaveToBmpFile(String fileNameUri, String dstFilePath, String[] arrayFileType, int[] arraybg ,boolean ifNeedBgColor);
	
	/**
	 * Get pictures data from database and save data to files
	 * @param fileNameUri
	 * @param dstFilePath
	 * @param arrayFileType
	 * @return
	 */
	public native static boolean GetPicturesFromDatabaseSaveToFile(String fileNameUri, String dstFilePath, String[] arrayFileType,int[] arraybg);

	public native static int GetNativeMovieIsNotExist(byte[] filename);

	/*
	 * Function: release native context memory
	 */
	public static native void ReleaseContext(int context);
	
	/**
	 * Uses the same lock as setNativeContext, so a context arriving from native code cannot be
	 * stored between the release and the reset to 0.
	 */
	public void ReleaseNativeContext() {
		synchronized (this) {
			ReleaseContext(mNativeContext);
			mNativeContext = 0;
		}
	}


    /**
     * Get Database Data.
     * <p/>
     * Before the completion of operation, the thread is blocked.
     *
     * @param database   database path.
     * @param unitSize   buffer unit size.
     * @return the number of returned units.
     */
    public int GetDatabase(String database, int unitSize) {
        return GetDatabase(database, unitSize, 0);
    }
	/**
	 * Get Database Data.
	 * <p/>
	 * Before the completion of operation, the thread is blocked.
	 *
	 * @param dbPathName   database path.
	 * @param unitSize     buffer unit size.
	 * @param maxSize      maximum number of units.
	 * @return the number of returned units.
	 */
	public int GetDatabase(String dbPathName, int unitSize, int maxSize)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			// The path is encoded with the platform default charset when requestUseUTF8 is set,
			// otherwise with GBK. If encoding fails, pathBytes stays null and is passed to native
			// code as is. The sibling request methods follow the same pattern.
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		// Incrementing nFlag on blocking calls too makes any still-pending async result stale.
		nFlag++;
		total = this.GetNativeDatabase(pathBytes, unitSize, maxSize);
		IsReceived = true;

		// Caps the usable count at maxSize. For example, total 120 with maxSize 100 gives 100.
		recvedTotal = maxSize > 0 ? Math.min(total, maxSize) : total;
		return total;
	}

	public int GetDatabase(String dbPathName, int unitSize, int maxSize,int languageType)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
	   		// The byte encoding is chosen from languageType by BaseInfo, not by requestUseUTF8.
	   		pathBytes =  BaseInfo.getBytesWithLanguageType(dbPathName, languageType);
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = this.GetNativeDatabase(pathBytes, unitSize, maxSize);
		IsReceived = true;

		recvedTotal = maxSize > 0 ? Math.min(total, maxSize) : total;
		return total;
	}
	/**
	 * Get Database Data.
	 * <p/>
	 * Before the completion of operation, the thread is blocked.
	 *
	 * @param dbPathName   database path.
	 * @param unitSize     buffer unit size.
	 * @param groupID      group id.
	 * @return the number of returned units.
	 */
	public int GetDatabaseByGroupID(String dbPathName, int unitSize, int groupID)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = this.GetNativeDatabaseByGroupID(pathBytes, unitSize, groupID);
		IsReceived = true;

		// No cap is applied here, so every returned unit counts as received.
		recvedTotal = total;
		return total;
	}

	public int GetDatabaseAllServer(String dbPathName, int unitSize)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = this.GetNativeDatabaseAllServer(pathBytes, unitSize);
		IsReceived = true;

		recvedTotal = total;
		return total;
	}



	public int GetDatabase(String dbPathName, int unitSize, int maxSize, String ip)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
		byte[] ipBytes = null;
	   	try {
	   		// The IP is always GBK-encoded, and so is the path in this overload, regardless of
	   		// requestUseUTF8.
	   		ipBytes = TDStringHelper.stringToGbkBytes(ip);
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
	   	try {
			pathBytes = dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = this.GetNativeDatabaseByIp(pathBytes, unitSize, maxSize,ipBytes);
		IsReceived = true;

		recvedTotal = maxSize > 0 ? Math.min(total, maxSize) : total;
		return total;
	}
	
	public int GetDatabaseAsync(String dbPathName, int unitSize,int maxSize)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
	   	
	   	// The previous context is freed only if its request has finished. A still-pending
	   	// request's context is released later, when its event arrives with an old flag.
	   	if(IsReceived)
		{
			ReleaseNativeContext();
		}
		mNativeContext = 0;
	   	
	   	IsReceived = false;
		// The incremented nFlag is handed to native code and comes back in msg.arg1, where
		// EventHandler compares it with the current value. The WeakReference lets this instance be
		// collected while the request is in flight.
		total = GetNativeDatabaseAsync(new WeakReference<>(this), pathBytes, unitSize,maxSize,++nFlag);
		// A maxSize of 0 or less means no cap. For example, total 150 with maxSize 0 gives 150,
		// and with maxSize 100 gives 100.
		if(total>maxSize&&maxSize>0)
			recvedTotal = maxSize;
		else
			recvedTotal = total;
		return total;
	}
	
	public int GetCloudSongData(String dbPathName, int unitSize)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = GetNativeCloudSongData(pathBytes, unitSize);
		recvedTotal = total;
		return total;
	}

	public int GetDataFromCloudKtvSong(String dbPathName, int unitSize)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = GetNativeCloudKtvSongDataToContext(pathBytes, unitSize);
		recvedTotal = total;
		return total;
	}
	public int GetDataFromCloudKtvSongByIP(String dbPathName, int unitSize , String szServerIP)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = GetNativeCloudKtvSongDataToContextByServerIP(pathBytes, unitSize,szServerIP);
		recvedTotal = total;
		return total;
	}

	public String GetDataFromCloudKtvSongStr(String dbPathName, int unitSize)
	{
		this.setUnitSize(unitSize);
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		nFlag++;
		total = GetNativeCloudKtvSongDataToContext(pathBytes, unitSize);
		recvedTotal = total;
		
		// Returns null when data is null or empty. Otherwise the data is decoded with the platform
		// default charset.
		byte[] temp = getData();
		String cStr = null;
		if(temp == null || temp.length <= 0)
			return null;
		
		cStr = new String(getData());
		return cStr;
	}

	/**
	 * @param dbPathName
	 * @param unitSize
	 * @param count
	 * @return
	 */
    public int GetDataFromThunderBusiness(String dbPathName, int unitSize, int count) {
        this.setUnitSize(unitSize);
        byte[] pathBytes = null;
        try {
            // Always GBK here, regardless of requestUseUTF8.
            pathBytes = dbPathName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Logger.debug("cSet length " + pathBytes.length);
        nFlag++;
        total = GetNativeThunderBusinessDataToContext(pathBytes, unitSize, count);
        recvedTotal = total;
        return total;
    }

	/**
	 * @param dbPathName
	 * @param unitSize
	 * @param count
	 * @return
	 */
    public int GetDataFromThunderBusinessForPay(String dbPathName, int unitSize, int count) {
        this.setUnitSize(unitSize);
        byte[] pathBytes = null;
        try {
            pathBytes = dbPathName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        nFlag++;
        total = GetNativeThunderBusinessDataForPayToContext(pathBytes, unitSize, count);
        recvedTotal = total;
        return total;
    }

	/**
	 * @param dbPathName
	 * @param unitSize
	 * @param nSendCmd
	 * @return
	 */
    public int GetNativeThunderService(String dbPathName, int unitSize, int nSendCmd) {
        this.setUnitSize(unitSize);
        byte[] pathBytes = null;
        try {
            pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        nFlag++;
        total = GetNativeThunderServiceDataToContext(pathBytes, unitSize, nSendCmd);
        recvedTotal = total;
        return total;
    }

	public int GetDataFromThunderServiceByIP(String dbPathName, int unitSize, int nSendCmd,
											 String sServerIP) {
        this.setUnitSize(unitSize);
        byte[] pathBytes = null;
        try {
            pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
		nFlag++;


        total = GetNativeThunderServiceDataToContextByIP(pathBytes, unitSize, nSendCmd, sServerIP);
        recvedTotal = total;
        return total;
    }

	/**
	 * Get Database Data.
	 * <p/>
	 * Before the completion of operation, the thread is blocked.
	 *
	 * @param dbPathName 	cloudfile path.
	 * @param unitSize      buffer unit size.
	 * @param maxSize       maximum number of units.
	 * @return the number of returned units.
	 */
	public int GetDatabaseToContext(String dbPathName, int unitSize,int maxSize)
	{
		this.setUnitSize(unitSize);
		
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		// Same release rule as GetDatabaseAsync. This call is blocking, so IsReceived is set back
		// to true afterwards.
		if(IsReceived)
		{
			ReleaseNativeContext();
		}
		mNativeContext = 0;
		nFlag++;
		total = GetNativeDatabaseToContext(pathBytes, unitSize,maxSize);
		IsReceived = true;
		if(total>maxSize&&maxSize>0)
			recvedTotal = maxSize;
		else
			recvedTotal = total;
		return total;
	}

	public int GetMovieIsNotExist(String dbPathName)
	{
		byte[] pathBytes = null;
	   	try {
			pathBytes = requestUseUTF8 ? dbPathName.getBytes() : dbPathName.getBytes("GBK");
			} catch (UnsupportedEncodingException e) 
	   	{
				e.printStackTrace();
	   	}
		return GetNativeMovieIsNotExist(pathBytes);
	}

    /**
     * Get a picture.
     * @param fileNameUri
     */
    public byte[] GetOnePicture(String fileNameUri){
    	// A single picture is reported as one unit of size 1.
    	this.setTotal(1);
    	this.setUnitSize(1);
     	nFlag++;
    	data = this.GetOnePictureFromDatabase(fileNameUri);
    	return data;
    }
    
    /**
     * Get and store a picture.
     * @param fileNameUri
     * @param filePrefix
     * @param dstFolderPath
     */
    public boolean GetOnePictureSaveToFile(String fileNameUri, String filePrefix, String dstFolderPath){
    	this.setTotal(1);
    	this.setUnitSize(1);
    	return TDDatabase.GetOnePictureFromDatabaseSaveToFile(fileNameUri, dstFolderPath, filePrefix);
    }

	/**
	 * Get and store bmp picutres.
	 * @param filePath
	 * @param dstFolderPath
	 * @param arrayFileNamePrefix
	 */
	public boolean GetBmpPicturesSaveToFile(String filePath, String dstFolderPath, String[] arrayFileNamePrefix, int nWidth, int nHeight, int[] nBg){
		// total becomes the number of prefixes when they are given. With null, total keeps the
		// value from the previous request.
		if(arrayFileNamePrefix!=null)
			this.setTotal(arrayFileNamePrefix.length);
		// The last argument is always true from this method.
		return TDDatabase.GetBmpPicturesFromDatabaseSaveToFile(filePath, dstFolderPath, arrayFileNamePrefix,nWidth,nHeight ,nBg, true);
	}

	/**
	 * Get and store jpg picutres.
	 * @param filePath
	 * @param dstFolderPath
	 * @param arrayFileNamePrefix
	 */
	public boolean GetPicturesSaveToFile(String filePath, String dstFolderPath, String[] arrayFileNamePrefix,int[] nColor){
		if(arrayFileNamePrefix!=null)
			this.setTotal(arrayFileNamePrefix.length);
		return TDDatabase.GetPicturesFromDatabaseSaveToFile(filePath, dstFolderPath, arrayFileNamePrefix,nColor);
	}


	public boolean GetThunderPicturesSaveToBmp(String filePath, String dstFolderPath, String[] arrayFileNamePrefix,int[] arrayColor){

		if(arrayFileNamePrefix!=null)
		this.setTotal(arrayFileNamePrefix.length);
		return TDDatabase.GetThunderPicturesFromDatabaseSaveToBmpFile(filePath, dstFolderPath, arrayFileNamePrefix,arrayColor,true);
	}

	/**
	 * @return the data
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * @return the unitSize
	 */
	public int getUnitSize() {
		return unitSize;
	}

	/**
	 * @param unitSize the unitSize to set
	 */
	public void setUnitSize(int unitSize) {
		this.unitSize = unitSize;
	}

	/**
	 * @return the total
	 */
	public int getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
		// Frees the context only when no async request is pending. A pending one is freed in
		// postEventFromNative once the weak reference is cleared.
		if(IsReceived)
		{
			ReleaseNativeContext();
		}
	}
	
	
    /**
     * Defines database operation complete callback function
     */
    public interface CompletionListener 
    {
        /**
         * Callback
         *      
         * @param mp    operation database object
         */
        void onCompletion(TDDatabase mp);
    }
    public interface ErrorListener 
    {
    	
        boolean onError(TDDatabase mp, int what, int extra);
    }
    
    public void setNativeContext(int nativeContext) {
		synchronized (this) {
			mNativeContext = nativeContext;
		}
	}

	/**
	 * A context tagged with an older flag than nFlag belongs to a superseded request, so it is
	 * freed instead of stored.
	 */
	public void setNativeContext(int nativeContext,int nTag) {
		synchronized (this) {
			if(nTag<nFlag)
			{
				ReleaseContext(nativeContext);
			}
			else
				mNativeContext = nativeContext;
		}
	}

    /**
     * Register a callback to be invoked when the track has been
     * completely stored
     * @param listener the callback that will be run
     */
    public void setOnCompletionListener(CompletionListener listener) 
    {
    	mOnCompletionListener = listener;
    }
    
	/*
	 * Register a callback to be invoked when an error has happened
	 * during an asynchronous operation.
	 *      
	 */
	public void setOnErrorListener(ErrorListener listener) {
		mOnErrorListener = listener;
	}
    
    /**
     * As an inner class, IsReceived, recvedTotal and the listeners refer to the outer instance,
     * which is the same object as database.
     */
    public class EventHandler extends Handler
    {
        public TDDatabase database;
        
        public EventHandler(TDDatabase mp, Looper looper) {
            super(looper);
            database = mp;
        }

        @Override
        public void handleMessage(Message msg) {
        	int flag = msg.arg1;
			Logger.info(TAG, "msg (" + msg.what + "," + msg.arg1 + "," + msg.arg2 + ")");
            switch (msg.what) 
            {
            case DATABASE_ERROR:
            	Logger.error(TAG, "Error (" + msg.arg1 + "," + msg.arg2 + ")");
                boolean error_was_handled = false;
                // A stale error frees its context from arg2 and reaches no listener.
                if(flag!=database.nFlag)
                {
					Logger.info(TAG, "error event! And old Data!--------->>>>>");
                	ReleaseContext(msg.arg2);
                	return;
                }
                IsReceived = true;//不用接收了
                if (mOnErrorListener != null) 
                {
                    error_was_handled = mOnErrorListener.onError(database, msg.arg1, msg.arg2); 
                }
                // The completion listener also runs after an error unless onError returns true.
                if (mOnCompletionListener != null && !error_was_handled) 
                {
                    mOnCompletionListener.onCompletion(database);
                }
                return;

        	case DATABASE_NOP: // interface test message - ignore
        		break;
        		
            case DATABASE_RECVCOMPLETED:

                if(flag!=database.nFlag)
                {
					Logger.info(TAG, "received onCompletion event,but old Data!--------->>>>>");
                	ReleaseContext(msg.arg2);
                	return;
                }
                IsReceived = true;//完毕
                // recvedTotal becomes the full total. The maxSize cap set when the request started
                // is not applied here.
                recvedTotal = total;
                if (mOnCompletionListener != null)
                    mOnCompletionListener.onCompletion(database);
					// This log runs whether or not a completion listener is set.
					Logger.info(TAG, "received onCompletion event!>>>>>>>>>>>>>>>>>>>>>>>");
                return;

            default:
            	Logger.error(TAG, "Unknown message type " + msg.what);
                return;
            }
        }
    }
}
