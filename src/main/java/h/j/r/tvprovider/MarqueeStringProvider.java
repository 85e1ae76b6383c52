/*
 * Binder stub for marquee text that returns null for every index.
 */
package h.j.r.tvprovider;

import com.pelmezo.ktv.tvinterface.ITVMarqueeStringProvider;

public class MarqueeStringProvider extends ITVMarqueeStringProvider.Stub {

    @Override
    public String GetTVStringByIndex(int iIndex) {
        return null;
    }
}
