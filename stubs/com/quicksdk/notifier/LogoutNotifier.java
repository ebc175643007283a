package com.quicksdk.notifier;

/** Stand-in for QuickSDK's LogoutNotifier. */
public interface LogoutNotifier {

    void onFailed(String errorMsg, String trace);

    void onSuccess();
}
