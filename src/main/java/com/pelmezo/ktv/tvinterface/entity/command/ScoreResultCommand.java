/*
 * Describes the score-result screen; every constructor names the command SCORE_RESULT_START. Each
 * of the three static factories picks a share mode through srcType and fills only the fields that
 * mode uses: QR title, code and background, an image path, or a video header and footer. The
 * chainable setters return this, so score, artist, achievements and other text can be added after
 * a factory call. toString prints the payload fields for logging.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreResultCommand extends BaseCommandInfo {
    /**
     * Holds one of the three type constants below. It defaults to 0, which equals QR_CODE_TYPE, so
     * a command built without a factory reads as QR mode.
     */
    public int srcType;

    public String artist;
    public String songTitle;
    public String nextSongTitle;
    public float score;
    public String[] achievement;
    public boolean isImitation;
    public String remark;
    public String sponsor;
    public String imgPath;
    public String videoPath;
    public String header;
    public String footer;
    public String qrTitle;
    public String qrcode;
    public String qrBgImage;
    /**
     * 分享二维码
     */
    public static final int QR_CODE_TYPE = 0x00;
    /**
     * 分享视频
     */
    public static final int VIDEO_TYPE = 0x01;
    /**
     * 分享图片
     */
    public static final int IMAGE_TYPE = 0x02;

    public ScoreResultCommand() {
        super("SCORE_RESULT_START");
    }

    public ScoreResultCommand(String songTitle) {
        // Runs the no-arg constructor first so the command name is set before the title.
        this();
        this.songTitle = songTitle;
    }


    /**
     * Example: forQRCode("Song", "Scan", "data", null) gives srcType 0 with qrBgImage null, while
     * imgPath, header and footer stay null.
     */
    public static ScoreResultCommand forQRCode(@NonNull String songTitle, String qrTitle, String qrcode, String qrBgImage) {
        ScoreResultCommand command = new ScoreResultCommand(songTitle);
        command.qrBgImage = qrBgImage;
        command.qrTitle = qrTitle;
        command.qrcode = qrcode;
        command.srcType = QR_CODE_TYPE;
        return command;
    }

    /**
     * srcType becomes 2; the QR and video fields stay null.
     */
    public static ScoreResultCommand forImage(@NonNull String songTitle, String imgPath) {
        ScoreResultCommand command = new ScoreResultCommand(songTitle);
        command.imgPath = imgPath;
        command.srcType = IMAGE_TYPE;
        return command;
    }


    /**
     * srcType becomes 1; only header and footer are filled, and videoPath stays null unless
     * assigned directly.
     */
    public static ScoreResultCommand forVideo(@NonNull String songTitle, String header, String footer) {
        ScoreResultCommand command = new ScoreResultCommand(songTitle);
        command.header = header;
        command.footer = footer;
        command.srcType = VIDEO_TYPE;
        return command;
    }

    /**
     * Keeps the varargs array itself. Calling with no arguments stores an empty array, and passing
     * a null array stores null.
     */
    public ScoreResultCommand setAchievement(String... achievement) {
        this.achievement = achievement;
        return this;
    }

    public ScoreResultCommand setArtist(String artist) {
        this.artist = artist;
        return this;
    }

    public ScoreResultCommand setImitation(boolean imitation) {
        isImitation = imitation;
        return this;
    }

    public ScoreResultCommand setNextSongTitle(String nextSongTitle) {
        this.nextSongTitle = nextSongTitle;
        return this;
    }

    public ScoreResultCommand setQrTitle(String qrTitle) {
        this.qrTitle = qrTitle;
        return this;
    }

    public ScoreResultCommand setQrcode(String qrcode) {
        this.qrcode = qrcode;
        return this;
    }

    public ScoreResultCommand setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ScoreResultCommand setScore(float score) {
        this.score = score;
        return this;
    }

    public ScoreResultCommand setSponsor(String sponsor) {
        this.sponsor = sponsor;
        return this;
    }


    @Override
    public String toString() {
        // Arrays.toString prints "null" when achievement is unset, so logging never throws for
        // that field.
        return "ScoreResultCommand{" +
                "srcType=" + srcType +
                ", artist='" + artist + '\'' +
                ", songTitle='" + songTitle + '\'' +
                ", nextSongTitle='" + nextSongTitle + '\'' +
                ", score=" + score +
                ", achievement=" + Arrays.toString(achievement) +
                ", remark='" + remark + '\'' +
                ", sponsor='" + sponsor + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", header='" + header + '\'' +
                ", footer='" + footer + '\'' +
                ", qrTitle='" + qrTitle + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", qrBgImage='" + qrBgImage + '\'' +
                '}';
    }
}
