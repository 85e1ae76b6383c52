/*
 * Binds the TV-side service and then asks the controller service to show the TV QR. The static
 * init runs under the class lock and skips the work when an earlier call succeeded, unless forced.
 * It builds an instance that doubles as the params provider, handing the two resource roots to
 * TVServiceHolder. The initialized flag is set only when doInit obtains a service.
 */
package app.marquee;

import android.content.Context;
import android.os.Bundle;

import com.pelmezo.ktv.tvinterface.ITVService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.util2.Logger2;
import app.score.ui.ServiceLocator;
import h.j.r.tvprovider.TVServiceHolder;

public class TvServiceInitializer implements TVServiceHolder.ServiceParamsProvider {

     public Context context;

     public String osdResRoot;

     public String xiaoaiResRoot;

     public static boolean initialized ;

     public TvServiceInitializer(Context context, String osdResRoot, String xiaoaiResRoot){
         this.context = context;
         this.osdResRoot = osdResRoot;
         this.xiaoaiResRoot = xiaoaiResRoot;
     }

    /**
     * A failed attempt leaves initialized false, so the next call retries. forseInit rebinds even
     * after a success.
     */
    public static  synchronized boolean init(Context context, String osdResRoot, String xiaoaiResRoot, boolean forseInit ){
        Logger2.info("TVServiceInitializer"," osdResRoot  " + osdResRoot + " xiaoaiResRoot " + xiaoaiResRoot + " forseInit " + forseInit);
        // 1、防止多次绑定服务
        if(!forseInit && initialized)
            return true;
        TvServiceInitializer initializer =  new TvServiceInitializer (context, osdResRoot, xiaoaiResRoot);
        if(initializer.doInit()){
            initialized = true ;
            return true;
        }
        return false;
    }
    @Override
    public Bundle getParams() {

        // The keys are xiaoai_res and osd_res_root. A null root is stored as null.
        Bundle paranBundle = new Bundle() ;
        paranBundle.putString("xiaoai_res", xiaoaiResRoot);
        paranBundle.putString("osd_res_root", osdResRoot);
        return paranBundle;
    }

    public final boolean doInit() {
        Logger2.info("TVServiceInitializer","  doInit " );
        TVServiceHolder serviceHolder = TVServiceHolder.getInstance(context);
        // The params provider is set before getService, so the holder can read the resource roots
        // while it obtains the service.
        serviceHolder.setParamsProvider(this);
        ITVService tvService = serviceHolder.getService(true);
        Logger2.info("TVServiceInitializer","  doInit service " + tvService );
        if( tvService == null)
           return false ;
        // 3、调用tv侧服务
        showTvQr();
        return true ;
    }


    public final void showTvQr() {
        // When no controller service is located this is skipped silently, and doInit still reports
        // success.
        ITvControllerService controllerService = ServiceLocator.getTvControllerService();
        if (controllerService != null) {
            controllerService.showTVQr();
        }
    }
}
