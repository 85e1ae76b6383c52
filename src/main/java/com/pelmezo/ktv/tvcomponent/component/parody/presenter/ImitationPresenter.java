/*
 * Connects the player to a scoring view and reads a shared memory region. Playback and scoring
 * calls (pause, resume, start, resize, grade, stop) are passed to the attached view, and each is
 * guarded by a view null check. sendParcelFileDescriptor stores a descriptor. read() maps it as a
 * MemoryFile the first time and copies its first two bytes into a reused buffer. stopScore stops
 * the view and releases both the descriptor and the memory file.
 */
package com.pelmezo.ktv.tvcomponent.component.parody.presenter;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.holder.MemoryFileHelper;
import com.pelmezo.ktv.tvcomponent.component.parody.view.IImitationView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.io.FileDescriptor;
import java.util.List;

import javax.inject.Inject;

public class ImitationPresenter extends BaseIdPresenter<IImitationView> implements IPlayerOperation {

    public static final String TAG = "ImitationPresenter";
    /**
     * read() fills and returns this same array on every call, so a caller's earlier result is
     * overwritten by the next read.
     */
    public byte[] bytes = new byte[2];
    public MemoryFile memoryFile = null;
    /**
     * Size given when mapping the memory file: 1024*1024 = 1,048,576 bytes.
     */
    public static final int MEMORY_MAX = 1024*1024;

    public final GetScoreInfo getScoreInfo;
    public IPlayerRegister player;
    public ParcelFileDescriptor parcelFileDescriptor;

    @Inject
    public ImitationPresenter(GetScoreInfo getScoreInfo, IPlayerRegister player) {
        this.getScoreInfo = getScoreInfo;
        this.player = player;
        // Registration runs inside the constructor, so every instance is registered with the
        // player as it is created, including each one the factory builds.
        init();
    }

    private void init() {
        player.register(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        getScoreInfo.dispose();
        // With view cleared, every forwarding method here becomes a no-op through its null check.
        view = null;
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if (view != null) {
            view.stopScore();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {
        if (view != null) {
            view.pauseScore();
        }
    }

    @Override
    public void resume() {
        if (view != null) {
            view.resumeScore();
        }
    }

    @Override
    public long getCurPosition() {
        return player.getCurPosition();
    }

    public void start(int songId, String pilePath, String scorePath, List<LyricToneData> list) {
        if (view != null) {
            view.startScore(songId, pilePath, scorePath, list);
        }
    }

    public void resetSize(int width, int height, float scale) {
        if (view != null) {
            view.resetSize(width, height, scale);
        }
    }

    public void showScoreGrade(double score) {
        if (view != null) {
            view.showScoreGrade(score);
        }
    }

    public void stopScore() {
        BaseLogger.debug(TAG, "  stopScore " + view);
        if (view != null) {
            view.stopScore();
            // Clearing both fields lets a later read() map a new region once another descriptor
            // has been sent; any exception here is only printed.
            try {
                parcelFileDescriptor.close();
                parcelFileDescriptor = null;
                if(memoryFile != null) {
                    memoryFile.close();
                }
                memoryFile = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendParcelFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    public byte[] read() {
        try {
            if (parcelFileDescriptor != null) {
                FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
                // The region is mapped once and reused until stopScore clears memoryFile.
                if(memoryFile == null){
                    // 3: read | write protection
                    memoryFile = MemoryFileHelper.openMemoryFile(fd, MEMORY_MAX, 3);
                }
                // Copies bytes.length (2) bytes from offset 0 of the region into offset 0 of the
                // buffer.
                memoryFile.readBytes(bytes, 0, 0, bytes.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no descriptor set, or after a failed read, the buffer comes back holding whatever
        // it last held; that is all zeros before the first successful read.
        return bytes;
    }
}
