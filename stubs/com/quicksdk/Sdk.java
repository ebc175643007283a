package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/** Stand-in for QuickSDK's Sdk: init keeps the product and answers success; the lifecycle is logged. */
public class Sdk {

    private static final String TAG = "Sdk";
    private static final Sdk INSTANCE = new Sdk();

    private String productCode;
    private String productKey;

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String productCode, String productKey) {
        this.productCode = productCode;
        this.productKey = productKey;
        Log.i(TAG, "init " + productCode);
        // Init always succeeds here, at once; QuickSDK's own init can report failure through
        // onFailed.
        QuickSDK.getInstance().getInitNotifier().onSuccess();
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
