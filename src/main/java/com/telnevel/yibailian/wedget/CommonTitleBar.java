/*
 * A title bar that inflates its own layout into itself and offers chainable setters for the title
 * text and for whether the back button finishes a given activity. getBtn_back lets a screen attach
 * its own handling to the back view instead.
 */
package com.telnevel.yibailian.wedget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnevel.yibailian.R;

/**
 * 通用标题栏：返回键和标题
 */
public class CommonTitleBar extends RelativeLayout {
    private final View btn_back;
    private final TextView tv_name;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this bar, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.common_title_layout, this, true);
        btn_back = findViewById(R.id.common_title_back);
        tv_name = (TextView) findViewById(R.id.common_title_name);
    }

    /**
     * canDestory 为 true 时点击返回键关闭页面
     */
    public CommonTitleBar setCanClickDestory(final Activity activity, boolean canDestory) {
        // Passing false installs a null listener, which removes any finish behaviour set earlier.
        btn_back.setOnClickListener(canDestory ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        } : null);
        // Returning this lets calls chain, for example setCanClickDestory(...).setActName(...).
        return this;
    }

    public CommonTitleBar setActName(String name) {
        tv_name.setText(name);
        return this;
    }

    public View getBtn_back() {
        return btn_back;
    }
}
