/*
 * Application class that passes onCreate straight to QuickSdkApplication and adds no behavior of
 * its own.
 */
package com.zalrilix.mht;

import com.quicksdk.QuickSdkApplication;

/**
 * 
 * QuickSDK
 */ 
public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
    
}
