package com.quicksdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for QuickSDK's Extend: the real-name query (function 105), device id and channel. */
public class Extend {

    private static final Extend INSTANCE = new Extend();
    private static final int REAL_NAME_QUERY = 105;
    private static final int CHANNEL_TYPE = 1;

    /** Whether this channel offers the real-name query; a channel without it sets false. */
    public boolean realNameQuery = true;

    public static Extend getInstance() {
        return INSTANCE;
    }

    public boolean isFunctionSupported(int functionType) {
        return realNameQuery && functionType == REAL_NAME_QUERY;
    }

    /** Function 105 answers the signed-in account's real-name status and age. */
    public void callFunctionWithParamsCallBack(Activity activity, int functionType, BaseCallBack callBack) {
        if (!isFunctionSupported(functionType)) {
            callBack.onFailed("function " + functionType + " not supported");
            return;
        }
        User user = User.getInstance();
        try {
            JSONObject result = new JSONObject();
            result.put("uid", user.uid);
            result.put("age", user.age);
            result.put("realName", user.realName);
            result.put("resumeGame", true);
            result.put("other", "");
            callBack.onSuccess(result);
        } catch (JSONException e) {
            callBack.onFailed(e.getMessage());
        }
    }

    public String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }
}
