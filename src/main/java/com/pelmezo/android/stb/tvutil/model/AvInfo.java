package com.pelmezo.android.stb.tvutil.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The "avinfo" answer of the media server: the file's format block with its size. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AvInfo {
    private Format format;

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Format {
        private String size;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
