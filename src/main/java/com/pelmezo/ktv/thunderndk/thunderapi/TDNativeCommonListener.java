/*
 * Carries events from native code to one Java listener on a background thread. Native code calls
 * the static postEventFromNative, which gets or creates the singleton and wraps the event type,
 * two int arguments and an optional object into a Message on that instance's EventHandler.
 * handleMessage then reads whichever listener is set at that moment and dispatches on msg.what to
 * one of the four callbacks. Every instance posts to one shared, static HandlerThread, so
 * callbacks run one at a time on that thread and never on the main thread.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.util2.Logger2;

public class TDNativeCommonListener {

	public final static String TAG = "TDNativeCommonListener";

	/**
	 * These constant groups are plain ints, and their values repeat across groups (1 appears in
	 * several), so a number alone does not say which group it belongs to.
	 */
	public interface NativeSoftDogError {
		int NATIVEERROR_SOFTDOG_CONNECT = 1;
		int NATIVEERROR_SOFTDOG_GETTIME = 2;
		int NATIVEERROR_SOFTDOG_HEARTBEAT = 3;
	}

	public interface LicenseError {
		int	ERROR_VERIFY_OK	= 0x00000000;
		int ERROR_STB_EXIST	= 0x00000001;
		int	ERROR_GET_DOGINFO =	0x00000002;
		int	ERROR_GET_STBINFOLIST =	0x00000003;
		int	ERROR_OVER_CONCURRENTUSER =	0x00000004;
		int	ERROR_GET_LICENSE =	0x00000005;
		int	ERROR_LICENSE_INVALID =	0x00000006;
		int	ERROR_ALLOC_MEM	= 0x00000007;
		int	ERROR_PUT_STBINFOLIST =	0x00000008;
		int	ERROR_STB_IS_NOT_EXIST = 0x00000009;
		int	ERROR_DOGINFO_INVALID =	0x0000000a;
		int	ERROR_DOG_IS_NOT_EXIST = 0x0000000b;
		int	ERROR_TIME_INVALID = 0x0000000c;
		int	ERROR_TIME_CHANGED = 0x0000000d;
		int	ERROR_DAYS_INVALID = 0x0000000e;
		int	ERROR_OVER_TIME	= 0x0000000f;
		int	ERROR_USERNAME = 0x00000010;
		int	ERROR_PASSWORD_INVALID = 0x00000011;
	}
	
	public interface NativeEventWarning {
		int	WARNING_GET_DHCPINFO             	= 1;
		int	WARNING_GET_SERVERINFO_TIMEOUT		= 2;
		int	WARNING_GET_SERVERINFO_SOCKETERROR	= 3;
	}

	public interface NativeEventSuccess {
		int	SUCCESS_GET_DHCPINFO = 1;
		int	SUCCESS_GET_SERVERINFO = 2;
	}
	
	public interface NativeEventError {
		int WARNING_START = 100000;
		int ERROR_LICENSE_ERROR = 1;
		int	ERROR_MAINBOX_NOT_OPEN = 2;
		int	ERROR_HEARTBEAT_SOCKET_OPENFAILED = 3;
		int ERROR_DOG_NETWORK_ERROR = 4;
		int ERROR_NO_STB_CONFIG_FILE = 5;
		int ERROR_NO_DHCP_SERVERIP = 6;
		int	ERROR_LOOKUP_KTVMAPPING_ERROR = 7;
	}
	
	/**
	 * These are the msg.what values that handleMessage dispatches; any other value is logged and
	 * dropped without calling the listener.
	 */
	public interface NativeEventType {
		int EVENT_WARNING_WAITING_INFO = 1;
		int	EVENT_SUCCESS_GET_INFO = 2;
		int	EVENT_ERROR = 3;
		int EVENT_CUSTOM_ERROR = 4;
	}
	
	public interface NativeServerInfoState {
		int	NOSERVERINFO_DATABASE = 1;
		int	NOSERVERINFO_LICENSE = 2;
		int NOSERVERINFO_BOTH_DATABASE_AND_LICENSE = 3;
	}
	
	public interface CustomErrorType {
		int CUSTOMERROR_NATIVE_ERROR = -1000;
		int CUSTOMERROR_NETWORK_ERROR = -2000;
	}
	 
	/**
	 * getInstance creates this on first use, but the constructor is public, so other instances can
	 * exist beside it, each with its own EventHandler on the shared thread.
	 */
	public static TDNativeCommonListener instance = null;

	public static TDNativeCommonListener getInstance() {
		if(instance == null)
			instance = new TDNativeCommonListener();
		return instance;
	}
	
	public EventHandler mEventHandler;
	/**
	 * Started once by the first constructor and never stopped here; every instance's handler uses
	 * its looper, so all callbacks run serially on it.
	 */
	public static HandlerThread handlerThread;
	public TDNativeCommonListener() {
		if(handlerThread == null) {
			handlerThread = new HandlerThread("TDNativeCommonListener");
			handlerThread.start();
		}
		// HandlerThread.getLooper blocks until the started thread has prepared its looper, so the
		// handler is never built on a null looper.
		mEventHandler = new EventHandler(this, handlerThread.getLooper());
	}
	
	/**
	 * Pending and later messages are still delivered to the handler, but handleMessage finds no
	 * listener and drops them; the thread keeps running.
	 */
	public void releaseListener()
	{
		onNativeExceptionNotifyListener = null;
	}	
	
	public class EventHandler extends Handler
	{
		public TDNativeCommonListener listener;
		
        public EventHandler(TDNativeCommonListener listener, Looper looper) {
            super(looper);
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
        	Logger2.infoCompat(TAG, "msg (" + msg.what + "," + msg.arg1 + "," + msg.arg2 + ")" );
        	// Read once into a local so that a set or release on another thread between the null
        	// check and the callback cannot cause a NullPointerException.
        	final OnNativeExceptionNotifyListener onNativeExceptionNotifyListener = TDNativeCommonListener.this.onNativeExceptionNotifyListener;
        	if(onNativeExceptionNotifyListener == null)
        		return;
        	switch(msg.what) {
        	// For example, message (2, 1, 0) becomes onGetNativeInfo(1); arg2 and obj are ignored
        	// for this type.
        	case NativeEventType.EVENT_SUCCESS_GET_INFO:
        		onNativeExceptionNotifyListener.onGetNativeInfo(msg.arg1);
        		break;
        	case NativeEventType.EVENT_ERROR:
        		onNativeExceptionNotifyListener.onNativeError(msg.arg1, msg.arg2);
        		break;
        	case NativeEventType.EVENT_WARNING_WAITING_INFO:
        		onNativeExceptionNotifyListener.onWaitingForNativeInfo(msg.arg1, msg.arg2);
        		break;
        	// This is the only case that forwards msg.obj.
        	case NativeEventType.EVENT_CUSTOM_ERROR:
        		onNativeExceptionNotifyListener.onCustomError(msg.arg1, msg.arg2, msg.obj);
        		break;
        	default:
        		return;
        	}
        }
    };
    
    /**
     * obj is always null here, so an EVENT_CUSTOM_ERROR sent this way reaches onCustomError with a
     * null object.
     */
    public void sendMessage(int nMsg, int wParam, int lParam)
    {
    	if(mEventHandler != null)
    	{
    		Message msg = mEventHandler.obtainMessage(nMsg, wParam, lParam, null);
			mEventHandler.sendMessage(msg);
    	}
    	else
    	{
    		Logger2.debugCompat(TAG, "mEventHandler is null!!!!!");
    	}
    }
    
    /**
     * Because it goes through getInstance, an event that arrives before any Java code has created
     * the singleton creates it, and the handler thread, on the calling native thread. It returns
     * as soon as the message is queued; thisObject is not used.
     */
    public static void postEventFromNative(Object thisObject, int type, int wParam, int lParam, Object parcelObject) {
    	TDNativeCommonListener instance = TDNativeCommonListener.getInstance();
    	if(instance == null){
    		Logger2.debug("TDNativeCommonListener instance is null!!!!!");
        	return;
    	}
    	if(instance.mEventHandler != null)
    	{
    		Message msg = instance.mEventHandler.obtainMessage(type, wParam, lParam, parcelObject);
    		instance.mEventHandler.sendMessage(msg);
    	}
    	else
    	{
    		Logger2.debugCompat(TAG, "mEventHandler is null!!!!!");
    	}
	}
    
    public static native void native_init();
    
    /**
     * All four methods are called on the handler thread, so UI work must be posted back to the
     * main thread by the implementer.
     */
    public interface OnNativeExceptionNotifyListener
    {
    	void onGetNativeInfo(int state);
    	void onNativeError(int errorCode, int para);
    	void onWaitingForNativeInfo(int state, int para);
    	void onCustomError(int arg1, int arg2, Object obj);
    }
	
    /**
     * Public and written without locking; it is read once per message, so a new listener takes
     * effect from the next message handled.
     */
    public OnNativeExceptionNotifyListener onNativeExceptionNotifyListener = null;
    
    public void setOnNativeExceptionNotifyListener(OnNativeExceptionNotifyListener listener)
    {
    	onNativeExceptionNotifyListener = listener;
    }  
}
