package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/** Stand-in for QuickSDK's billing: it logs the order and always answers that it was not paid. */
public class Payment {

    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i("Payment", "pay order=" + orderInfo.getCpOrderID() + " goods=" + orderInfo.getGoodsName()
                + " count=" + orderInfo.getCount() + " amount=" + orderInfo.getAmount() + " price=" + orderInfo.getPrice()
                + " role=" + roleInfo.getGameRoleID() + " server=" + roleInfo.getServerID());
        // QuickSDK's own pay shows the channel's payment screen; here the notifier is called at
        // once.
        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "");
    }
}
