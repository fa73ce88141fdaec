/*
 * Collects the ID photos for real-name verification and submits them with profile details passed
 * in by the previous screen. Profile values arrive as intent extras in onCreate. Card front and
 * back may already arrive there as encoded strings, in which case their views show a done image
 * and take no clicks. Each photo view starts the camera with its own request code, and
 * onActivityResult scales the result into that view, encoding front and back at once and keeping
 * the handheld bitmap in b3. Submitting validates, encodes the handheld photo on a worker thread,
 * then posts message 22 to the handler, which calls upload on the main thread.
 */
package com.telnevel.yibailian.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.beans.BasicResponse;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.Urls;
import com.telnevel.yibailian.http.OkHttpListener;
import com.telnevel.yibailian.http.OkHttpUtil;
import com.telnevel.yibailian.tool.AppManager;
import com.telnevel.yibailian.tool.T;
import com.telnevel.yibailian.tool.WebJsonUtils;
import com.telnevel.yibailian.utils.BitmapUtil;
import com.telnevel.yibailian.utils.FileUtil;
import com.telnevel.yibailian.utils.RLog;
import com.telnevel.yibailian.utils.StringUtils;
import com.telnevel.yibailian.wedget.CommonTitleBar;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证 下一步 是否用来修改个人资料
 */
