/*
 * Keeps a process-wide set of at most ten bitmaps for reuse by the sidebar. cacheBitmap adds a
 * bitmap unless it is null or already present, first evicting entries in the set's unspecified
 * iteration order until there is room. getCacheBitmap removes and returns the first cached bitmap
 * whose allocation can hold the requested size, reshaped and erased, and otherwise allocates a new
 * one. clear empties the set, as SideBarView.release does.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**图片缓存设计
 */
public class SidebarBitmapCache {
    public static final String  TAG      = SidebarBitmapCache.class.getSimpleName();
    /**
     * A volatile field with double-checked locking in getInstance, so concurrent first calls still
     * create a single instance.
     */
    public static volatile SidebarBitmapCache instance;
    public int maxCacheSize = 10;
    public Set<Bitmap> bitmapCache = new HashSet<Bitmap>();
    
    public static SidebarBitmapCache getInstance() {
        if (instance == null) {
            synchronized (SidebarBitmapCache.class) {
                if (instance == null) {
                    instance = new SidebarBitmapCache ();
                }
            }
        }
        return instance;
    }
    
    public boolean cacheContain(Bitmap bitmap)
    {  
        return bitmapCache.contains(bitmap);
    }
    
    /**
     * 缓存bitmap
     */
    public void cacheBitmap(Bitmap bitmap)
    {
    	BaseLogger.debug(TAG, "cacheBitmap");
        if (bitmap == null) {
        	BaseLogger.debug(TAG, "bitmap is null");
            return;
        }
    	
        if (cacheContain(bitmap))
        {
        	BaseLogger.debug(TAG, "have cache same bitmap!");
            return;
        }
        
        synchronized(bitmapCache)
        {
	        //缓存大于最大值,移除一部分，或者remove第一个
	        if (bitmapCache.size() >= maxCacheSize)
	        {
	        	Iterator<Bitmap> iterator = bitmapCache.iterator();  
		        // Removes entries until the size drops below the limit; a full set of 10 loses
		        // one, so after the add it holds 10 again.
		        while (iterator.hasNext() && bitmapCache.size() >= maxCacheSize)
		        {
		        	try
		        	{
		        		iterator.next();
		        		iterator.remove();
		        	}
		        	catch (Exception e)
		        	{
		        		BaseLogger.debug(TAG, "remove item eror," + e.toString());
		        		break;
		        	}
		        }
	        }
	        
	        BaseLogger.debug(TAG, "cache a bitmap success");
	        bitmapCache.add(bitmap);
        }
    }
    
    /**
     * 清空缓存
     */
    public void clear()
    {
    	synchronized(bitmapCache)
        {
	        bitmapCache.clear();
        }
    }
        

    /**
     * 创建bitmap
     */
    public Bitmap creatBitmap(int width, int height)
    {
        // Returns null instead of throwing when allocation runs out of memory, so getCacheBitmap
        // can return null.
        Bitmap b = null;
        try
        {
            b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        catch (OutOfMemoryError  e)
        {
            e.printStackTrace();
        }
        
        return b;
    }
    
    /**
     * 获取可复用的bitmap
     */
    public Bitmap getCacheBitmap(int destW, int destH) {
        Bitmap result = null;
        Log.v(TAG ,"get a reuse, cache size:" + bitmapCache.size());

        final Iterator<Bitmap> iterator = bitmapCache.iterator();
        Bitmap item = null;
        while (iterator.hasNext()) {
            item = iterator.next();
			if (item == null) {
				continue;
			}
            int byteCount = item.getAllocationByteCount();
            // ARGB_8888 uses 4 bytes per pixel; 200x100 needs 80,000 bytes, so a cached 250x100
            // bitmap (100,000 bytes) qualifies and is reshaped to 200x100.
            int destByteCount = (destW * destH) * 4;
            if (byteCount >= destByteCount) {
                // The entry is taken out of the set before it is handed out, so two calls do not
                // receive the same cached bitmap.
                iterator.remove();

                if (item.getWidth()  != destW|| item.getHeight()  != destH) {
                    item.reconfigure(destW, destH, Bitmap.Config.ARGB_8888);
                }

                // Reused pixels are wiped to transparent so no earlier image shows through.
                item.eraseColor(Color.TRANSPARENT);
                result = item;
                break;
            }
        }

        if (result == null) {
            result = creatBitmap(destW, destH);
        }
        return result;
    }
}
