/*
 * Collects the file paths and URLs of prompt artwork. create fetches the TV logo and then the
 * local logo from the host into the root folder. The constructor then derives each icon path by
 * appending a fixed name to promptRoot and, when a host is given, builds sound-effect and
 * call-service URLs. Each logo's left x is computed from its image width so its right edge lands
 * at a fixed x. Nothing here checks that the icon files exist.
 */
package app.osd.prompt;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.io.File;

import app.player4.DownloadUtil2;

/**
 * 图层提示资源路径配置
 */
public class PromptResources {
    public final String localLogoPath;
    public final String tvLogoPath;
    //图标
    public final String nextIconPath;
    public final String pauseIconPath;
    public final String playIconPath;
    public final String replayIconPath;
    public final String[] songModePaths;
    public final String volumeAddIconPath;
    public final String volumeSubIconPath;
    public final String micAddIconPath;
    public final String micSubIconPath;
    public final String toneAddIconPath;
    public final String toneSubIconPath;
    public final String volumeTextPath;
    public final String micTextPath;
    public final String toneTextPath;
    public final String voiceIconPath;
    public final String micIconPath;

    public final String chorusCornerPath;
    public final String muteCornerPath;
    public final String pauseCornerPath;
    public final String recordingCornerPath;
    public final String playbackCornerPath;

    public final String muteIconPath;
    public final String soundIconPath;
    public final String chorusIconPath;

    public final String maxTextIconPath;

    public final String[] effectUrls;
    /**
     * Left x for drawing the local logo, from calcLeftX, or 1060 when there is no local logo.
     */
    public final int localLogoOffset;
    public final String recordPlaybackPath;
    public final String recordOpenPath;
    public final String recordClosePath;
    public final String[] digitIconPaths;
    /**
     * Null when no host was given; the only field left non-final.
     */
    public String callServiceUrl;
    public final int tvLogoOffset;

    public PromptResources(String targetHost, String promptRoot, String tvLogo, String localLogo) {

        // 电视图标
        tvLogoPath = tvLogo;
        // 点歌台图标
        localLogoPath = localLogo;
        // When called from create, tvLogo is never null, since fetchTvLogo falls back to a default
        // path. An unreadable file still yields 1060 through calcLeftX.
        tvLogoOffset = tvLogo != null ? calcLeftX(tvLogo) : 1060;
        localLogoOffset = localLogo != null ? calcLeftX(localLogoPath) : 1060;

        if (targetHost != null) {
            effectUrls = new String[4];
            for (int i = 0; i < 4; ++i) {
                effectUrls[i] = "http://" + targetHost + "/songeffect/yinxiao_" + (i + 1) + ".bmp";
            }
        } else {
            effectUrls = null;
        }

        this.nextIconPath = promptRoot + "/next.png";

        this.pauseIconPath = promptRoot + "/pause.png";

        this.playIconPath = promptRoot + "/play.png";

        this.replayIconPath = promptRoot + "/replay.png";

        // Four entries indexed by mode; the last two point to the same file.
        this.songModePaths = new String[]{
                promptRoot + "/banchang.png",
                promptRoot + "/yuanchang.png",
                promptRoot + "/daochang.png",
                promptRoot + "/daochang.png"
        };

        this.volumeAddIconPath = promptRoot + "/volume_add.png";

        this.volumeSubIconPath = promptRoot + "/volume_sub.png";

        this.micAddIconPath = promptRoot + "/mic_add.png";

        this.micSubIconPath = promptRoot + "/mic_sub.png";

        this.toneAddIconPath = promptRoot + "/yindiao_add.png";

        this.toneSubIconPath = promptRoot + "/yindiao_sub.png";

        this.voiceIconPath = promptRoot + "/voice_icon.png";

        this.micIconPath = promptRoot + "/mic_icon.png";

        this.chorusCornerPath = promptRoot + "/daochnag_corner.png";

        this.muteCornerPath = promptRoot + "/munte_corner.png";

        this.pauseCornerPath = promptRoot + "/pause_corner.png";

        this.recordingCornerPath = promptRoot + "/recording_corner.png";

        this.playbackCornerPath = promptRoot + "/record_playback_corner.png";

        this.micTextPath = promptRoot + "/mic_text.png";

        this.toneTextPath = promptRoot + "/tone_text.png";

        this.volumeTextPath = promptRoot + "/vol_text.png";

        this.muteIconPath = promptRoot + "/mute.png";

        this.soundIconPath = promptRoot + "/sound.png";

        this.chorusIconPath = promptRoot + "/daochang.png";

        this.maxTextIconPath = promptRoot + "/max_text_icon.png";

        if (targetHost != null) {
            this.callServiceUrl = "http://" + targetHost + "/CallService.bmp";
        }

        this.recordPlaybackPath = promptRoot + "/record_playback.png";
        this.recordOpenPath = promptRoot + "/record_open.png";
        this.recordClosePath = promptRoot + "/record_close.png";

        this.digitIconPaths = new String[10];
        // Index equals digit: digitIconPaths[7] is promptRoot + "/7.png".
        for (int i = 0; i < 10; ++i) {
            this.digitIconPaths[i] = promptRoot + "/" + i + ".png";
        }
    }

