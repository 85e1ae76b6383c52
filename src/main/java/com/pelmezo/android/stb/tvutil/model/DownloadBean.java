package com.pelmezo.android.stb.tvutil.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** What to download for a song and where; sent to the player library as JSON and read back. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadBean {
    public long id;
    public String songNo;
    public String songName;
    public String downloadDir;
    /** Read buffers per chunk; 0 for the default. */
    public int bufferCount;
    /** Speed limit; 0 for none. */
    public int speedLimitSecond;
}
