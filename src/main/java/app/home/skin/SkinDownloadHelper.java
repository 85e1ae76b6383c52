/*
 * Downloads the server's skin files into the app skin directory, prunes files no longer listed,
 * and applies a chosen skin. downloadAllSkins fetches each skin through downloadSkin and records
 * the local names on the SkinInfo entries. It then deletes other files with deleteUnusedFiles and
 * stores the list as JSON under sp_skins. applySkin hands a SkinInfo to SkinLayoutManager, and
 * getDefaultSkinId asks the server for the default skin.
 */
package app.home.skin;

import android.text.TextUtils;

import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.pelmezo.lib_common.feature.skin.SkinInfo;

import app.util2.FileUtils;
import app.util2.Logger2;
import device.display.ScreenUtil;
import app.config.baiyun.ServerConfigCenter;
import kv.store.KvManager;
import h.j.json.ConverterProvider;
import download.DownloadRegistry;
import app.storage.AppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SkinDownloadHelper {
    public AtomicBoolean initialized = new AtomicBoolean(false);

    public final static class SkinHelperHolder {
        public final static SkinDownloadHelper INSTANCE = new SkinDownloadHelper();

        public static SkinDownloadHelper getInstance() {
            return INSTANCE;
        }
    }

    public static SkinDownloadHelper getInstance() {
        return SkinHelperHolder.getInstance();
    }

    public SkinDownloadHelper() {
        initialized.set(false);
    }

    /**
     * A null skin is logged and ignored, as is a skin whose type is not 1 and that has no download
     * file name. Type 1 skins pass only the callback to addSkinListener. Other skins load their
     * file with load type 0x7FFFFFFF, which equals Integer.MAX_VALUE, the type SkinPathProvider
     * reports, so the file name resolves under the skin directory.
     */
    public  void applySkin(SkinInfo skinInfo, skin.support.SkinCompatManager.SkinLoaderListener applyCallback) {
        if (skinInfo == null || (skinInfo.getSkinType() != 1 && TextUtils.isEmpty(skinInfo.getDownloadFileName()))) {
            Logger2.error("SkinDownLoadHelper", " skinInfo is null ");
            return;
        }
        SkinLayoutManager.getInstance().setCurrentSkin(skinInfo);
        if (skinInfo.getSkinType() == 1) {
            SkinLayoutManager.getInstance().addSkinListener(applyCallback);
        } else {
            SkinLayoutManager.getInstance().loadSkin(skinInfo.getDownloadFileName(), applyCallback, 0x7FFFFFFF);
        }
    }

    /**
     * Keeps only regular files named in keepList and leaves subdirectories alone. With keepList
     * [a.skin] and a.skin and b.skin on disk, only b.skin is deleted. A null keepList throws
     * inside the try, and the exception is only printed.
     */
    public final void deleteUnusedFiles(final List<String> keepList) {
        try {
            String skinDir = AppPaths.DirNames.skinDir;
            File downloadDir = new File(skinDir);
            boolean dirExists = downloadDir.exists();
            if (!dirExists) {
                Logger2.debug("SkinDownLoadHelper", "!downloadDir.exists() " + dirExists);
                return;
            }
            // An empty keep list removes the whole skin directory.
            if(keepList.size() == 0) {
                FileUtils.deleteRecursiveByPath(AppPaths.DirNames.skinDir);
                return;
            }
            File[] fileArr = downloadDir.listFiles();
            if (fileArr != null) {
                for (File file : fileArr) {
                    boolean itemExists = file.exists();
                    if (itemExists && file.isFile()) {
                        if (!keepList.contains(file.getName())) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls are synchronized on the helper, so they run one at a time. The method returns the
     * local file name derived from the URL. It returns null for an empty URL, an unusable
     * directory or a failed download. An existing file with that name is reused without
     * downloading.
     */
    public final synchronized String downloadSkin(final String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            Logger2.error("SkinDownLoadHelper", "download url is null " + downloadUrl);
            return null;
        }
        String skinDir = AppPaths.DirNames.skinDir;
        File downloadDir = new File(skinDir);
        boolean dirExists = downloadDir.exists();
        // mkdirs returns false for a directory that already exists. The download stops only when
        // the directory was missing and could not be created.
        boolean dirCreated = downloadDir.mkdirs();
        if (!dirExists && !dirCreated) {
            Logger2.debug("SkinDownLoadHelper", "!downloadDir.exists() " + dirExists + "  && !downloadDir.mkdirs() " + dirCreated);
            return null;
        }
        String downloadFileName = FileUtils.getFileName(downloadUrl, false);
        File targetFile = new File(skinDir, downloadFileName);
        Logger2.debug("SkinDownLoadHelper", "downloadFile  targetFile " +targetFile.getAbsolutePath());
        if (targetFile.exists()) {
            Logger2.debug("SkinDownLoadHelper", "targetFile already exists");
            return downloadFileName;
        }
        String result = DownloadRegistry.getInstance().getDownloader().downloadFileSimple(downloadUrl, skinDir, downloadFileName, null, true, 0, null, null);
        return !TextUtils.isEmpty(result) ? downloadFileName : null;
    }

    /**
     * Returns null, with no pruning, when the server lists no skins. Each entry's file name serves
     * as the download URL. A failed download stores null as the download file name and adds a null
     * to the keep list, which protects no file.
     */
    public List<SkinInfo> downloadAllSkins() {
        List<SkinInfo> infos = ServerConfigCenter.getInstance().getSkinList();
        if (infos == null || infos.size() == 0) {
            return null;
        }
        List<String> downloadFileList = new ArrayList<>();
        for (SkinInfo info : infos) {
            String originalName = info.getFileName();
            if (!TextUtils.isEmpty(originalName)) {
                String downloadFileName = downloadSkin(originalName);
                info.setDownloadFileName(downloadFileName);
                downloadFileList.add(downloadFileName);
            }
        }
        deleteUnusedFiles(downloadFileList);
        KvManager.putString2("sp_skins", ConverterProvider.getInstance().getConverter().toJson(infos));
        return infos;
    }

    public String getDefaultSkinId() {
        try {
            String roomIp = TDNetworkManager.getRoomIP();
            Logger2.info( "SkinDownLoadHelper", " roomIp " + roomIp);
            boolean isPortraitMode = ScreenUtil.isPortraitMode();
            // Orientation is sent as 2 for portrait and 1 for landscape, along with the room IP.
            // Any exception makes the method return null.
            String arg1 = isPortraitMode ? String.valueOf(2) : String.valueOf(1);
            String defSkinId = ServerConfigCenter.getInstance().sendStringQuery(arg1, roomIp);
            Logger2.info( "SkinDownLoadHelper", " defSkinId " + defSkinId);
            return defSkinId;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("SkinDownLoadHelper", " server def skin set failed " + e.getMessage());
        }
        return null;
    }

}
