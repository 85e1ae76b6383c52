/*
 * Adapts an Android MediaPlayer, held by the PlayerHelper base as player, to the helper's
 * interface. Track selection and surface binding go straight to the MediaPlayer. Frame surfaces,
 * audio channel and tone have no MediaPlayer counterpart here and only log a debug line with the
 * id.
 */
package app.player4;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;

import java.util.List;

public class AndroidPlayerAdapter extends PlayerHelper {

    public AndroidPlayerAdapter(MediaPlayer mp, int id){
        super(mp, id);
    }
    public String TAG = "AndroidMediaPlayerHelper";

    @Override
    public void selectTrack(int index) {
        player.selectTrack(index);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {

        // A null holder is ignored, which leaves any surface set earlier in place.
        if (surfaceHolder != null){
            player.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void setFramesSurfaces(List<SurfaceFrameInfo> surfaceFrames) {
        Logger.debug(TAG," no support setFramesSurfaces  mId="+id);
    }

    @Override
    public void setAudioChannel(int channel) {
        Logger.debug(TAG," no support setAudioChannel   mId="+id);
    }

    @Override
    public void setTone(int tone) {
        Logger.debug(TAG," no support setTone   mId="+id);
    }
}
