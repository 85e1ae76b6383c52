package com.pelmezo.ktv.tvdisplay.model;

/**
 * View class and layout resource registered for a component view.
 */
public class UIViewInfo {

   /**
    * Registered class and layout pairing, fixed once constructed.
    */
   public final Class viewClass;

   public final int layoutResource;

    public UIViewInfo(Class viewClazz,int resource ){
        this.viewClass = viewClazz;
        this.layoutResource = resource;

    }

}
