/*
 * Pairs a scene's duration with the actor scripts it plays, storing both as given without checks.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.model;

public class SceneScript {
    /**
     * 时长
     */
    public final int duration;
    /**
     * 所有的句柄脚本
     */
    public final ActorScript[] actorScripts;
    public SceneScript(int duration, ActorScript[] actorScripts){
        this.duration = duration;
        this.actorScripts = actorScripts;
    }
}
