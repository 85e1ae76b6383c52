/*
 * Process-wide singleton that turns recorded PCM into pitch windows for registered ToneScoreBase
 * listeners. Adding the first listener starts capture and removing the last stops it. Both changes
 * go to a background HandlerThread as message 1. Incoming bytes are read as little-endian 16-bit
 * samples, scaled to floats and cut into 512-sample blocks. Each block goes through CepDetect and
 * becomes a 10 ms window that is passed to every listener. pcmBuffer is shared between the capture
 * path and the stop path under a read-write lock, and a null buffer means capture has stopped.
 */
package app.score;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.lib_common.enums.RecordTypeEnum;
import com.pelmezo.sinewavetest.CepDetect;

import app.common.audio.record.AudioDataCallback;
import app.common.audio.record.AudioRecorder;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ScoreRecorder{

    private  List<ToneScoreBase> listeners = new ArrayList<>();
    /**
     * True while no audio callback is registered, so updateRecording registers only once per
     * start.
     */
    private boolean paused = true;
    private RecordHandler handler;

    private AudioDataCallback audioListener =  new AudioDataCallback(){

        @Override
        public void onPcmData(byte[] data,int offset,int length) {
            short []s = toShortSamples(data);
            processSamples(s);
        }
    };
    /**
     * The 512-sample analysis block. It is set to null under the write lock when recording stops
     * and is rebuilt when the next data arrives.
     */
    private float [] pcmBuffer = new float[512];
    private ReadWriteLock bufferLock = new ReentrantReadWriteLock();



    /**
     * Each sample takes two bytes, so an odd trailing byte is dropped: 5 bytes give 2 samples.
     * Null input yields null.
     */
    static short[] toShortSamples(byte[] data) {
        if (data == null) {
            return null;
        }

        short[] shorts = new short[data.length / 2];
        // read the bytes as little-endian 16-bit samples
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);

        return shorts;
    }
    public static ScoreRecorder getInstance(){
        return SingletonHolder.getInstance();
    }
    private ScoreRecorder(){
        HandlerThread thread = new HandlerThread(ScoreRecorder.class.getSimpleName());
        thread.start();
        handler = new RecordHandler(thread.getLooper());
    }
    /**
     * The holder class delays creating the instance, and so its HandlerThread, until getInstance
     * is first called.
     */
    private static class SingletonHolder{

        private static ScoreRecorder instance = new ScoreRecorder();

        public static ScoreRecorder getInstance(){
            return instance;
        }
    }

    /**
     * Each accepted add posts message 1, so updateRecording runs on the handler thread and can
     * start capture if it was paused.
     */
    public synchronized void addListener(ToneScoreBase listener) {
        if(listeners.contains(listener)){
            return;
        }
        listeners.add(listener);
        handler.sendEmptyMessage(1);

    }

    public synchronized void removeListener(ToneScoreBase listener){
        listeners.remove(listener);
        handler.sendEmptyMessage(1);
    }

    class RecordHandler extends Handler{
        public RecordHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try{
                switch (msg.what){
                    case 1:
                        updateRecording();
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        /**
         * With no listeners, this marks the recorder paused and clears pcmBuffer under the write
         * lock so running processSamples calls return. It then unregisters the SCORE callback.
         * With listeners while paused, it registers audioListener. Otherwise nothing changes.
         */
        private synchronized void updateRecording(){
            if(listeners.isEmpty()){
                paused = true;
                try{
                    bufferLock.writeLock().lock();
                    pcmBuffer = null;
                }catch (Exception ex){
                    ex.printStackTrace();
                }finally {
                    bufferLock.writeLock().unlock();
                }
                Logger2.debug("ScoreRecordSubject","score record stop");
                AudioRecorder.getInstance().unregisterCallback(RecordTypeEnum.SCORE.type);
            }else if(paused){
                paused = false;
                Logger2.debug("ScoreRecordSubject","score record start");
                AudioRecorder.getInstance().registerCallback(RecordTypeEnum.SCORE.type,48000,2,4,audioListener );


            }
        }
    }
    synchronized void notifyListeners(long start,long end,int outPitch,int offPitch) {
        for (ToneScoreBase l:listeners){
            l.onTimeWindow(start,end,outPitch,offPitch);
        }

    }
    /**
     * Each full 512-sample block, and the last partial block padded with zeros, yields one 10 ms
     * window. For example, 1200 samples give blocks of 512, 512 and 176, reported as p-50..p-40,
     * p-40..p-30 and p-30..p-20, where p is the playback position.
     */
    void processSamples(short[] samples) {
        // the first window starts 50 ms before the current playback position
        long start = ServiceLocator.getPlayService().getCurPosition()-50;

        int numSamples = samples.length;
        short sample;
        int i;
        int n;
        float sampleF;
        Exception ex;
        if(pcmBuffer==null){
            pcmBuffer = new float[512];
        }
        for (i = 0, n = 0; i < numSamples; i++) {
            sample = samples[i];
            try {
                // Dividing by -32768 maps samples to roughly -1..1 with the sign flipped, and both
                // ends are then clamped.
                sampleF = (float) sample / -32768.0f;

                if (sampleF > 1.f) {
                    sampleF = 1.f;
                }
                try {
                    this.bufferLock.readLock().lock();
                    // A null buffer means updateRecording stopped capture, so the rest of this
                    // data is discarded.
                    if(pcmBuffer==null){
                        return;
                    }
                    pcmBuffer[n++] = sampleF < -1.f ? -1.f : sampleF;

                    if (n == 512 || i == numSamples - 1) {
                        // CepDetect writes its two results into these one-element arrays.
                        int[] out= new int[1];
                        int[] off= new int[1];
                        if (n < pcmBuffer.length) {
                            Arrays.fill(pcmBuffer, n, pcmBuffer.length, 0f);
                        }
                        CepDetect.getInstance().getInd(pcmBuffer,2975, out,off,48000);
                        long end = start + 10;
                        notifyListeners(start,end,out[0],off[0]);
                        start = end;
                        n = 0;
                    }
                } catch (Exception e) {
                    ex = e;
                    ex.printStackTrace();
                }
            } finally {
                this.bufferLock.readLock().unlock();
            }
        }


    }

}
