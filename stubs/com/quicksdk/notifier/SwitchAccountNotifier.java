package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/** Stand-in for QuickSDK's SwitchAccountNotifier. */
public interface SwitchAccountNotifier {

    void onCancel();

    void onFailed(String errorMsg, String trace);

    void onSuccess(UserInfo userInfo);
}
