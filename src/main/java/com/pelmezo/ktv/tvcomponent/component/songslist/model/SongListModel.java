/*
 * Plain data holder for a song list panel: its size, background, an anchor point, a bitmap with
 * its own box (the wx fields), the current-play caption with its size, position and color, and a
 * list of per-song items. It has no logic, and every field is public, so other code both fills and
 * reads it.
 */
package com.pelmezo.ktv.tvcomponent.component.songslist.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class SongListModel {
    public int width;
    public int height;
    public Drawable bg;
    public int anchorX;//基准点（XY）
    public int anchorY;
    public Bitmap wxCodeBitmap;
    public int wxX;
    public int wxY;
    public int wxW;
    public int wxH;
    /**
     * Not initialised here, so it stays null until a caller assigns a list.
     */
    public ArrayList<ThreeSongItem> songlist;
    public String curplayText;
    public String curSongName;
    public int curplayTextSize;
    public int curplayX;
    public int curplayY;
    public int curplayTextColor;

    //点歌步骤文字的基准距离
    public int marginLeft;
    public int marginTop;

    public static class ThreeSongItem {
        public String songname;      // 歌曲名字
        public int textsize;         // 文字大小
        public int textcolor;        // 文字颜色
        public int textX;            // 文字X坐标
        public int textY;            // 文字Y坐标


        public Bitmap itembgBitmap;  // 文字背景图片
        public int itembgWidth;      // 文字背景的宽
        public int itembgHeigth;     // 文字背景的高
        public int itembgX;
        public int itembgY;
        //文字背景默认显示圆形标志，如果avatarType!=0,则显示角标
        public int circleWidth;      // 前面圆形的宽
        public int circleHeight;     // 前面圆形的高
        public int circleX;          // 默认显示圆形的位置
        public int circleY;

        public Bitmap avatarBitmap;  // 头像
        public int avatarWidth;      // 头像的宽
        public int avatarHeight;     // 头像的高
        public int avatarX;          // 头像的位置
        public int avatarY;
        /**
         * The note describes only 0, 1 and 2; nothing in this class checks the range.
         */
        public int avatarType;        // 0默认情况，1 有话筒标志  2 有照片标志
        public Bitmap circleBitmap;

        //文字背景距离容器dialog的基准距离
        public int marginLeft;
        public int marginTop;
    }
}
