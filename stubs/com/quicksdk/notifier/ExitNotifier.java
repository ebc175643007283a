package com.quicksdk.notifier;

/** Stand-in for QuickSDK's ExitNotifier. */
public interface ExitNotifier {

    void onSuccess();

    void onFailed(String errorCode, String msg);
}
