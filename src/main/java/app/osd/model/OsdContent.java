/*
 * JSON model for one section, filled by JsonUtil in OsdPicHandler. section names what is drawn and
 * hidden, delay is the auto-hide time in milliseconds with 0 meaning none, and a null list aborts
 * the show.
 */
package app.osd.model;

import java.io.Serializable;
import java.util.List;

public class OsdContent implements Serializable {

    public String section;
    public long delay;
    public List<PictureItem> pictures;
    public List<TextItem> texts;

    public long getDelay() {
        return delay;
    }

    public List<PictureItem> getPictures() {
        return pictures;
    }

    public String getSection() {
        return section;
    }

    public List<TextItem> getTexts() {
        return texts;
    }
}
