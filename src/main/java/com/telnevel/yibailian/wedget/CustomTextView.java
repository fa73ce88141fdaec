/*
 * TextView subclass whose three constructors each call setTypeFace after the superclass
 * constructor has applied any XML attributes. setTypeFace has an empty body, so the view keeps the
 * typeface given by its attributes or the default one.
 */
package com.telnevel.yibailian.wedget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.TextView;

/**
 * 自定义Textview 设置字体
 */
public class CustomTextView extends TextView {
    /**
     * 自定义Textview 设置字体
     */
    public CustomTextView(Context context) {
        super(context);
        // Called after super so that any typeface set here takes precedence over one from the
        // style attributes.
        setTypeFace(context);
    }

    /**
     * 自定义Textview 设置字体
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    /**
     * 自定义Textview 设置字体
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeFace(context);
    }

    private static final LruCache<String, Typeface> typefaceCache =
            new LruCache<String, Typeface>(6);

    private final String name = "fonts";
    /**
     * 设置自定义字体（当前不做任何处理）
     */
    public void setTypeFace(final Context context) {
    }
}
