/*
 * Drives DJ-mode playback by taking songs from the shared DjSelectedSongListManager and running
 * each one in a DjPlayProcess. startService registers this object as a list listener and calls
 * proceed, which polls the first playable ordered song, falls back to a carousel song, and stores
 * the started process in playProcess. A skip goes through stopPlaying, which hands a continuation
 * to the running process's stop or runs it at once; the continuation rotates the lists with
 * moveToNext2 and proceeds again. onPlayProcessStopped does the same rotation when a process ends
 * by itself, and the nexting flag turns away overlapping next requests until a continuation clears
 * it.
 */
package app.dj.player;

import android.util.SparseArray;

import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.party.manager.SongListChangedListener;
import app.player.PlayerStateManager;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;

public class DjPlayerService implements SongListChangedListener {
    /**
     * The process most recently started by proceed; null before the first song and after
     * restartPlaying's callback. isPlaying, getCurrentSong and the carousel and opening-video
     * checks all read it.
     */
    public DjPlayProcess playProcess;
    /** 是否开始了*/
    public boolean started;
    /**
     * Set by next and cleared by the playNext continuation, by stopPlaying's finished branch, or
     * by restartPlaying's callback; volatile so those writes are seen by next's check whatever
     * thread they run on.
     */
    public volatile boolean nexting = false;


    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * getInstance call.
     */
    public static final class DjPlayerServiceHolder{
        public static final DjPlayerService INSTANCE = new DjPlayerService();

        public static DjPlayerService getInstance(){
            return INSTANCE;
        }
    }

    public DjPlayerService(){

    }

    public static DjPlayerService getInstance(){
        return DjPlayerServiceHolder.getInstance();

    }


    public void start(){

        tryProcess();

    }


    public void tryProcess() {
        Logger2.info("DjPlayerService", "  doTryProcess ");
        proceed(false);
    }

    /**
     * The flag is passed to proceed as the new process's carousel mode; restartPlaying passes
     * true.
     */
    public void restartTryProcess(boolean b) {
        Logger2.info("DjPlayerService", "  doTryProcess isRestart " + b);
        proceed(b);
    }

    /**
     * Clears started so startService can run again and stops receiving list updates; the current
     * process is left running.
     */
    public void stop(){
        started = false;
        DjSelectedSongListManager.getInstance().removeSongListListener(this);
    }


    public OrderedSong getCurrentSong(){
        return playProcess == null ? null : playProcess.getSong();
    }


    /**
     * 播放下一首
     */
    public final void playNext() {
        Logger2.debug("DjPlayerService", "DjPlayerService innerNext");

        // When a song is playing, the continuation is handed to the process's stop; otherwise it
        // runs at once, so the queue always advances.
        stopPlaying(new Runnable() {
            @Override
            public void run() {
                // Locking on the class keeps moveToNext2 and proceed from two continuations from
                // interleaving.
                synchronized(DjPlayerService.class) {

                    Logger2.debug("DjPlayerService", "DjPlayerService innerNext Runnable");
                    DjSelectedSongListManager.getInstance().moveToNext2();
                    tryProcess();
                    // Cleared only after the next song is started, so next calls that arrive
                    // meanwhile are ignored.
                    nexting = false;
                    Logger2.debug("DjPlayerService","synchronized (DjPlayerService.class)   isNexTing:"+ nexting);


                }



            }
        });



    }





    /**
     * 是否等于轮播播放
     * @return
     */
    public final boolean isCarouselSong(){
        if(playProcess != null) {
            OrderedSong song = playProcess.getSong();
            if(song != null){
                return song.isPartyCarousel();
            }
        }
        return false;
    }




    /**
     * 是否正在播放开场视频
     * @return
     */
    public final boolean isOpeningVideoSong() {
        if (playProcess != null) {
            OrderedSong song = playProcess.getSong();
            if (song != null) {
                return song.isOpeningVideo();
            }
        }
        return false;
    }

    public void next() {

        // Example: the first call sets nexting and runs playNext; a second call before the
        // continuation finishes only logs and returns, so one skip is honoured per advance.
        if (nexting){
            Logger2.info("DjPlayerService", " isNexTing  is true");


            return;
        }
        nexting = true;

        playNext();
    }


    public void onPlayProcessStopped(DjPlayProcess stopped, boolean isStopPreview) {


        // Lifts a pause left in PlayerStateManager before the next song is started.
        if(PlayerStateManager.getInstance().isPaused()) {
            PlayerStateManager.getInstance().applyPause(false);
        }

        DjSelectedSongListManager.getInstance().moveToNext2();

        tryProcess();
    }





    private static final String TAG = "DjPlayerService";

