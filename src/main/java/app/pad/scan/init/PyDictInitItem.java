/*
 * Prepares the pinyin and handwriting input dictionaries at startup. prepareDictFiles copies the
 * asset files to storage and checks the unpacked data, retrying each step until it succeeds. Only
 * then does isReady point PinyinInput at its dictionary, load it and initialize the IME core.
 * waitAndRetry counts retries per message, posts progress, and posts a reboot action once the
 * retry limit is reached.
 */
package app.pad.scan.init;

import android.content.Context;
import android.text.TextUtils;

import com.zalbera.input.Environment;
import com.zalbera.input.IMEInterface;
import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.ktv.thunderjni.thunderapi.TDLocal;

import app.preload.DictDataCache;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupPresenter;
import app.storage.AppPaths;
import app.util.AssetCopier;
import app.util2.Logger2;
import pinyin.input.PinyinInput;

/**
 * 拼音初始化
 */
public class PyDictInitItem extends StartupItem {
    /**
     * Count of consecutive retries for the current lastMessage; it is reset to 0 when a different
     * message arrives.
     */
    public int retryCount;
    public String lastMessage;//记录最后一次错误信息
    public Context context;

    public PyDictInitItem(int weight, Context context) {
        super(weight);
        this.context = context;
        getTitleInfo().setTitle(context.getResources().getString(R.string.init_py_dict_title));
    }

    @Override
    public boolean isReady() {
        // The dictionary calls below run only after prepareDictFiles returns, which happens only
        // once every one of its steps has succeeded.
        prepareDictFiles();
        //设置拼音词库
        PinyinInput.getInstance().setDictPath();
        PinyinInput.getInstance().loadDict();
        Environment.initInstance(context.getApplicationContext());
        IMEInterface.getInstance(context.getApplicationContext()).initCore();
        getStateHolder().setMessage(context.getResources().getString(R.string.init_py_dict_success));
        getStateHolder().setFinished(true);
        return true;
    }

    public final void prepareDictFiles() {
        Logger2.info("PadPyDictInitializeItem", "copy assets data to sd");
        // data.zip goes to the root of external storage and PC_HSDic.dat goes to the handwriting
        // directory; each loop repeats until its copy returns true.
        String sdPath = android.os.Environment.getExternalStorageDirectory().toString() + "/";
        String dataZip = "data.zip";
        boolean copyResult;
        do {
            copyResult = AssetCopier.copyAssetToSdcard(context.getApplicationContext(), dataZip, sdPath);
            if (!copyResult) {
                waitAndRetry(context.getResources().getString(R.string.init_action_copy) + dataZip + context.getResources().getString(R.string.init_action_file_fail));
            }
        } while (!copyResult);
        String handwrideDicFilePath;
        handwrideDicFilePath = "PC_HSDic.dat";
        do {
            copyResult = AssetCopier.copyAssetToSdcard(context.getApplicationContext(), handwrideDicFilePath, AppPaths.DirNames.handwriteDir);
            if (!copyResult) {
                waitAndRetry(context.getResources().getString(R.string.init_action_copy) + handwrideDicFilePath + context.getResources().getString(R.string.init_action_file_fail));
            }
        } while (!copyResult);
        // The handwriting dictionary is initialized natively from its copied path, and the result
        // is only logged.
        Logger2.debug("PadPyDictInitializeItem", "initHandwirteDicDat  :" + "TDLocal.native_init::" + TDLocal.native_init(AppPaths.DirNames.handwriteDir + handwrideDicFilePath));
        do {
            //这里需要执行解压缩步骤，验证执行结果
            copyResult = DictDataCache.checkDictData(sdPath);
            if (!copyResult) {
                waitAndRetry(context.getResources().getString(R.string.init_action_unzip) + dataZip + context.getResources().getString(R.string.init_action_file_fail));
            }
        } while (!copyResult);
    }

    public final void waitAndRetry(String msg) {
        // A first message is just recorded, while a changed message restarts the count, so each
        // step of prepareDictFiles gets its own retry budget.
        if (TextUtils.isEmpty(lastMessage)) {
            lastMessage = msg;
        } else if (!lastMessage.equals(msg)) {
            lastMessage = msg;
            retryCount = 0;
        }

        // With a limit of 3, the fourth consecutive call for one message finds retryCount at 3 and
        // posts the REBOOT action with code 100001. Every call then increments the count, reports
        // it and sleeps for timeoutMs.
        if (retryCount >= StartupPresenter.retryCount) {
            notifyProgress(3, msg + context.getResources().getString(R.string.init_retry_time_out));
            notifyAction(new InitActionInfo(InitAction.REBOOT, "100001", context.getResources().getString(R.string.init_preload_resource_fail)));
        }

        retryCount++;

        notifyProgress(3, msg + retryCount + context.getResources().getString(R.string.init_retry_time));

        sleep(StartupPresenter.timeoutMs);
    }
}
