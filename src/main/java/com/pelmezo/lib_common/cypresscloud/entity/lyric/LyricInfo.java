package com.pelmezo.lib_common.cypresscloud.entity.lyric;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The lyric state of one song on the media server: status "1" while it is being prepared, "3" when
 * the file at path is ready; any other status is an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricInfo {
    public String path;
    public String status;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String toMessageStr(String musicNo) {
        return "musicNo=" + musicNo + " status=" + status + " path=" + path;
    }
}
