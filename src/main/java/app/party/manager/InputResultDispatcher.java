/*
 * Singleton fan-out point: it forwards each (mode, text) result to every registered non-null
 * listener, in the order the listeners were added.
 */
package app.party.manager;

import com.pelmezo.lib_common.enums.PartyModelEnum;

import app.party.listener.InputResultListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 输入结果分发者
 */
public class InputResultDispatcher{

    /**
     * The list is a plain ArrayList, so listeners must not add or remove themselves from inside a
     * callback while a dispatch is iterating. Duplicates are rejected on add.
     */
    private  List<InputResultListener> listeners = new ArrayList<>();

    private static final class SingletonHolder {

        private static final InputResultDispatcher instance = new InputResultDispatcher();
        private static InputResultDispatcher getInstance() {
            return instance;
        }
    }

    public static InputResultDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    private InputResultDispatcher() {
    }

    public void addListener(InputResultListener listener) {
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    public void dispatchResult(PartyModelEnum modelEnum, String s) {
        for (InputResultListener listener : listeners) {
            if(listener == null){
                continue;
            }
            listener.onInputResultListener(modelEnum,s);
        }
    }

    public void removeListener(InputResultListener listener) {
        if(listener != null){
            listeners.remove(listener);
        }
    }
}
