package h.j.message.handler;

import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 消息处理器
 */
public abstract class MessageHandler {

    /**
     * 消息处理方法
     */
    public abstract void handle(@NonNull Message msg);
}
