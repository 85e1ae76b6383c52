/*
 * Wraps a native crypt object addressed by a long handle. The static block loads the native
 * library, the constructor obtains the handle, and every instance method passes that handle to its
 * native call. release frees the handle and sets it to 0. checkDecrypt probes a buffer for an
 * encrypted layout and reports through two atomic out-parameters whether initialization returned
 * nonzero and where the payload starts. The buffer-handling methods are synchronized on the
 * instance.
 */
package com.pelmezo.player.playerjni.thunderapi;

import shared.player.loader.NativeLoader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ThunderDecrypt {
  public static native void nativeSetCPUOptimize(boolean cpuOptimize);

  public static void setCPUOptimize(boolean cpuOptimize) {
    nativeSetCPUOptimize(cpuOptimize);
  }

  /**
   * Stays 0 after release; checkDecrypt returns false when it is 0.
   */
  public long nativeHandle = 0;

  /**
   * crypt accepts only lengths that are whole multiples of this size, 8192 bytes by default; it is
   * static and shared by all instances.
   */
  public static int blockSize = 8 * 1024;
  static {
    try {
      // A load failure that throws Exception is only printed, so construction can still proceed
      // and fail later at the first native call.
      NativeLoader.load();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final native long nativeNewDecrypt();

  public ThunderDecrypt() {
    nativeHandle = nativeNewDecrypt();
  }
  public final native void nativeDelDecrypt(long handle);



  public final native int nativeInitCrypt(long handle, byte [] key, boolean tdHead, boolean enableDecrypt, String url);

  public void setSegPosition(int seg_position){
    nativeSetSegPosition(nativeHandle, seg_position);
  }

  public void setPosition(long position){
    nativeSetPosition(nativeHandle, position);
  }

  public final native boolean nativeSetSegPosition(long handle, int seg_position);
  public final native boolean nativeSetPosition(long handle, long position);
  public final native boolean nativeEncrypt(long handle, byte[] data, int position, int length);
  public final native boolean nativeCheckDecrypt(long handle, byte[] head);
  public final native boolean nativeCrypt(long handle, byte[] data, int position, int size);
  public final native boolean nativeSeek(long handle, long position);
  public final native boolean nativeFFlush(long handle);



  public int initCrypt(byte []key, boolean tdHead, boolean enableDecrypt, String url) {
    return nativeInitCrypt(nativeHandle, key, tdHead, enableDecrypt, url);
  }

  public boolean flush() {
    return nativeFFlush(nativeHandle);
  }

  /**
   * @param absolutePosition 绝对位置
   * @return 是否成功
   */
  public boolean seek(long absolutePosition) {
    return nativeSeek(nativeHandle, absolutePosition);
  }

  public synchronized boolean encrypt(byte[] buffer, int length) {
    return nativeEncrypt(nativeHandle, buffer, length, 0);
  }

  public synchronized boolean encryptRange(byte[] buffer, int buffPos, int buffLen){
    return nativeEncrypt(nativeHandle, buffer, buffPos, buffLen);
  }


  public synchronized boolean crypt(byte[] buffer, int buffPos, int buffLen) {
    if (buffer == null)
      return false;
    // The length is compared only with the array size. Then it must divide evenly: 16384 passes,
    // 10000 returns false.
    if (buffLen > buffer.length)
      return false;
    if (buffLen % blockSize != 0)
      return false;
    return nativeCrypt(nativeHandle, buffer, buffPos, buffLen);
  }

  public synchronized boolean checkDecrypt(byte []encryptBuffer, AtomicInteger decrpytOffset, AtomicBoolean decryptRet) {


    boolean ret = false;
    // Null input, or fewer than 128 + 512 = 640 bytes, returns false before either out-parameter
    // is set.
    if (encryptBuffer == null || encryptBuffer.length < 128) {
      return false;
    }
    if(encryptBuffer.length < (128 + 512) ){
      return ret;
    }

    if(nativeHandle == 0)
      return ret;

    // The whole buffer is passed as the key with no head flag, decryption off and a null URL;
    // decryptRet then records whether the result was nonzero.
    int initRet = nativeInitCrypt(nativeHandle, encryptBuffer, false, false, null);
    decryptRet.set(initRet != 0);
    if(initRet == 0)
    {

      // When init returns 0, the full buffer is checked, and the payload offset becomes 512 on
      // success or 0 otherwise.
      ret = nativeCheckDecrypt(nativeHandle, encryptBuffer);
      if(ret)
        decrpytOffset.set(512);
      else
        decrpytOffset.set(0);

      return ret;
    }
    else{
      // check the 512-byte block that follows the 128-byte head
      byte [] buffer = new byte[512];
      System.arraycopy(encryptBuffer, 128, buffer, 0, 512);

      ret = nativeCheckDecrypt(nativeHandle, buffer);
      if(ret){
        // When init is nonzero, success puts the payload after the 128-byte head and the 512-byte
        // block, at 640; failure leaves the offset at 128.
        decrpytOffset.set(128 + 512);
        return true;
      }
      else{
        decrpytOffset.set(128);
        return false;
      }
    }
  }



  public synchronized void release() {
    nativeDelDecrypt(nativeHandle);
    nativeHandle = 0;
  }

}
