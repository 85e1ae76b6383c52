/*
 * Holds the result of a download step as a status code and message, plus an AvInfo that the
 * constructor leaves null for callers to fill in. The constants list the codes this type names.
 * The nested DownLoadFile records the AV info length, header length and ETag of a downloaded file.
 */
package com.pelmezo.player.download;

import androidx.annotation.Keep;

import com.pelmezo.android.stb.tvutil.model.AvInfo;

@Keep
public class DownLoadStatus {
    public int code;
    public String message;
    public AvInfo avInfo;
    /**
     * The ETag URL code is positive, the other error codes are negative, and 200 marks success.
     */
    public static final int HTTP_DOWNLOAD_ETAG_URL_ERROR = 30005;
    public static final int HTTP_AVINFO_LENGTH_ERROR_0 = -30004; //AvInfoLength==0
    public static final int HTTP_AVINFO_LENGTH_ERROR = -30003; //AvInfoLength>MAX
    public static final int HTTP_INTERCEPTED_ERROR = -30002; //拦截返回错误代码
    public static final int HTTP_OTHER_ERROR = -30001; //其他网络错误
    public static final int HTTP_Ok = 200;

    /**
     * Only the code and message are set; avInfo stays null until assigned.
     */
    public DownLoadStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Plain holder of the sizes and ETag for one download; its fields are public and mutable.
     */
    public static class DownLoadFile {
        public long avInfoLength;
        public long headLength;
        public String eTag;

        public DownLoadFile(long avInfoLength, long headLength, String eTag) {
            this.avInfoLength = avInfoLength;
            this.headLength = headLength;
            this.eTag = eTag;
        }

        @Override
        public String toString() {
            // eTag is left out of this text.
            return "DownLoadFile{" +"avInfoLength=" + avInfoLength + ", headLength=" + headLength + '}';
        }
    }
}