    /**
     * Always shows the TV controller's replay prompt when that service exists; only an unfinished
     * process is stopped, and its callback drops it and proceeds in carousel mode.
     */
    public void restartPlaying() {
        Logger2.debug("DjPlayerService", "  restart   thread   " + Thread.currentThread().getId());
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (tvControllerService != null) {
            tvControllerService.showReplay();

        }
        if (playProcess != null) {
            if(!playProcess.isFinished()) {
                playProcess.stopPlayer(() -> {
                    nexting = false;

                    playProcess = null;
                    Logger2.debug(TAG, "after mPlayProcess.stop() , doTryProcess()");
                    restartTryProcess(true);
                }, true);

            }
        }
    }

    @Override
    public void onDownloadComplete() {
        Logger2.debug(TAG, "DjPlayerService onDownloadComplete");
        // Download events are acted on only in electronic music mode.
        if (!PartyManager.getInstance().isElectronicMusicModel()) {

            return;
        }
        boolean foundExpectedSong = isOpeningVideoSong();

        boolean firstSongIsCarousel = isCarouselSong();

        // A new song is started when nothing is playing, or when only an opening video or carousel
        // song is current; otherwise the downloaded song waits until the current one ends.
        if (playProcess == null || foundExpectedSong || firstSongIsCarousel || playProcess.isFinished()) {
            Logger2.debug(TAG, "DjPlayerService onDownloadComplete doTryProcess");

            tryProcess();
        }
    }

    @Override
    public void onOrderedSongCountChanged(int oldCount, int newCount) {

    }

    @Override
    public void onOrderedSongAdded(int index) {
        // Reads the play service's first ordered song rather than the one at index; if it has no
        // path yet, onDownloadComplete will retry later.
        OrderedSong songAdded = ServiceLocator.getPlayService().getOrderedSong(0);
        if (songAdded == null || StringUtils.isBlank(songAdded.getSongPath())){
            Logger2.error(TAG, " songPath " + ((songAdded == null) ? null : songAdded.getSongPath()));
            return;
        }

        boolean foundExpectedSong = isOpeningVideoSong();

        boolean firstSongIsCarousel = isCarouselSong();

        if (playProcess == null || foundExpectedSong || firstSongIsCarousel || playProcess.isFinished()) {

            tryProcess();


        }

    }

    @Override
    public void onOrderedSongRemoved(int orderedSongId, int songId) {

    }

    @Override
    public void onOrderedSongMoved(int fromIndex, int newIndex) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public void onRemovedOrders(int orderedSongId, SparseArray<OrderedSong> removedOrders) {

    }

    public void startService() {
        // Guard so repeated calls neither register the listener twice nor start a second process.
        if(started) {
            Logger2.error(TAG, "Service has been started before!");
            return;
        }
        started = true;
        DjSelectedSongListManager.getInstance().addSongListListener(this);
        start();

    }

    public boolean isPlaying() {
        return playProcess != null && !playProcess.isFinished();
    }

    public void stopPlaying(Runnable runnable) {
        Logger2.debug(TAG, "  stopPlaying    isNexTing   " + nexting);
        // Three cases: unfinished process gets the continuation through stop; no process runs it
        // directly; a finished process also clears nexting before running it.
        if (playProcess != null && !playProcess.isFinished()) {
            Logger2.debug(TAG, "stopPlaying mPlayProcess.stop");
            playProcess.stop(runnable);
        }else if(playProcess == null){
            Logger2.debug(TAG, "  IdleVideoPlayManager  next ");
            runnable.run();
        }else {
            Logger2.debug(TAG, " else：： isNexTing = false;");
            nexting = false;
            runnable.run();

        }

    }





    public final void proceed(boolean isCarouselMode1) {
        DjSelectedSongListManager djSelectedSongListManager = DjSelectedSongListManager.getInstance();
        // pollFirstSong also moves the chosen ordered song to the front; the carousel list is only
        // used when no ordered song has a path.
        OrderedSong firstSong = djSelectedSongListManager.pollFirstSong();
        if (firstSong == null) {
            firstSong = djSelectedSongListManager.pollCarouselSong();
        }
        // With no playable song at all, nothing starts and playProcess keeps its previous value.
        if(firstSong == null){
            Logger2.error(TAG, "  firstSong is null ");
            return;
        }
        Logger2.debug(TAG, "tryProceed ready to play process " + firstSong.getSongID() + ":" + firstSong.getSongTitle());
        DjPlayProcess process = new DjPlayProcess(this, firstSong);
        process.setCarouselMode(isCarouselMode1);
        process.start();
        // Assigned only after start returns, so during start the old process is still what
        // getCurrentSong reports.
        playProcess = process;

    }
}
