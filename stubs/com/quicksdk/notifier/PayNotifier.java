package com.quicksdk.notifier;

/** Stand-in for QuickSDK's PayNotifier. */
public interface PayNotifier {

    void onCancel(String cpOrderId);

    void onFailed(String cpOrderId, String message, String trace);

    void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);
}
