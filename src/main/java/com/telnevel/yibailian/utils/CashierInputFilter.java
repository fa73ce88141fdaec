/*
 * Input filter for money amounts: digits and one decimal point, at most two decimals, up to
 * 9999999.99. Each insert is checked as a whole against the digits-and-point pattern. The current
 * text is checked for an existing point, a leading zero and its length. A rejected insert returns
 * empty, and a total over the limit keeps the replaced text instead.
 */
package com.telnevel.yibailian.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

	Pattern mPattern;
	Pattern mPatternZero;
	private static final double MAX_VALUE = 9999999.99;
	// 小数点后的位数
	private static final int POINTER_LENGTH = 2;

	private static final String POINTER = ".";

	private static final String ZERO = "0";

	public CashierInputFilter() {
		// 只能是数字和小数点
		mPattern = Pattern.compile("([0-9]|\\.)*");
		// Matches text made only of zeros, so zeros typed after a leading 0 are refused.
		mPatternZero = Pattern.compile("([0])*");

	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String sourceText = source.toString();
		String destText = dest.toString();

		if (TextUtils.isEmpty(sourceText)) {
			return "";
		}
		Matcher matcher = mPattern.matcher(source);
		Matcher matcherZero = mPatternZero.matcher(source);
		// 已经输入小数点的情况下,只能输入数字
		if (destText.contains(POINTER)) {
			if (!matcher.matches()) {
				return "";
			} else {
				if (POINTER.equals(sourceText)) { // 只能输入一个小数点
					return "";
				}
			}

			// 验证小数点精度，保证小数点后只能输入两位
			int index = destText.indexOf(POINTER);
			// Counts the point and the characters after it. For "12.34", index is 2 and length is
			// 3, so a key typed after the point is refused; "12.3" gives length 2 and still
			// accepts a digit.
			int length = destText.length() - index;
			if (length > POINTER_LENGTH && index < dstart) {
				return "";
			}

			if (source.length() > 10 || destText.length() > 10) {
				return "";
			}
		} else {// 没有输入小数点的情况下,只能输入小数点和数字,但首位不能输入小数点和0
			int dex = destText.indexOf(ZERO);
			if (dex == 0 && matcherZero.matches()) {
				return "";
			} else if (!matcher.matches()) {
				return "";
			} else {
				if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) { // 首位不能输入小数点
					return "";
				}

			}

			if (source.length() > 10 || destText.length() > 10) {
				return "";
			}

		}

		// 验证输入金额的大小
		double sumText = Double.parseDouble(destText + sourceText);
		if (sumText > MAX_VALUE) {
			// Returning the replaced span leaves the field unchanged.
			return dest.subSequence(dstart, dend);
		}

		// The new text replaces the span dstart..dend, so a selection typed over is gone.
		return sourceText;
	}

}
