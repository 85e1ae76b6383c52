package com.pelmezo.ktv.tvinterface.entity.layer;

/**
 * One layer of a display: its name and the simple class name of the view drawn on it.
 */
public class LayerInfo {
    public String layerName;
    public String viewClassName;
}