public class RealNameAuthenteNextActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitleBar titlebar;
    private ImageView mIv_idcard_front;
    private ImageView mIv_idcard_back;
    private ImageView mIv_idcard_hand;

    /**
     * Request codes for the camera; onActivityResult tells the three photo slots apart only by
     * these values, since all three captures write to the same file.
     */
    private final int ADD_ID_CARD_HOLD = 100; //手持身份证
    private final int ADD_ID_CARD_FRONT = 101; //身份证人像面
    private final int ADD_ID_CARD_BACK = 102; //身份证国徽面
    private String custId;

    private String mobile;
    //修改个人资料时才用到的用户实名名字
    private String custName;
    private String userMobile;
    //证件号码
    private String txtID;
    /**
     * Encoded handheld photo, set on the worker thread in generateImg and cleared whenever a new
     * handheld photo decodes.
     */
    private String idHold;
    /**
     * Encoded card front and back: either supplied as the cardFront and cardBack extras or filled
     * when a new photo decodes, then sent as they are in the upload.
     */
    private String idFront;
    private String idSide;
    //邮箱
    private String email;
    //省，市
    private String provId;
    private String cityId;
    //详细地址
    private String addrDetail;

    //省、市地址
    private String dy_provName;
    private String dy_cityname;
    private String name;

    /**
     * True once a handheld photo has decoded into b3; submission is refused while it is false.
     */
    private boolean selected3;

    private Bitmap b3;
    private boolean isLogin = false;
    /**
     * Single capture target shared by all three camera requests; each result is read back right
     * away, so a later capture overwrites the earlier file.
     */
    private String photoPath = FileUtil.PRJECT_PATH + "pic.jpg";
    /**
     * Built on the worker thread in generateImg and extended on the main thread in upload; each
     * submit creates a new map.
     */
    HashMap<String, String> params = null;

    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_authente_next);

        isLogin = getIntent().getBooleanExtra("isLogin", false);
        custId = getIntent().getStringExtra("custId");
        userMobile = getIntent().getStringExtra("userMobile");

        mobile = getIntent().getExtras().getString("mobile");
        custName = getIntent().getExtras().getString("custName");
        txtID = getIntent().getExtras().getString("txtID");
        email = getIntent().getExtras().getString("email");
        provId = getIntent().getExtras().getString("provId");
        cityId = getIntent().getExtras().getString("cityId");
        addrDetail = getIntent().getExtras().getString("addrDetail");
        dy_cityname = getIntent().getExtras().getString("cityName");
        dy_provName = getIntent().getExtras().getString("provName");
        idFront = getIntent().getExtras().getString("cardFront");
        idSide = getIntent().getExtras().getString("cardBack");

        initView();
    }

    private void initView() {
        titlebar = (CommonTitleBar) findViewById(R.id.titlebar);
        titlebar.setCanClickDestory(this, true).setActName(getString(R.string.realname_authentication));

        mIv_idcard_front = (ImageView) findViewById(R.id.reg_pic_idcard_front);
        mIv_idcard_back = (ImageView) findViewById(R.id.reg_pic_idcard_back);
        mIv_idcard_hand = (ImageView) findViewById(R.id.reg_pic_hand);

        // A card side that arrived already encoded is shown as done and gets no click listener, so
        // it cannot be retaken; an empty side stays clickable. The handheld view is always
        // clickable.
        if (!StringUtils.isEmpty(idFront)) {
            mIv_idcard_front.setImageResource(R.drawable.reg_idcard_font_ok);
        } else {
            mIv_idcard_front.setOnClickListener(this);
        }
        if (!StringUtils.isEmpty(idSide)) {
            mIv_idcard_back.setImageResource(R.drawable.reg_idcard_back_ok);
        } else {
            mIv_idcard_back.setOnClickListener(this);
        }
        mIv_idcard_hand.setOnClickListener(this);
        findViewById(R.id.btn_bca_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bca_next:
                generateImg();
                break;
            case R.id.reg_pic_hand:
                takePicture(ADD_ID_CARD_HOLD);
                break;
            case R.id.reg_pic_idcard_front:
                takePicture(ADD_ID_CARD_FRONT);
                break;
            case R.id.reg_pic_idcard_back:
                takePicture(ADD_ID_CARD_BACK);
                break;
        }
    }

    private void generateImg() {
        // selected3 becomes true only after the camera returns RESULT_OK for the handheld request
        // and the photo decodes.
        if (!selected3) {
            T.ss(getString(R.string.upload_idcardhold));
            return;
        }

        // Falls back to User.uName only when custName is null; an empty custName is kept and then
        // fails the check below.
        name = custName == null ? User.uName : custName;
        if (TextUtils.isEmpty(name)) {
            T.ss(getString(R.string.name_canot_null));
            return;
        } else if (TextUtils.isEmpty(txtID)) {
            T.ss(getString(R.string.idcard_canot_null));
            return;
        } else if (TextUtils.isEmpty(provId) || TextUtils.isEmpty(cityId)) {
            T.ss(getString(R.string.address_canot_null));
            return;
        }

        // The dialog stays up while the worker thread encodes; the request's onFinish dismisses
        // it.
        showLoadingDialog();

        // Encoding runs off the main thread, and the result reaches upload through message 22 on
        // h.
        new Thread(new Runnable() {
            @Override
            public void run() {
                params = new HashMap<String, String>();
                // idHold keeps the encoding until a new handheld photo is taken, so a retry after a
                // failed upload does not encode the same photo again.
                if (StringUtils.isEmpty(idHold)) { //首次提交时把手持身份证照片转成字符串
                    idHold = BitmapUtil.Bitmap3String(b3);
                    params.put("cardHandheld", idHold);
                    params.put("cardFront", idFront);
                    params.put("cardBack", idSide);
                    h.sendEmptyMessage(22);
                } else {
                    params.put("cardHandheld", idHold);
                    params.put("cardFront", idFront);
                    params.put("cardBack", idSide);
                    h.sendEmptyMessage(22);
                }
            }
        }).start();
    }

    /**
     * Created along with the activity on the main thread, so handleMessage runs there; this lets
     * upload, which shows toasts and dialogs, follow the worker thread in generateImg.
     */
    Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 22:
                    upload();
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 上传实名认证的信息
     */
    private void upload() {

        // Adds the profile fields to the three photo fields that generateImg already placed in
        // params.
        params.put("usrMobile", mobile);
        params.put("custName", name);
        params.put("certificateType", "01"); //"01"表示身份证
        params.put("usrIdno", txtID);
        params.put("userEmail", email);
        params.put("usrAddress", addrDetail);
        params.put("isFace", "1");
        params.put("province", provId);
        params.put("city", cityId);
        params.put("custId", custId);
        // This second put under usrMobile replaces the first, so the request carries userMobile,
        // not mobile.
        params.put("usrMobile", userMobile);

        OkHttpUtil.post(RealNameAuthenteNextActivity.this, Urls.IDENTITY_CHECH, params, new OkHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                RLog.json("IDENTITY_CHECH", jsonObject);
                try {
                    BasicResponse br = new BasicResponse(jsonObject);
                    BasicResponse result = br.getResult();
                    if (result.isSuccess()) {
                        // The User fields change only once the server has taken the submission.
                        User.uName = name;
                        User.idcardNo = txtID;
                        User.authStatus = "1";
                        T.showCustomeOk(RealNameAuthenteNextActivity.this, getString(R.string.have_committed));
                        String info = WebJsonUtils.infoToJson(RealNameAuthenteNextActivity.this);
                        // Without a payment password the user is sent to the web page that sets
                        // one, and the profile-entry screen is closed as well. With one, the home
                        // web page opens only when the user is logged in. In both cases this
                        // screen then finishes.
                        if (StringUtils.isEmpty(User.payPwd)) {
                            startActivity(new Intent(RealNameAuthenteNextActivity.this, WebViewActivity.class)
                                    .putExtra("login", info)
                                    .putExtra("html", "set-the-password"));

                            AppManager.getAppManager().finishActivity(RealNameAuthenticationMessageActivity.class); //结束掉填写个人资料页面
                        } else {
                            if (User.login) {
                                startActivity(new Intent(RealNameAuthenteNextActivity.this, WebViewActivity.class)
                                        .putExtra("login", info)
                                        .putExtra("html", "index"));
                            }
                        }
                        RealNameAuthenteNextActivity.this.finish();
                    } else {
                        // A rejection keeps this screen open for a retry, and that retry reuses
                        // the cached idHold.
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            T.ss(result.getMsg());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A response that cannot be parsed is reported as a network error.
                    networkError();
                }
            }

            @Override
            public void onFailure(String response) {
                T.ss(getString(R.string.net_erro) + response);
            }

            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });

    }

    // 拍照
    private void takePicture(int code) {
        // The camera saves the full image to photoPath through EXTRA_OUTPUT rather than returning
        // it in data, which is why onActivityResult ignores data and reads the file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File f = new File(photoPath);
        Uri u = Uri.fromFile(f);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed captures are ignored, leaving that slot as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == ADD_ID_CARD_HOLD) {
                if (resultCode == RESULT_OK) {
                    setBitmapToImageView(photoPath, mIv_idcard_hand, 3);
                    // If decoding fails, b3 keeps any earlier photo, so selected3 shows whether
                    // some handheld photo is held, not whether the latest one decoded.
                    selected3 = b3 != null;
                }
            } else if (requestCode == ADD_ID_CARD_FRONT) {
                setBitmapToImageView(photoPath, mIv_idcard_front, 1);
            } else if (requestCode == ADD_ID_CARD_BACK) {
                setBitmapToImageView(photoPath, mIv_idcard_back, 2);
            }
        }
    }

    /**
     * Scales the photo to the view's current size. Whitch 3 keeps the bitmap in b3 for upload,
     * 1 and 2 keep the card's front and back encoded.
     */
    private void setBitmapToImageView(String imagePath, ImageView iamgeView, int whitch) {
        // The target size is the view's size at this moment; the layout params then pin the view
        // to that size so the new bitmap does not resize it.
        Bitmap tempValue = BitmapUtil.resizeImageSecondMethod(imagePath, iamgeView.getWidth(), iamgeView.getHeight());
        if (tempValue != null) {
            iamgeView.setImageBitmap(tempValue);
            iamgeView.setLayoutParams(new LinearLayout.LayoutParams(iamgeView.getWidth(), iamgeView.getHeight()));
            if (whitch == 3) {
                b3 = tempValue;
                // Clearing idHold makes generateImg encode the new b3 on the next submit.
                idHold = null;
            } else if (whitch == 1) {
                idFront = BitmapUtil.Bitmap3String(tempValue);
            } else if (whitch == 2) {
                idSide = BitmapUtil.Bitmap3String(tempValue);
            }
        } else {
            // On failure the view and the stored photo values stay unchanged.
            T.sl(getString(R.string.pic_not_found));
        }
    }

}
