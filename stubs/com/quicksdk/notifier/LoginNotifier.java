package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/** Stand-in for QuickSDK's LoginNotifier. */
public interface LoginNotifier {

    void onCancel();

    void onFailed(String errorMsg, String trace);

    void onSuccess(UserInfo userInfo);
}
