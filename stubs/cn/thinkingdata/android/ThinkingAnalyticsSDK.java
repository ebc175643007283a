package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ThinkingAnalytics SDK, which is not served here: it logs that it started. */
public class ThinkingAnalyticsSDK {

    private static final ThinkingAnalyticsSDK INSTANCE = new ThinkingAnalyticsSDK();

    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        Log.i("ThinkingAnalyticsSDK", "started " + appId + " " + serverUrl);
        return INSTANCE;
    }
}
