/*
 * Plain holder pairing QR code bytes with a song name; it is not a struct model.
 */
package com.pelmezo.ktv.model;

public class MusicShareImageBean {
    //二维码数据
    public byte[] QRCodeBytes;
    //歌曲名称
    public String songName ="";
}
