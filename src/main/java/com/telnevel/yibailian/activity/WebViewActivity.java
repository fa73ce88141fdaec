/*
 * Hosts H5 pages in a bridge web view and turns custom URL markers and bridge calls from those
 * pages into native actions. onCreate reads the login JSON and the page name from the intent,
 * defaults the page to index, and builds the JSON when none was passed. initView wires the clients
 * and registers the "ww" handler, which answers with the login JSON only for pages under H5_HOST.
 * For the setLogin page it also calls "setlogin", then it loads the page. MyWebViewClient checks
 * each navigation against a chain of markers that open activities, show a share dialog, finish the
 * activity, or load a stripped URL. On four root pages, back asks for a second press within two
 * seconds to exit; on other pages it walks the web history first.
 */
package com.telnevel.yibailian.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.tool.AppManager;
import com.telnevel.yibailian.tool.T;
import com.telnevel.yibailian.tool.WebJsonUtils;
import com.telnevel.yibailian.utils.AndroidBug5497Workaround;
import com.telnevel.yibailian.utils.DialogUtils;
import com.telnevel.yibailian.utils.StringUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    private BridgeWebView webview;
    private RelativeLayout loading;
    private String h5url;
    private String Loginjson;
    /**
     * The suffix is appended to the html extra, so "index" becomes "index.html".
     */
    private String SUFFIX = ".html";
    /**
     * Both the page load in initView and the origin check in the "ww" handler use this prefix.
     */
    private static final String H5_HOST = "https://www.app-host.example:8080/";
    /**
     * Receives the cutOrdNo taken from a shareybl URL in msg.obj and shows a share dialog whose
     * link also carries the current User.uCustId and User.uAccount.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogUtils.showShareZeroDialog(WebViewActivity.this, "助力领福利-共创联盟集好友勋章，享会员特权！！！", "赠送好友勋章即可获免费会员机会哦~赠人玫瑰，手留余香........", "http://www.app-host.example:8080/appser/html5/appH5/help-trade.html?custId=" + User.uCustId + "&cust_Mobile=" + User.uAccount + "&cutOrdNo=" + msg.obj);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chrome);
        AndroidBug5497Workaround.assistActivity(this);
        Loginjson = getIntent().getStringExtra("login");
        h5url = getIntent().getStringExtra("html");
        // For example, a null or empty extra gives "index.html", and "setLogin" gives
        // "setLogin.html".
        if (StringUtils.isEmpty(h5url)) {
            h5url = "index" + SUFFIX;
        } else {
            h5url = h5url + SUFFIX;
        }
        // An empty extra, such as the "" passed by the backrootybl path, makes the JSON get
        // rebuilt here from the current state.
        if (StringUtils.isEmpty(Loginjson)) {
            Loginjson = WebJsonUtils.infoToJson(WebViewActivity.this);
        }
        webview = (BridgeWebView) findViewById(R.id.chrome_webView);
        loading = (RelativeLayout) findViewById(R.id.loading);
        initView();
    }

    /**
     * A first back press on a root page sets this flag. mHandler clears it 2000 ms later, which
     * sets the double-press window.
     */
    private boolean isExit = false;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private void initView() {
        webview.setDefaultHandler(new DefaultHandler());
        webview.setWebViewClient(new MyWebViewClient(webview));
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.registerHandler("ww", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The check uses the URL of the page currently loaded. When it fails, the handler
                // returns without calling function, so the page's callback never receives
                // anything.
                if (webview.getUrl() == null || !webview.getUrl().startsWith(H5_HOST)) { // 登录信息只交给本站页面
                    return;
                }
                if (StringUtils.isEmpty(Loginjson)) {
                    Loginjson = WebJsonUtils.infoToJson(WebViewActivity.this);
                }
                function.onCallBack(Loginjson);
            }
        });

        // This runs only when the intent's html extra was "setLogin". The reply's REP_BODY decides
        // the outcome: RSPCOD "000000" opens real-name authentication with the returned custId and
        // userMobile and closes this screen, and any other code shows RSPMSG.
        if (h5url.equals("setLogin.html")) {
            webview.callHandler("setlogin", Loginjson, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    try {
                        JSONObject repBody = new JSONObject(data).optJSONObject("REP_BODY");
                        if (repBody.optString("RSPCOD").equals("000000")) {
                            String custId = repBody.optString("custId");
                            String userMobile = repBody.optString("userMobile");
                            startActivity(new Intent(WebViewActivity.this, RealNameAuthenticationMessageActivity.class)
                                    .putExtra("userMobile", userMobile).putExtra("custId", custId));
                            finish();
                        } else {
                            T.ss(repBody.optString("RSPMSG"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // For example, "index.html" loads H5_HOST + "appser/html5/appH5/index.html".
        webview.loadUrl(H5_HOST + "appser/html5/appH5/" + h5url);
    }

    /**
     * loginAccount marks the user as logged out and opens the login screen, but leaves this
     * activity running underneath.
     */
    public void loginAccount() {
        User.login = false;
        startActivity(new Intent(WebViewActivity.this, LoginActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When no URL has loaded yet, every key is consumed.
        if (!StringUtils.isEmpty(webview.getUrl())) {
            // On these root pages a back press goes to the exit prompt. Returning false there
            // leaves the event unconsumed, and all other keys go to the default handling.
            if (webview.getUrl().contains("appH5/index.html") || webview.getUrl().contains("appH5/my.html") || webview.getUrl().contains("appH5/wealth.html") || webview.getUrl().contains("appH5/shangcheng.html")) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    exitApp();
                    return false;
                }
                return super.onKeyDown(keyCode, event);
            }
            // On other pages, back first steps through the web view's history. It falls through to
            // default handling only when no history is left.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
                webview.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    /**
     * The first press shows a toast and arms the flag. A second press within two seconds calls
     * onBackPressed and then AppExit.
     */
    private void exitApp() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(WebViewActivity.this, R.string.quit_app, Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            this.onBackPressed();
            AppManager.getAppManager().AppExit(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieManager is shared by the whole app, so destroying any instance of this activity
        // clears the cookies of every web view. That includes the fresh instances opened by the
        // backrootybl and signoutybl paths.
        CookieSyncManager.createInstance(this);  //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.removeAllCookie();// Removes all cookies.
        CookieSyncManager.getInstance().sync(); // forces sync manager to sync now
        webview.setWebChromeClient(null);
        webview.setWebViewClient(null);
        webview.getSettings().setJavaScriptEnabled(false);
        webview.clearCache(true);
        webview.stopLoading();
        webview.destroy();
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    class MyWebViewClient extends BridgeWebViewClient {
        /**
         * This field holds the last URL that was retried, so each failing URL is reloaded at most
         * once in a row.
         */
        private String failedUrl;

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.contains("nextybl://")) {
                    startActivity(new Intent(WebViewActivity.this, ShareActivity.class));
                    return true;
                } else if (url.contains("shareybl://")) {
                    Message msg = new Message();
                    msg.obj = url.substring(11);
                    msg.what = 0;
                    handler.sendMessage(msg);
                    return true;
                } else if (url.contains("loginaccountybl://")) {
                    loginAccount();
                    return true;
                } else if (url.contains("recognitionybl://")) {
                    startActivity(new Intent(WebViewActivity.this, RealNameAuthenticationMessageActivity.class).putExtra("userMobile", User.uAccount).putExtra("custId", User.uCustId));
                    return true;
                } else if (url.contains("backybl://")) {
                    finish();
                    return true;
                } else if (url.contains("backrootybl://")) {
                    // A logged-in user gets a fresh index page with an empty login extra, so its
                    // onCreate rebuilds the JSON. Otherwise the login screen opens. This instance
                    // finishes either way.
                    if (User.login) {
                        startActivity(new Intent(WebViewActivity.this, WebViewActivity.class).putExtra("login", "").putExtra("html", "index"));
                    } else {
                        loginAccount();
                    }
                    finish();
                    return true;
                } else if (url.contains("signoutybl://")) {
                    // Saved info is cleared first, so the JSON built next reflects the signed-out
                    // state. The new index page opens on top, and this activity is not finished.
                    User.clearSavedInfo();
                    String json = WebJsonUtils.infoToJson(WebViewActivity.this);
                    startActivity(new Intent(WebViewActivity.this, WebViewActivity.class).putExtra("login", json).putExtra("html", "index"));
                    return true;
                } else if (url.startsWith("weixin")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("alipays")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.contains("callphoneybl://")) {
                    DialogUtils.dialTelephone(WebViewActivity.this);
                    return true;
                } else if (url.contains("netloanybl://")) {
                    String jsonUrl = url.replace("netloanybl://", "");
                    view.loadUrl(jsonUrl);
                    return true;
                } else if (url.startsWith("cardybl://")) {
                    String jsonUrl = url.replace("cardybl://", "");
                    view.loadUrl(jsonUrl);
                    return true;
                } else if (url.contains("ybl://")) {
                    String jsonUrl = url.split("ybl:\\/\\/")[1];
                    view.loadUrl(jsonUrl);
                    return true;
                }
            } catch (Exception e) {
                return true; // 如未装微信、支付宝：不再交给 WebView 加载这个地址
            }
            // Anything that matches none of the markers goes to the bridge client's default
            // handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * 页面开始加载时显示加载框
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loading.setVisibility(View.VISIBLE);
        }

        /**
         * 在页面加载结束时调用
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Automatic image loading is switched on if it was off, so images appear once the page
            // has finished.
            if (!webview.getSettings().getLoadsImagesAutomatically()) {
                webview.getSettings().setLoadsImagesAutomatically(true);
            }
            loading.setVisibility(View.GONE);
        }

        /**
         * 在页面加载失败时调用
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A different failing URL replaces the stored one, so each new URL gets its own single
            // retry.
            if (!failingUrl.equals(failedUrl)) { // 同一地址只重试一次
                failedUrl = failingUrl;
                view.loadUrl(failingUrl);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }
}
