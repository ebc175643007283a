package com.quicksdk;

import android.app.Application;
import android.util.Log;

/** Stand-in for QuickSDK's application class: it logs that the application started. */
public class QuickSdkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("QuickSdkApplication", "onCreate " + getClass().getName());
    }
}
