/*
 * Retrofit call adapter factory that turns service methods returning NetStateLiveData<R> into
 * LiveDataCallAdapter instances. For any other parameterized return type, it hands back the Call
 * unchanged.
 */
package app.net.factory;

import app.net.livedata.LiveDataCallAdapter;

import com.pelmezo.network.livedata.NetStateLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    public static Type getUpperBound(int index, ParameterizedType type) {
        return getParameterUpperBound(index, type);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Every return type must be generic, e.g. Call<User>; a raw type such as a plain class
        // throws IllegalArgumentException.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("返回值需为参数化类型");
        }

        //拿到NetStateLiveData<R>里的R的类型
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        //只处理 NetStateLiveData 的 CallAdapter
        Class<?> rawType = getRawType(returnType);
        if (rawType == NetStateLiveData.class) {
            return new LiveDataCallAdapter(responseType);
        } else {
            // Fallback adapter: the response type is the first type argument, e.g. User for
            // Call<User>, and adapt returns the call itself.
            return new CallAdapter() {
                @Override
                public Type responseType() {
                    return getUpperBound(0, (ParameterizedType) returnType);
                }

                @Override
                public Object adapt(Call call) {
                    return call;
                }
            };
        }
    }
}
