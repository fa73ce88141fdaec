/*
 * Turns the current user's account details into a JSON request string. infoToJson fills a request
 * body from the static User fields, the device build info, the local IP and the current time. It
 * pairs that body with an empty request head and converts the whole object with Gson.
 */
package com.telnevel.yibailian.tool;

import android.content.Context;
import android.os.Build;

import com.telnevel.yibailian.beans.AccountJson;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.Constant;
import com.telnevel.yibailian.utils.Utils;
import com.google.gson.Gson;

public class WebJsonUtils {
	public static String infoToJson(Context mContext) {
		AccountJson json = new AccountJson();
		AccountJson.REQ_HEAD head = new AccountJson.REQ_HEAD();
		AccountJson.REQ_BODY body = new AccountJson.REQ_BODY();
		body.setCustId(User.uCustId);
		body.setUsrMobile(User.uAccount);
		body.setCustName(User.uName);
		body.setUsrIdno(User.idcardNo);
		body.setAuthStatus(User.authStatus);
		body.setCoupon(User.coupon);
		body.setAgentFlag(User.agentFlag);
		body.setActivCode(User.activCode);
		body.setMsgCode(User.msg_code);
		body.setCodeType(User.code_type);
		body.setProvince(User.province);
		body.setCity(User.city);
		body.setAddrDetail(User.addrDetail);
		body.setIp(Utils.getIPAddress(mContext));
		body.setAppVersion(User.appversion);
		body.setMANUFACTURER(Build.MANUFACTURER);
		body.setMODEL(Build.MODEL);
		body.setSysTerNo(User.sysTerNo);
		body.setSysType("Android");
		body.setSysVersion(Constant.SYS_VERSIN);
		// Date and time go in as separate six-digit strings: two digits each for year, month and
		// day, then for hour, minute and second.
		body.setTxnDate(Utils.getCurrentDate("yyMMdd"));
		body.setTxnTime(Utils.getCurrentDate("HHmmss"));

		json.setREQ_BODY(body);
		json.setREQ_HEAD(head);
		Gson gson = new Gson();
		return gson.toJson(json);
	}
}
