package app.ktv.player.support.config.upload;

/**
 * The id the player library uploads its reports under; empty unless one is set.
 */
public class UploadConfig {
    private static final UploadConfig INSTANCE = new UploadConfig();

    private String uploadId = "";

    public static UploadConfig getInstance() {
        return INSTANCE;
    }

    public String getUploadId() {
        return uploadId;
    }

}
