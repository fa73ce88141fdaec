/*
 * Turns a liveness-detection failure code, given as a string, into a reason text on a TextView
 * through one else-if chain over the codes "-1001" to "-1011" and "-1016". Each comparison uses
 * com.livedetect.utils.StringUtils.isStrEqual, and each code selects its own string resource.
 */
package com.telnevel.yibailian.utils;

import android.widget.TextView;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.tool.T;

public class FaceFailUtils {
    /**
     * 根据返回值确定，设置什么文案
     */
    public static void setFaceFailText(final TextView reasonText, final String mRezion) {
        // Only this code also calls T.ss with the same string. Any code that is not listed leaves
        // reasonText unchanged.
        if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1016")) {
            reasonText.setText(R.string.htjc_fail_remind_default);
            T.ss(R.string.htjc_fail_remind_default);
        } else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1002")) {
            // Each branch tests equality against a different code, so at most one branch runs for
            // any input, and reordering the chain would not change the result.
            reasonText.setText(R.string.htjc_fail_remind_noface);
        } else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1003")) {
            reasonText.setText(R.string.htjc_fail_remind_moreface);
        } else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1004")) {
            reasonText.setText(R.string.htjc_fail_remind_notlive);
        } else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1005")) {
            reasonText.setText(R.string.htjc_fail_remind_badmovementtype);
        }else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1006")) {
            reasonText.setText(R.string.htjc_fail_remind_timeout);
        }else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1007")) {
            reasonText.setText(R.string.htjc_fail_remind_pgp_fail);
        }else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1008")) {
            reasonText.setText(R.string.htjc_fail_remind_3d);
        }else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1009")) {
            reasonText.setText(R.string.htjc_fail_remind_badcolor);
        }else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1010")) {
            reasonText.setText(R.string.htjc_fail_remind_badcontinuity);
        }else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1011")) {
            reasonText.setText(R.string.htjc_fail_remind_abnormality);
        }else if (com.livedetect.utils.StringUtils.isStrEqual(mRezion, "-1001")) {
            // "-1001" uses a guide resource instead of a fail_remind one, so its text comes from a
            // different group of strings than the other codes.
            reasonText.setText(R.string.htjc_guide_time_out);
        }
    }

}
