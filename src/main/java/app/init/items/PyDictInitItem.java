/*
 * A startup step that sets the pinyin dictionary path before loading the dictionary, then
 * initializes the input environment and engine core with the application context. It always
 * reports success and returns true. Any exception propagates to the caller.
 */
package app.init.items;

import android.content.Context;

import com.zalbera.input.Environment;
import com.zalbera.input.IMEInterface;
import com.pelmezo.biz_launcher.R;

import app.util2.Logger2;
import app.startup.StartupItem;
import pinyin.input.PinyinInput;

/**
 * PyDictInitItem.java：拼音字典加载流程节点
 */

public class PyDictInitItem extends StartupItem {

    public Context context;

    public PyDictInitItem(int initOrder, Context context1) {
        super(initOrder);
        context = context1;
        getTitleInfo().setTitle(context.getResources().getString(R.string.init_py_dict_title));
    }

    @Override
    public boolean isReady() {
        PinyinInput.getInstance().setDictPath();
        Logger2.info("PyDictInitializeItem", "  MainPy start ");
        PinyinInput.getInstance().loadDict();
        Logger2.info("PyDictInitializeItem", "  MainPy end ");

        Environment.initInstance(context.getApplicationContext());
        IMEInterface.getInstance(context.getApplicationContext()).initCore();

        getStateHolder().setMessage(context.getResources().getString(R.string.init_py_dict_success));
        getStateHolder().setSuccess(true);
        return true;
    }
}
