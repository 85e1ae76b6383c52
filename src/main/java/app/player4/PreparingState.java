/*
 * Preparing step of the player state machine: on entry it either hands the media source straight
 * to the player or first probes candidate urls over HTTP. Probing runs on RxJava io threads:
 * checkAvailableUrls requests each url's file length in parallel, and retryCheckUrls resubscribes
 * for untried urls after an error. Per-list observers pick the first url with a positive length
 * and forward it to a shared observer, which starts preparation once every required list has
 * succeeded. A generation counter, bumped by onStateEnter, reset and stop, makes late probe
 * results from an earlier entry be ignored.
 */
package app.player4;

import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;
import com.pelmezo.ktv.thunderstream.MediaUrl;

import app.player4.v5.MediaSource;

import io.reactivex.annotations.NonNull;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PreparingState extends PlayerState {

    public String stateName = "MediaPlayStatePreparing";
    /**
     * Shared by every url probe from this state; its getFileLength supplies the Observable of url
     * and length pairs.
     */
    public HTTPDownloadHelper downloadHelper = new HTTPDownloadHelper(2, 1);

    /**
     * Probe callbacks compare this with the value captured at entry and drop themselves once it
     * has moved on.
     */
    public final AtomicLong generation = new AtomicLong(0);

    public PreparingState(ThunderMediaPlayer player) {
        super(player);
    }

    @Override
    public String getName() {
        return stateName;
    }

    @Override
    public void reset() {
        // Bumped first so that probe results arriving after the switch to idle cannot start
        // preparation.
        generation.incrementAndGet();
        iThunderPlayer.stop();
        thunderMediaPlayer.setCurMediaPlayState(thunderMediaPlayer.getMediaPlayStateIdle());
    }

    @Override
    public void stop() {
        generation.incrementAndGet();
        // Invalidates in-flight probes, then hands the stop to the started state.
        thunderMediaPlayer.getMediaPlayStateStarted().stop();
    }

    @Override
    public void onStateEnter() {
        // This captured value identifies the current entry; a later entry, reset or stop makes it
        // stale.
        final long currentGeneration = generation.incrementAndGet();
        final MediaSource mediaSource = iThunderPlayer.mediaSource;
        // When true, preparation waits for url probing; otherwise the source is used as given.
        final boolean isMediaInitByBandWidth = mediaSource.needsUrlCheck();
        if (isMediaInitByBandWidth) {
            Logger.debug(stateName, "check urls start");
            // Number of lists that must yield a url before preparation starts: 1 for media only,
            // raised to 2 below for a background video before any probe is subscribed.
            final AtomicInteger expected = new AtomicInteger(1);
            // Starts playback once every required url check has reported an available url
            final Observer<KeyValuePair<String, Long>> finalObserver = new Observer<KeyValuePair<String, Long>>() {
                public AtomicInteger receivedCount = new AtomicInteger(0);
                public boolean errorReported       = false;

                @Override
                public void onNext(@NonNull KeyValuePair<String, Long> pair) {
                    if (currentGeneration != generation.get()) return;
                    // Counts successes from both lists atomically; with expected 2 the first
                    // success gets 1 and waits, the second gets 2, and only that call starts
                    // preparation.
                    if (receivedCount.incrementAndGet() >= expected.get()) {
                        // Listeners are bound before setDataSource and prepareAsync so the
                        // player's callbacks reach thunderMediaPlayer from the start.
                        bindPlayerListeners();
                        iThunderPlayer.setDataSource(mediaSource);
                        iThunderPlayer.prepareAsync();
                        // Records the host of the chosen url only after probing selected one.
                        applyServerHost(mediaSource);
                    }
                }

                @Override
                public synchronized void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    if (currentGeneration != generation.get()) return;
                    if (!errorReported) {
                        errorReported = true;
                        thunderMediaPlayer.notifyError(-32202, -102);
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }
            };
            if (mediaSource.hasBackgroundVideo()) {
                expected.set(2);
                checkAvailableUrls(mediaSource.getBackgroundVideoUrls())
                        .subscribe(new Observer<KeyValuePair<String, Long>>() {

                            public Disposable disposable;
                            public boolean found = false;

                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(@NonNull KeyValuePair<String, Long> pair) {
                                String url = pair.getKey();
                                Long length = pair.getValue();
                                Logger.debug(stateName, "url:" + pair.getKey() + ", length " + length);
                                // A length of 0 or less marks the url unavailable, and the next
                                // result is awaited.
                                if (length > 0) {
                                    try {
                                        found = true;
                                        mediaSource.selectBackgroundVideoUrl(url);
                                        // Disposing stops the remaining probes of this list before
                                        // forwarding, so at most one url from this list reaches
                                        // finalObserver.
                                        disposable.dispose();
                                        finalObserver.onNext(pair);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        disposable.dispose();
                                        finalObserver.onError(e);
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                finalObserver.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                // Completion without any positive length means no url of the list
                                // could be used.
                                if (!found) {
                                    finalObserver.onError(new Throwable("Cannot find available BG Video Url"));
                                }
                            }
                        });
            }

            // The main media list is always probed, in parallel with the background list when
            // there is one.
            checkAvailableUrls(mediaSource.getMediaUrls())
                    .subscribe(new Observer<KeyValuePair<String, Long>>() {
                        public Disposable disposable;
                        public boolean found = false;

                        @Override
                        public void onNext(@NonNull KeyValuePair<String, Long> pair) {
                            String url = pair.getKey();
                            Long length = pair.getValue();
                            Logger.debug(stateName, "url:" + pair.getKey() + ", length " + length);
                            if (length > 0) {
                                try {
                                    found = true;
                                    mediaSource.selectMediaUrl(url);
                                    disposable.dispose();
                                    finalObserver.onNext(pair);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    disposable.dispose();
                                    finalObserver.onError(e);
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            finalObserver.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            if (!found) {
                                finalObserver.onError(new Throwable("Cannot find available Media Url"));
                            }
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposable = d;
                        }
                    });

            // Logged once the subscriptions are set up; the probes themselves keep running
            // asynchronously.
            Logger.debug(stateName, "check urls end");
        }else{
            Logger.debug(stateName, "check urls  start-------false-------");

            bindPlayerListeners();
            // A media url without a resolved source is rebuilt before being handed to the player.
            if(mediaSource.getMediaUrl().getSource() == null){
                Logger.info(stateName, "############### reInit url"+mediaSource.getMediaUrl().getUrl());
                mediaSource.reInitUrl();
            }
            iThunderPlayer.setDataSource(mediaSource);
            iThunderPlayer.prepareAsync();
        }
    }

    /**
     * Emits urls from urlSource on an io thread and merges each url's length lookup as it
     * finishes, so results arrive in completion order rather than list order.
     */
    public final Observable<KeyValuePair<String, Long>> createUrlStream(ObservableOnSubscribe<String> urlSource, Function<String, ObservableSource<KeyValuePair<String, Long>>> urlMapper) {
        return Observable.create(urlSource)
                .subscribeOn(Schedulers.io())
                .flatMap(urlMapper);
    }

    public final Observable<KeyValuePair<String, Long>> checkAvailableUrls(final ArrayList<String> urls) {
        // Shared across retries: marks each url already mapped to a lookup, so a retry emits only
        // urls not yet tried.
        final HashMap<String, Boolean> checkedUrls = new HashMap<>();
        ObservableOnSubscribe<String> urlSource = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                for (String url : urls) {
                    if (checkedUrls.get(url) == null) {
                        emitter.onNext(url);
                    }
                }
                emitter.onComplete();
            }
        };
        Function<String, ObservableSource<KeyValuePair<String, Long>>> urlMapper = new Function<String, ObservableSource<KeyValuePair<String, Long>>>() {
            @Override
            public ObservableSource<KeyValuePair<String, Long>> apply(@NonNull String url) {
                // Marked when the lookup is created, not when it succeeds, so a url whose lookup
                // failed is not tried again.
                checkedUrls.put(url, true);

                return downloadHelper.getFileLength(url);
            }
        };
        // The list size bounds the retries: once every url is marked, errors propagate.
        return retryCheckUrls(checkedUrls, urls.size(), urlSource, urlMapper);
    }

    public final Observable<KeyValuePair<String, Long>> retryCheckUrls(HashMap<String, Boolean> checkedUrls, int size, ObservableOnSubscribe<String> urlSource, Function<String, ObservableSource<KeyValuePair<String, Long>>> urlMapper) {
        final HashMap<String, Boolean> finalCheckedUrls = checkedUrls;
        final int finalSize = size;
        final ObservableOnSubscribe<String> finalUrlSource = urlSource;
        final Function<String, ObservableSource<KeyValuePair<String, Long>>> finalUrlMapper = urlMapper;
        Function<Throwable, ObservableSource<? extends KeyValuePair<String, Long>>> mThrowableObservableFunction = new Function<Throwable, ObservableSource<? extends KeyValuePair<String, Long>>>() {
            @Override
            public ObservableSource<? extends KeyValuePair<String, Long>> apply(@NonNull Throwable throwable) {
                // Retries only while some url is unmarked; with three urls and an error after one
                // is marked, the retry emits the other two. Duplicate urls count twice in the size
                // but once in the map, so such a list never reaches the limit and its last retry
                // completes with nothing emitted.
                if (finalCheckedUrls.size() < finalSize) {
                    // Passing this attaches the same handler to each retry stream, so retries
                    // chain until the limit is reached.
                    return createUrlStream(finalUrlSource, finalUrlMapper).onErrorResumeNext(this);
                } else {
                    return Observable.error(throwable);
                }
            }
        };
        return createUrlStream(urlSource, urlMapper).onErrorResumeNext(mThrowableObservableFunction);
    }

    public final void applyServerHost(MediaSource mediaSource) {
        if(mediaSource == null){
            return;
        }
        MediaUrl url = null;
        // Prefers the background video url when the source has one.
        if(mediaSource.hasBackgroundVideo()){
            url = mediaSource.getBackgroundVideoMediaUrl();
        }else{
            url = mediaSource.getMediaUrl();
        }
        // Skips empty urls and ones starting with '/', which java.net.URL cannot parse without a
        // protocol; a malformed url only prints its stack trace.
        if(url != null && !TextUtils.isEmpty(url.getUrl()) && !url.getUrl().startsWith("/")){
            try {
                URL urlInternal = new URL(url.getUrl());
                // Only the host is recorded, without port or path.
                thunderMediaPlayer.setCurrentSourceServerIp(urlInternal.getHost());
                Logger.debug(stateName, "url.getHost() is " + urlInternal.getHost());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards each player callback to the matching do-method of thunderMediaPlayer; the error
     * callback returns true after forwarding.
     */
    public void bindPlayerListeners() {
        iThunderPlayer.setOnPreparedListener(new FrameListener() {
            @Override
            public void onFrame(AbstractPlayer mp) {
                thunderMediaPlayer.doPrepare();
            }
        });
        iThunderPlayer.setOnCompletionListener(new MediaListener() {
            @Override
            public void onEvent(AbstractPlayer mp) {
                thunderMediaPlayer.doComplete();
            }
        });
        iThunderPlayer.setOnErrorListener(new FrameFilter() {
            @Override
            public boolean accept(AbstractPlayer mp, int what, int extra) {
                thunderMediaPlayer.doError(what, extra);
                return true;
            }
        });
        iThunderPlayer.setOnSeekCompleteListener(new ItemListener() {
            @Override
            public void onItem(AbstractPlayer mp) {
                thunderMediaPlayer.doSeekComplete();
            }
        });
        iThunderPlayer.setOnBufferingUpdateListener(new ItemChangeListener() {
            @Override
            public void onItemChanged(AbstractPlayer mp, int percent) {
                thunderMediaPlayer.doBufferUpdate(percent);
            }
        });
        iThunderPlayer.setOnInfoListener(new ItemUpdateListener() {
            @Override
            public void onItemUpdated(AbstractPlayer mp, int percent, int extra, String what) {
                thunderMediaPlayer.doInfo(percent, extra, what);
            }
        });
    }

    @Override
    public void setSecondSurface(Surface surface, SurfaceHolder mSecondSurface) {
        Logger.info("setSecondSurface preparing");
        iThunderPlayer.setSecondSurface(surface, mSecondSurface);
    }

    @Override
    public void setSurface(Surface surface) {
        iThunderPlayer.setSurface(surface);
    }
}
