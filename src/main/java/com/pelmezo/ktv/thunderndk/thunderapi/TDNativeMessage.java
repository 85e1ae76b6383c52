/*
 * Bridges a native messaging layer and the Android app in both directions. Outgoing strings go
 * through STBSendTCPMsg or STBSendUDPMsg, which move the work onto one executor thread when called
 * from the main thread, then encode the text as GB18030 or in the default charset depending on
 * useUTF8, and pass the bytes to native methods. Incoming events arrive at postEventFromNative and
 * are forwarded by postEvent to a Handler that the app supplies through setHandler. RefreshMessage
 * is a separate channel with its own HandlerThread that turns record-upload and score events into
 * listener callbacks. getInstance builds the singleton, which also creates the RefreshMessage
 * handler and registers both native listeners.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import app.util2.Logger2;
import app.thread.MainThreadChecker;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TDNativeMessage {
    /**
     * These codes travel as Message.what. Several share one value: MSG_NEWSERIAL and MSG_USER are
     * both 21, and MSG_RBUTTONUP and TH_MSG_RBUTTONUP are both 6. A switch on what can therefore
     * hold only one case for each shared value.
     */
    public final static	int	 MESSAGE_ANDROID         
         				= (-10000);
	public final static int MESSAGE_ANDROID_UDP_CUTDOWNVIDEO	
						=	1;
	public final static	int   	MSG_RBUTTONUP	
						=    6;
	public final static	int   	MSG_BBSSERIAL	
						=    17;
	public final static	int   	MSG_KEYUP	
						=    18;
	public final static	int   	MSG_SERIAL	
						=    20;
	public final static	int   	MSG_NEWSERIAL	
						=    21;
	public final static	int   	MSG_USER	
						=    21;
	public final static	int   	MSG_TDCALLBACK	
						=    22;
      public final static   int   MEDIACLIENTAPPEND    
                      =   33   ;   // ADDMEDIA
      public final static   int   OPENROOM             
                       =   42;         // OPENROOM
      public final static   int   CLOSEROOM            
                        =   28;         // CLOSEROOM      
    public final static   int   WM_MEDIAKTVOK        
                        =   32  ;
    public final static   int   WM_FIREALARM         
                        =   40 ;   //忙起舞曲報警

	public final static	int	 WM_TABLETGETRESULT
						=	39 ;
    public final static int WM_SAVEADTIMES
    					=	37 ;
    public final static	int	 WM_CHANGEROOM
    					=	35;
    public final static int WM_CLEANROOM
    					=	34;
    public final static int WM_CLEANCLIENT
    					=	97;
    public final static int	WM_SURVEY
    					=	98;
	public final static int	WM_PAYSUCCESS
						=	100;
	public final static int	WM_PREPERFORPAYDRINK
						=	101;
	public final static int WM_TRANSLYRIC
						=	102;
	public final static	int	WM_REDRAWBROADCASTVIEW
						=	43;
	/**
	 * The TH_MSG_ codes are posted like the others; setKeyDownCode and setKeyUpCode use
	 * TH_MSG_KEYDOWN (16) and TH_MSG_KEYUP (18).
	 */
	public final static int	TH_MSG_LBUTTONDOWN 
						=   1;           
	public final static int	TH_MSG_LBUTTONUP    
						=   2;           
	public final static int	TH_MSG_LBUTTONDBLCLK
						=   3;
	public final static int	TH_MSG_KEYDOWN
						=	16;
	public final static int	TH_MSG_SYSKEYDOWN
						=	19;          
	public final static int	TH_MSG_SERIAL
						=	20;          
	public final static int	TH_MSG_RBUTTONDOWN
						=   5;                 
	public final static int	TH_MSG_RBUTTONUP
						=   6;                 
	public final static int	TH_MSG_RBUTTONDBLCLK
						=   7;           
	public final static int	TH_MSG_MOUSEMOVE
						=   4;  
	public final static int WM_IDLE						=  77;
	public final static int	WM_INDUCECARD               
						=	79;               
	public final static int	WM_DRINKMSG_CMD             
						=	81;               
	public final static int	WM_UDP_FIREALARM            
						=	80;               
	public final static int	WM_UDP_MRSONGCMD            
						=	83;               
	public final static int	WM_UDP_MRSONGSET            
						=	84;               
	public final static int	WM_CANCLECLEANCLIENT        
						=	86;               
	public final static int	WM_UDP_GETVERTIONIP         
						=	87;               
	public final static int	WM_UDP_REMOVEVERTIONIP      
						=	88;               
	public final static int	WM_UDP_AUTOLOADING          
						=	89;               
	public final static	int	TH_MSG_KEYUP               
						=	18;     
	/**
	 * Values written in hex belong to the same number space: TH_MSG_BBSSERIAL 0x11 is 17, the same
	 * as MSG_BBSSERIAL, and TH_MSG_NEWSERIAL 0x15 is 21, the same as MSG_NEWSERIAL.
	 */
	public final static	int	TH_MSG_MT_NEXT             
						=	0x2D9;       
	public final static	int	TH_MSG_MT_INSERT 
						=	0x2DC;                 
	public final static	int	TH_MSG_MT_LOGINUSER		   
						=	0x2DD;         
	public final static	int	TH_MSG_MT_RETURNHOME       
						=	0x2DE;          
	public final static	int	TH_MSG_MT_REPLAY		   
						=	0x2EA;         
	public final static	int	TH_MSG_MT_SELECTED		   
						=	0x2EB;         
	public final static	int	TH_MSG_BBSSERIAL		   
						=	0x11;         
	public final static	int	TH_MSG_NEWSERIAL		   
						=	0x15;          
	public final static	int	MSG_VIDEOREPLAY  
						=	25;                
	public final static	int	MSG_SETMYCURSOR              
						=	24;              
	public final static	int	MSG_SHOWSOUNDVIEW            
						=	26;              
	public final static	int	WM_MONITORMODIFY            
						=	70;             
	public final static	int	WM_TIMEPROMPT               
						=	29;             
    public final static   int   REDRAWCURRENTVIEW             
							=   27;         // REDRAWCURRENTVIEW
    public final static	int	WM_UDP_CLEANROOM
                        =   73 ;
    public final static	int	WM_UDP_YUANBANDAO
                        =   55;			//原伴导
    public final static	int	WM_UDP_QUERYPAUSEPLAY
                        =   54;			//查询是否暂停
    public final static	int	WM_UDP_PAUSEPLAY
                        =   53;
    public final static	int	WM_UDP_NEXT
                        =   51;
    public final static	int	WM_UDP_REPLAY
                        =   52;
    public final static	int	WM_UDP_DELETE
                        =   50;
    public final static	int	WM_UDP_INSERT
                        =   49;
    public final static	int	WM_UDP_GETCURSONG
                        =   48;			//当前正在播放歌曲的信息
    /**
     * 0x2c is 44, the same value as RefreshMessage.MSG_UPDATERELATE. The two do not collide only
     * because RefreshMessage events go to their own handler, not to mMsgHandler.
     */
    public final static	int	MSG_REFRESHHANDWRITE
                        =   0x2c;
    public final static	int	WM_UDP_GETSONGLIST
                        =   47;			//获取列表
    public final static	int	REDRAWSELECTVIEW
						=	0x2d	;       //刷新点歌显示;
    public final static	int	REDRAWHANDWRITESELECTVIEW 
						=   0x5a ;
	public final static int WM_TCP_GETSONGLIST   
						=   1046 ;
	public final static int WM_TCP_GETMOVIELIST  
						=   1047 ;
	public final static int WM_TCP_GETCHUANSHAOSONGLIST
						=   1048 ;
	public final static int WM_IPHONEVOICE_MSG   
						=   1049 ;
	public final static int WM_LOGINUSER         
						=   1050 ;
	public final static int WM_SONGCLIMAXB       
						=   1051 ;
	public final static int	WM_TCP_CANCELCONFESS 
						=    1052;
	/**视频点播已追加到点播单中**/
	public final static int WM_UDP_APPENDMEDIA   
						=    46;
	public final static int WM_UDP_GREETINGS = 92; //欢迎 
	public final static int WM_UDP_DEVICEIPINFO = 91;
	public final static int WM_UDP_GREETINGS_CLIENTBOX = 93;
	public final static int WM_UDP_OPENROOMCMD = 94;
	public final static int WM_UDP_GETSONGEDLIST = 96;

	/** 宽带抽奖模式显示信息*/
	public final static int WM_UDP_LOTTERY_INFORM = 133;

	/** 宽带抽奖结果显示*/
	public final static int WM_UDP_LOTTERY_RESULT_INFORM = 134;
	
	public final static int WM_UPDATE_LOTTERY_HISTORY = 135;

	/**根据手机远程点歌加载信息*/
	public final static int WM_UDP_PHONEAPPNEDMOVIE	= 136;


	/**电子舞蹈送礼表情**/
	public final static int WM_UDP_SENDGIFTMSG = 137;

	/**电子舞蹈红包**/
	public final static int WM_UDP_REDPACKETPIC = 138;

	public final static int WM_UDP_SCORE = 139;   // 打分
	public final static int WM_UDP_CONFESS = 140;  // 表白
	public final static int WM_UDP_CALLSERVICE_MSG = 141; // 呼叫服务回复结果
	public final static int WM_UDP_NEWUDPMESSAGE = 142; // 用户发送的消息
	public final static int WM_UDP_NEWUDPMESSAGE_UTF8 = 143; // 用户发送的消息
	public final static int WM_UDP_QUERYYUANBANDAO = 56;
	public final static int WM_UDP_MUTESOUND = 57;
	public final static int WM_UDP_QUERYMUTESOUND = 58;
	public final static int WM_UDP_MODIFYVOL = 59;
	public final static int WM_UDP_QUERYVOL = 60;
	public final static int WM_UDP_MODIFYTONE = 61;
	public final static int WM_UDP_QUERYTONE = 62;
	public final static int WM_UDP_GETALLSTATE = 63;
	public final static int WM_UDP_CALLSERVICE = 64;
	public final static int WM_UDP_MICRADDSUB = 65;
	public final static int WM_UDP_PLAYPERCENT = 67;
	public final static int WM_UDP_CAPTION = 66;
	public final static int WM_UDP_HUNYIN = 68;
	public final static int WM_UDP_XIAOGUO = 69;
	public final static int WM_UDP_AWOKE1 = 71;
	public final static int WM_UDP_AWOKE2 = 72;
	public final static int WM_UDP_MEMBERCARD = 76;
	public final static int WM_UDP_BROADCAST = 74;
	public final static int WM_UDP_RECORD = 75;
	public final static int WM_UDP_CLOSEROOMCMD = 78;
	public final static int WM_UDP_MOBIMIC = 99;

	public final static int WM_DRAW_MESSAGEBOX = 121;
	public final static int WM_UDP_USERLOGIN_INFO = 122;
	public final static int WM_UDP_USER_COMMENTS = 123;
	public final static int WM_UDP_USER_RANKING = 124;
	public final static int WM_UDP_USER_GIFT = 125;
	public final static int WM_UDP_USER_SCORE = 126;
	public final static int WM_UDP_USER_SONGS = 127;
	
	public final static int WM_UDP_USER_SCORE_RANKING = 128;
	
	public final static int WM_UDP_USER_LIVE = 129;
	public final static int WM_UDP_USER_MOBILEPLAY = 130;
	public final static int WM_UDP_USER_MOBILEMAKEMV = 131; //手机扫码模板制作MV
	
	public final static int WM_UDP_WINDOW_SET = 132; //无屏点歌模式
	/**
	 * It has one worker thread, so sends queued from the main thread go out one at a time in the
	 * order they were queued. Sends made directly on other threads do not pass through it and can
	 * interleave with them.
	 */
	public static final Executor NETWORK_EXECUTOR = Executors
			.newSingleThreadExecutor();

	/**
	 * Called on the main thread, it returns before the message is sent and the send runs later on
	 * NETWORK_EXECUTOR. Called on any other thread, it sends synchronously on the caller's thread.
	 * useUTF8 is read when the send runs, not when it is queued.
	 */
	public static void STBSendTCPMsg(final String strMsg) {
		if(MainThreadChecker.isMainThread()) {
			NETWORK_EXECUTOR.execute(new Runnable() {
				@Override
				public void run() {
					if(useUTF8 == false)
						STBSendTCPMsgGBK(strMsg);
					else
						STBSendTCPMsgUTF8(strMsg);
				}
			});
		} else {
			if(useUTF8 == false)
				STBSendTCPMsgGBK(strMsg);
			else
				STBSendTCPMsgUTF8(strMsg);
		}
	}
	
	/**
	 * The array holds GB18030 bytes. If that charset is unsupported the array stays null and
	 * nothing is sent; apart from the log, the caller gets no sign of this.
	 */
	public static void STBSendTCPMsgGBK(String strMsg) {
		String unicode = strMsg;
		byte[] msgUtf16be = null;
		try {
			msgUtf16be = unicode.getBytes("GB18030");	
			try {
				// The bytes are decoded back only to build the log line. Failure here has its own
				// catch, so it cannot stop the send below.
				String value = new String(msgUtf16be, "GB18030");
				Logger2.infoCompat(TAG, value);
			} catch (final UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		}
			
		if(msgUtf16be != null)
		{
			Logger2.debug("before send msg!" + strMsg);
			// A byte[] argument selects the native overload, not the String method above, so this
			// does not recurse.
			STBSendTCPMsg(msgUtf16be);
			Logger2.debug("after send msg!" + strMsg);
		}
	}
	
	public static void STBSendTCPMsgUTF8(String strMsg) {
		// String.getBytes() with no argument uses the platform default charset, which is UTF-8 on
		// Android; for example, "é" becomes two bytes.
		byte[] msgUtf16be = strMsg.getBytes();
		STBSendTCPMsg(msgUtf16be);
		Logger2.debug("after send tcp msg!" + strMsg);
	}
	/**
	 * Uses the same threading and charset choice as STBSendTCPMsg, but sends through the native
	 * UDP entry point.
	 */
	public static void STBSendUDPMsg(final String strMsg) {
		if(MainThreadChecker.isMainThread()) {
			NETWORK_EXECUTOR.execute(new Runnable() {
				@Override
				public void run() {
					if(useUTF8 == false)
						STBSendUDPMsgGBK(strMsg);
					else
						STBSendUDPMsgUTF8(strMsg);
				}
			});
		} else {
			if(useUTF8 == false)
				STBSendUDPMsgGBK(strMsg);
			else
				STBSendUDPMsgUTF8(strMsg);
		}
	}
	
	/**
	 * Same encoding path as STBSendTCPMsgGBK, without the decode-and-log round trip.
	 */
	public static void STBSendUDPMsgGBK(String strMsg) {
		String unicode = strMsg;
		byte[] msgUtf16be = null;
		try {
			msgUtf16be = unicode.getBytes("GB18030");	
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		}
			
		if(msgUtf16be != null)
		{
			Logger2.debug("before send msg!" + strMsg);
			STBSendUDPMsg(msgUtf16be);
			Logger2.debug("after send msg!" + strMsg);
		}
	}
	
	public static void STBSendUDPMsgUTF8(String strMsg) {
		byte[] msgUtf16be = strMsg.getBytes();
		STBSendUDPMsg(msgUtf16be);
		Logger2.debug("after send udp msg!" + strMsg);
	}
	
	public static TDNativeMessage instance = null;
	/**
	 * Static and shared by all senders. setUseUTF8 sets it to true, and no code here sets it back
	 * to false.
	 */
	public static boolean useUTF8 = false;
	public static final String TAG = "TDNativeMessage";

	public int mContext;
	/**
	 * Set through setHandler; while it is null, postEvent logs and drops every event. Events are
	 * handled on whatever looper this handler is bound to.
	 */
	public Handler mMsgHandler;
	public Button btn;

	/**
	 * The class lock makes creation and the two native registrations happen once, even when
	 * several threads race on the first call. The constructor runs first, so the RefreshMessage
	 * handler exists before the native listeners are registered.
	 */
	public static TDNativeMessage getInstance() {
		synchronized (TDNativeMessage.class) {
			if (instance == null) {
				instance = new TDNativeMessage();
				NewNativeListener();
				NewNativeRefreshListener();
			}
		}
		return instance;
	}

	public static void setUseUTF8() {
		useUTF8 = true;
	}
	
	/**
	 * Each construction replaces RefreshMessage.mEventHandler with a new handler on the same
	 * shared thread.
	 */
	public TDNativeMessage() {
		RefreshMessage.createEventHandler();
	}

	public void setHandler(Handler hander) {
		Logger2.debugCompat(TAG, "setHandler:" + hander);
		mMsgHandler = hander;
	}

	public static native void NewNativeListener();

	public static native void NewNativeRefreshListener();
	
	public static native void STBSendTCPMsg(byte[] msgUTF16BE);

	public static native void STBSendUDPMsg(byte[] msgUTF16BE);
	
	public static native int GetBoxType();

	public static native  void AppendDeviceToUDPSocketList(byte[] strDeviceIP);
	public static native  void RemoveDeviceFromUDPSocketList(byte[] strDeviceIP);
	
	/**
	 * This reads the static instance directly instead of calling getInstance, so events that
	 * arrive before getInstance has run are logged and discarded. For example, setKeyDownCode(66)
	 * posts what=16, arg1=66, arg2=0, obj=null.
	 */
	public static void postEvent(int msg, int wParam, int lParam,
			Object parcelObject) {
		if (instance == null) {
			Logger2.debug("TDNativeMessage instance is null!!!!!");
			return;
		}
		if (instance.mMsgHandler != null) {
			Message message = instance.mMsgHandler.obtainMessage(msg, wParam,
					lParam, parcelObject);
			instance.mMsgHandler.sendMessage(message);
		} else {
			Logger2.debugCompat(TAG, "mMsgHandler is null!!!!!");
		}
	}

	/**
	 * thisObject is ignored, so all native events go to the single static instance.
	 */
	public static void postEventFromNative(Object thisObject, int msg,
			int wParam, int lParam, Object parcelObject) {
		postEvent(msg, wParam, lParam, parcelObject);
	}

	public static void setKeyDownCode(int keycode) {
		postEvent(TH_MSG_KEYDOWN, keycode, 0, null);
	}

	public static void setKeyUpCode(int keycode) {
		postEvent(TH_MSG_KEYUP, keycode, 0, null);
	}

	public static native void native_init();

	
	/**
	 * A second dispatch channel with only static state: a lazily created ListenerInfo and one
	 * handler on a HandlerThread named "RefreshMessage". Native code posts to it through its own
	 * postEventFromNative.
	 */
	public static class RefreshMessage {
		/**录音完成 */	
	    public final static int MSG_REFRESHVIEW_RECORD = 32769;
		/**当前歌曲打分完成*/	
	    public final static int	MSG_UPDATERELATE    =   0x2C;
	    
	    public interface OnRecordUploadCompleteListener
	    {
	    	/**录音上传完成时回调，可以显示提示信息
	    	 * */
	    	void OnRecordUploadComplete();
	    }
	    
	    public interface OnScoreCompleteListener
	    {
	    	/**打分完成
	    	 * nLeftScore 左声道得分
	    	 * nRightScore 右声道得分
	    	 * */
	    	void OnScoreComplete(int nLeftScore, int nRightScore);
	    }
	    
	    /**
	     * Created by getListenerInfo without locking and shared by all TDNativeMessage instances.
	     * Its fields are written by the setters on any thread and read on the handler thread.
	     */
	    public static ListenerInfo mListenerInfo;
		public static EventHandler mEventHandler;
		public static HandlerThread handlerThread;
		
        public static class ListenerInfo {
			public OnRecordUploadCompleteListener mOnRecordCompleteListener;
			public OnScoreCompleteListener mOnScoreCompleteListener;
		}
		
		public static class EventHandler extends Handler
		{
	        public EventHandler(Looper looper)
	        {
	            super(looper);
	        }

	        @Override
	        public void handleMessage(Message msg)
	        {
	        	Logger2.infoCompat(TAG, "msg (" + msg.what + "," + msg.arg1 + "," + msg.arg2 + ")" );
				switch (msg.what) {
	            // The listener gets no arguments, so arg1 is read but not passed on.
	            case MSG_REFRESHVIEW_RECORD:
	            	if(RefreshMessage.getListenerInfo() != null && RefreshMessage.getListenerInfo().mOnRecordCompleteListener != null)
					{
	            		int nUpdate = msg.arg1;
						RefreshMessage.getListenerInfo().mOnRecordCompleteListener.OnRecordUploadComplete();
					}
	            	break;
	            // arg1 carries the left-channel score and arg2 the right; for example, (44, 80,
	            // 75) calls OnScoreComplete(80, 75).
	            case MSG_UPDATERELATE:
	            	if(RefreshMessage.getListenerInfo() != null && RefreshMessage.getListenerInfo().mOnScoreCompleteListener != null)
	            	{
	            		int nLeftScore = msg.arg1;
	            		int nRightScore = msg.arg2;
	            		RefreshMessage.getListenerInfo().mOnScoreCompleteListener.OnScoreComplete(nLeftScore, nRightScore);
	            	}
	            	 break;
	            // Any other code is logged at error level and dropped.
	            default:
	                Logger2.errorCompat(TAG, "Unknown message type " + msg.what);
	                return;
	            }
	        }        	
		}
		
	    /**
	     * The thread is created only once, but every call replaces mEventHandler with a new
	     * handler on it. It returns true on every path.
	     */
	    public static boolean createEventHandler()
	    {
	    	if(handlerThread == null) { 
	    		handlerThread = new HandlerThread("RefreshMessage");
	    		handlerThread.start();
	    	}
	    	mEventHandler = new EventHandler(handlerThread.getLooper());
	    	return true;
	    }
	    
		/**
		 * Never returns null: the first call creates the holder and later calls return the same
		 * object.
		 */
		public static ListenerInfo getListenerInfo() {
			if (mListenerInfo != null) {
				return mListenerInfo;
			}
			mListenerInfo = new ListenerInfo();
			return mListenerInfo;		
		}

		
		/**
		 * mEventHandler is null until a TDNativeMessage has been constructed, and events that
		 * arrive before then are logged and lost.
		 */
		public static void postEventFromNative(Object object_ref, int msg, int arg1, int arg2, Object obj) {
			if(mEventHandler != null)
			{
				Message message = mEventHandler.obtainMessage(msg, arg1, arg2, obj);
				mEventHandler.sendMessage(message);
			}
			else
			{
				Logger2.debugCompat(TAG, "mEventHandler is null!!!!!");
			}
		}			
	}
	
	/**
	 * Replaces any earlier record listener in the shared ListenerInfo; passing null stops the
	 * callback, and the message is then dropped silently.
	 */
	public void setOnRecordUploadCompleteListener(RefreshMessage.OnRecordUploadCompleteListener listener)
	{
		if(RefreshMessage.getListenerInfo() == null)
		{
			Logger2.debugCompat(TAG, "RefreshMessage.getListenerInfo() is null!!!");
			return;
		}
		RefreshMessage.getListenerInfo().mOnRecordCompleteListener = listener;
	}
	
	/**
	 * Same pattern for the score listener; the latest listener set is the one called.
	 */
	public void setOnScoreCompleteListener(RefreshMessage.OnScoreCompleteListener listener) {
		if(RefreshMessage.getListenerInfo() == null)
		{
			Logger2.debugCompat(TAG, "RefreshMessage.getListenerInfo() is null!!!");
			return;
		}
		RefreshMessage.getListenerInfo().mOnScoreCompleteListener = listener;
	}
}
