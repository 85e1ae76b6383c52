package com.pelmezo.android.stb.tvutil.model;

import k.a.g_2;

import q.h0;

import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import t.d_2;
import t.t_2;

public interface CommonHttpService {
    /**
     * 下载文件
     * @param fileUrl
     */
    @Streaming
    @GET
    g_2<h0> downloadFileRx(@Url String fileUrl);

    @Streaming
    @GET
    d_2<h0> downloadFile(@Url String fileUrl);

    @HEAD
    g_2<t_2<Void>> getFileLengthRx(@Url String fileUrl);

    @HEAD
    d_2<Void> getFileLength(@Url String fileUrl);

}
