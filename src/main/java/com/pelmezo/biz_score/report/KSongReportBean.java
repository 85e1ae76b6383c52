/*
 * Carries one score report as user id, song id and mark, serialized by Jackson under the exact
 * field names shown; unknown properties are skipped when reading.
 */
package com.pelmezo.biz_score.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KSongReportBean {

    public KSongReportBean(String userID, int songid, int mark) {
        this.userID = userID;
        this.songid = songid;
        this.mark = mark;
    }

    @JsonProperty("userID")
    public String userID;
    @JsonProperty("songid")
    public int songid;
    @JsonProperty("mark")
    public int mark;

    @Override
    public String toString() {
        // Wraps songid in quotes like userID, while mark is printed bare.
        return "KSongReportBean{" +
                "userID='" + userID + '\'' +
                ", songid='" + songid + '\'' +
                ", mark=" + mark +
                '}';
    }
}
