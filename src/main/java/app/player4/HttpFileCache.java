/*
 * Caches an HTTP resource to a local file while the player reads and seeks in that same file, so
 * playback can proceed while the file is still filling. open() builds the cache path from the URL
 * file name and the server ETag, starts a DownloadThread and blocks until the thread reports
 * whether the local store initialised. The thread reads the stream in segments, passes each
 * through ThunderDecrypt, records finished ranges in a BreakpointFile and can resume from saved
 * breakpoints. seek() and close() reach the thread through a command queue, and seek() waits for
 * its reply on a result queue. The volatile completed and stopped flags let read() and seek()
 * bypass the thread once it has finished or stopped.
 */
package app.player4;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.LinkedBlockingQueue;

public class HttpFileCache implements CallbackDataSource {
    private static final String LogTag = "MediaHttpFileCache";

    private String fileName;
    private String filePath;

    private CacheFileListener listener = null;
    /**
     * Used when no DownloadBean is given or its downloadDir is empty.
     */
    public static final String defaultDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/.thunder/tmp/video";

    private HttpSource httpSource;
    private BreakpointFile fileStore;
    private DownloadBean downloadBean;
    private String cacheDir;

    /**
     * Chooses the cache directory and creates it here so that the download thread can create the
     * cache file inside it later.
     */
    public HttpFileCache(DownloadBean downloadBean, CacheFileListener manager) {
        this.listener = manager;
        httpSource = new HttpSource();
        fileStore = new BreakpointFile();
        this.downloadBean = downloadBean;
        // 保存文件在本地的路径
        if (downloadBean == null || TextUtils.isEmpty(downloadBean.downloadDir)) {
            cacheDir = defaultDir;
        } else {
            cacheDir = downloadBean.downloadDir;
        }
        File cacheFileDir = new File(cacheDir);
        if (!cacheFileDir.exists()) {
            cacheFileDir.mkdirs();
        }
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public long getSize() {
        // The local file is 128 bytes longer than the HTTP content, matching the size given to
        // fileStore.init in run(); for example, a 10,000-byte resource reports 10,128.
        return httpSource.getSize() + 128;
    }

    @Override
    public int open(String path) throws IOException {
        // A negative length from the HTTP source is passed back unchanged as the error code.
        final int length = httpSource.open(path);
        if (length < 0) {
            return length;
        }

        fileName = StringUtil.getUrlFileName(path);
        String dirPath = new File(cacheDir).getAbsolutePath();
        // The ETag, with its quotes stripped, is added to the name, so the same URL served with a
        // different ETag gets a separate cache file and separate breakpoints; for example,
        // ".../a.mp4" with ETag "abc" becomes cacheDir/a.mp4.abc.
        filePath = dirPath + "/"+ fileName + "." + httpSource.getETag().replace("\"", "");
        // The name comes from the URL and the ETag, so a ".." or a separator in either could
        // resolve outside cacheDir; such paths are refused.
        if (!isInsideDir(new File(dirPath), new File(filePath))) {
            Logger.error(LogTag, "cache file path outside cache dir: " + filePath);
            return -1;
        }
        // The start queue becomes the thread's resultQueue, so the same queue carries the initial
        // status and then every later seek reply.
        LinkedBlockingQueue<Integer> startQueue = new LinkedBlockingQueue<Integer>();
        LinkedBlockingQueue<Pair<String,Integer>> commandQueue = new LinkedBlockingQueue<Pair<String,Integer>>();
        downloadThread = new DownloadThread(startQueue, commandQueue);
        new Thread(downloadThread).start();
        try {
            // Blocks until the thread offers 0 after fileStore.init succeeds, or -1 when init
            // fails or its IOException handler runs.
            int ret = startQueue.take();
            if (ret < 0) {
                return -1;
            }
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that take() cleared, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
            return -1;
        }

        return length;
    }
    @Override
    public long seek(long l) throws IOException {
        Logger.d("seek l:" + l);
        // The local store is positioned first, and the cast limits positions to the int range. The
        // thread is only asked to move the download when the data is not already final.
        final long ret = fileStore.seek((int)l);
        if(ret < 0){
            Logger.error(LogTag,"file seek error! ret:" + ret);
            return -1;
        }

        // Once the download has completed every byte is local, so the thread is not involved.
        if (downloadThread.completed) {
            return ret;
        }
        else if (downloadThread.stopped) {
            Logger.error(LogTag,"download is stopped! seek return -1");
            return -1;
        }

        // The thread polls commands only between segments, so this take() can wait up to one
        // segment read before the reply (0 or -1) arrives.
        downloadThread.getCommandQueue().offer(new Pair("seek", (int)l));
        try {
            Integer result = downloadThread.resultQueue.take();
            if (result == null) {
                Logger.error(LogTag, "result is null, 10s timeout");
                return -1;
            }

            if (result < 0) {
                return -1;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return -1;
        }

        return ret;
    }

    @Override
    public int read(byte[] bytes, int i, int i1) throws IOException {
        if (downloadThread.stopped) {
            Logger.error(LogTag, "download is stopped! read return -1");
            return -1;
        }

        // Reads are served only from the local file store, never directly from HTTP.
        return fileStore.read(bytes, i, i1);
    }

    @Override
    public void close() throws IOException {
        if (downloadThread != null) {
            // Setting stopped as well as queuing "close" makes the loop exit at its
            // end-of-iteration check, even before it polls the command.
            downloadThread.getCommandQueue().offer(new Pair("close", 1));
            downloadThread.stopped = true;
        }

        fileStore.closeFile();
        fileStore.release();
    }

    private DownloadThread downloadThread = null;

    /**
     * Runs the whole download on its own thread. It shares httpSource, fileStore, filePath and
     * downloadBean with the outer object and is its only writer of breakpoints and decryptor
     * state.
     */
    private class DownloadThread implements Runnable {

        private LinkedBlockingQueue<Integer> resultQueue;
        private LinkedBlockingQueue<Pair<String,Integer>> commandQueue;

        /**
         * These flags are written on the download thread and read on the player thread, so they
         * are volatile.
         */
        private volatile boolean completed = false;
        private volatile boolean stopped = false;

        public DownloadThread(LinkedBlockingQueue<Integer> resultQueue, LinkedBlockingQueue<Pair<String,Integer>> commandQueue) {
            this.resultQueue = resultQueue;
            this.commandQueue = commandQueue;
        }

        public LinkedBlockingQueue<Pair<String,Integer>> getCommandQueue() {
            return commandQueue;
        }

        @Override
        public void run() {
            final int HEAD_LEN = 1024;
            ThunderDecrypt decrypt = new ThunderDecrypt();

            try {
                File file = new File(filePath);
                Logger.debug(LogTag, "filepath:"+ filePath);
                if(!file.exists()){
                    file.createNewFile();
                }

                // Local positions are HTTP positions plus 128 throughout run(): HTTP is always
                // sought to a local position minus 128.
                int fileSize = (int)(httpSource.getSize() + 128);
                fileStore.init(filePath, fileSize);
                if (fileStore.getInitStatus() != 0) {
                    // 初始化文件失败
                    stopped = true;
                    fileStore.closeFile();
                    resultQueue.offer(-1);
                    return;
                }
                else {
                    // Unblocks open() as soon as the store exists, before any content has been
                    // downloaded.
                    resultQueue.offer(0);
                }

                final long filesize = fileStore.getFileSize();
                String path = fileStore.getPath();
                Logger.debug(LogTag, "path:" + path);

                byte[] head = new byte[HEAD_LEN];
                final int segmentNumber = 16;
                byte[] segment = new byte[ThunderDecrypt.blockSize * segmentNumber];
                // Tracks how far the HTTP stream has been read. On a fresh start the 1024-byte
                // head is read and 512 of its bytes are carried into segment and counted again by
                // length += size, so 512 + (512 + readSize) equals the real HTTP position 1024 +
                // readSize.
                long length = 512;

                // 文件小于头长度
                if (filesize < HEAD_LEN) {
                    int size = httpSource.read(head, 0, head.length);
                    if(size < 0){
                        Logger.error(LogTag,"read data error!");
                        stopped = true;
                        fileStore.closeFile();
                    }
                    else{
                        File writeFile = new File(path);
                        RandomAccessFile raf = new RandomAccessFile(writeFile,"rw");
                        raf.write(head);
                        raf.close();
                        completed = true;
                    }
                    return;
                }

                // 待下载的断点位置
                long startPosition = fileStore.getToDownloadPos();

                Logger.debug(LogTag,"start download:" + path + ", to download pos:" + startPosition);
                int size;
                // The breakpoint record shows nothing left to fetch, so the cached file is
                // reported as downloaded straight away.
                if (startPosition == fileStore.getFileSize()) {
                    // 已下载完成
                    completed = true;
                    reportDownloaded();
                    return;
                }
                else if (startPosition >= HEAD_LEN) {
                    // 文件已下载到startPosition位置，继续下载函数
                    File writeFile = new File(path);
                    // On a resume, the 1024-byte head already stored locally is read back to
                    // re-initialise the decryptor in resume mode. Both the decryptor and HTTP are
                    // then aligned: local startPosition matches HTTP startPosition - 128.
                    RandomAccessFile raf = new RandomAccessFile(writeFile,"rw");
                    raf.read(head);
                    raf.close();

                    decrypt.initCrypt(head, true, true, path);
                    decrypt.seek(startPosition);
                    Logger.debug(LogTag, "seek length:" + startPosition);

                    length = startPosition - 128;
                    long ret = httpSource.seek(length);
                    if(ret < 0){
                        Logger.error(LogTag,"http seek error, ret:" + ret);
                        decrypt.release();
                        stopped = true;

                        fileStore.closeFile();
                        return;
                    }
                    fileStore.setDownloadPos((int) startPosition);
                    size = httpSource.read(segment, 0, segment.length);
                }
                else {
                    // 文件刚开始下载，下载1024个字节头
                    size = httpSource.read(head, 0, head.length);
                    // The decryptor needs a full 1024-byte head to initialise, so a shorter read
                    // aborts the download through the IOException handler.
                    if (size < head.length) {
                        throw new IOException("Read data failed! len:"+size+", head.length:"+head.length);
                    }

                    decrypt.initCrypt(head, true, false, path);
                    decrypt.flush();
                    Logger.debug(LogTag, "init head end");
                    // Marks 640 local bytes as done: the first 512 HTTP bytes plus the 128-byte
                    // size difference. The head bytes beyond 512 are counted later, through
                    // segment.
                    fileStore.addDownloaded(640);
                    if (!fileStore.saveBreakpoints()) {
                        stopped = true;
                        fileStore.closeFile();
                        resultQueue.offer(-1);
                        throw new IOException("Download saveBreakpoints failed!");
                    }

                    if (size < HEAD_LEN) {
                        size -= 512;
                        System.arraycopy(head, 512, segment, 0, size);
                    }
                    else {
                        // The 512 head bytes past the first 512 start the segment, and the rest of
                        // the segment is filled from HTTP.
                        int headRemain = size - 512;
                        System.arraycopy(head, 512, segment, 0, headRemain);
                        int readSize = httpSource.read(segment, headRemain, segment.length - headRemain);
                        // The stream ended right after the head, so only the 512 carried-over
                        // bytes are encrypted and the download is finished.
                        if(readSize < 0){
                            if (!decrypt.encrypt(segment, headRemain)) {
                                stopped = true;
                                // checkAuth返回FALSE，关闭文件句柄，停止下载
                                fileStore.closeFile();
                                resultQueue.offer(-1);
                                throw new IOException("Check auth failed! Stop download file cache!");
                            }
                            decrypt.release();

                            completed = true;
                            reportDownloaded();
                            return;
                        }
                        size = readSize + headRemain;
                    }
                }

                // Caps at 6 MB; a positive speedLimitSecond lowers it. eachReadSize is a
                // thousandth of that, e.g. 6291456 / 1000 = 6291, or 1000 for a 1,000,000 limit.
                int speed = 6291456; // 6MB
                if (downloadBean != null && downloadBean.speedLimitSecond > 0) {
                    // 设置了网络速浏限制
                    speed = Math.min(downloadBean.speedLimitSecond, speed);
                }
                final long finalReadLength = 1000;
                int eachReadSize = (int)(speed/finalReadLength);

                long checkCount = 0;
                do {
                    if (!decrypt.encryptRange(segment, size, eachReadSize)) {
                        stopped = true;
                        // checkAuth返回FALSE，关闭文件句柄，停止下载
                        fileStore.closeFile();
                        resultQueue.offer(-1);
                        throw new IOException("Check auth failed! Stop download file cache!!");
                    }
                    decrypt.flush();

                    // 已解密的文件数据
                    fileStore.addDownloaded(size);
                    // 下载文件的总长度
                    length += size;

                    // Non-blocking poll, so the download keeps running when no command is waiting.
                    Pair<String,Integer> command = commandQueue.poll();
                    if (command != null) {
                        switch (command.first) {
                            case "seek":
                                if (!fileStore.saveBreakpoints()) {
                                    stopped = true;
                                    fileStore.closeFile();
                                    resultQueue.offer(-1);
                                    throw new IOException("Download saveBreakpoints failed!");
                                }

                                int seekLength = command.second;
                                // Maps the requested position to the place the download should
                                // resume from. If that is the end of the file, everything from
                                // there on is already stored, and the thread finishes and replies
                                // 0.
                                int realSeekLength = fileStore.findSeekPos(seekLength);
                                if(realSeekLength == fileStore.getFileSize()){
                                    // 已下载完成
                                    decrypt.release();
                                    reportDownloaded();
                                    completed = true;
                                    resultQueue.offer(0);
                                    return;
                                }

                                Logger.debug(LogTag, "need seek len:" + seekLength + ", real seek len:"+realSeekLength);
                                length = httpSource.seek(realSeekLength - 128);
                                if(length < 0){
                                    Logger.error(LogTag,"http seek error, ret:" + length);
                                    decrypt.release();
                                    stopped = true;

                                    fileStore.closeFile();
                                    resultQueue.offer(-1);
                                    return;
                                }

                                decrypt.flush();
                                decrypt.seek(realSeekLength);
                                fileStore.setDownloadPos(realSeekLength);
                                resultQueue.offer(0);
                                break;

                            case "close":
                                Logger.error(LogTag, "http close");
                                decrypt.release();
                                fileStore.saveBreakpoints();

                                stopped = true;
                                fileStore.closeFile();
                                resultQueue.offer(-1);
                                return;
                        }
                    }
                    else {
                        // 无命令时检查下载位置的连续性
                        int toDownloadPos = fileStore.getToDownloadPos();
                        if (toDownloadPos == fileStore.getFileSize()) {
                            break;
                        }

                        if(toDownloadPos != (length + 128)){
                            Logger.info(LogTag,"toDownloadPos:" + (fileStore.getToDownloadPos() - 128) + ", currentLength:" + length);
                            // 未下载，需要重连并seek
                            if (!fileStore.saveBreakpoints()) {
                                stopped = true;
                                fileStore.closeFile();
                                resultQueue.offer(-1);
                                throw new IOException("Download saveBreakpoints failed!");
                            }

                            length = httpSource.seek(toDownloadPos - 128);
                            if(length < 0){
                                Logger.error(LogTag,"http seek error, ret:" + length);
                                decrypt.release();
                                stopped = true;

                                fileStore.closeFile();
                                resultQueue.offer(-1);
                                return;
                            }

                            Logger.error(LogTag,"http seek end, pos:" + toDownloadPos);
                            decrypt.seek(toDownloadPos);
                            fileStore.setDownloadPos(toDownloadPos);
                        }
                        else {
                            // While the stream stays in order, breakpoints are saved on every 8th
                            // segment rather than on each one.
                            if(++checkCount % 8 == 0){
                                // 同时FileStore记录断点
                                if (!fileStore.saveBreakpoints()) {
                                    stopped = true;
                                    fileStore.closeFile();
                                    resultQueue.offer(-1);
                                    throw new IOException("Download saveBreakpoints failed!");
                                }
                            }
                        }
                    }

                    size = httpSource.read(segment, 0, segment.length);
                    // 读取到末尾时回到第一个未下载的断点
                    if (size < 0 && httpSource.getPosition() == httpSource.getLength()) {
                        // 已读取完成或者返回EOF，强制回到第一次下载断点
                        int toDownloadPos = fileStore.getToDownloadPos();
                        if (toDownloadPos == fileStore.getFileSize()) {
                            // 已下载完成
                            break;
                        }
                        Logger.error(LogTag,"read to file end, return to first breakpoint, pos:" + toDownloadPos);

                        if (!fileStore.saveBreakpoints()) {
                            stopped = true;
                            fileStore.closeFile();
                            resultQueue.offer(-1);
                            throw new IOException("Download saveBreakpoints failed!");
                        }
                        length = httpSource.seek(toDownloadPos - 128);
                        if(length < 0){
                            Logger.error(LogTag,"http seek error, ret:" + length);
                            decrypt.release();
                            stopped = true;

                            fileStore.closeFile();
                            resultQueue.offer(-1);
                            return;
                        }
                        Logger.error(LogTag,"http seek end, pos:" + toDownloadPos);

                        decrypt.flush();
                        decrypt.seek(toDownloadPos);
                        fileStore.setDownloadPos(toDownloadPos);
                        size = httpSource.read(segment, 0, segment.length);
                    }

                    // stopped may have been set by close() on the player thread, so the loop
                    // checks it after each read.
                    if (stopped) {
                        decrypt.release();
                        fileStore.closeFile();
                        resultQueue.offer(-1);
                        return;
                    }
                } while(size >= 0);

                // The loop also ends on a read error in the middle of the stream, so a gap may
                // still be missing.
                if (fileStore.getToDownloadPos() != fileStore.getFileSize()) {
                    throw new IOException("Read data failed! pos:" + httpSource.getPosition());
                }

                // 下载完成
                try {
                    decrypt.release();
                    reportDownloaded();
                    completed = true;
                    resultQueue.offer(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Logger.debug(LogTag, "onDownloaded:" + path);
            }
            catch (IOException e){
                e.printStackTrace();
                try {
                    decrypt.release();
                    fileStore.saveBreakpoints();

                    stopped = true;
                    fileStore.closeFile();
                    resultQueue.offer(-1);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and links. The trailing separator stops a sibling such as
     * "/x/video2" from matching the base "/x/video".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Finalises the breakpoint store before notifying the listener with the cache path, the file
     * name and the file size cast to int.
     */
    private void reportDownloaded() throws IOException {
        fileStore.finish();
        if (listener != null) {
            listener.onCacheFileDownloaded(filePath, fileName, (int)fileStore.getFileSize());
        }
    }
}
