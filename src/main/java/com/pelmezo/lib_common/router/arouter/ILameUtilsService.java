/*
 * ARouter provider whose methods take raw byte buffers and audio settings (source, channel count,
 * sample rate, bit rate, quality) and return byte arrays, including ID3 tag buffers.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILameUtilsService extends IProvider {

    void changePcmVolume(byte[] pcm, float v);

    void init(int audioSource, int channelCount, int sampleRate, int bitRate, int quality);
    void close();
    byte[] encode(byte[] buffer);
    byte[] flush(byte[] chunkBuf);

    byte[] getID3V2Buffer();

    byte[] getID3V1Buffer();

    void instance();
}
