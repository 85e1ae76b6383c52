/*
 * Holds one file's name, display text and modification time, and orders these entries by the
 * shared OrderInfo: by name or by time, ascending or descending, with the other field as
 * tie-breaker. compareTo reads orderInfo and falls back to time descending when orderInfo is null
 * or orderBy is neither "Name" nor "Time".
 */
package com.pelmezo.biz_nano.httpd.model;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.INonObscured;

/**
 * 一个文件就是一个该类，用于排序
 */
public class HTMLFileInfo implements Comparable<HTMLFileInfo>, INonObscured {
    /**
     * 文件名，类似于 download.txt
     */
    public String filename;
    /**
     * 显示文本
     */
    public String text;
    /**
     * 文件修改时间
     */
    public long time;
    /**
     * 排序用
     */
    public final OrderInfo orderInfo;

    public HTMLFileInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    private int nameCompareTo(HTMLFileInfo o, boolean isAsc) {
        long result;
        //先比较文件名
        result = filename.compareTo(o.filename);
        //自定义排序
        if (!isAsc) result = -result;
        // Name ties fall back to time ascending, since this runs after the negation and isAsc does
        // not reverse it.
        if (result == 0) {
            result = time - o.time;
        }
        //差值超出 int 范围时收敛为 1 / -1
        if (result > Integer.MAX_VALUE) {
            result = 1;
        } else if (result < Integer.MIN_VALUE) {
            result = -1;
        }
        return (int) result;
    }

    private int timeCompareTo(HTMLFileInfo o, boolean isAsc) {
        long result;
        //再比较文件时间
        result = time - o.time;
        //差值用 long 计算，超出 int 范围时收敛为 1 / -1，避免转 int 后符号出错
        if (result > Integer.MAX_VALUE) {
            // Example: a time gap of 3,000,000,000 is past int range, so result becomes 1 before
            // any negation and keeps the right sign.
            result = 1;
        } else if (result < Integer.MIN_VALUE) {
            result = -1;
        }
        //自定义排序
        if (!isAsc) result = -result;
        // Equal times fall back to filename ascending, whatever isAsc is.
        if (result == 0) {
            return filename.compareTo(o.filename);
        }
        return (int) result;
    }

    @Override
    public int compareTo(@NonNull HTMLFileInfo o) {
        String orderBy = "";
        boolean isAsc = true;
        if (orderInfo != null) {
            orderBy = orderInfo.orderBy;
            isAsc = orderInfo.isAsc;
        }
        switch (orderBy) {
            case "Name":
                return nameCompareTo(o, isAsc);
            case "Time":
                return timeCompareTo(o, isAsc);
            default:
                return timeCompareTo(o, false);
        }


    }
}
