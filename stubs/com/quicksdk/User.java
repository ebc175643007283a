package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/**
 * Stand-in for QuickSDK's User: login signs in the stand-in's own account, which a test may set,
 * and role reports are kept and logged.
 */
public class User {

    private static final User INSTANCE = new User();

    /** The stand-in's account. */
    public String uid = "10001";
    public String userName = "player10001";
    public String token = "token-10001";
    /** -1 when the age is unknown. */
    public int age = 20;
    public boolean realName = true;

    private GameRoleInfo gameRoleInfo;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        Log.i("User", "login " + uid);
        QuickSDK.getInstance().getLoginNotifier().onSuccess(new UserInfo(uid, userName, token));
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        gameRoleInfo = roleInfo;
        Log.i("User", "setGameRoleInfo server=" + roleInfo.getServerID() + " role=" + roleInfo.getGameRoleID()
                + " name=" + roleInfo.getGameRoleName() + " level=" + roleInfo.getGameUserLevel() + " isCreate=" + isCreate);
    }
}
