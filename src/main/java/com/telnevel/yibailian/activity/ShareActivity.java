/*
 * Shows a QR code that links to a share-registration page for the current user, and on a button
 * press renders the share layout into a bitmap for a share dialog. initView measures the QR panel
 * and the background panel before layout has run. It pushes the QR panel down by a fraction of the
 * screen height, which is read from the application object and must already be filled in. It then
 * offsets the background panel by half the QR panel's height and encodes the link at the
 * background panel's width. The link carries the static User.uCustId and User.uAccount values as
 * they stand when the screen opens.
 */
package com.telnevel.yibailian.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.utils.BitmapUtil;
import com.telnevel.yibailian.utils.DialogUtils;
import com.telnevel.yibailian.utils.MyOnClickListener;
import com.telnevel.yibailian.utils.QRcodeUtils;
import com.telnevel.yibailian.utils.RLog;
import com.google.zxing.WriterException;

public class ShareActivity extends BaseActivity {
    private RelativeLayout scorll_share;
    private LinearLayout ll_bg_code;
    private RelativeLayout ll_qrcode;
    private ImageView iv_share_qrcode;
    private MApplication mApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        mApplication = (MApplication) getApplication();
        initView();
    }

    private void initView() {
        findViewById(R.id.common_title_back).setOnClickListener(mClickListener);
        scorll_share = (RelativeLayout) findViewById(R.id.scorll_share);
        ll_qrcode = (RelativeLayout) findViewById(R.id.ll_qrcode);
        ll_bg_code = (LinearLayout) findViewById(R.id.ll_bg_code);
        iv_share_qrcode = (ImageView) findViewById(R.id.iv_share_qrcode);
        findViewById(R.id.btn_vip_update).setOnClickListener(mClickListener);
        // A size of 0 with UNSPECIFIED lets each view report the size it wants, so
        // getMeasuredHeight and getMeasuredWidth return real values here instead of 0 before the
        // first layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ll_qrcode.measure(w, h);
        ll_bg_code.measure(w, h);
        //按屏幕高度的比例设置动态顶部边距
        RelativeLayout.LayoutParams qrcodeLp = (RelativeLayout.LayoutParams) ll_qrcode.getLayoutParams();
        // For example, on a 1920-pixel-tall screen the top margin is 1920 / 2.55, which is about
        // 752 pixels.
        qrcodeLp.setMargins(0, (int) (mApplication.screenHeight / 2.55f), 0, 0);
        ll_qrcode.setLayoutParams(qrcodeLp);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll_bg_code.getLayoutParams();
        // For example, if the QR panel measures 400 pixels tall, the background panel gets a
        // 200-pixel top margin.
        lp.setMargins(0, ll_qrcode.getMeasuredHeight() / 2, 0, 0);
        ll_bg_code.setLayoutParams(lp);
        try {
            // The bitmap is square, with both sides equal to the background panel's measured
            // width. If encoding throws, the image view is left empty.
            iv_share_qrcode.setImageBitmap(QRcodeUtils.Create2DCode("http://www.app-host.example:8080/appser/html5/appH5/share-registration.html?custId=" + User.uCustId + "&cust_Mobile=" + User.uAccount, ll_bg_code.getMeasuredWidth(), ll_bg_code.getMeasuredWidth()));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * One listener serves both the back button and the share button, and picks the action by view
     * id.
     */
    private MyOnClickListener mClickListener = new MyOnClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.common_title_back:
                    finish();
                    break;
                case R.id.btn_vip_update:
                    // The capture is posted through runOnUiThread, so drawing the view into a
                    // bitmap happens on the main thread.
                    ShareActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = BitmapUtil.getViewBitmap(ShareActivity.this, scorll_share);
                            // Only a live bitmap goes to the dialog. A null or recycled one just
                            // writes a log line.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                DialogUtils.showShareDialog(ShareActivity.this, getString(R.string.i_want_share), getString(R.string.join_us_money), null, bitmap, false);
                            } else {
                                RLog.sout("bitmap", "回收了");
                            }
                        }
                    });
                    break;
            }
        }
    };
}
