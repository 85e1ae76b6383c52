package com.pelmezo.ktv.tvinterface.entity.layer;

import java.util.List;
import java.util.Map;

/**
 * The layers of each display, keyed by display flag (DISPLAY_TV, DISPLAY_THIRD).
 */
public class DisplayLayersInfo {
    public Map<String, List<LayerInfo>> displayMap;
}
