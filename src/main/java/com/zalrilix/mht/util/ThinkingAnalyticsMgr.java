/*
 * Passes the app id and server address held as constants here to
 * ThinkingAnalyticsSDK.sharedInstance and ignores the instance it returns.
 */
package com.zalrilix.mht.util;

import android.content.Context;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

public class ThinkingAnalyticsMgr {

	private static final String TA_APP_ID = "TA_APP_ID_PLACEHOLDER";
	private static final String TA_SERVER_URL = "TA_SERVER_URL_PLACEHOLDER";

	/** Starts the ThinkingAnalytics SDK. */
	public static void init(Context context) {
		ThinkingAnalyticsSDK.sharedInstance(context, TA_APP_ID, TA_SERVER_URL);
	}
}
