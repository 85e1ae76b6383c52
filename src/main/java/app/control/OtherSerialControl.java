/*
 * Sends single-byte codes to up to three serial ports from one background thread. enqueueCode
 * packs the code, a type and a target port number into a Message. The handler on the "SendCode"
 * thread passes it to sendSerialCode and then sleeps 50 ms, so queued codes go out one at a time,
 * in order, with at least that gap. init creates the ports and must run before codes can be
 * delivered, because until then the main port is null and codes are dropped.
 */
package app.control;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import app.centercontrol.BaseRemote;
import app.centercontrol.CenterControlDevice;
import app.codemap.CodeTableB;
import app.score.config.AddressManager;
import app.util2.Logger2;
import device.display.DeviceType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OtherSerialControl extends BaseRemote {

   private static volatile OtherSerialControl instance;
  private static volatile HandlerThread handlerThread;
  private static volatile Handler handler;
  private boolean initialized = false;
  private CenterControlDevice serialControl;
  private CenterControlDevice serialControlAcm0;
  private CenterControlDevice serialControlAcm1;
  private Map<Integer,String> clicks = new HashMap<>();
  private CodeTableB codeTable = new CodeTableB();
  private CodeEventHelper listener = new CodeEventHelper();

  /**
   * The handler thread starts in the constructor, so the queue exists as soon as getInstance first
   * returns.
   */
  private OtherSerialControl(){
    initHandler();
  }


  /**
   * serialType 2 goes to serialControl, 3 to serialControlAcm0 and 4 to serialControlAcm1. Other
   * types are dropped, and so is every code while serialControl is null.
   */
  private void sendSerialCode(int code,int type,int serialType) {
    if (serialControl == null){
      Log.d("OtherSerialControl","mSerialControl is null");
    }else {
      if (serialType == 2){
        byte[] chworkData = buildCodeBytes(code, type);
        serialControl.sendRaw(chworkData);
      }else {
         if (serialType == 3){
           byte[] chworkData = buildCodeBytes(code, type);
           serialControlAcm0.sendRaw(chworkData);
         }else {
           if (serialType == 4){
             byte[] chworkData = buildCodeBytes(code, type);
             serialControlAcm1.sendRaw(chworkData);
           }
         }
      }

    }
  }

  /**
   * The thread and the handler are each created lazily under double-checked locking on
   * ControlHelper.class, the same lock that getInstance uses. The handler is bound to the thread's
   * looper, so handleMessage runs on that thread.
   */
  private Handler getHandler() {
    if(null == handlerThread){
      synchronized (ControlHelper.class) {
        if (null == handlerThread) {
          handlerThread = new HandlerThread("SendCode");
          handlerThread.start();
        }
      }
    }
    if(handler != null){
      return  handler;
    }else{
      synchronized (ControlHelper.class){
        if(handler == null){
          handler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
              super.handleMessage(msg);
              if(msg.what == 0){
                Log.d("OtherSerialControl","发送串口指令："+msg.arg1+":"+msg.arg2);
                // msg.obj carries the port number as the boxed Integer set by enqueueCode. The
                // sleep that follows blocks this thread and holds back the next queued code;
                // messages with any other what value are ignored.
                sendSerialCode(msg.arg1,msg.arg2,(int) msg.obj);
                Log.d("OtherSerialControl","结束串口指令："+msg.arg1+":"+msg.arg2);
                try {
                  Thread.sleep(50);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                Log.d("OtherSerialControl","等待完成串口指令："+msg.arg1+":"+msg.arg2);
              }
            }
          };
        }
      }
    }
    return handler;
  }

  public static OtherSerialControl getInstance() {
    if(instance == null){
       synchronized (ControlHelper.class){
         if(instance == null){
           instance = new OtherSerialControl();
         }
       }
    }
    return instance;
  }

  /**
   * Returns as soon as the message is queued; the send happens later on the handler thread.
   */
  public void enqueueCode(int code,int type,int serialType) {
    Message msg = Message.obtain();
    msg.what = 0;
    msg.arg1 = code;
    msg.arg2 = type;
    msg.obj = serialType;
    Handler mhandler = getHandler();
    if(mhandler != null){
      mhandler.sendMessage(msg);
    }
  }

  public void sendCode(int code) {
    // Targets the main port, serial type 2, with type 0.
    enqueueCode(code,0,2);
  }

  public void initHandler(){
     getHandler();
  }

  synchronized void init(int identification, int driverArrangement) {
    // Runs once; later calls return at this guard.
    if (isInitialized()) return;

    // a marker file on external storage keeps the main serial port closed
    String sdPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "unopenserialAMA0";
    File dir = new File(sdPath);
    // If the marker file exists, no main port is created and serialControl stays null.
    boolean is4708 = !dir.exists();
    // 远控器型号初始化
    if (is4708){
      // The main port path depends on the board: A40 uses ttyAMA3, legacy boards ttyAMA0, and
      // RK3568 ttyTouch with a touch panel or ttyPOS otherwise; other boards get no main port. The
      // last argument 2 matches the serial type that sendSerialCode routes to this port.
      if(DeviceType.isA40()){
         serialControl = new CenterControlDevice("/dev/ttyAMA3", driverArrangement, listener, 2);
      }else if(DeviceType.isLegacyType()){
        Logger2.debug("OtherSerialControl","init ttyAMA0");
         serialControl = new CenterControlDevice("/dev/ttyAMA0", driverArrangement, listener, 2);
      }else if(DeviceType.isRk3568()){
        Log.d("OtherSerialControl","init 3568 ttyPOS ");
        if(AddressManager.getInstance().getSettingsReader().isTouchPanel()){
          serialControl = new CenterControlDevice("/dev/ttyTouch", driverArrangement, listener, 2);
        }else {

          serialControl = new CenterControlDevice("/dev/ttyPOS", driverArrangement, listener, 2);
        }
      }

    }
    if (serialControl != null) {
      // In offline mode the main port is still created but set to not running.
      if(AddressManager.getInstance().isOffline()){
        serialControl.setRunning(false);
      }else {
        serialControl.setRunning(true);
      }
    }
    // The two ACM ports are created at 19200 with serial types 3 and 4 on every board.
    serialControlAcm0 = new CenterControlDevice("/dev/ttyACM0",  19200, listener, 3);
    serialControlAcm1 = new CenterControlDevice("/dev/ttyACM1",  19200, listener, 4);

    setInitialized(true);
  }

  boolean isInitialized() {
    return initialized;
  }

  void setInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  private byte[] buildCodeBytes(int code, int type) {
    // Only the low 8 bits of code are sent, so 0x1A5 becomes the single byte 0xA5.
    return new byte[]{(byte) code};
  }
}
