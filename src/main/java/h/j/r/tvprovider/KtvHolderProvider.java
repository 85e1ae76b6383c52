/*
 * Binder stub that answers party-mode queries by asking the party service from ServiceLocator on
 * each call.
 */
package h.j.r.tvprovider;

import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.IKtvHolderProvider;

import app.score.ui.ServiceLocator;

public  class KtvHolderProvider extends IKtvHolderProvider.Stub {

    @Override
    public boolean isPartyModel() throws RemoteException {
        return ServiceLocator.getPartyService().isPartyModel();
    }


}
