/*
 * Loads a key-value word list from the app assets once and keeps it alongside a reversed copy that
 * maps each value back to its key. A single shared instance is created lazily through a holder
 * class.
 */
package app.language;

import app.util2.AppInstance;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;

/**
 * 中文字典及其反向映射
 */
public class ChineseDictionary {

    public Properties words=new Properties();
    public Properties reverseWords=new Properties();

    public boolean loaded;


    public static class ChineseDictionaryHolder{
        public static ChineseDictionary instance=new ChineseDictionary();

        public static ChineseDictionary getInstance(){
            return instance;
        }
    }

    public ChineseDictionary(){

    }
    public static ChineseDictionary getInstance(){
        return ChineseDictionaryHolder.getInstance();
    }

    /**
     * 真正加载字典的函数
     */
    public synchronized void load(){
        // Being synchronized, together with this flag, makes repeated or concurrent calls read the
        // file only once.
        if (loaded) {
            return;
        }
        try {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(AppInstance.getApplication().getAssets().open ("dict/chinese.dict"),"utf-8"))) {
                words.load(reader);
                for(Map.Entry<Object,Object> e : words.entrySet()){
                    // If two keys share a value, whichever entry the iteration reaches last wins
                    // in the reverse map.
                    reverseWords.put(e.getValue(), e.getKey());
                }
                loaded = true;
            }
        } catch (IOException e) {
            // On a read failure loaded stays false, so a later call tries again.
            e.printStackTrace();
        }
    }

}
