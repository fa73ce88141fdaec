/*
 * Displays the service agreement: the layout's text view is filled from the
 * service_agreement_content string resource, and the title bar gets a fixed title and this
 * activity as its host.
 */
package com.telnevel.yibailian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.utils.MyOnClickListener;
import com.telnevel.yibailian.wedget.CommonTitleBar;

public class ProtocalActivity extends BaseActivity {

    private CommonTitleBar titlebar;
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        initViewAndEvnent();
    }

    /**
     * The agreement wording lives entirely in the string resource, so changing it needs no code
     * change here.
     */
    private void initViewAndEvnent() {

        titlebar = (CommonTitleBar) findViewById(R.id.titlebar);
        titlebar.setCanClickDestory(this, true);
        titlebar.setActName("服务协议");
        contentText = (TextView) findViewById(R.id.protocol_content_text);
        contentText.setText(getString(R.string.service_agreement_content));

    }

    private MyOnClickListener mClickListener = new MyOnClickListener() {

        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {

                default:
                    break;
            }

        }
    };
}
