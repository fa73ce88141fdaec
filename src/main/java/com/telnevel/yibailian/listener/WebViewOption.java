/*
 * Callbacks for three web view events, each taking no arguments.
 */
package com.telnevel.yibailian.listener;

public interface WebViewOption {
	void doUpdateVisitedHistory();
	void onPageStarted();
	void shouldInterceptRequest();
}
