/*
 * Implements the routed LAME utility service by handing MP3 encoding calls to a held TDLameUtil
 * encoder. Either instance() or the five-argument init must run first to create that encoder.
 * Until then encode, flush and both ID3 calls return empty arrays and close does nothing, with
 * isLameReady logging an error on each such call. PCM volume scaling goes straight to PcmData and
 * does not need the encoder.
 */
package com.pelmezo.player;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.ktv.player.mediaplayer.record.utils.PcmData;
import com.pelmezo.ktv.thunderjni.thunderapi.TDLameUtil;
import com.pelmezo.lib_common.router.arouter.ILameUtilsService;

import app.util2.Logger2;

@Route(path = "/PlayerClient/service")
public class LameUtilsServiceImpl implements ILameUtilsService {

  /**
   * Stays null until instance() or the five-argument init runs; every encoder-backed method checks
   * it through isLameReady.
   */
  public TDLameUtil lameUtil;

  /**
   * Gate used by each encoder-backed method; it logs an error on every call that finds no encoder,
   * so repeated calls before setup log repeatedly.
   */
  public final boolean isLameReady() {
    if (lameUtil != null) {
      return true;
    } else {
      Logger2.error(LameUtilsServiceImpl.class.getSimpleName(), "TDLameUtil instance is null~");
      return false;
    }
  }

  /**
   * Takes no action here; it does not create the encoder.
   */
  @Override
  public void init(Context context) {
  }

  @Override
  public void instance() {
    lameUtil = new TDLameUtil();
  }

  @Override
  public void init(int numChannels, int numSamples, int mp3_nSampleRate, int mp3_nBitRate, int mp3_nMode) {
    lameUtil = new TDLameUtil();
    lameUtil.init(numChannels, 1, mp3_nSampleRate, mp3_nBitRate, mp3_nMode);
  }

  @Override
  public void changePcmVolume(byte[] pcmWithSize, float vol) {
    // Works on the given buffer directly and does not check isLameReady.
    PcmData.ChangePCMVolume(pcmWithSize, vol);
  }

  @Override
  public byte[] encode(byte[] pcmWithSize) {
    if (isLameReady()) {
      return lameUtil.encode(pcmWithSize);
    } else {
      return new byte[0];
    }
  }

  @Override
  public byte[] flush(byte[] buf) {
    if (isLameReady()) {
      return lameUtil.flush(buf);
    } else {
      return new byte[0];
    }
  }

  @Override
  public byte[] getID3V1Buffer() {
    if (isLameReady()) {
      return lameUtil.getID3V1Buffer();
    } else {
      return new byte[0];
    }
  }

  @Override
  public byte[] getID3V2Buffer() {
    if (isLameReady()) {
      return lameUtil.getID3V2Buffer();
    } else {
      return new byte[0];
    }
  }

  @Override
  public void close() {
    if (isLameReady()) {
      lameUtil.close();
    }
  }
}
