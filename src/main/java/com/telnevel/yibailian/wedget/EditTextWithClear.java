/*
 * A text field that shows a clear icon at its right end only while it has focus and holds text.
 * Text changes and focus changes both recompute the icon through updateClear, and a touch released
 * over the icon area empties the field.
 */
package com.telnevel.yibailian.wedget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.telnevel.yibailian.R;

/**
 * 带清除按钮的输入框：有内容且获得焦点时右侧显示清除图标，点击清空
 */
public class EditTextWithClear extends EditText {
    private final Drawable clear;

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = getResources().getDrawable(R.drawable.icon_close, null);
        // Bounds must be set here because setCompoundDrawables uses a drawable's bounds as given,
        // and a drawable without bounds would not be visible.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputing after every edit shows the icon on the first character typed and
                // hides it when the field becomes empty.
                updateClear();
            }
        });
        // The initial call covers text already set from XML by the super constructor, which runs
        // before the watcher is added.
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // The left, top and bottom drawables from the layout are kept; only the right slot (index
        // 2) changes.
        setCompoundDrawables(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking the right slot means touches do nothing special while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()) {
            // Clearing fires afterTextChanged, which then hides the icon.
            setText("");
            // Returning true consumes the release, so the field skips its normal cursor handling
            // for that touch.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
