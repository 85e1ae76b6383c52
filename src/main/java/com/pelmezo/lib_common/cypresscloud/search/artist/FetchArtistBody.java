/*
 * Request body holding two integer ids for an artist fetch, set either through the two-argument
 * constructor or through the setters.
 */
package com.pelmezo.lib_common.cypresscloud.search.artist;

import com.pelmezo.lib_common.INonObscured;

public class FetchArtistBody implements INonObscured {

    public int actornewtypeid;
    public int actorsexid;

    public FetchArtistBody(int actornewtypeid, int actorsexid) {
        this.actornewtypeid = actornewtypeid;
        this.actorsexid = actorsexid;
    }

    public int getActornewtypeid() {
        return actornewtypeid;
    }

    public int getActorsexid() {
        return actorsexid;
    }

    public void setActornewtypeid(int actornewtypeid) {
        this.actornewtypeid = actornewtypeid;
    }

    public void setActorsexid(int actorsexid) {
        this.actorsexid = actorsexid;
    }

    /**
     * Builds an empty body whose two ids stay 0 until a setter changes them.
     */
    public FetchArtistBody() {
    }
}
