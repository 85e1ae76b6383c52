/*
 * Builds one DrawProperties for the TV resolution and keeps it in a static field.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric;

import com.pelmezo.ktv.tvcomponent.base.TVResolutionHelper;

public class DrawPropertiesFactory {
    public static DrawProperties drawProperties;

    public static DrawProperties getDrawProperties(){
        // Once the instance is set, the resolution is not read again; nulling the public field
        // forces a rebuild.
        if(drawProperties!=null){
            return drawProperties;
        }
        // "1080" gives scale 1.5 and any other string gives scale 1; a null resolution makes this
        // String switch throw NullPointerException.
        switch (TVResolutionHelper.getTVResolution()){
            case "1080":
                drawProperties = new DrawProperties() {
                    @Override
                    public double getScale() {
                        return 1.5;
                    }
                };
                break;
            default:
                drawProperties = new DrawProperties() {
                    @Override
                    public double getScale() {
                        return 1;
                    }
                };

        }
        return drawProperties;
    }
}
