/*
 * Bitmap helpers: drawing a view into a bitmap, encoding a bitmap as a Base64 JPEG, and decoding
 * an image file downscaled by a power-of-two sample size.
 */
package com.telnevel.yibailian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * 把View画成Bitmap（未布局过的View先按屏幕宽度测量布局）
     */
    public static Bitmap getViewBitmap(Context context, View view) {
        // A view that has not been laid out is measured at exactly the screen width with unlimited
        // height, so its height comes from its content.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A view that is still zero-sized after layout returns null, because createBitmap needs
        // positive dimensions.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Bitmap 转为 JPEG 的 Base64 字符串
     */
    public static String Bitmap3String(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Uses JPEG at quality 80, and the output has no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 按目标宽高缩小解码图片文件（宽或高为0时不缩放），文件不存在或无法解码时返回 null
     */
    public static Bitmap resizeImageSecondMethod(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in, and no pixels
        // are allocated.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // The sample size doubles while the halved image still covers the target. For example, a
        // 4000x3000 file with a 1000x750 target reaches sample 4, because 4000/8 = 500 is below
        // 1000, so the image is decoded at 1000x750.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Same result as resizeImageSecondMethod with the same arguments.
     */
    public static Bitmap createImageThumbnail(String path, int width, int height) {
        return resizeImageSecondMethod(path, width, height);
    }
}
