/*
 * A Robolectric shadow that replaces TDInputMethod's static native methods so the pinyin calls run
 * on the JVM. Each one forwards its arguments, and any return value, to PinyinEngineStandIn;
 * MainPy does nothing.
 */
package pinyin.stub;

import com.pelmezo.ktv.thunderndk.thunderapi.TDInputMethod;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Hooks TDInputMethod's natives to the pinyin engine's stand-in (stubs/pinyin/stub/PinyinEngineStandIn). */
@Implements(TDInputMethod.class)
public class ShadowTDInputMethod {

    @Implementation
    protected static void MainPy() {
    }

    @Implementation
    protected static void LoadPYDict(int dict) {
        // The dict number is ignored, since loadDict takes no argument.
        PinyinEngineStandIn.loadDict();
    }

    @Implementation
    protected static void SetPYDictPath(byte[] path) {
        PinyinEngineStandIn.setDictPath(path);
    }

    @Implementation
    protected static void ClearPYData() {
        PinyinEngineStandIn.clear();
    }

    @Implementation
    protected static int GetPYData(byte[] input, byte[][] data, int[] pages) {
        // The engine fills data and pages, and its result is returned unchanged.
        return PinyinEngineStandIn.input(input, data, pages);
    }

    @Implementation
    protected static int GetPYDeleteData(byte[][] data, int[] pages) {
        return PinyinEngineStandIn.delete(data, pages);
    }

    @Implementation
    protected static int GetPYTempStr(byte[] str) {
        return PinyinEngineStandIn.tempString(str);
    }

    @Implementation
    protected static int GetPYFinalString(byte[] str) {
        return PinyinEngineStandIn.finalString(str);
    }
}
