/*
 * Wraps the media server's HTTP API, using MediaApi services from RetrofitManager, behind a lazily
 * created singleton. Report calls are enqueued and their outcomes are only logged through SENT.
 * Query methods block on Call.execute() and return null, -1 or an empty list when a request fails
 * or has no body. The video check walks the query servers from AddressManager after moving the IP
 * remembered in ServerHost to the front. It stops at the first server reporting that the media
 * exists and stores that IP in ServerHost for the next check. The async form runs on TaskHub's IO
 * executor and answers on its main executor.
 */
package app.music.cache;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.lib_common.cypresscloud.entity.lyric.LyricInfo;
import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.request.FindSongEntity;
import com.pelmezo.lib_common.cypresscloud.entity.request.OperateSongEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.entity.response.PlayServerMediaInfo;
import com.pelmezo.lib_common.cypresscloud.search.song.MusicShadowEntity;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.response.BaseResponse;

import app.cloudapi.MediaApi;
import app.net.client.RetrofitManager;
import app.score.config.AddressManager;
import app.util2.Logger2;
import search.callback.ResultCallback;
import task.executor.TaskHub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicApi {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile MusicApi instance;

    /**
     * Checks instance twice, outside and inside the class lock, so only the first concurrent
     * callers pay for synchronization and they share one MusicApi.
     */
    public static MusicApi getInstance() {
        if (instance == null) {
            synchronized (MusicApi.class) {
                if (instance == null) {
                    instance = new MusicApi();
                }
            }
        }
        return instance;
    }



    /** Takes the answers of the reports sent and forgotten (click, append, remove, close room): failures are logged. */
    static final Callback<ResponseBody> SENT = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Non-2xx answers still arrive in onResponse, so they are logged here with URL and
            // status code; onFailure covers requests that got no answer at all.
            if (!response.isSuccessful()) {
                Logger2.info("MusicCenter", call.request().url() + " answered " + response.code());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Logger2.info("MusicCenter", call.request().url() + " not sent: " + t);
        }
    };

    /**
     * 单首点歌
     */
    @SuppressLint("CheckResult")
    public void addSong(OperateSongEntity entity) {
        // A null entity is rejected before any request is built; insertSong, clearQueue and
        // updateSongClick guard the same way.
        if (entity == null)
            throw new IllegalArgumentException();

        MediaApi mediaApi = RetrofitManager.getInstance().getService(MediaApi.class);
        // Sent in the background; the answer is not used.
        mediaApi.addMediaClick(entity.getMediaId(),entity.getRoomAddress(),entity.getPlaytime()).enqueue(SENT);

    }

    /**
     * 判断某首歌是否有MV
     * @param entity
     * @param callback
     */
    @SuppressLint("CheckResult")
    public void checkMusicHasVideoAsync(CheckMusicHasVideoEntity entity,
                                        ResultCallback<CheckMusicHasVideoResponse> callback){
        // Both arguments are required because the callback is later invoked on the main executor
        // with no null check.
        if(entity == null || callback == null)
            throw new IllegalArgumentException();

        // Reordering this copy changes only this call's search order, not AddressManager's list;
        // the IO task below reads the same copy.
        List<QueryServer> servers = new ArrayList<>(
                AddressManager.getInstance().getServerInfoList());
        Logger2.info("checkMusicHasVideo",
                "checkMusicHasVideo---" + servers.size());

        String serverIp = ServerHost.getServerIp();
        // Reordering needs a remembered IP and at least two servers. Index 0 is skipped because it
        // is already first, and only valid entries qualify. Example: servers [A, B, C] with C
        // remembered become [C, A, B].
        if(!TextUtils.isEmpty(serverIp) && servers.size() > 1) {
            QueryServer queryServer = null;
            for (int i = 0; i < servers.size(); i++) {
                QueryServer server = servers.get(i);
                if(i == 0 || server == null || !server.isQueryIsValid())
                    continue;
                if(serverIp.equals(server.getQueryServerIP())) {
                    queryServer = server;
                    break;
                }
            }

            if(queryServer != null) {
                servers.remove(queryServer);
                servers.add(0,queryServer);
            }
        }

        // Requests run one after another on a single IO thread, each execute() blocking it until
        // that server answers or fails.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                int size = servers.size();
                BaseResponse<CheckMusicHasVideoResponse> response = null;
                // Null entries, invalid entries and blank IPs are skipped without a request; the
                // loop returns as soon as a server reports existence or the final index is
                // handled.
                for (int i = 0; i < size; i++) {
                    QueryServer queryServer = servers.get(i);
                    // lastOne depends only on position, so when the final entry is skipped by a
                    // continue the loop ends without delivering, and the code after the loop does
                    // it.
                    boolean lastOne = i == size - 1;
                    boolean isForceFinish = false;

                    if(queryServer == null)
                        continue;
                    String queryServerIP = queryServer.getQueryServerIP();
                    if(!queryServer.isQueryIsValid()
                            || TextUtils.isEmpty(queryServerIP))
                        continue;
                    String url = ServerHost.buildCheckUrl(queryServerIP);

                    Call<BaseResponse<CheckMusicHasVideoResponse>> async =
                            RetrofitManager.getInstance().getService(MediaApi.class)
                            .checkMusicHasVideo(url, entity);
                try {
                    // IOException only falls through to the decision below, leaving response as
                    // the previous server's body.
                    Response<BaseResponse<CheckMusicHasVideoResponse>> httpResponse = async.execute();
                    if (httpResponse != null && httpResponse.isSuccessful()) {
                        // Any successful answer replaces response, even one whose result is null,
                        // so the callback can receive onSuccess(null); a non-2xx answer keeps the
                        // earlier body.
                        response = httpResponse.body();
                        if(httpResponse.body() != null && httpResponse.body().result != null) {
                            // A positive existence answer ends the search early and makes this
                            // server the first one tried next time.
                            if(httpResponse.body().result.getExist()) {
                                isForceFinish = true;
                                ServerHost.setServerIp(queryServerIP);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                lastOne = lastOne || isForceFinish;
                if(lastOne) {
                    BaseResponse<CheckMusicHasVideoResponse> finalResponse = response;
                    // Delivery happens once, on the main executor: onSuccess with the kept body's
                    // result, or onError when no server gave a successful body. Example: with
                    // three servers where only the second reports existence, the third is never
                    // asked.
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            if(finalResponse != null) {
                                callback.onSuccess(finalResponse.result);
                            } else {
                                callback.onError("erro");
                            }
                        }
                    });
                    // Returning here keeps the fallback delivery below from running as well.
                    return;
                    }
                }
                // Reached when the last server was skipped without a request.
                BaseResponse<CheckMusicHasVideoResponse> lastResponse = response;
                // Also the only delivery when the server list is empty, which ends in onError.
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if(lastResponse != null) {
                            callback.onSuccess(lastResponse.result);
                        } else {
                            callback.onError("erro");
                        }
                    }
                });
            }
        });

    }


    /**
     * 判断某首歌是否有MV
     * @param entity
     * @return
     */
    public CheckMusicHasVideoResponse checkMusicHasVideo(CheckMusicHasVideoEntity entity) {
        // Blocking counterpart of checkMusicHasVideoAsync; it holds the calling thread for every
        // server tried and returns the existence result itself rather than the wrapper body.
        List<QueryServer> servers = new ArrayList<>(
                AddressManager.getInstance().getServerInfoList());

        // Taken before the reordering, which only moves an entry and leaves the count unchanged.
        int size = servers.size();

        String serverIp = ServerHost.getServerIp();
        // Same front-moving of the remembered IP as the async method, except that null entries are
        // logged.
        if(!TextUtils.isEmpty(serverIp) && servers.size() > 1) {
            QueryServer queryServer = null;
            for (int i = 0; i < servers.size(); i++) {
                QueryServer server = servers.get(i);
                if(server == null) {
                    Logger2.error("MusicCenter","  server is null ");
                    continue;
                }
                if(i == 0 || !server.isQueryIsValid())
                    continue;
                if(serverIp.equals(server.getQueryServerIP())) {
                    queryServer = server;
                    break;
                }
            }

            if(queryServer != null) {
                servers.remove(queryServer);
                servers.add(0,queryServer);
            }
        }

        CheckMusicHasVideoResponse response = null;

        for (int i = 0; i < size; i++) {
            QueryServer queryServer = servers.get(i);
            if(queryServer == null) {
                Logger2.error("MusicCenter","  server is null ");
                continue;
            }

            boolean isForceFinish = false;
            boolean lastOne = i == size - 1;

            String queryServerIP = queryServer.getQueryServerIP();
            if (!queryServer.isQueryIsValid() || TextUtils.isEmpty(queryServerIP)) {
                continue;
            }

            String url = ServerHost.buildCheckUrl(queryServerIP);
            Call<BaseResponse<CheckMusicHasVideoResponse>> async =
                    RetrofitManager.getInstance().getService(MediaApi.class)
                            .checkMusicHasVideo(url, entity);

            Response<BaseResponse<CheckMusicHasVideoResponse>> httpResponse = null;
            try {
                httpResponse = async.execute();
                if (httpResponse != null && httpResponse.isSuccessful() &&
                        httpResponse.body() != null && httpResponse.body().result != null) {
                    // Unlike the async form, response changes only when a server gives a non-null
                    // result, so a later failure or empty body keeps an earlier server's result.
                    response = httpResponse.body().result;
                    if (response.getExist()) {
                        isForceFinish = true;
                        ServerHost.setServerIp(queryServerIP);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Returns this server's result when it gave one, otherwise the result kept from an
            // earlier server, which may be null.
            if (lastOne || isForceFinish) {
                if (httpResponse != null && httpResponse.isSuccessful() && httpResponse.body() != null
                        && httpResponse.body().result != null) {
                    return httpResponse.body().result;
                }
                return response;
            }
        }

        // Reached only when the last entry was skipped or the list is empty; returns whatever
        // result was kept, possibly null.
        return response;
    }

    @SuppressLint("CheckResult")
    public void insertSong(OperateSongEntity entity) {
        if (entity == null)
            throw new IllegalArgumentException();

        MediaApi mediaApi = RetrofitManager.getInstance().getService(MediaApi.class);
        // Fire-and-forget like addSong; the caller learns nothing about success, only the log
        // does.
        mediaApi.appendMedias(entity.getMediaId(),entity.getSongNumber(),entity.getRoomAddress()).enqueue(SENT);
    }

    @SuppressLint("CheckResult")
    public void clearQueue(OperateSongEntity entity) {
        if (entity == null)
            throw new IllegalArgumentException();
        MediaApi mediaApi = RetrofitManager.getInstance().getService(MediaApi.class);
        mediaApi.closeRoom(entity.getRoomAddress()).enqueue(SENT);

    }

    @SuppressLint("CheckResult")
    public void updateSongClick(OperateSongEntity entity) {
        if (entity == null)
            throw new IllegalArgumentException();

        MediaApi mediaApi = RetrofitManager.getInstance().getService(MediaApi.class);
        // The no_add_click value from the entity is passed along with the media ID and room
        // address.
        mediaApi.removeMedias(entity.getMediaId(),entity.getRoomAddress(),entity.getNo_add_click()).enqueue(SENT);

    }


    // 分页获取曲库歌曲（每页 50 首）
    public List<Song> getSongPage(int page){
        // Stays null when the call throws or the body is null, which lets getAllSongs tell a
        // failed page from a fetched one.
        List<Song> list = null;

        try {
            MediaApi mediaApi = RetrofitManager.getInstance().getService(MediaApi.class);
            // Pages hold 50 songs and are requested for this device's local IP; execute() blocks
            // until the answer arrives.
            Response<BaseResponse<List<Song>>> async =
                    mediaApi.getStandbyMediaSongs(page, 50, AddressManager.getInstance().getLocalIp())
                            .execute();

            BaseResponse<List<Song>> response = async.body();
            if (response != null)
                list = response.result;

        } catch (Exception e){
            e.printStackTrace();
        }

        return list;
    }

    // 按总数逐页获取曲库全部歌曲
    public List<Song> getAllSongs(){
        // A total of -1 from a failed count request, or 0, yields null rather than an empty list.
        int total = getSongTotal();
        if (total <= 0) return null;

        // Under 50 songs one page covers everything, so that page is returned as is, possibly
        // null.
        if (total < 50) {
            return getSongPage(1);
        }

        List<Song> all = new ArrayList();

        try {
            int start = 1;
            // Rounds the page count up. Example: total 120 gives 120 / 50 = 2 with remainder 20,
            // so end becomes 3 and pages 1 to 3 are fetched; total 100 stays at 2.
            int end = total / 50;
            if (total % 50 != 0){
                end++;
            }

            while (start <= end) {
                List<Song> temp = getSongPage(start);
                // A null or empty page is skipped and paging goes on, so a failed page leaves a
                // gap instead of stopping the fetch.
                if (temp != null && temp.size() > 0){
                    all.addAll(temp);
                }

                start++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return all;
    }

    public List<Song> findSongs(List<String> songNo){
        // Sends all song numbers in one request; returns the body's result, or null on IOException
        // or a missing body.
        Call<BaseResponse<List<Song>>> async =
                RetrofitManager.getInstance().getService(MediaApi.class)
                        .getMediaByNo(new FindSongEntity(songNo));
        try {
            Response<BaseResponse<List<Song>>> response = async.execute();
            if (response != null) {
               if(response.body() != null) {
                   return response.body().result;
               }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 从服务端获取自动播放歌曲列表
     *
     * @return
     */
    public BaseResponse<List<Song>>  fetchSongList() {
        Call<BaseResponse<List<Song>>> async =
                RetrofitManager.getInstance().getService(MediaApi.class)
                        .getAutoPlayMedia();
        try {
            Response<BaseResponse<List<Song>>> response = async.execute();
            // Returns the whole response wrapper rather than just the list, after logging the list
            // size; null covers IOException and a missing body.
            if (response.body() != null) {
                List<Song> result = response.body().result;
                Logger2.info("MusicCenter"," result size "+(result == null ? 0 : result.size()));
                return  response.body();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same pattern as findSongs for the guessSong endpoint: the result list, or null on any
     * failure.
     */
    public List<Song> getSongs() {
        Call<BaseResponse<List<Song>>> async =
                RetrofitManager.getInstance().getService(MediaApi.class)
                        .guessSong();
        try {
            Response<BaseResponse<List<Song>>> response = async.execute();
            if (response != null) {
                if(response.body() != null) {
                    return response.body().result;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Null covers every failure: IOException, a missing body, or a body without a result.
     */
    public LyricInfo getLyric(String path) {
        Call<BaseResponse<LyricInfo>> async =
                RetrofitManager.getInstance().getService(MediaApi.class)
                        .getLyricPath(path);
        try {
            Response<BaseResponse<LyricInfo>> response = async.execute();
            if (response != null) {
                LyricInfo data = null;
                if (response.body() != null) {
                    data = response.body().result;
                }

                if (data != null) return data;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The answer's raw body text is taken as the media URL; non-2xx answers and IOException give
     * null.
     */
    public String getMediaUrl(String path) {
        Call<ResponseBody> async =
                RetrofitManager.getInstance().getService(MediaApi.class)
                        .getMediaByUrl(path);
        try {
            Response<ResponseBody> response = async.execute();
            if (response.isSuccessful()) {
                return response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 将曲库所有的阴影库的数据都返回
     *
     * @return
     */
    public List<MusicShadowEntity> getMusicShadows() {
        // Gathers pages of 100 until the accumulated count reaches the server's totalfound.
        // Example: total 250 fetches pages 1, 2 and 3 (100, 200, 250 entries) and stops.
        List<MusicShadowEntity> list = new ArrayList<>();
        int page = 1;
        do {
            MediaApi mediaApi = RetrofitManager.getInstance().getService(MediaApi.class);
            // page is advanced as the call is built, so each pass asks for the next page.
            Call<BaseResponse<List<MusicShadowEntity>>> async = mediaApi.getMusicShadow(page++, 100);

            if(async == null) {
                Logger2.logAppError(" call is null");
                break;
            }
            try {
                Response<BaseResponse<List<MusicShadowEntity>>> response = async.execute();
                // A null answer, missing body or empty page ends paging and returns what was
                // gathered so far.
                if (response == null || response.body() == null) {
                    break;
                }

                List<MusicShadowEntity> result = response.body().result;
                int total = response.body().totalfound;
                Logger2.info("MusicCenter"," total " +total+" result size "+(result == null ? 0 : result.size()));
                if (result == null || result.size() == 0) {
                    break;
                }


                list.addAll(result);
                int resultSize = list.size();
                // Comparing the running total rather than page counts means a short last page also
                // ends the loop.
                if(resultSize >= total) {
                    Logger2.info("MusicCenter"," resultSize " + resultSize +
                            " total " + total);
                    break;
                }
            } catch (Exception e) {
                // Any exception stops paging rather than skipping ahead, so the returned list may
                // be partial.
                e.printStackTrace();
                break;
            }
        } while (true);

        return list;
    }



    public int getSongTotal(){
        try {
            MediaApi mediaApi = RetrofitManager.getInstance().getService(MediaApi.class);
            // Asks for page 1 with size 1 only to read totalfound, the overall count getAllSongs
            // divides into pages.
            Call<BaseResponse> async = mediaApi.getStandbyMediaList(1, 1,
                    AddressManager.getInstance().getLocalIp());
            Response<BaseResponse> response = async.execute();
            if (response.body() != null) {
                return response.body().totalfound;
            }
        } catch(Exception e){
            e.printStackTrace();
        }

        // -1 means the count is unknown: the call threw or the body was null.
        return -1;
    }

    public PlayServerMediaInfo getPlayServerInfo(){
        Call<BaseResponse<List<PlayServerMediaInfo>>> async =
                RetrofitManager.getInstance().getService(MediaApi.class)
                        .getCtMedia();
        try {
            Response<BaseResponse<List<PlayServerMediaInfo>>> response = async.execute();
            if (response != null) {
                if(response.body() != null) {
                    // Only the first entry of the returned list is used; an empty or missing list
                    // gives null.
                    List<PlayServerMediaInfo> list = response.body().result;
                    if(list != null && list.size() > 0){
                        return list.get(0);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        return null;
    }
}
