/*
 * A view that holds a random four-character code and draws it over noise lines. A click generates
 * a new code and requests a redraw, and getCode lets a form compare the user's input with what is
 * shown. Random colors and positions are chosen again on every draw, so a redraw moves the noise
 * while the code stays the same.
 */
package com.telnevel.yibailian.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码：显示4位随机数字字母，点击换一个
 */
public class ValidationCode extends View {
    /**
     * The alphabet leaves out 0, 1, i, l and o, giving 31 symbols.
     */
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyz";
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public ValidationCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Generating a code in the constructor means getCode never returns null once the view
        // exists, even before its first draw.
        refresh();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    private void refresh() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        // invalidate schedules onDraw so the new code appears on screen.
        invalidate();
    }

    public String getCode() {
        return code;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(235, 240, 250));
        // Width and height are zero before layout, so onDraw must cope with those values.
        int w = getWidth(), h = getHeight();
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            // Channels below 200 keep the lines darker than the pale background.
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            // nextInt(w + 1) keeps the bound positive; nextInt(0) would throw while the size is
            // still zero.
            canvas.drawLine(random.nextInt(w + 1), random.nextInt(h + 1), random.nextInt(w + 1), random.nextInt(h + 1), paint);
        }
        // The text size is 60% of the view height, so a 50-pixel view draws 30-pixel glyphs.
        paint.setTextSize(h * 0.6f);
        for (int i = 0; i < code.length(); i++) {
            // Channels below 120 make the characters darker than the noise lines, so the
            // characters stay readable.
            paint.setColor(Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            // Characters start at 10% of the width and step by 20%, so the fourth one starts at
            // 70%. The baseline sits at 70% of the height.
            canvas.drawText(String.valueOf(code.charAt(i)), w * (0.1f + 0.2f * i), h * 0.7f, paint);
        }
    }
}
