/*
 * Shows a fixed help screen for users who did not receive an SMS code, opened from the login
 * screen; it sets the layout and gives the title bar this activity and the cant_recevie_msgcode
 * title.
 */
package com.telnevel.yibailian.activity;

import android.os.Bundle;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.wedget.CommonTitleBar;

public class MsgCodeErrorActivity extends BaseActivity {

    private CommonTitleBar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msgcode_error);
        initViewAndEvnent();
    }

    private void initViewAndEvnent() {

        titlebar = (CommonTitleBar) findViewById(R.id.titlebar);
        titlebar.setCanClickDestory(this, true);
        titlebar.setActName(getString(R.string.cant_recevie_msgcode));
    }
}
