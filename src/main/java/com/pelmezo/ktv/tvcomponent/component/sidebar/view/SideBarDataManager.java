/*
 * Keeps the data behind a sidebar of chat, gift and photo messages and hands out one ready-built
 * item view at a time. addData splits incoming beans into a rotating default list and a bounded
 * online list, and getNextView takes the next bean from getData, creates the view for its layout
 * type and starts image loads. Images are downloaded one at a time on a background thread into a
 * file cache, decoded, resized and put into an in-memory cache keyed by URL, where later
 * getBmpByUrl calls find them. Shared resource bitmaps come from initResource and are nulled by
 * clear, so initResource must run again after a clear before they are used.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.fennovo.apng.apngdrawable.Md5;
import com.pelmezo.android.stb.tvutil.http.DownloadUtil;
import com.pelmezo.android.stb.tvutil.image.ImageUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.AbstractItemView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.vision.VisionChatItemView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.vision.VisionGiftItemView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.vision.VisionPicItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 弹幕管理类
 *
 */

public class SideBarDataManager {

    public static String TAG = "SideBarDataManager";

    //普通用户条目背景
    public NinePatch bgNinePatch;
    /**
     * Both this bitmap and bgNinePatch are set by initResource, bgNinePatch from this bitmap's
     * nine-patch chunk, and both are nulled by clearItemCache.
     */
    public Bitmap bmpItemBackground;

    //默认弹幕
    public List<SideBarBean.DataBean> defaultSideBarBeans = new ArrayList<>();
    /**
     * Index of the next default bean getData returns; it wraps to 0 once it reaches the list size,
     * and addData resets it whenever it replaces the default list.
     */
    public  int defaultMessagePosition = 0;
    /**
     * Only reset, by clear and by the default wrap in getData, and logged in the code here;
     * volatile so a write on one thread is seen by readers on another.
     */
    public volatile int onlineMessagePosition = 0;


    //图片内存缓存，以url存储
    public LruCache<String, Bitmap> mBitmapList = new LruCache<>(100);

    /**
     * Codes returned by getThumPicType, chosen from the width-to-height ratio against
     * RECTANGLE_RATIO and SQUARE_RATIO.
     */
    public static class ThumPicType{
        public static final int VERTICAL_RECTANGLE= 1; //竖长方形
        public static final int HORITIONCAL_RECTANGLE= 2; //横长方形
        public static final int SQUARE = 3; //正方形
    }


    /**
     * Together with SDCARD_PATH and sideBarPathName this forms the download folder, external
     * storage root then thunder/filecache/sidebar.
     */
    public static final String DEFAULT_THUNDER_PATH = "thunder/filecache";
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Overwritten by the constructor with the full folder from getDefaultFilePathBuilder; every
     * download method writes into it.
     */
    public static String sideBarPath = "";
    public static String sideBarPathName = "sidebar";


    /**
     * Used only by checkShowRect: a width/height ratio at or below 0.8 counts as a tall rectangle.
     */
    public static final float RECT_RATIO= 0.8f;//竖长方形的比率，小于此比率，为非长方形，需要按照宽高比率进行缩放

    /**
     * Ratios below 0.9 are vertical, 0.9 to 1.1 inclusive are square, above 1.1 are horizontal.
     */
    public static final float RECTANGLE_RATIO= 0.9f;//长方图和正方形的界限比率
    public static final float SQUARE_RATIO= 1.1f;//正方形和横长方形的界限比率

    /**
     * Target size for vertical pictures in the two-argument downloadFile, which always crops them
     * to 161 wide by 190 high.
     */
    public static final int THUMBNAIL_RIGHT_PIC_H=190;//靠右边的三角列表缩略图预定义的高
    public static final int THUMBNAIL_RIGHT_PIC_W=161; //靠右边的三角列表缩略图预定义的宽

    /**
     * Upper bound for horizontal and square pictures; square ones larger than this are cropped to
     * 257 by 257.
     */
    public static final int THUMBNAIL_DOWN_PIC_H=257;//靠下边的多边形列表缩略图预定义的高
    public static final int THUMBNAIL_DOWN_PIC_W=480; //靠下边的多边形列表缩略图预定义的宽

