/*
 * Holds the view class, layout resource and layer for one display component. It is built through a
 * Builder whose view fields come from UIViewInfoRegister lookups. build copies the builder's
 * fields as they stand, so unset values stay null or 0.
 */
package com.pelmezo.ktv.tvdisplay.model;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvdisplay.register.UIViewInfoRegister;

/**
 * Component Information Model
 */
public class UIComponentInfo {

    public final  Class viewClass;

    public final  int layoutResource;

    public final  String layer;

    public final UIViewInfo  viewInfo;

    public static Builder builder() {
        return new Builder();
    }

    private UIComponentInfo(Builder mBuilder) {
        this.viewClass = mBuilder.mViewClass;
        this.layoutResource = mBuilder.mLayoutResource;
        this.layer = mBuilder.mLayer;

        this.viewInfo = mBuilder.viewInfo;
    }


    public static class Builder {

        public Class mViewClass;

        public int mLayoutResource;

        public String mLayer;

        public UIViewInfo  viewInfo = null;


        public Builder layer(String layer){
            this.mLayer = layer;
            return this;
        }

        public Builder viewClass(Class  viewClazz){

             // An unregistered class is a hard failure here, unlike viewName, which leaves the
             // fields untouched on a miss.
             viewInfo = UIViewInfoRegister.getViewInfo(viewClazz);

             if(viewInfo == null){
                 throw new RuntimeException("No layout resource"
                         + " with class:" + viewClazz.getSimpleName() + ", please register in class UIViewInfoRegister!");
             }

            this.mViewClass = viewInfo.viewClass;
            this.mLayoutResource = viewInfo.layoutResource;

            BaseLogger.debug("className:" + viewClazz.getName());

            return this;
        }

        public Builder viewName(String  viewName){
            // On a miss viewInfo becomes null, but mViewClass and mLayoutResource keep their
            // earlier values: viewClass(A) followed by viewName with an unknown name yields A's
            // class and layout with a null viewInfo.
            viewInfo = UIViewInfoRegister.getViewInfo(viewName);
            if(viewInfo != null) {
                this.mViewClass = viewInfo.viewClass;
                this.mLayoutResource = viewInfo.layoutResource;
            }
            return this;
        }

        private Builder(){

        }

         public  UIComponentInfo build(){
            return  new UIComponentInfo(this);
        }
    }
}
