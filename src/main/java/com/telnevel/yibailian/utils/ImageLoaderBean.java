/*
 * Keeps decoded Bitmaps in a process-wide LruCache keyed by string, weighs each entry by its byte
 * count, and decodes files with a sample size picked from the file's size on disk. getInstance
 * lazily creates the single instance, whose constructor builds the cache, so the cache methods
 * depend on getInstance having run first.
 */
package com.telnevel.yibailian.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.LruCache;

import java.io.File;

/**
 * 描述：图片内存缓存及加载类
 *
 */

public class ImageLoaderBean {
    /**
     * 图片内存缓存
     */
    private static LruCache<String, Bitmap> mMemoryCache;
    private static ImageLoaderBean mImageLoader;


    /**
     * Example: with a 256 MB heap limit the cache holds 268435456 / 5 = 53687091 bytes. A
     * 1080x1920 ARGB_8888 bitmap weighs 8294400 bytes, so about six fit before the least recently
     * used entries are evicted.
     */
    private ImageLoaderBean() {
        //获取到可用的内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        //图片缓存的大小是程序的最大可用内存的1/5
        int cacheSize = maxMemory / 5;
        if (android.os.Build.VERSION.SDK_INT >= 12) {
            mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
                //主要是为存入的每个条目定义一个大小。
                @Override
                @SuppressLint("NewApi")
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };
        }
    }

    public static ImageLoaderBean getInstance() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoaderBean();
        }
        return mImageLoader;
    }


    /**
     * 添加数据
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // An existing entry for key is kept. A new bitmap under the same key is dropped, not
        // swapped in.
        if (getBitmapFromMemoryCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    /**
     * 得到图片
     */
    public Bitmap getBitmapFromMemoryCache(String key) {
        return mMemoryCache.get(key);
    }

    /**
     * 根据文件大小选择缩放比解码图片
     */
    public static Bitmap decodeSampledBitmapFromResource(String pathName) {
        // BitmapFactory.Options 表示该类中封装了所有的可选字段
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Example: a 3 MB file fails the 5 MB test and passes the 1 MB test, so inSampleSize is 2
        // and a 4000x3000 photo decodes to about 2000x1500. The comparisons are strict, so a file
        // of exactly 1 MB decodes at full size.
        if (FileUtil.getFileSize(new File(pathName)) > 5 * 1024 * 1024) {
            options.inSampleSize = 9;
        } else if (FileUtil.getFileSize(new File(pathName)) > 1 * 1024 * 1024) {
            options.inSampleSize = 2;
        } else {
            options.inSampleSize = 1;
        }
        options.inTempStorage = new byte[16 * 1024];
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }
}
