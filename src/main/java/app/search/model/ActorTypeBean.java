/*
 * Holds one actor-type entry parsed by fastjson, mapping the JSON keys actor_newtypeid,
 * actortype_desc and actor_sexid onto public fields that have plain getters.
 */
package app.search.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ActorTypeBean {
    @JSONField(name = "actor_newtypeid")
    public int actorNewTypeId;
    @JSONField(name = "actortype_desc")
    public String actorTypeDesc;
    @JSONField(name = "actor_sexid")
    public int actorSexId;

    public String getActorTypeDesc() {
        return actorTypeDesc;
    }


    public int getActorSexId() {
        return actorSexId;
    }

    public int getActorNewTypeId() {
        return actorNewTypeId;
    }
}
