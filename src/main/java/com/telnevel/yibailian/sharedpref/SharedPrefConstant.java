/*
 * Shared preference file name, plus the keys for the stored login account and password.
 */
package com.telnevel.yibailian.sharedpref;

public class SharedPrefConstant {
	
	public static final String PREF_NAME="sharedpref";
	
	public static final String USER_ACCOUNT="userAccount";
	public static final String LOGIN_PASSWORD="loginPassWord";
	
	
}
