/*
 * Robolectric tests of how MainActivity answers the QuickSDK stubs. They cover the following:
 * login is passed to JS only for an adult, real-named account; logout and account switches are
 * sent to JS; each notifier shows its toast; back does not exit; and pause and resume reach both
 * the SDK and the runtime.
 */
package com.zalrilix.mht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.KeyEvent;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class QuickSdkTest {

    @After
    public void stopServerAndRestoreAccount() {
        // User and Extend are static singletons that outlive each test. Restoring age 20, realName
        // true and realNameQuery true keeps later tests from inheriting a refused account.
        GameHost.stop();
        User.getInstance().age = 20;
        User.getInstance().realName = true;
        Extend.getInstance().realNameQuery = true;
    }

    @Test
    public void loginTellsJsOnlyForAnAdultRealNamedAccount() throws Exception {
        MainActivity activity = GameHost.startGame(31).get();
        String login = "{\"cmd\":\"login\"}";
        // The Extend stub's getDeviceID reads ANDROID_ID, so it is set before login in order to
        // check device_id in loginComplete.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");

        User.getInstance().realName = false;
        GameHost.send(activity, login);
        assertEquals("未实名", ShadowToast.getTextOfLatestToast());

        User.getInstance().realName = true;
        User.getInstance().age = 16;
        GameHost.send(activity, login);
        assertEquals("未成年", ShadowToast.getTextOfLatestToast());
        // Two refused logins leave only their two echoed messages, so a refusal sends nothing
        // beyond the echo.
        assertEquals(Arrays.asList(login, login), GameHost.toJs());

        User.getInstance().age = 20;
        GameHost.send(activity, login);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // Index 3 is the loginComplete. Entries 0 and 1 are the refused logins' echoes, and entry
        // 2 is the third login's echo.
        JSONObject sent = new JSONObject(GameHost.toJs().get(3));
        assertEquals("loginComplete", sent.getString("cmd"));
        assertEquals("token-10001", sent.getString("token"));
        assertEquals("10001", sent.getString("user_id"));
        assertEquals("player10001", sent.getString("display_name"));
        assertEquals("device-1", sent.getString("device_id"));
        // 1 is the channel type that the Extend stub always returns.
        assertEquals(1, sent.getInt("channelId"));
    }

    @Test
    public void loginOnChannelWithoutRealNameQueryTellsJs() throws Exception {
        MainActivity activity = GameHost.startGame(31).get();
        Extend.getInstance().realNameQuery = false;

        GameHost.send(activity, "{\"cmd\":\"login\"}");

        // Without the real-name query, login is expected to skip the age and real-name check: one
        // echo plus loginComplete makes 2 entries.
        assertEquals(2, GameHost.toJs().size());
        JSONObject sent = new JSONObject(GameHost.toJs().get(1));
        assertEquals("loginComplete", sent.getString("cmd"));
        assertEquals("token-10001", sent.getString("token"));
    }

    @Test
    public void logoutAndSwitchAccountTellJs() throws Exception {
        GameHost.startGame(31);

        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        // A switch with null user info is expected to send nothing, so three events yield only 2
        // entries.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("20002", "second", "token-20002"));

        assertEquals(2, GameHost.toJs().size());
        assertEquals("{\"cmd\":\"loginout\"}", GameHost.toJs().get(0));
        JSONObject switched = new JSONObject(GameHost.toJs().get(1));
        // "switchAccout" is spelled as the activity sends it.
        assertEquals("switchAccout", switched.getString("cmd"));
        assertEquals("token-20002", switched.getString("token"));
        assertEquals("20002", switched.getString("user_id"));
        assertEquals("second", switched.getString("display_name"));
    }

    @Test
    public void notifiersShowTheirToasts() throws Exception {
        GameHost.startGame(31);
        QuickSDK sdk = QuickSDK.getInstance();

        sdk.getInitNotifier().onFailed("e1", "");
        sdk.getLoginNotifier().onCancel();
        sdk.getLoginNotifier().onFailed("e2", "");
        sdk.getLogoutNotifier().onFailed("e3", "");
        sdk.getLogoutNotifier().onSuccess();
        sdk.getSwitchAccountNotifier().onCancel();
        sdk.getSwitchAccountNotifier().onFailed("e4", "");

        // Each failure toast appends the code after a colon, as in "e1". The cancelled switch ends
        // in a bare colon.
        for (String text : new String[] {"初始化失败:e1", "取消登陆", "登陆失败:e2", "注销失败:e3", "注销成功",
                "取消切换账号:", "切换账号失败:e4"}) {
            assertTrue(text, ShadowToast.showedToast(text));
        }
    }

    @Test
    public void backIsConsumedAndOnlyExitFinishes() throws Exception {
        MainActivity activity = GameHost.startGame(31).get();

        // Back returns true, meaning the key is consumed, yet the activity keeps running. Only the
        // exit notifier's onSuccess finishes it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        QuickSDK.getInstance().getExitNotifier().onSuccess();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeReachSdkAndRuntime() throws Exception {
        ActivityController<MainActivity> controller = GameHost.startGame(31);

        controller.pause().resume();

        // The prefix "on" is stripped, so "onCreate" reads "Create". setup already ran Create,
        // Start and Resume, and then pause().resume() adds Pause and Resume.
        assertEquals(Arrays.asList("Create", "Start", "Resume", "Pause", "Resume"), GameHost.logs("Sdk", "on"));
        String url = GameHost.loadedUrl();
        assertEquals(Collections.singletonList(url), GameHost.logs("EgretNativeAndroid", "pause "));
        // The first runtime resume comes from setup, before startGame saw a page load, so the test
        // expects it to log null. Pause happens only after the load, so it logs the url once.
        assertEquals(Arrays.asList("null", url), GameHost.logs("EgretNativeAndroid", "resume "));
    }
}
