/*
 * Holds an immutable download description made of URL, file name and MD5, built directly or
 * through a mutable Builder whose build call copies its current fields into a new request.
 */
package app.download.model;

import androidx.annotation.NonNull;

public final class DownloadRequest {
    public final String url;
    public final String fileName;
    public final String md5;

    public DownloadRequest(String url, int fileSize, String fileName, String md5) {
        this.url = url;
        this.fileName = fileName;
        this.md5 = md5;
    }

    public final static class Builder {
        public String url;
        public String md5;
        public int size;
        public String fileName;

        @NonNull
        public DownloadRequest build() {
            // Each call makes a fresh request from the builder's current fields; size and fileName
            // have no setters and are set by assigning the public fields.
            return new DownloadRequest(this.url, this.size, this.fileName, this.md5);
        }

        @NonNull
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @NonNull
        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }
    }
}
