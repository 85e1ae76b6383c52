/*
 * Bundles two integer ids with a FetchArtistBody for an artist search; getBody creates an empty
 * body on first use, so it never returns null.
 */
package app.search.model;

import com.pelmezo.lib_common.cypresscloud.search.artist.FetchArtistBody;

import java.util.Objects;

public class ArtistFetchParams {
    public int newTypeId , sexId;

    public void setBody(FetchArtistBody body) {
        this.body = body;
    }

    public FetchArtistBody body;

    public ArtistFetchParams(int newTypeId , int sexId , FetchArtistBody body){
        this.newTypeId = newTypeId;
        this.sexId = sexId;
        this.body = body;
    }

    public void setNewTypeId(int newTypeId) {
        this.newTypeId = newTypeId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public FetchArtistBody getBody(){
        if(body == null){
            body = new FetchArtistBody();
        }
        return body;
    }

    public int getNewTypeId(){
        return newTypeId;
    }

    public int getSexId(){
        return sexId;
    }

    /**
     * Hashes the body's type and sex ids rather than the int fields, and returns 0 while body is
     * null, so calling getBody first changes the key.
     */
    public int hashKey(){
        if(body != null){
            return Objects.hash(body.getActornewtypeid() , body.getActorsexid());
        }
        return 0;
    }

    public ArtistFetchParams(){}

}
