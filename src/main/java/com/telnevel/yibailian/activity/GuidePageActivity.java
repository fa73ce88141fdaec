/*
 * Guide screen that inflates four layouts into a ViewFlipper and lets a horizontal swipe move
 * between them. Tapping the go button opens WebViewActivity, passing on the login and html extras
 * from this activity's own intent, and then closes this screen.
 */
package com.telnevel.yibailian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import com.telnevel.yibailian.R;

/**
 * 引导页：左右滑动翻页，最后一页点击进入首页
 */
public class GuidePageActivity extends BaseActivity {

    /**
     * Array order is page order, and the last index is the limit for forward swipes.
     */
    private static final int[] PAGES = {R.layout.hello_item1, R.layout.hello_item2, R.layout.hello_item3, R.layout.hello_item4};
    private ViewFlipper viewPager;
    private float downX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        viewPager = (ViewFlipper) findViewById(R.id.viewPager);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int page : PAGES) {
            // Passing false makes inflate return the page itself rather than the flipper, so
            // addView attaches each page exactly once.
            viewPager.addView(inflater.inflate(page, viewPager, false));
        }
        findViewById(R.id.hello_iv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuidePageActivity.this, WebViewActivity.class)
                        .putExtra("login", getIntent().getStringExtra("login"))
                        .putExtra("html", getIntent().getStringExtra("html")));
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            // A swipe must cover more than a fifth of the screen width. On a 1080-pixel screen min
            // is 216, so a left drag with dx -300 shows the next page unless the last page is
            // already showing.
            int min = getResources().getDisplayMetrics().widthPixels / 5;
            if (dx < -min && viewPager.getDisplayedChild() < PAGES.length - 1) {
                viewPager.showNext();
            } else if (dx > min && viewPager.getDisplayedChild() > 0) {
                viewPager.showPrevious();
            }
        }
        // Every event is still passed on after it is checked for a swipe, so taps on the go button
        // keep working.
        return super.dispatchTouchEvent(ev);
    }
}
