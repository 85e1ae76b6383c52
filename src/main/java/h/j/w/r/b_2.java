package h.j.w.r;

import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_common.livedatabus.LiveDataBus;

/** The event bus under its short name: {@code a()} is the instance, {@code c(key, type)} a channel. */
public class b_2 extends LiveDataBus {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public <T> MutableLiveData<T> c(String key, Class<T> type) {
        return with(key, type);
    }
}
