/*
 * TextView subclass that applies the english.ttf font from assets in every constructor. Typefaces
 * are kept in a static LruCache shared by all instances, so the asset is parsed once and reused by
 * later views. A failed load is printed and the view keeps its default typeface.
 */
package com.telnevel.yibailian.wedget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.TextView;

public class CustomTextViewEnglish extends TextView {

    public CustomTextViewEnglish(Context context) {
        super(context);
        setTypeFace(context);
    }

    public CustomTextViewEnglish(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    public CustomTextViewEnglish(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeFace(context);
    }

    /**
     * Holds up to six entries, and only the key held in name is ever stored here.
     */
    private static final LruCache<String, Typeface> typefaceCache =
            new LruCache<String, Typeface>(6);

    private final String name = "english";

    public void setTypeFace(final Context context) {
        try{
            Typeface typeface = typefaceCache.get(name);
            if (typeface == null) {
                // Example: name "english" resolves to the asset english.ttf; a missing asset
                // throws, the exception is caught below, nothing is cached, and the next view
                // tries again.
                typeface = Typeface.createFromAsset(context.getAssets(), name + ".ttf");
                typefaceCache.put(name, typeface);
            }
            // setTypeface with a lowercase f is the TextView method, while setTypeFace is this
            // class's own.
            setTypeface(typeface);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
