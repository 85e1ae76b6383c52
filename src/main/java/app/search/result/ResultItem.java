package app.search.result;

import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

public class ResultItem  extends ToggleFlags{
    public int kind;
    public Object payload;


    public Object getPayload() {
        return payload;
    }

    public int getKind() {
        return kind;
    }

    public String getDisplayName() {
        // kind picks the payload type: 1 is Song, 2 is Artist, 3 is Album, and any other value
        // gives an empty name. A payload of another type throws ClassCastException.
        return (kind == 1 ? ((Song) payload).getSongName() : (kind == 2 ? ((Artist) payload).getActorName() : (kind == 3 ? (((Album) payload).getModulename() ): ""))).trim();
    }


    public void setPayload(Object it) {
        this.payload=it;
    }

    public void setKind(int t) {
        kind=t;
    }



    /** A singer row's last visible singer carries the "more singers" marker (its enabled flag). */
    public boolean hasMore() {
        return enabled;
    }

    /** A clicked song that went onto the ordered list shows as ordered (its hidden flag, as for songs ordered before). */
    public void setClickResult(boolean ordered) {
        setHidden(ordered);
    }
}
