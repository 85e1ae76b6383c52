package com.pelmezo.android.stb.tvutil.model;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HEAD;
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

}
