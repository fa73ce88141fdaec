/*
 * Runs a real-name check: the user scans both sides of an identity card and records a liveness
 * face capture, then the screen runs a server limit check, a face comparison and a police
 * comparison before submitting. Scan results arrive in idCallBack and the liveness photo in
 * onActivityResult. Both fill the shared params map and set the is_front_ok, is_back_ok and
 * is_face_ok flags that the next button checks. Network callbacks report back through mHandler,
 * whose messages chain getIsLimit into startCampare, getPoliceResult and finally nextStep.
 * nextStep compares the police score with the bounds loaded by getPercent, then uploads, hands
 * over through goNext, or rejects.
 */
package com.telnevel.yibailian.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.baiduLBS.BDLocation;
import com.telnevel.yibailian.beans.BasicResponse;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.Urls;
import com.telnevel.yibailian.http.OkHttpListener;
import com.telnevel.yibailian.http.OkHttpUtil;
import com.telnevel.yibailian.http.OkHttpUtilFace;
import com.telnevel.yibailian.tool.T;
import com.telnevel.yibailian.tool.WebJsonUtils;
import com.telnevel.yibailian.utils.BitmapUtil;
import com.telnevel.yibailian.utils.DateUtils;
import com.telnevel.yibailian.utils.FaceFailUtils;
import com.telnevel.yibailian.utils.RLog;
import com.telnevel.yibailian.utils.StringUtils;
import com.telnevel.yibailian.utils.Utils;
import com.telnevel.yibailian.wedget.CommonTitleBar;
import com.livedetect.LiveDetectActivity;

import exocr.engine.EngineManager;
import exocr.exocrengine.EXIDCardResult;
import exocr.idcard.IDCardManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */

public class RealNameAuthenticationMessageActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitleBar titlebar;
    //身份证正反面和头像
    private ImageView mIv_idcard_front, mIv_idcard_back, mIv_idcard_face;
    /**
     * Shows the liveness failure reason from mRezion; it is hidden again when a later liveness
     * result has no failure text.
     */
    private TextView tv_failed_reson;
    private ImageView ivCardLabel;
    private ImageView mIv_face;
    private TextView tvNameLabel;
    private TextView tvSexLabel;
    private TextView tvName;
    private EditText mEtName;
    private TextView mTvSex;
    private TextView mTvRace;
    private TextView mTvBirth;
    private TextView mTvAddress;
    private TextView mTvNumber;
    private LinearLayout llRace;
    private LinearLayout llBirth;
    private LinearLayout llAddress;
    private LinearLayout llNumber;
    private View mLine4;
    private View mLine5;
    private View mLine6;
    private String custId;
    private String userMobile;
    private BDLocation mBdLocation;
    //创建默认的体像比对合格分数：
    private double minPrecent = 0.4;
    private double maxPrecent = 0.6;
    private String province;
    private String city;
    private String addrDetail;
    /**
     * What-codes for mHandler messages: police score, limit query success, limit query failure and
     * face comparison score. The handler also uses the literal 1 to close the loading dialog.
     */
    private final int FINISH_PLOICE_RESULT = 1111;
    private final int FINISH_LIMITE_SUCCESS = 3333;
    private final int FINISH_LIMITE_FAILD = 4444;
    private final int FINISH_IDCARD_FACE_RESULT = 2222;
    /**
     * Request code for the liveness activity, matched in onActivityResult.
     */
    private final int START_DETECT_REQUEST_CODE = 1;
    private final int REQUEST_CODE_IDCARD = 3;
    /**
     * Set by a front scan, a back scan and a usable liveness result, and never set back to false,
     * so rescanning a side keeps its flag. The next button proceeds only when all three are true.
     */
    private boolean is_front_ok = false;
    private boolean is_back_ok = false;
    private boolean is_face_ok = false;
    /**
     * useableValidity is true when the card's end date lies more than 30 days ahead or is
     * long-term. dateValidity is true when the age derived from the front side is between 18 and
     * 65 inclusive.
     */
    private boolean useableValidity = false;
    private boolean dateValidity = false;
    private String custName;
    private String idNumber;
    /**
     * Age in years from the front side's birth date; 0 when the date cannot be parsed, which fails
     * the age check.
     */
    private int mAgeByBirth;
    /**
     * idcard_result holds the police comparison score and face_result the face comparison score,
     * both as received through mHandler; both are posted by upload.
     */
    private double idcard_result;
    private double face_result;
    private RelativeLayout idcard_rl_result_facade;
    private ScrollView idcard_ll_default;
    /**
     * Most recent recognition result, from either side of the card.
     */
    private EXIDCardResult idResult;
    /**
     * Card portrait crop and liveness photo; these are the two inputs handed to startCampare.
     */
    private Bitmap mBitmapIdcardFace;
    private Bitmap mBitmapFace;
    /**
     * Stays -1 until the limit query answers; a failed query sets it to 3.
     */
    private int mFailsNum = -1;
    /**
     * Collects the encoded front, back and handheld images and, later, the text fields that upload
     * posts in one request.
     */
    private HashMap<String, String> params;

    /**
     * Reads custId, userMobile and isLogin from the launching intent before getPercent runs,
     * because that request sends the first two. The recognition engine is initialised before any
     * scan can start. Camera permission is requested only when it is currently denied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_authente);
        if (params == null) {
            params = new HashMap<>();
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        custId = getIntent().getStringExtra("custId");
        userMobile = getIntent().getStringExtra("userMobile");
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        idcard_rl_result_facade = (RelativeLayout) findViewById(R.id.idcard_rl_result_facade);
        idcard_ll_default = (ScrollView) findViewById(R.id.idcard_ll_default);
        EngineManager.getInstance().initEngine(this);
        getLocation();
        initView();
        initIDView();
        getPercent();
    }

    /**
     * Wires the three capture thumbnails, the title back button and the next button to onClick.
     */
    private void initView() {
        titlebar = (CommonTitleBar) findViewById(R.id.titlebar);
        titlebar.getBtn_back().setOnClickListener(this);
        titlebar.setActName(getString(R.string.realname_authentication));
        mIv_idcard_front = (ImageView) findViewById(R.id.reg_pic_idcard_front);
        mIv_idcard_back = (ImageView) findViewById(R.id.reg_pic_idcard_back);
        mIv_idcard_face = (ImageView) findViewById(R.id.reg_pic_face);
        tv_failed_reson = (TextView) findViewById(R.id.tv_failed_reson);
        mIv_idcard_front.setOnClickListener(this);
        mIv_idcard_back.setOnClickListener(this);
        mIv_idcard_face.setOnClickListener(this);
        findViewById(R.id.btn_bca_next).setOnClickListener(this);
    }

    /**
     * Binds the result panel that shows recognised card fields. The back-side scan relabels the
     * same rows, and tapping the name switches it to an editable field.
     */
    private void initIDView() {
        ivCardLabel = (ImageView) findViewById(R.id.idcard_iv_facade);
        mIv_face = (ImageView) findViewById(R.id.idcard_face);
        tvNameLabel = (TextView) findViewById(R.id.idcard_tv_name_label);
        tvSexLabel = (TextView) findViewById(R.id.idcard_tv_sex_label);

        tvName = (TextView) findViewById(R.id.idcard_tv_name);
        mEtName = (EditText) findViewById(R.id.idcard_et_name);

        mTvSex = (TextView) findViewById(R.id.idcard_tv_sex);
        mTvRace = (TextView) findViewById(R.id.idcard_tv_race);
        mTvBirth = (TextView) findViewById(R.id.idcard_tv_birthday);
        mTvAddress = (TextView) findViewById(R.id.idcard_tv_address);
        mTvNumber = (TextView) findViewById(R.id.idcard_tv_number);
        llRace = (LinearLayout) findViewById(R.id.idcard_ll_race);
        llBirth = (LinearLayout) findViewById(R.id.idcard_ll_birthday);
        llAddress = (LinearLayout) findViewById(R.id.idcard_ll_address);
        llNumber = (LinearLayout) findViewById(R.id.idcard_ll_number);
        mLine4 = findViewById(R.id.idcard_v_line4);
        mLine5 = findViewById(R.id.idcard_v_line5);
        mLine6 = findViewById(R.id.idcard_v_line6);
        tvName.setOnClickListener(this);

        findViewById(R.id.idcard_tv_comfirm).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.idcard_tv_name:
                // Swaps the name text for an EditText prefilled with the recognised name;
                // onBackPressed later copies a non-empty edit back into custName.
                tvName.setVisibility(View.GONE);
                mEtName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(custName)) {
                    mEtName.setText(custName);
                }
                break;

            case R.id.idcard_tv_comfirm:
                // Closes the result panel through onBackPressed, which also keeps an edited name,
                // then marks each scanned side on its thumbnail.
                onBackPressed();
                if (is_front_ok) {
                    mIv_idcard_front.setImageResource(R.drawable.reg_idcard_font_ok);
                }
                if (is_back_ok) {
                    mIv_idcard_back.setImageResource(R.drawable.reg_idcard_back_ok);
                }
                break;
            //身份证正面
            case R.id.reg_pic_idcard_front:
                // Taps that Utils.isFastClick reports as rapid repeats are ignored, so one tap
                // opens one scanner.
                if (!Utils.isFastClick()) {
                    scanIdCard(true);
                }
                break;
            //身份证反面
            case R.id.reg_pic_idcard_back:
                if (!Utils.isFastClick()) {
                    scanIdCard(false);
                }
                break;
            case R.id.reg_pic_face:
                startLiveness();
                break;
            case R.id.btn_bca_next:
                // Checks run in order: all three captures, card end date, age range, then
                // location. Only when province or city is known does getIsLimit start the server
                // chain. Each failed check shows its own toast and stops there.
                if (is_back_ok && is_front_ok && is_face_ok) {
                    if (!Utils.isFastClick()) {
                        if (!useableValidity) {
                            T.ss(getString(R.string.icard_validata));
                            break;
                        }
                        if (!dateValidity) {
                            T.ss(getString(R.string.limit_date));
                            break;
                        }
                        if (!TextUtils.isEmpty(city) || !TextUtils.isEmpty(province)) {
                            getIsLimit();
                        } else {
                            T.sl(getString(R.string.open_gps));
                        }
                    } else {
                        T.sl(getString(R.string.dont_double_click));
                    }

                } else {
                    T.ss(getString(R.string.first_3_next));
                }
                break;
            case R.id.common_title_back:
                finish();
                break;
            default:

                break;
        }
    }

    private void startLiveness() {
        // Launches the liveness activity with its settings packed in the comprehensive_set bundle;
        // the outcome returns to onActivityResult under START_DETECT_REQUEST_CODE.
        Intent intent = new Intent(RealNameAuthenticationMessageActivity.this, LiveDetectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRandomable", true);
        bundle.putString("actions", "01279");
        bundle.putString("selectActionsNum", "3");
        bundle.putString("singleActionDectTime", "8");
        bundle.putBoolean("isWaterable", false);
        bundle.putBoolean("openSound", true);
        intent.putExtra("comprehensive_set", bundle);
        startActivityForResult(intent, START_DETECT_REQUEST_CODE);
    }

    private void scanIdCard(boolean isFront) {
        // Configures the shared recognizer before each scan and asks for the requested side;
        // results go to idCallBack.
        IDCardManager.getInstance().setScanMode(2);
        IDCardManager.getInstance().setShowLogo(true);
        IDCardManager.getInstance().setPackageName("com.telnevel.yibailian");
        IDCardManager.getInstance().setAutoFlash(true);
        IDCardManager.getInstance().recognizeWithSide(idCallBack, this, isFront);
    }

    //身份证扫描回调
    IDCardManager.IDCallBack idCallBack = new IDCardManager.IDCallBack() {

        // Branches on the recognised side: type 1 is handled as the front and fills the identity
        // fields, type 2 as the back and fills issuer and validity, and any other type is ignored.
        // Each branch stores its normalised card image in params as cardFront or cardBack,
        // replacing an earlier scan of that side.
        @Override
        public void onRecSuccess(int resultCount, EXIDCardResult exIdCardResult) {
            idResult = exIdCardResult;
            if (idResult.type == 1) {
                Bitmap stdCardIm = idResult.stdCardIm;
                ivCardLabel.setImageBitmap(stdCardIm);
                mIv_idcard_front.setImageBitmap(stdCardIm);
                int height = stdCardIm.getHeight();
                int width = stdCardIm.getWidth();
                mIv_face.setVisibility(View.VISIBLE);
                // Shows the result panel in place of the default scroll view, which onBackPressed
                // reverses.
                idcard_rl_result_facade.setVisibility(View.VISIBLE);
                idcard_ll_default.setVisibility(View.GONE);
                is_front_ok = true;
                tvNameLabel.setText(getString(R.string.name));
                tvSexLabel.setText(getString(R.string.sex));
                // Restores the rows and dividers that a back-side scan hides.
                llRace.setVisibility(View.VISIBLE);
                llBirth.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.VISIBLE);
                llNumber.setVisibility(View.VISIBLE);
                mLine4.setVisibility(View.VISIBLE);
                mLine5.setVisibility(View.VISIBLE);
                mLine6.setVisibility(View.VISIBLE);

                //裁剪相片人像
                mBitmapIdcardFace = Bitmap.createBitmap(stdCardIm, width / 8 * 5, height / 7, width / 3, height / 5 * 3);
                mIv_face.setImageBitmap(mBitmapIdcardFace);

                custName = idResult.name;
                tvName.setText(custName);
                mTvSex.setText(idResult.sex);
                mTvRace.setText(idResult.nation);
                addrDetail = idResult.address;
                mTvBirth.setText(idResult.birth);
                // Dashes are removed so the birth text parses as yyyyMMdd. A parse failure leaves
                // age 0, which fails the 18 to 65 check below.
                String birth = idResult.birth.replace("-", "");
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                    Date bithday = format.parse(birth);
                    mAgeByBirth = DateUtils.getAgeByBirth(bithday);
                } catch (ParseException e) {
                    mAgeByBirth = 0;
                    e.printStackTrace();
                }
                // Reset before testing, so a new front scan replaces the result of an earlier
                // card.
                dateValidity = false;
                if (mAgeByBirth >= 18 && mAgeByBirth <= 65) {
                    dateValidity = true;
                }

                mTvAddress.setText(addrDetail);
                mTvNumber.setText(idResult.cardnum);
                idNumber = idResult.cardnum;
                // The name is editable only while the front side is shown.
                tvName.setClickable(true);
                params.put("cardFront", BitmapUtil.Bitmap3String(stdCardIm));
            } else if (idResult.type == 2) {
                is_back_ok = true;
                // Disables name editing for the back side and closes an open edit field without
                // copying its text into custName.
                tvName.setClickable(false);
                Bitmap backBitmap = idResult.stdCardIm;
                mIv_face.setVisibility(View.GONE);
                ivCardLabel.setImageBitmap(backBitmap);
                mIv_idcard_back.setImageBitmap(backBitmap);
                if (mEtName.getVisibility() == View.VISIBLE) {
                    mEtName.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                }

                idcard_rl_result_facade.setVisibility(View.VISIBLE);
                idcard_ll_default.setVisibility(View.GONE);
                // The name row now shows the issuing authority and the sex row the validity range.
                tvNameLabel.setText(getString(R.string.issuing_authority));
                tvSexLabel.setText(getString(R.string.expiration_date));
                llRace.setVisibility(View.INVISIBLE);
                llBirth.setVisibility(View.INVISIBLE);
                llAddress.setVisibility(View.INVISIBLE);
                llNumber.setVisibility(View.INVISIBLE);
                mLine4.setVisibility(View.INVISIBLE);
                mLine5.setVisibility(View.INVISIBLE);
                mLine6.setVisibility(View.INVISIBLE);
                tvName.setText(idResult.office);
                mTvSex.setText(idResult.validdate);
                // The second part after splitting validdate on "-" is taken as the end date. It is
                // compared as a number with today plus 30 days in yyyyMMdd form; equal-length
                // digit strings order like dates, so an end date within the next 30 days leaves
                // useableValidity false. An end part containing "长期" is treated as valid with no
                // comparison.
                String[] split = idResult.validdate.split("-");
                SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyyMMdd");
                Calendar in30Days = Calendar.getInstance();
                in30Days.add(Calendar.DATE, 30);
                String dateIn30Days = dateformat1.format(in30Days.getTime());

                useableValidity = false;
                if (split[1].contains("长期")) {
                    useableValidity = true;
                } else if (Long.parseLong(dateIn30Days) < Long.parseLong(split[1])) {
                    useableValidity = true;
                }
                params.put("cardBack", BitmapUtil.Bitmap3String(backBitmap));
            }
        }

        @Override
        public void onRecFailed(int resultCount, Bitmap img) {
            // Failure and cancel only show a toast; the flags and stored images from earlier scans
            // stay as they were.
            T.ss(R.string.scan_fail);
        }

        @Override
        public void onRecCanceled(int resultCount) {
            T.ss(R.string.scan_cancled);
        }

        @Override
        public void onCameraDenied() {
        }
    };

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Handles only the liveness result; other request codes and a null intent are ignored, as
        // is any result code other than RESULT_OK.
        switch (requestCode) {
            case START_DETECT_REQUEST_CODE:
                if (data == null) {
                    break;
                }
                RLog.sout("resultCode", data.getBundleExtra("result"));
                switch (resultCode) {
                    case RESULT_OK:
                        Bundle result = data.getBundleExtra("result");
                        if (result != null) {
                            String mMove = result.getString("mMove");
                            String mRezion = result.getString("mRezion");
                            boolean isLivePassed = result.getBoolean("check_pass");
                            byte[] picbyte = result.getByteArray("pic_result");
                            // Precedence: a non-empty mMove is shown as a toast, otherwise a
                            // non-empty mRezion is shown in tv_failed_reson. Only when both are
                            // empty are check_pass and the picture bytes examined.
                            if (!StringUtils.isEmpty(mMove)) {
                                T.ss(getString(R.string.face_fail_reason) + mMove + "请重试");
                            } else if (!StringUtils.isEmpty(mRezion)) {
                                tv_failed_reson.setVisibility(View.VISIBLE);
                                FaceFailUtils.setFaceFailText(tv_failed_reson, mRezion);
                            } else {
                                tv_failed_reson.setVisibility(View.GONE);
                                if (isLivePassed && picbyte != null) {
                                    // is_face_ok becomes true once the check passed and bytes
                                    // exist; cardHandheld is stored only when decoding produced a
                                    // bitmap.
                                    mBitmapFace = BitmapFactory.decodeByteArray(picbyte, 0, picbyte.length);
                                    is_face_ok = true;
                                    if (mBitmapFace != null)
                                        params.put("cardHandheld", BitmapUtil.Bitmap3String(mBitmapFace));
                                    T.ss(getString(R.string.jiance_finish));
                                } else {
                                    T.ss(R.string.pic_get_failed);
                                }
                            }
                        }

                        break;

                }
        }
    }

    /**
     * 身份证次数判断接口
     */
    private int getIsLimit() {
        // Asks the server how many identity checks have failed for this card number. The answer is
        // handled asynchronously: success passes failsNum to mHandler as FINISH_LIMITE_SUCCESS. A
        // non-success response, a JSON error or a network failure sets mFailsNum to 3 and sends
        // FINISH_LIMITE_FAILD, which also leads to goNext.
        HashMap<String, String> limitparams = new HashMap<>();
        limitparams.put("syspcType", "yibailian");
        limitparams.put("idnumber", idNumber);
        limitparams.put("custId", custId);
        limitparams.put("usrMobile", userMobile);
        OkHttpUtil.postOCR(RealNameAuthenticationMessageActivity.this, Urls.LIMITIDCOUNT, limitparams, new OkHttpListener() {
            @Override
            public void onSuccess(JSONObject responseBody) {
                RLog.json("LIMITIDCOUNT", responseBody);
                try {
                    BasicResponse r = new BasicResponse(responseBody).getResult();
                    JSONObject object = r.getJsonBody();
                    if (r.isSuccess()) {
                        mFailsNum = Integer.parseInt(object.optString("failsNum"));
                        Message msg = mHandler.obtainMessage();
                        msg.arg1 = mFailsNum;
                        msg.what = FINISH_LIMITE_SUCCESS;
                        mHandler.sendMessage(msg);
                    } else {
                        mFailsNum = 3;
                        mHandler.sendEmptyMessage(FINISH_LIMITE_FAILD);
                    }
                } catch (JSONException e) {
                    mFailsNum = 3;
                    mHandler.sendEmptyMessage(FINISH_LIMITE_FAILD);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String obj) {
                networkError(obj);
                mFailsNum = 3;
                mHandler.sendEmptyMessage(FINISH_LIMITE_FAILD);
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
        return mFailsNum;
    }


    /**
     * Built during activity construction on the main thread, so its callback runs there and can
     * touch views and start activities for network results. Returning false lets the Handler's own
     * handleMessage run afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by every branch of nextStep to close the loading dialog.
                case 1:
                    dismissLoadingDialog();
                    break;
                case FINISH_PLOICE_RESULT:
                    // Stores the police score and lets nextStep decide the outcome.
                    idcard_result = (double) msg.obj;
                    nextStep();
                    break;
                case FINISH_IDCARD_FACE_RESULT:
                    // arg1 holds score.compareTo(threshold), so zero or positive means the face
                    // score reached the service's own threshold. nextStep reads this flag when the
                    // police score arrives.
                    isCompareOk = msg.arg1 >= 0;
                    face_result = (double) msg.obj;
                    break;
                case FINISH_LIMITE_SUCCESS:
                    // More than two recorded failures, for example 3, skips comparison and goes
                    // straight to goNext. Values 0 to 2 start comparing the liveness photo with
                    // the card portrait.
                    if (msg.arg1 > 2) {
                        goNext();
                    } else {//继续人像比对
                        T.ss(getString(R.string.comparing_wait));
                        showLoadingDialog();
                        startCampare(mBitmapFace, mBitmapIdcardFace);
                    }
                    break;
                case FINISH_LIMITE_FAILD:
                    goNext();
                    break;
            }
            return false;
        }
    });


    //下一步判断下一步的处理
    private void nextStep() {
        // Both passing branches require isCompareOk. With bounds 0.4 and 0.6, a police score of
        // 0.7 uploads directly and 0.5 goes to goNext. A score of 0.4 or below is rejected,
        // because the lower bound is exclusive.
        if (isCompareOk && idcard_result >= maxPrecent) {
            mHandler.sendEmptyMessage(1);
            upload();
        } else if (isCompareOk && idcard_result > minPrecent&& idcard_result < maxPrecent) {

            mHandler.sendEmptyMessage(1);
            goNext();
        } else {
            mHandler.sendEmptyMessage(1);
            T.ss(getString(R.string.similarity_low));
        }
    }

    /**
     * 下一步实名认证
     */
    private void goNext() {
        // Hands the recognised identity, location and front and back images to
        // RealNameAuthenteNextActivity and closes this screen. Province and city are sent under
        // both the id and name keys, and addrDetail under cardAdd and addrDetail.
        dismissLoadingDialog();
        startActivity(new Intent(RealNameAuthenticationMessageActivity.this, RealNameAuthenteNextActivity.class)
                .putExtra("custName", custName)
                .putExtra("txtID", idNumber)
                .putExtra("provId", province)
                .putExtra("cityId", city)
                .putExtra("cardAdd", addrDetail)
                .putExtra("cityName", city)
                .putExtra("provName", province)
                .putExtra("addrDetail", addrDetail)
                .putExtra("isLogin", isLogin)
                .putExtra("cardFront", params.get("cardFront"))
                .putExtra("cardBack", params.get("cardBack"))
                .putExtra("userMobile", userMobile)
                .putExtra("custId", custId));
        finish();
    }

    /**
     * 开始比对
     */
    private void startCampare(Bitmap bitmap1, Bitmap bitmap2) {
        // The dialog stays up until a comparison or police callback dismisses it or nextStep sends
        // message 1.
        showLoadingDialog();
        try {
            compareF1F2(bitmap1, bitmap2);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set only from FINISH_IDCARD_FACE_RESULT and false at start, so nextStep rejects until a face
     * score at or above the threshold has been handled.
     */
    private boolean isCompareOk = false;

    private void compareF1F2(final Bitmap bitmap1, final Bitmap bitmap2) throws IOException {
        // Sends the liveness photo and the card portrait for comparison. A missing or "null"
        // score, or the error callback, shows a retry toast and closes the dialog without starting
        // the police request.
        OkHttpUtilFace.compare_f1f2(RealNameAuthenticationMessageActivity.this, bitmap1, bitmap2, custId, new OkHttpUtilFace.FaceMineListener() {
            @Override
            public void success(String th_high, String Score) {
                try {
                    // The police request is started with the liveness photo before the face score
                    // is posted, and its result later drives nextStep.
                    getPoliceResult(custName, idNumber, custId, bitmap1);
                    if (!TextUtils.isEmpty(Score) && !"null".equals(Score)) {
                        Double score = StringUtils.strngGet2toDouble(Score);
                        Double t_h = StringUtils.strngGet2toDouble(th_high);
                        Message msg = new Message();
                        msg.obj = score;
                        // Both strings are converted by StringUtils.strngGet2toDouble. Only the
                        // sign of compareTo is used: negative when the score is below th_high.
                        msg.arg1 = score.compareTo(t_h);
                        msg.what = FINISH_IDCARD_FACE_RESULT;
                        mHandler.sendMessage(msg);
                    } else {
                        T.ss(getString(R.string.photo_campare_failure_try_again));
                        dismissLoadingDialog();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(String result) {
                T.ss(getString(R.string.photo_campare_failure_try_again));
                dismissLoadingDialog();
            }

        });
    }

    private void getPoliceResult(String name, String number, String custid, final Bitmap bitmap) throws IOException {
        // Submits the name, card number and liveness photo for the police comparison. A usable
        // score is posted as FINISH_PLOICE_RESULT. An empty score shows a toast and the error
        // callback only closes the dialog; in both cases the flow stops until next is pressed
        // again.
        OkHttpUtilFace.police(RealNameAuthenticationMessageActivity.this, name, number, custid, bitmap, new OkHttpUtilFace.FaceMineListener() {
            @Override
            public void success(String th_high, String Score) {
                if (!TextUtils.isEmpty(Score) && !"null".equals(Score)) {
                    double resultS = StringUtils.strngGet2toDouble(Score);
                    Message msg = new Message();
                    msg.obj = resultS;
                    msg.what = FINISH_PLOICE_RESULT;
                    mHandler.sendMessage(msg);
                } else {
                    T.ss(getString(R.string.police_compare_failure));
                    dismissLoadingDialog();
                }
            }

            @Override
            public void error(String result) {
                dismissLoadingDialog();
            }

        });
    }

    /**
     * 上传数据
     */
    private void upload() {
        // Adds the text fields and both scores to the params map, which already holds the card and
        // handheld images, and posts the whole map on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                params.put("custName", custName);
                params.put("usrIdno", idNumber);
                params.put("isFace", "0");
                params.put("facePrecent", "" + face_result);
                params.put("idPrecent", "" + idcard_result);
                params.put("province", province);
                params.put("city", city);
                params.put("usrAddress", addrDetail);
                params.put("custId", custId);
                params.put("usrMobile", userMobile);
                OkHttpUtil.post(RealNameAuthenticationMessageActivity.this, Urls.IDENTITY_CHECH, params, new OkHttpListener() {
                    @Override
                    public void onSuccess(JSONObject responseBody) {
                        RLog.json("IDENTITY_CHECH", responseBody);
                        try {
                            BasicResponse r = new BasicResponse(responseBody).getResult();

                            if (r.isSuccess()) {
                                // On success the static User state takes the card number and name,
                                // with authStatus "2". Without a payment password the password
                                // setup page opens; otherwise the index page opens only when
                                // User.login is set. This screen finishes in every success case.
                                T.showCustomeOk(RealNameAuthenticationMessageActivity.this, getString(R.string.have_committed));
                                User.idcardNo = idNumber;
                                User.uName = custName;
                                User.authStatus = "2";
                                final String json = WebJsonUtils.infoToJson(RealNameAuthenticationMessageActivity.this);
                                if (StringUtils.isEmpty(User.payPwd)) {
                                    startActivity(new Intent(RealNameAuthenticationMessageActivity.this, WebViewActivity.class)
                                            .putExtra("login", json).putExtra("html", "set-the-password-app"));

                                } else if (User.login) {
                                    startActivity(new Intent(RealNameAuthenticationMessageActivity.this, WebViewActivity.class)
                                            .putExtra("login", json).putExtra("html", "index"));
                                }
                                finish();
                            } else {

                                // A failed submission shows the server message only when it is
                                // non-empty and keeps the screen open for another try.
                                if (!TextUtils.isEmpty(r.getMsg())) {
                                    T.ss(r.getMsg());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            networkError();
                        }
                    }

                    @Override
                    public void onFailure(String obj) {
                        networkError(obj);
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
        });

    }

    @Override
    public void onBackPressed() {
        // While the result panel is open, back closes it instead of leaving. A non-empty edited
        // name is copied into custName before the edit field is cleared; an empty edit keeps the
        // recognised name.
        if (idcard_rl_result_facade.getVisibility() == View.VISIBLE) {
            idcard_rl_result_facade.setVisibility(View.GONE);
            idcard_ll_default.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            mEtName.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mEtName.getText().toString())) {
                custName = mEtName.getText().toString();
            }
            mEtName.setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so the face tick appears as soon as the liveness
        // screen returns a usable photo.
        if (is_face_ok) {
            mIv_idcard_face.setImageResource(R.drawable.reg_face_ok);
        }
    }

    /**
     * 获取体像比对阈值：
     *
     */
    private void getPercent() {
        // Loads the bounds as percentages divided by 100: minType "40" becomes 0.4, maxType "60"
        // becomes 0.6, and "40.5" becomes 0.405. An unsuccessful response or a network failure
        // keeps the current values.
        HashMap<String, String> params = new HashMap<>();
        params.put("custId", custId);
        params.put("usrMobile", userMobile);
        OkHttpUtil.post(RealNameAuthenticationMessageActivity.this, Urls.GETFACEPRECENT, params, new OkHttpListener() {
            @Override
            public void onSuccess(JSONObject responseBody) {
                RLog.json("GETFACEPRECENT", responseBody);
                try {
                    BasicResponse response = new BasicResponse(responseBody).getResult();
                    if (response.isSuccess()) {
                        if (response.getJsonBody().optString("minType").contains(".")) {
                            minPrecent = (Double.parseDouble(response.getJsonBody().optString("minType"))) / 100;
                            maxPrecent = (Double.parseDouble(response.getJsonBody().optString("maxType"))) / 100;

                        } else {
                            minPrecent = (Double.parseDouble(response.getJsonBody().optString("minType"))) / 100;
                            maxPrecent = (Double.parseDouble(response.getJsonBody().optString("maxType"))) / 100;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                networkError(error);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void getLocation() {
        // Starts a location lookup whose callback fills province and city, which are used by the
        // next button's GPS check, goNext and upload. The detailed address from the callback is
        // not stored, so addrDetail keeps the address read from the card.
        mBdLocation = new BDLocation(this, new BDLocation.BDloactionListener() {
            @Override
            public void finish(String mProvince, String mCity, String maddrDetail) {
                province = mProvince;
                city = mCity;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the location lookup when the screen is destroyed.
        super.onDestroy();
        if (mBdLocation != null) {
            mBdLocation.stopLocation();
        }

    }
    /**
     * Read from the launching intent and forwarded to the next screen by goNext.
     */
    private boolean isLogin;
    /**
     * Time of the last back press made while the result panel was closed; used for the two-press
     * exit.
     */
    public long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the result panel. Otherwise two presses within 2000 ms are needed to
        // leave: a second press 1500 ms after the first stops location and finishes, while one
        // 2500 ms later only shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (idcard_rl_result_facade.getVisibility() == View.VISIBLE) { // 先关掉识别结果
                onBackPressed();
                return true;
            }
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, getString(R.string.again_out_recognition), Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {

                if (isLogin) {
                }
                if (mBdLocation != null) {
                    mBdLocation.stopLocation();
                }
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onPause() {
        // Closes any loading dialog when the screen leaves the foreground, such as when the
        // liveness activity opens.
        dismissLoadingDialog();
        super.onPause();
    }
}