    /**
     * 创建提示资源,根据资源创建图层提示
     *
     * @param root 图层数据存放的路径
     */
    @NonNull
    public static PromptResources create(String root, String host) {
        // The TV logo is fetched before the local logo. Both fetch methods delete earlier local
        // copies, so every call to create downloads afresh.
        String tvLogo = PromptResources.fetchTvLogo(root, host);
        String localLogo = PromptResources.fetchLocalLogo(root, host);
        return new PromptResources(host, root, tvLogo, localLogo);
    }


    /**
     * Tries the .bmp name, then the .png name, deleting each local file before its attempt, so an
     * old copy is gone even when the download fails. Returns the path from DownloadUtil2, or null.
     * With a null host, both files are deleted and null is returned.
     */
    public static String fetchLocalLogo(String rootDir, String host) {
        File localLogoFile = null;
        String downloadPath;
        localLogoFile = new File(rootDir + "/KTV-LocalLogo.bmp");
        localLogoFile.delete();
        if (host != null && (downloadPath = DownloadUtil2.download(rootDir, "http://" + host + "/KTV-LocalLogo.bmp", localLogoFile.getName())) != null) {
            return downloadPath;
        }

        localLogoFile = new File(rootDir + "/KTV-LocalLogo.png");
        localLogoFile.delete();
        if (host != null && (downloadPath = DownloadUtil2.download(rootDir, "http://" + host + "/KTV-LocalLogo.png", localLogoFile.getName())) != null) {
            return downloadPath;
        }

        return null;
    }

    public static String fetchTvLogo(String rootDir, String host) {
        // Returned when both downloads fail or host is null, so this method never returns null.
        String logoPath = rootDir + "/KTV-logo.bmp";

        File tvLogoFile = new File(rootDir + "/TV-logo.bmp");
        tvLogoFile.delete();

        String downloadPath;
        // The server keeps this logo under /modules/logo/; the .png is tried only when the .bmp
        // download gives no path.
        if (host != null && (downloadPath = DownloadUtil2.download(rootDir, "http://" + host + "/modules/logo/TV-logo.bmp", tvLogoFile.getName())) != null) {
            logoPath = downloadPath;
        } else {
            tvLogoFile = new File(rootDir + "/TV-logo.png");
            tvLogoFile.delete();
            if (host != null && (downloadPath = DownloadUtil2.download(rootDir, "http://" + host + "/modules/logo/TV-logo.png", tvLogoFile.getName())) != null) {
                logoPath = downloadPath;
            }
        }
        return logoPath;
    }

    public static final long[] TIMING_PATTERN_A = {1000L, 2000L};
    public static final long[] TIMING_PATTERN_B = {2000L, 2000L};

    /**
     * @param imagePath 资源图标路径
     * @return 图标显示的左侧 x 坐标
     */
    private static int calcLeftX(String imagePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the image size is read; no bitmap memory is allocated.
        bounds.inJustDecodeBounds = true;
        int width = 0;
        int height = 0;

        BitmapFactory.decodeFile(imagePath, bounds);
        // A file that cannot be decoded leaves a non-positive size, which falls through to the
        // 1060 default below.
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            width = bounds.outWidth;
            height = bounds.outHeight;
        }

        int x = 0;

        if (width > 0 && height > 0) {
            // Right-aligns the logo at x 1187: a 200-wide image starts at 987, and a 127-wide one
            // at 1060, the same as the default.
            x = 1187 - width;
        } else {
            x = 1060;
        }

        return x;
    }

}
