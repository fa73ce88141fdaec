/*
 * Base for the app's activities. Each instance registers itself with AppManager when created and
 * unregisters when destroyed, so the manager's list holds only screens that have not yet been
 * destroyed. It also forwards loading-dialog calls to DialogUtils and shows network-error toasts
 * through T.
 */
package com.telnevel.yibailian.activity;

import android.app.Activity;
import android.os.Bundle;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.tool.AppManager;
import com.telnevel.yibailian.tool.T;
import com.telnevel.yibailian.utils.DialogUtils;

/**
 * 所有页面的基类：登记到 AppManager，提供加载框与网络错误提示
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        DialogUtils.showLoadingDialog(this);
    }

    public void dismissLoadingDialog() {
        DialogUtils.dismissLoadingDialog(this);
    }

    public void networkError() {
        T.ss(getString(R.string.net_erro));
    }

    public void networkError(String msg) {
        // A null msg adds nothing after the fixed error text, rather than the word "null".
        T.ss(getString(R.string.net_erro) + (msg == null ? "" : msg));
    }
}