    /**
     * Write-locked by addData, setData, removeHeadData and removeFootData while they change the
     * online lists.
     */
    public ReentrantReadWriteLock lock;

    public Bitmap bmpDefaultHead;

    public Bitmap bmpHeadVipBg;
    public Bitmap bmpVipBg;
    public Bitmap bmpVipMiddleBg;
    public Bitmap bmpVipDownBg;

    public Bitmap bpChengHao;


    /**
     * Retained online beans in arrival order; addData tries to hold it to limitSize by dropping
     * already-shown beans from the head, and getData drops expired ones.
     */
    public CopyOnWriteArrayList<SideBarBean.DataBean> sideBarBeans;

    /**
     * Playback queue that getData pops from the front; when it is empty it is refilled with every
     * bean in sideBarBeans, so online messages repeat until they expire.
     */
    public CopyOnWriteArrayList<SideBarBean.DataBean> mDrawingSideBarBeans ;

    public Context context;


    /**
     * A single worker thread, so downloads run one after another in the order they were submitted.
     */
    public ExecutorService mExecutorService= Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread thread=new Thread(r,"sidebar-data-download-thread");
            return thread;
        }
    });





    public static SideBarDataManager instance = null;

    /**
     * Only the context from the first call is kept; later calls return the same instance whatever
     * context they pass.
     */
    public static SideBarDataManager getInstance(Context context) {

        if (instance == null) {
            synchronized (SideBarDataManager.class) {
                if (instance == null) {
                    instance = new SideBarDataManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Sets the shared download folder and seeds the default list with the one bean built by
     * initDefaultData.
     */
    public SideBarDataManager(Context context) {

        this.context = context;

        sideBarPath = getDefaultFilePathBuilder().toString();
        sideBarBeans = new CopyOnWriteArrayList<>();
        mDrawingSideBarBeans = new CopyOnWriteArrayList<>();
        lock = new ReentrantReadWriteLock();

        initDefaultData();

    }

    /**
     * 重启动之前的清理
     */
    public void clear() {
        // Rewinds both positions, drops the shared bitmaps and online beans, and empties the image
        // cache; mDrawingSideBarBeans is left as it was.
        onlineMessagePosition = 0;
        defaultMessagePosition = 0;
        clearItemCache();
        clearLruCache();
    }

    /**
     * Empties both the retained online list and the playback queue; the default beans and cached
     * bitmaps stay.
     */
    public void clearData(){
        lock.readLock().lock();
        try{
            sideBarBeans.clear();
            mDrawingSideBarBeans.clear();
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 清除item的可复用变量
     */
    public void clearItemCache() {
        // After this the getters return null until initResource runs again.
        bmpItemBackground = null;
        bmpDefaultHead = null;
        bmpHeadVipBg = null;
        bmpVipBg = null;
        bmpVipMiddleBg = null;
        bmpVipDownBg = null;
        bpChengHao = null;
        bgNinePatch = null;
        sideBarBeans.clear();
    }

    /**
     * 清除内存缓存
     */
    public void clearLruCache() {
        // With the default LruCache sizeOf every entry counts as one, so the cache holds up to 100
        // bitmaps; this drops them all.
        if (mBitmapList.size() > 0) {
            mBitmapList.evictAll();
        }
    }


    /**
     * Returns a fresh builder each call, so callers can append to it without changing the shared
     * path.
     */
    public StringBuilder getDefaultFilePathBuilder() {
        return new StringBuilder().append(SDCARD_PATH).append(File.separator).append(DEFAULT_THUNDER_PATH)
                .append(File.separator).append(sideBarPathName);
    }

    /**
     * 构建item的数据
     *
     * @param view
     * @param bean
     */
    public void buildView(AbstractItemView view, SideBarBean.DataBean bean) {
        // A cached avatar is set at once; otherwise the download Future is stored on the view and
        // the rounded bitmap lands only in mBitmapList under the same URL.
        if (StringUtil.isNotNull(bean.getHead())) {//加载头像
            Bitmap bmpHead = getBmpByUrl( bean.getHead());
            if (bmpHead != null) {
                view.setBmpHead(bmpHead);
            } else {
                view.headFuture = downloadHead(bean.getHead(), view.getAvatarSize());
            }
        }
        SideBarBean.DataBean.EventBean event = bean.getEvent();
        // Assumes getEvent is non-null, which filterAndProcessData guarantees for beans that pass
        // through addData.
        SideBarBean.DataBean.EventBean.ImgBean imgBean = bean.getEvent().getImg();
        // Only the first picture URL is used, even when the event lists several.
        if (imgBean != null && imgBean.getPics() != null && imgBean.getPics().size() > 0) {
            Bitmap bmpPic = getBmpByUrl( imgBean.getPics().get(0));
            // Layout 1 is chat, 2 is gift and 3 is photo; on a cache miss all three request a 108
            // by 108 bitmap with calHeight -1, so downloadFile scales to that fixed box.
            if(event.getLayoutType()== 1){//聊天框
                if (bmpPic != null) {
                    view.bmpPic = bmpPic;
                } else {
                /*
                    固定尺寸
                 */
                    view.picFuture = downloadFile(imgBean.getPics().get(0),108,
                            108,-1);
                }
            }else if (event.getLayoutType()== 2)  {//礼物
                if (bmpPic != null) {
                    view.bmpPic = bmpPic;
                } else {
                /*
                    固定尺寸
                 */
                    view.picFuture = downloadFile(imgBean.getPics().get(0),108,
                            108,-1);
                }
            }else if (event.getLayoutType()== 3)  {//照片
                if (bmpPic != null) {
                    view.bmpPic = bmpPic;
                    // needCalculatePic is cleared only on a cache hit; after a download the view
                    // keeps its own value.
                    view.needCalculatePic = false;

                } else {
                /*
                    固定尺寸
                 */
                    view.picFuture = downloadFile(imgBean.getPics().get(0),108,
                            108,-1);
                }
            }
        }
    }

    /**
     * 得到矩阵区域背景
     * @return 9点位图形状
     */
    public NinePatch getBgNinePatch() {
        return bgNinePatch;
    }

    /**
     *  下载并加载bitmap
     * @param url 文件url
     * @param width bitmap的宽度
     * @param height bitmap的高度
     * @param calHeight 自适应高度，取按照宽度缩放后的高度，若<=0则按照width-height进行缩放
     * @return 异步任务
     */
    private Future downloadFile(final String url, final int width, final int height, final int calHeight) {
        // The Future result is always null; the only output is the cache entry, and on an empty
        // local path nothing is cached.
        return mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // The file is stored under the MD5 of the URL, so the same URL maps to the same
                // cached file; both timeouts are 3000 ms.
                String localPath = DownloadUtil.downloadFileSync2(sideBarPath,  url,
                        Md5.toMD5(url),  3 * 1000L,  3 * 1000L);
                if (!TextUtils.isEmpty(localPath)) {
                    BaseLogger.debug(TAG, "load from remote url OK: " + localPath);
                    Bitmap bmp = TDBitmapHelper.readBitmap(localPath, true);
                    // Resizing happens only when the decoded size differs; a 108 by 108 image is
                    // cached as is, while a 200 by 150 image goes through ImageUtil first.
                    if ((bmp.getHeight() != height) || (bmp.getWidth() != width)) {
                        Bitmap calBmp;
                        // buildView always passes -1 here, so the four-argument ImageUtil call
                        // that fits into width by height is the one it uses.
                        if(calHeight<=0){
                            calBmp = ImageUtil.getCalculatedBitmap(0, 0, width, height, bmp); //在这里进行缩放
                        } else {
                            calBmp = ImageUtil.getCalculatedBitmap(width, height,
                                    calHeight, bmp);
                        }
                        mBitmapList.put(url, calBmp);
                    } else {
                        mBitmapList.put(url, bmp);
                    }
                }
            }
        });
    }

    /**
     * 根据指定的url获取头像的bitmap
     * @param url 头像img
     * @param avataSize 圆角半径
     * @return 异步任务
     */
    private Future downloadHead(final String url,final int avataSize) {
        return mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // Same download and naming as downloadFile; avataSize is passed to
                // ImageUtil.radiusBitmap as the corner radius, and the rounded bitmap is cached
                // under the URL.
                String localPath = DownloadUtil.downloadFileSync2(sideBarPath,  url,
                        Md5.toMD5(url),  3 * 1000L,  3 * 1000L);
                if (!TextUtils.isEmpty(localPath)) {
                    BaseLogger.debug(TAG, "load from remote url OK: " + localPath);
                    Bitmap  avatarBitmap = TDBitmapHelper.readBitmap(localPath,true);
                    avatarBitmap = ImageUtil.radiusBitmap(avatarBitmap,  avataSize );  //圆角
                    mBitmapList.put(url, avatarBitmap);
                }
            }
        });
    }


    public Bitmap getBmpItemHeadVipBg() {
        return bmpHeadVipBg;
    }


    public void initResource() {

        // Decodes every shared bitmap from resources; must run before getBgNinePatch or the bitmap
        // getters are used, and again after clear or clearItemCache.
        bmpItemBackground = BitmapFactory.decodeResource(context.getResources(), R.drawable.bar_item_normal_bg);
        bmpHeadVipBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.vip_head_bg);
        bmpVipBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bar_item_vip_bg);
        bmpVipMiddleBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bar_item_vip_bg_middle);
        bmpVipDownBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bar_item_vip_bg_down);
        bpChengHao = BitmapFactory.decodeResource(context.getResources(), R.drawable.cheng_hao);
        bmpDefaultHead = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_singer_2);
        // The default avatar is rounded with headDefaultRadius, 43, so it matches avatars rounded
        // on download.
        bmpDefaultHead = ImageUtil.radiusBitmap(bmpDefaultHead, headDefaultRadius);

        // Builds the nine-patch from the chunk stored in bar_item_normal_bg, so that drawable must
        // be a nine-patch image.
        bgNinePatch = new NinePatch(bmpItemBackground, bmpItemBackground.getNinePatchChunk(), null);


    }

    public Bitmap getBmpVipBg() {
        return bmpVipBg;
    }

    public Bitmap getBmpVipMiddleBg() {
        return bmpVipMiddleBg;
    }

    public Bitmap getBmpVipDownBg() {
        return bmpVipDownBg;
    }

    public Bitmap getBmpDefaultHead() {
        return bmpDefaultHead;
    }

    public Bitmap getChengHao() {
        return bpChengHao;
    }

    /**
     * 从缓存中读取bitmap
     * @param url
     * @return
     */
    public Bitmap getBmpByUrl(String url) {
        // Returns null both when the cache is empty and on a miss; callers treat null as a signal
        // to start a download.
        if (mBitmapList.size() > 0) {
            return mBitmapList.get(url);
        }

        return null;

    }

    public SideBarBean.DataBean getData(){
        SideBarBean.DataBean dataBean = null;
        //绘制列表为空，重新赋值
        if(mDrawingSideBarBeans.isEmpty()){
            // Refilling from sideBarBeans starts a new pass over the retained online beans from
            // the start.
            mDrawingSideBarBeans.addAll(sideBarBeans);
        }

        // The first pop sets dataBean, so this loop runs at most once per call.
        while (mDrawingSideBarBeans.size() > 0 && dataBean == null) {//在线
            try{
                lock.readLock().lock();
                //因为每次都在运行时，重新刷新，需要在原有的基础上从0开始取数据
                dataBean = mDrawingSideBarBeans.remove(0);
            }finally {
                lock.readLock().unlock();
            }
            SideBarBean.DataBean.EventBean eventBean = dataBean.getEvent();

            // Event time is in seconds and show_time is a length in seconds: with time 1000,
            // show_time 60 and now 1,070,000 ms the age is 70,000 ms, above 60,000, so the bean
            // leaves sideBarBeans but is still returned this time.
            if(System.currentTimeMillis()- eventBean.getTime()*1000>dataBean.getShow_time()*1000){
                sideBarBeans.remove(dataBean);
            }

            BaseLogger.info(TAG, " online dataBean " + " onlineMessagePosition " + onlineMessagePosition + eventBean.getContent() + " pic " +eventBean.getImg());
        }

        // Used when the queue was empty even after refilling; default beans cycle in order.
        if (dataBean == null && !defaultSideBarBeans.isEmpty()) {//离线或者线上数据为空
            // With three default beans, the call after index 2 is returned sees position 3,
            // rewinds to 0 and returns the first bean again.
            if (defaultMessagePosition >= defaultSideBarBeans.size()) {
                onlineMessagePosition = 0;
                defaultMessagePosition = 0;
            }
            dataBean = defaultSideBarBeans.get(defaultMessagePosition);
            defaultMessagePosition++;

        }
        return dataBean;
    }

    public AbstractItemView getNextView() {
        // Marking the bean as shown lets removeHeadData trim it later and makes addData insert new
        // beans ahead of it in the queue.
        SideBarBean.DataBean dataBean = getData();
        dataBean.setShowed(true);
        // createItemView returns null for any layout type other than 1, 2 or 3.
        AbstractItemView view = createItemView(dataBean.getEvent().getLayoutType());
        view.setData(dataBean);

        buildView(view, dataBean);

        return view;
    }

    private AbstractItemView createItemView(int viewType) {
        AbstractItemView view = null;
        switch (viewType) {
            case 1:
                view =  new VisionChatItemView(context);
                break;
            case 3:
                view =  new VisionPicItemView(context);
                break;
            case 2:
                view = new VisionGiftItemView(context);
                break;
            default:
                break;
        }
        return view;
    }

    public static final int headDefaultRadius = 43;//默认头像弧度

    public static final int picDefaultMaxHeight=140;
    public static final int picDefaultMinHeight=140;
    public static final int picDefaultWidth=140;

    public static final int iconDefaultWidth=65;
    public static final int iconDefaultHeight=65;

    public static final int giftDefaultWidth=60;
    public static final int giftDefaultHeight=60;


    /**
     * Target cap on retained online beans; limitTime is 12 hours, 43,200,000 ms.
     */
    public static final int limitSize = 50;//外部传入最大存储数量
    public static final long limitTime = 12 * 60 * 60 * 1000;//过期时长


    /**
     * Replaces the default list only when the batch has default beans, and appends online beans to
     * both the retained list and the playback queue.
     */
    public void addData(List<SideBarBean.DataBean> datas) {
        if(datas==null){
            BaseLogger.debug("addData is null");
            return;
        }

        List<SideBarBean.DataBean> defaultDataBeans =new ArrayList<>();
        List<SideBarBean.DataBean> realDataBeans = new ArrayList<>();
        filterAndProcessData(datas,defaultDataBeans,realDataBeans);

        if(defaultDataBeans.size()>0){
            defaultSideBarBeans.clear();
            defaultSideBarBeans.addAll(defaultDataBeans);
            defaultMessagePosition=0;
        }

        BaseLogger.info(TAG," defaultDataBeans.size() "+defaultSideBarBeans.size());
        //在线数据
        if(realDataBeans.size()>0){
            int realDataBeansSize = realDataBeans.size();
            BaseLogger.info(TAG," realDataBeans.size() filter before "+realDataBeansSize+" sideBarBeans.size() "+sideBarBeans.size());
            //过长的需要删除掉
            if(realDataBeansSize > limitSize){//取后面的
                int cutCount = realDataBeansSize-limitSize;
                filterRealData(realDataBeans,limitSize,cutCount);
                realDataBeansSize = realDataBeans.size();
                BaseLogger.info(TAG," realDataBeans.size()  filter after "+realDataBeans.size()+" sideBarBeans.size() "+sideBarBeans.size());
            }

            // With 40 retained and 30 new, 20 are asked to go from the head; removeHeadData stops
            // at the first unshown bean, so the list can end above limitSize.
            if(sideBarBeans.size()+ realDataBeansSize >limitSize){
                removeHeadData(sideBarBeans.size()+realDataBeansSize -limitSize);
            }

            try{
                lock.writeLock().lock();
                // A first batch into an empty list is marked shown, so later batches can trim it
                // from the head.
                if(sideBarBeans.isEmpty()){
                    for (SideBarBean.DataBean dataBean:realDataBeans){
                        dataBean.setShowed(true);
                    }
                }
                sideBarBeans.addAll(realDataBeans);

                //在mDrawingSideBarBeans中，插到第一个已show的位置之前
                int index=-1;
                // New beans go just before the first already-shown bean in the queue, so they play
                // before anything being replayed; with none shown they go at the end.
                for (int i=0;i<mDrawingSideBarBeans.size();i++){
                    if(mDrawingSideBarBeans.get(i).isShowed()){
                        index=i;
                        break;
                    }
                }
                if(index!=-1){
                    mDrawingSideBarBeans.addAll(index,realDataBeans);
                }else {
                    mDrawingSideBarBeans.addAll(realDataBeans);
                }

                BaseLogger.info(TAG," addAll index:"+index+" mDrawingSideBarBeans.size():"+mDrawingSideBarBeans.size());
                BaseLogger.info(TAG," addAll sideBarBeans.size() "+sideBarBeans.size());
            }finally {
                lock.writeLock().unlock();
            }
        }

    }
    //过滤非sidebar类型的，设置layout，区分在线&离线
    public void filterAndProcessData(List<SideBarBean.DataBean> datas, List<SideBarBean.DataBean> defaultDataBeans, List<SideBarBean.DataBean> realDataBeans){
        if(datas==null){
            BaseLogger.debug("addData is null");
            return;
        }

        // Null beans and beans without an event are skipped.
        for(SideBarBean.DataBean dataBean:datas){
            if(dataBean==null){
                continue;
            }
            SideBarBean.DataBean.EventBean eventBean= dataBean.getEvent();
            if(eventBean==null){
                continue;
            }
            // A layout type outside 1 to 3 is derived from the event's tp; a tp not in the switch,
            // such as SIDEBAR_TYPE_ADOPT, leaves the type unchanged so the bean is logged and
            // dropped below.
            if(eventBean.getLayoutType()!= 2
                    &&eventBean.getLayoutType()!= 1
                    &&eventBean.getLayoutType()!= 3){
                switch (eventBean.getTp()){
                    case SIDEBAR_TYPE_BASCREEN:
                        SideBarBean.DataBean.EventBean.ImgBean imgBean = eventBean.getImg();
                        if(imgBean==null){//直接丢弃
                            continue;
                        }
                        // A full-screen event with pictures becomes a gift layout; with an image
                        // bean but no pictures it becomes a chat layout.
                        if(imgBean!=null&& imgBean.getPics()!=null&& imgBean.getPics().size()!=0){
                            eventBean.setLayoutType(2);
                        } else {
                            eventBean.setLayoutType(1);
                        }
                        break;
                    case SIDEBAR_TYPE_BARRAGE:
                    case SIDEBAR_TYPE_ORDER:
                    case SIDEBAR_TYPE_VIPTOP:
                        eventBean.setLayoutType(1);
                        break;
                    case SIDEBAR_TYPE_EMOJI:
                    case SIDEBAR_TYPE_GIFT:
                        eventBean.setLayoutType(2);
                        break;
                    case SIDEBAR_TYPE_PIC:
                        eventBean.setLayoutType(3);
                        break;
                }
            }

            if(eventBean.getLayoutType()== 2
                    ||eventBean.getLayoutType()== 1
                    ||eventBean.getLayoutType()== 3){
                // A positive event time marks an online bean; zero or negative makes it a default
                // bean.
                dataBean.setEvent(eventBean);
                //在线
                if( eventBean.getTime()>0){
                    realDataBeans.add(dataBean);
                } else {//默认
                    defaultDataBeans.add(dataBean);
                }
            } else {
                BaseLogger.debug(TAG,"this message have filter,data is "+dataBean.toString());
            }

        }
    }
    /**
     * Removes count beans from the front; postion is not read, and removal stops early if the list
     * empties.
     */
    private void filterRealData(List<SideBarBean.DataBean> realDataBeans, int postion,int count){
        int index=0;
        while(index<count&&!realDataBeans.isEmpty()){
            realDataBeans.remove(0);
            index++;
        }

    }

    /**
     * Sizes by shape: vertical pictures are always cropped to 161 by 190, horizontal and square
     * ones only when wider than 480 or taller than 257, otherwise cached unchanged.
     */
    private Future downloadFile(final String url, final SideBarBean.DataBean dataBean) {
        return mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                BaseLogger.info(TAG," url "+url);
                String localPath = DownloadUtil.downloadFileSync2(sideBarPath,  url,
                        Md5.toMD5(url),  3 * 1000L,  3 * 1000L);
                if (!TextUtils.isEmpty(localPath)) {
                    BaseLogger.debug(TAG, "load from remote urls OK: " + localPath);
                    Bitmap bmp = TDBitmapHelper.readBitmap(localPath, true);
                    if(bmp!=null){
                        int pic_width = bmp.getWidth();
                        int pic_height = bmp.getHeight();
                        // Example: a 1000 by 800 picture has ratio 1.25, is horizontal and larger
                        // than 480 by 257, so ThumbnailUtils scales and center-crops it to 480 by
                        // 257.
                        int picShowType = getThumPicType(bmp);
                        Bitmap calBmp=null;

                        if(picShowType ==ThumPicType.VERTICAL_RECTANGLE){
                            calBmp = ThumbnailUtils.extractThumbnail(bmp, THUMBNAIL_RIGHT_PIC_W,THUMBNAIL_RIGHT_PIC_H);
                            mBitmapList.put(url, calBmp);
                        }else if(picShowType ==ThumPicType.HORITIONCAL_RECTANGLE){
                            if(pic_width>THUMBNAIL_DOWN_PIC_W||pic_height>THUMBNAIL_DOWN_PIC_H){
                                calBmp = ThumbnailUtils.extractThumbnail(bmp, THUMBNAIL_DOWN_PIC_W,THUMBNAIL_DOWN_PIC_H);
                                mBitmapList.put(url, calBmp);
                            }else {
                                mBitmapList.put(url, bmp);
                            }
                        }else if(picShowType ==ThumPicType.SQUARE){
                            if(pic_width>THUMBNAIL_DOWN_PIC_W||pic_height>THUMBNAIL_DOWN_PIC_H){
                                // Square pictures use 257 for both sides, giving a 257 by 257
                                // thumbnail.
                                calBmp = ThumbnailUtils.extractThumbnail(bmp, THUMBNAIL_DOWN_PIC_H,THUMBNAIL_DOWN_PIC_H);
                                mBitmapList.put(url, calBmp);
                            }else {
                                mBitmapList.put(url, bmp);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     *
     * @param bmp 待计算的bitmap
     * @return 1 竖长 2横长 3正方形
     */
    public int getThumPicType(Bitmap bmp){
        // A null bitmap or a zero side falls back to vertical.
        if(bmp==null){
            BaseLogger.info(" bitmap is null ");
            return ThumPicType.VERTICAL_RECTANGLE;
        }
        float pic_width = bmp.getWidth();
        float pic_height = bmp.getHeight();

        if(pic_width==0||pic_height==0){
            BaseLogger.info(" width "+pic_width+" height "+pic_height);
            return ThumPicType.VERTICAL_RECTANGLE;
        }
        // Example: 300 wide by 400 high gives 0.75, below 0.9, so vertical; 500 by 480 gives about
        // 1.04, so square.
        float ratio = pic_width/pic_height;
        BaseLogger.info("  ratio "+ratio);
        if(ratio<RECTANGLE_RATIO){//竖长 比例为横：竖
            return ThumPicType.VERTICAL_RECTANGLE;
        }else if(ratio>=RECTANGLE_RATIO&&ratio<=SQUARE_RATIO){//正方形
            return ThumPicType.SQUARE;
        }else if(ratio>SQUARE_RATIO){//横长
            return ThumPicType.HORITIONCAL_RECTANGLE;
        }
        return ThumPicType.VERTICAL_RECTANGLE;

    }

    /**
     * Builds one default bean with event time 0 and layout type 2, so it counts as default data
     * and shows as a gift item when no online bean is available.
     */
    public void initDefaultData(){
        SideBarBean.DataBean dataBean = new SideBarBean.DataBean();
        dataBean.setHead("https://cdn.example/20200417/vadd/9e30bb86a08977779df9e30b38debb31.webp");
        dataBean.setIs_vip(1);
        dataBean.setShow_time(0);
        dataBean.setName("扫码互动吧!");
        SideBarBean.DataBean.EventBean eventBean =new SideBarBean.DataBean.EventBean();
        eventBean.setContent("扫码了解霸屏礼物，表白 /爱情、祝福/玫瑰、恶搞/敲打嗨不停！");
        eventBean.setTp(SIDEBAR_TYPE_BASCREEN);
        eventBean.setLayoutType(2);
        eventBean.setTime(0);
        eventBean.setName("照片祝福");
        dataBean.setEvent(eventBean);

        defaultSideBarBeans.add(dataBean);
    }

    /**
     * Swaps the list reference under the write lock; mDrawingSideBarBeans keeps its current
     * contents.
     */
    public void setData(CopyOnWriteArrayList<SideBarBean.DataBean> datas){
        try{
            lock.writeLock().lock();
            this.sideBarBeans = datas;
        }finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Removes up to count beans from the head but stops at the first bean not yet shown, so unseen
     * messages are kept even when over the cap.
     */
    public void removeHeadData(int count){
        try{
            lock.writeLock().lock();
            if(sideBarBeans.size()==0){
                BaseLogger.error(TAG, " sideBarBeans.size() " + sideBarBeans.size());
                return;
            }
            int i=0;

            while (i<count&&!sideBarBeans.isEmpty()){
                if(sideBarBeans.get(0).isShowed()){
                    sideBarBeans.remove(0);
                } else {
                    break;
                }
                i++;
            }
        }finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * start is one-based: each pass removes the bean now at index start-1, so start 3 and count 2
     * remove the third and fourth beans, stopping once start-1 reaches the list size.
     */
    public void removeFootData(int start,int count){
        try{
            lock.writeLock().lock();
            if(sideBarBeans.size()==0){
                BaseLogger.error(TAG, " sideBarBeans.size() " + sideBarBeans.size());
                return;
            }
            for(int i=0;i<count;i++){
                if(start-1<sideBarBeans.size()){
                    sideBarBeans.remove(start-1);
                } else {
                    break;
                }

            }
        }finally {
            lock.writeLock().unlock();
        }
    }

    //用来判断显示什么布局，若长宽比<0.8，显示半圆角的长方形布局，大于0.8，显示上面一个长方形半圆角，下面一个方形半圆角，
    public boolean checkShowRect(Bitmap bitmap){
        // Returns true for a null bitmap or a width/height ratio at or below 0.8, for example 400
        // by 600 gives 0.667.
        if(bitmap==null){
            BaseLogger.info("bmpPic is null ");
            return true;
        }
        float ratio = getScaleRatio(bitmap);
        if(ratio<= RECT_RATIO){
            BaseLogger.info(" bmpPic  scaleRatio " + ratio);
            return true;
        }else {
            return false;
        }
    }

    /**
     * A zero side yields 1, which checkShowRect treats as not a tall rectangle.
     */
    private float getScaleRatio(Bitmap bitmap) {
        float width=bitmap.getWidth();
        float height=bitmap.getHeight();
        if(width==0||height==0){
            return 1;
        }else {
            return width/height;
        }
    }

//###############################常量################

    // 赠送礼物
    public static final int SIDEBAR_TYPE_GIFT = 7;
    // 点歌
    public static final int SIDEBAR_TYPE_ORDER = 100;
    /**
     * This tp, like SIDEBAR_TYPE_VIP, CHARGE, MV, NEARBY and CUT, has no case in
     * filterAndProcessData, so an event with it needs its own layout type of 1 to 3 to be kept.
     */
    public static final int SIDEBAR_TYPE_ADOPT = 1;
    // 贵宾
    public static final int SIDEBAR_TYPE_VIP = 2;
    // 充值
    public static final int SIDEBAR_TYPE_CHARGE = 3;
    // 录制mv
    public static final int SIDEBAR_TYPE_MV = 5;
    // 表情
    public static final int SIDEBAR_TYPE_EMOJI = 6;
    // 弹幕
    public static final int SIDEBAR_TYPE_BARRAGE = 10;
    public static final int SIDEBAR_TYPE_NEARBY = 9;
    public static final int SIDEBAR_TYPE_CUT = 101;
    public static final int SIDEBAR_TYPE_VIPTOP = 102;
    // 照片
    public static final int SIDEBAR_TYPE_PIC =  8;
    //照片&弹幕爆屏
    public static final int SIDEBAR_TYPE_BASCREEN =  0;

}
