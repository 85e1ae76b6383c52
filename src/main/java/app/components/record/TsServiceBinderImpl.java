/*
 * Serves the lookup binder by mapping a type string to one lazily created audio service, kept in a
 * field so every later lookup of that type returns the same binder.
 */
package app.components.record;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.pelmezo.components.record.ServiceType;

import app.components.record.impl.ThunderLiveRecordImpl;
import app.components.record.impl.TsAudioRecordImpl;
import app.util2.Logger2;

public class TsServiceBinderImpl  extends ITsServiceBinder.TsServiceBinderStub {

    @Override
    public IBinder getService(String serviceType) throws RemoteException {
        Logger2.debug("TsServiceBinderImpl","getService = " + serviceType);
        if(TextUtils.equals(serviceType, ServiceType.RECORD_SERVICE.type)){
            if(null == recordService)
                recordService = new TsAudioRecordImpl();
        }else if(TextUtils.equals(serviceType, ServiceType.THUNDER_LIVE_SERVICE.type)){
            if(null == liveService)
                liveService = new ThunderLiveRecordImpl();
            return liveService.asBinder();
        }

        // Any other string, null included, ends here: it returns the record service's binder if an
        // earlier lookup created it, otherwise null.
        return null != recordService ? recordService.asBinder() : null;
    }

    public IAudioRecordInterface recordService;

    private IAudioRecordInterface liveService;
}
