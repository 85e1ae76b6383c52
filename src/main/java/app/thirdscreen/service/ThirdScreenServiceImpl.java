/*
 * Service-side binder that owns the presentation on the third display. registerClient stores the
 * client callback and, on the main executor, links a death recipient and rebuilds the presentation
 * for it. controlPresentation shows (1) or hides (0) the presentation on the main thread.
 * setDisplayMode records the index used at the next creation, and showScreenSize passes new bounds
 * to the current presentation. When the client dies, releasePresentation unlinks and clears the
 * client and dismisses the presentation.
 */
package app.thirdscreen.service;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.thirdscreen.service.ThirdScreenTvSurfaceView;

import task.executor.TaskHub;
import app.screen.ipc.ScreenClient;
import app.screen.ipc.ThirdScreenService;
import app.util2.Logger2;

public class ThirdScreenServiceImpl extends ThirdScreenService.Stub {

    private Context context;
    private ScreenClient client;
    private ThirdScreenPresentation presentation;
    private ThirdScreenTvSurfaceView surfaceView;
    // -100 means no display id has been set
    private int displayId = -100;
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            Logger2.info("ThirdScreenServiceImpl", "  binderDied client died ");
            releasePresentation();
        }
    };

    /**
     * The first call unlinks and clears the client, nulls the recipient and dismisses the
     * presentation. Every later call returns at once because deathRecipient is then null.
     */
    private synchronized void releasePresentation() {
        if (deathRecipient == null) {
            return;
        }
        if (client != null) {
            client.asBinder().unlinkToDeath(deathRecipient, 0);
            client = null;
        }
        deathRecipient = null;

        if (presentation != null) {
            presentation.dismiss();
            presentation = null;
            return;
        }
    }


    public ThirdScreenServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void controlPresentation(int showStatus) throws RemoteException {
        Logger2.info("ThirdScreenServiceImpl", "controlPresentation  " + showStatus);
        final int status = showStatus;
        // Dialog work must run on the main thread, while binder calls arrive on binder threads, so
        // the request is posted.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Status 1 with no presentation creates one, and status 0 with a showing one
                // dismisses and clears it. Any other value or state does nothing.
                if (status == 1 && presentation == null) {
                    createPresentation();
                } else if (status == 0 && presentation != null && presentation.isShowing()) {
                    presentation.dismiss();
                    presentation = null;
                }
            }
        });
    }

    private void createPresentation() {
        ThirdScreenPresentation.ThirdScreenPresentationBuilder tvPresentationBuilder;
        // The two branches differ only in setDisplayId. Left at -100, the builder keeps the id
        // from ScreenUtil.getThirdDisplayId.
        if (displayId != -100) {
            tvPresentationBuilder = new ThirdScreenPresentation.ThirdScreenPresentationBuilder(context);
            tvPresentationBuilder.setDisplayId(displayId);
            presentation = tvPresentationBuilder.build();
        } else {
            tvPresentationBuilder = new ThirdScreenPresentation.ThirdScreenPresentationBuilder(context);
            presentation = tvPresentationBuilder.build();
        }
        // show() runs onCreate the first time, which builds the layout that createSurfaceView adds
        // to.
        presentation.show();
        surfaceView = presentation.createSurfaceView();
        // Passes whatever client is registered, which is null if registerClient has not run.
        surfaceView.setThirdScreenClient(client);
        Logger2.info("ThirdScreenServiceImpl", " createTVPresentation ");
    }


    @Override
    public void registerClient(final ScreenClient clientBinder) throws RemoteException {
        Logger2.info("ThirdScreenServiceImpl", " createTVPresentation  start----" + clientBinder);
        // The client is stored at once on the binder thread, while linking and the rebuild wait
        // for the main thread.
        client = clientBinder;
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (client != null && deathRecipient != null) {
                    try {
                        client.asBinder().linkToDeath(deathRecipient, 0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        // A failed link means the client binder is already dead, so the client is
                        // dropped and no presentation is built.
                        client = null;
                        return;
                    }
                }
                // Dismisses any existing presentation, then builds a new one.
                if (presentation != null) {
                    presentation.dismiss();
                }
                createPresentation();
            }
        });
    }

    @Override
    public void setDisplayMode(int displayId) throws RemoteException {
        Logger2.info("ThirdScreenServiceImpl", "setDisplayId");
        // Only read in createPresentation, so a presentation already on screen stays on its
        // display.
        this.displayId = displayId;
    }

    @Override
    public void showScreenSize(final int x, final int y, final int w, final int h) throws RemoteException {
        Logger2.info("ThirdScreenServiceImpl", presentation + " showScreenSize x= " + x + " y =" + y + " w = " + w + " h =" + h);
        // Bounds sent while no presentation exists are dropped and are not applied later.
        if (presentation != null) {
            presentation.updateSize(x, y, w, h);
        }
    }
}
