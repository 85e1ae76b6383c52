/*
 * Sends one incoming audio feed to two ring-buffered streams, primary and secondary, held by a
 * process-wide singleton. init() must run before write or before the read, request and stop
 * methods, because primary and secondary start as null. write copies each chunk only into streams
 * that have asked for data through requestPrimaryData or requestSecondaryData, and empties the
 * others. A stop method turns a stream off and clears it, and each read takes whatever has been
 * buffered.
 */
package app.audio.buffer;

import androidx.annotation.NonNull;

import app.util2.AppLog;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class AudioBufferManager {
    public static final AudioBufferManager instance = new AudioBufferManager();

    public static AudioBufferManager getInstance(){
        return instance;
    }

    public String tag = "RecorderData";
    public AudioStream primary;
    public AudioStream secondary;
    public List<StreamBuffer> streams = new LinkedList<>();

    public void init(){
        // streams is public and can be set to null from outside, so it is recreated here before
        // use.
        if(streams == null) {
            streams = new LinkedList<>();
        }

        // Clearing first means a repeated init() replaces both streams rather than adding more
        // entries to the list.
        streams.clear();
        primary = new AudioStream();
        streams.add(primary);

        secondary = new AudioStream();
        streams.add(secondary);
    }

    public void write(byte[] data, int offset, int length){
        for (StreamBuffer stream : streams){
            // A stream that is not requesting data is emptied on every write, so it never holds
            // old audio when its next request comes.
            if (!stream.isNeedData()){
                stream.clearBuffer();
            }else {
                try {
                    stream.write(data, offset, length);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int readSecondary(@NonNull byte[] buffer, int size){
        try {
            // Returns 0 both when nothing is buffered and when the read throws, for example before
            // init() has set secondary.
            return secondary.read(buffer, 0, size);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    public int readPrimary(@NonNull byte[] buffer, int size){
        try {
            return primary.read(buffer, 0, size);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    public void requestSecondaryData() {
        try {
            secondary.requestData(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestPrimaryData() {
        try {
            primary.requestData(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopSecondary(){
        try {
            AppLog.info(tag, "  stopXiaoAiWakeup  ");
            secondary.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopPrimary(){
        try {
            AppLog.info(tag, "  stopXiaoAiWakeup  ");
            primary.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
