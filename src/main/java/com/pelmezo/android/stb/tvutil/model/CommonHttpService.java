package com.pelmezo.android.stb.tvutil.model;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import retrofit2.Call;
import retrofit2.Response;

public interface CommonHttpService {
    /**
     * 下载文件
     * @param fileUrl
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileRx(@Url String fileUrl);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @HEAD
    Observable<Response<Void>> getFileLengthRx(@Url String fileUrl);

    @HEAD
    Call<Void> getFileLength(@Url String fileUrl);

    /** The media server's "avinfo" answer (the url carries the query). */
    @GET
    Observable<Response<AvInfo>> getAvInfo(@Url String avInfoUrl);

    /** GET for the headers only: the body is not read. */
    @Streaming
    @GET
    Observable<Response<Void>> getHeadersByGetRx(@Url String fileUrl);

    /** The file from a byte range, e.g. "bytes=1024-". */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileRxPartial(@Url String fileUrl, @Header("Range") String range);

}
