/*
 * Listens for the "android.intent.action.ANR" broadcast; for each one it logs the event and asks
 * FtpUploadManager to dump and upload ANR data.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelmezo.lib_common.log.ftp.FtpUploadManager;

import app.util2.Logger2;

public class AnrMonitor {

    public static AnrReceiver receiver;

    public static void register(Context context){
        // Each call builds a new receiver and overwrites the static field with it.
        receiver = new AnrReceiver();
        context.registerReceiver(receiver,new IntentFilter("android.intent.action.ANR"));
    }
    public static class AnrReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("android.intent.action.ANR".equals(action)){
                Logger2.info("AnrMonitor","receive anr broadcast  ");
                FtpUploadManager.getInstance().dumpAndUploadAnr();
            }
        }
    }
}
